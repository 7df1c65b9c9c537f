/*
 * Draws a value with probability proportional to its weight, using the chosen row of weights; all
 * rows share the values array. Example: for weights {5, 4, 1} the sum is 10, and a pick of 7
 * passes index 0 (leaving 2) and stops at index 1 because 2 < 4.
 */
package com.h5g.math.util;

import java.util.Random;
import java.util.stream.IntStream;

public class WeightedTable {

    private final int[] values;
    private final int[][] weights;

    public WeightedTable(int[] values, int[]... weights) {
        this.values = values;
        this.weights = weights;
    }

    public int drawValue(int row, Random rng) {
        // A row whose weights sum to zero makes nextInt throw IllegalArgumentException.
        int pick = rng.nextInt(IntStream.of(weights[row]).sum());
        int index = 0;
        while (pick >= weights[row][index]) {
            pick -= weights[row][index++];
        }
        return values[index];
    }
}
