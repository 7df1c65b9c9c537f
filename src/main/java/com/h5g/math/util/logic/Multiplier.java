/*
 * Scales, in place, the win of every outcome whose symbol is listed; a symbol listed twice is
 * multiplied twice. Example: a win of 10 for symbol 1 with {1, 2} and multiplier 3 becomes 30.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;

public class Multiplier {

    public static void multiplyAllLineWinsOfSeveralTypes(SpinRecord spin, int[] symbols, int multiplier) {
        for (Outcome outcome : spin.getOutcomes()) {
            for (int symbol : symbols) {
                if (outcome.getSymbol() == symbol) {
                    outcome.setWin(outcome.getWin() * multiplier);
                }
            }
        }
    }
}
