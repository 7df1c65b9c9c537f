/*
 * Picks reel stop positions, either uniformly at random per reel or from a Gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.Gaffe;

import java.util.Random;

public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        }
        return stops;
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
        return gaffe.getStops()[0];
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
        // Free spin n (counting from 0) uses gaffe row n+1 and falls back to random bonus stops
        // once rows run out, so a two-row gaffe forces only the first free spin.
        return spin + 1 < gaffe.getStops().length ? gaffe.getStops()[spin + 1] : randomStops(rng, numberOfReels, bonusReelStrips);
    }
}
