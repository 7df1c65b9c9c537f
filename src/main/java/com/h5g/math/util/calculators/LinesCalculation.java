/*
 * Computes the exact probability of each line win on a single payline by weighting every
 * five-symbol combination by the product of each reel's symbol frequencies, which treats the reels
 * as independent.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;

public class LinesCalculation {

    public static double[][] calculate(int numberOfSymbols, int maxOfAKind, byte[][] reelStrips, EvalStruct[][][][][][] paytable) {
        double[][] share = new double[5][numberOfSymbols];
        for (int reel = 0; reel < 5; reel++) {
            for (byte symbol : reelStrips[reel]) {
                // Each occurrence adds 1/length, so symbol 0 at 3 of 8 stops gets 0.375.
                share[reel][symbol] += 1.0 / reelStrips[reel].length;
            }
        }
        double[][] hits = new double[numberOfSymbols][maxOfAKind + 1];
        // Always enumerates five reels, whatever maxOfAKind is.
        for (int combination = 0; combination < Math.pow(numberOfSymbols, 5); combination++) {
            int[] s = new int[5];
            double probability = 1;
            // Reel 0 is the least significant digit, the same encoding the example uses to fill
            // the paytable.
            for (int reel = 0, rest = combination; reel < 5; reel++, rest /= numberOfSymbols) {
                s[reel] = rest % numberOfSymbols;
                probability *= share[reel][s[reel]];
            }
            for (EvalStruct eval : paytable[s[0]][s[1]][s[2]][s[3]][s[4]]) {
                // Sized maxOfAKind + 1 so that count 5 fits; for example, hits[0][5] is (3/8)^5 on
                // the example strips.
                hits[eval.symbol][eval.count] += probability;
            }
        }
        return hits;
    }
}
