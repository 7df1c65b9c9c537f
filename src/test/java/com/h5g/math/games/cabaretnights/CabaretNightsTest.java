/*
 * Checks the example game: a random spin yields one base record plus one per free spin won, a
 * gaffed spin gives fixed wins under a forced multiplier of 3, and the hit report holds the exact
 * four- and five-of-a-kind odds for symbol 0.
 */
package com.h5g.math.games.cabaretnights;

import com.h5g.math.EngineRequest;
import com.h5g.math.Gaffe;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class CabaretNightsTest {

    private final CabaretNights game = CabaretNightsExample.create();

    private static long win(SpinRecord spin) {
        return spin.getOutcomes().stream().mapToLong(Outcome::getWin).sum();
    }

    @Test
    public void spinPlaysTheFreeSpinsItWins() {
        // Repeated because the stops are random, so bonus rounds of varying length get exercised.
        for (int i = 0; i < 500; i++) {
            List<SpinRecord> spins = game.doSpin(new EngineRequest(1, null)).getSpins();
            assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
        }
    }

    @Test
    public void gaffeForcesStopsAndLuckyDraws() {
        int[] one = {1};
        // Each of the three rows holds only 3 with weight 1, so every multiplier draw yields 3.
        game.setLuckyMultiplierWeights(new WeightedTable(new int[] {3}, one, one, one));
        game.setBonusLuckyMultiplierWeights(game.getLuckyMultiplierWeights());
        List<SpinRecord> spins = game.doSpin(new EngineRequest(1, new Gaffe("0,2", new int[] {3, 3, 3, 0, 0}, new int[5]))).getSpins();
        // Base window rows are [3,3,3,0,0], [0,0,0,1,1] and [1,1,1,2,2]: three bonus symbols win 3
        // spins, plus the base spin.
        assertEquals(4, spins.size());
        // Three 0s on the middle line pay 5, and three 1s on the bottom line pay 10, which the
        // test expects tripled.
        assertEquals(5 + 10 * 3, win(spins.get(0)));
        // Zero bonus stops show 1, 2, 0 on every reel: five 2s pay 200, five 1s pay 100 and five
        // 0s pay 50.
        assertEquals(200 * 3 + 100 * 3 + 50, win(spins.get(1)));
        assertTrue(spins.get(1).toString().startsWith("FREE SPIN stops [0, 0, 0, 0, 0] window [[1, 2, 0], "));
    }

    @Test
    public void hitReportHoldsTheOddsOfEachLineWin() {
        // Symbol 0 fills 3 of 8 base stops, giving (3/8)^4·(5/8) for exactly four and (3/8)^5 for
        // five, the last two columns of its row.
        assertTrue(game.calculate().contains(String.format("\t%.6f\t%.6f\n", Math.pow(3.0 / 8, 4) * 5 / 8, Math.pow(3.0 / 8, 5))));
    }
}
