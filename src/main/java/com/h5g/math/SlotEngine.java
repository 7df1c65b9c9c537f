/*
 * Abstract base that holds a slot game's shared configuration (reel strips, bonus strips,
 * paylines, symbol types and window height) and one Random for subclasses to draw from in doSpin.
 * The setters must run before the derived getters: getNumberOfReels, getMaxOfAKind and
 * getNumberOfSymbols read array lengths and throw NullPointerException while reelStrips or symbols
 * is still null.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

    private final Random rng = new Random();
    /**
     * Rows shown per reel; the example sets 3, matching payline row indices 0 to 2.
     */
    private int numberOfStops;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private int[][] paylines;
    /**
     * Indexed by symbol id; each entry is that symbol's type, which ScattersEvaluation compares
     * with the bonus type.
     */
    private int[] symbols;

    public abstract EngineResponse doSpin(EngineRequest request);

    public Random getRng() {
        return rng;
    }

    public int getNumberOfReels() {
        return reelStrips.length;
    }

    /**
     * Equal to the reel count because a line win can run across at most every reel.
     */
    public int getMaxOfAKind() {
        return reelStrips.length;
    }

    public int getNumberOfSymbols() {
        return symbols.length;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

    public byte[][] getReelStrips() {
        return reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return bonusReelStrips;
    }

    public int[][] getPaylines() {
        return paylines;
    }

    public int[] getSymbols() {
        return symbols;
    }

    public void setNumberOfStops(int numberOfStops) {
        this.numberOfStops = numberOfStops;
    }

    public void setReelStrips(byte[][] reelStrips) {
        this.reelStrips = reelStrips;
    }

    public void setBonusReelStrips(byte[][] bonusReelStrips) {
        this.bonusReelStrips = bonusReelStrips;
    }

    public void setPaylines(int[][] paylines) {
        this.paylines = paylines;
    }

    public void setSymbols(int[] symbols) {
        this.symbols = symbols;
    }
}
