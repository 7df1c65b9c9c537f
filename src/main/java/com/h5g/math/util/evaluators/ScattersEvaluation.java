/*
 * Counts window cells of the bonus type anywhere on the reels and turns the count into free spins
 * through bonusSpinAwards.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.Collections;
import java.util.List;

public class ScattersEvaluation {

    public static List<Outcome> evaluateBonus(byte[][] visibleWindow, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
        int count = 0;
        for (byte[] reel : visibleWindow) {
            for (byte symbol : reel) {
                if (symbols[symbol] == bonusSymbolType) {
                    count++;
                }
            }
        }
        // Counts past the end are clamped to the last entry, so 7 bonus symbols with six awards
        // read index 5.
        int spinsWon = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
        // Adds an outcome only when spins are awarded; it carries no credit win.
        return spinsWon > 0 ? Collections.singletonList(new Outcome(-1, bonusSymbolType, count, 0, spinsWon)) : Collections.emptyList();
    }
}
