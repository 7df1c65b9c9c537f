/*
 * Adds a drawn lucky symbol and its multiplier to a spin's outcomes; it passes line -1 and zero
 * count, win and spins, so win and spin totals are unchanged.
 */
package com.h5g.math.util.beans.outcome;

public class RandomMultiplierOutcome extends Outcome {

    private final int multiplier;

    public RandomMultiplierOutcome(int multiplier, int symbol) {
        super(-1, symbol, 0, 0, 0);
        this.multiplier = multiplier;
    }

    @Override
    public String toString() {
        return "lucky symbol " + getSymbol() + " x" + multiplier;
    }
}
