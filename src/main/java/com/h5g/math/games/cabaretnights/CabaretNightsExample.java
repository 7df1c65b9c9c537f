/*
 * Builds a five-reel, three-row game with four symbols, where symbol 3 is of the bonus type and
 * has an all-zero pay row, then derives the paytable lookup by enumerating every five-symbol line.
 * main prints the calculate report, then the records of one random spin and one gaffed spin.
 */
package com.h5g.math.games.cabaretnights;

import com.h5g.math.EngineRequest;
import com.h5g.math.Gaffe;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;

// Plays the game server's part: sets up a small Cabaret Nights, calls it and prints the results.
public class CabaretNightsExample {

    public static CabaretNights create() {
        CabaretNights game = new CabaretNights();
        game.setNumberOfStops(3);
        game.setSymbols(new int[] {0, 1, 2, 3});
        game.setBonusSymbolType(3);
        game.setPaylines(new int[][] {{1, 1, 1, 1, 1}, {0, 0, 0, 0, 0}, {2, 2, 2, 2, 2}});
        byte[] baseStrip = {0, 1, 2, 3, 0, 1, 0, 2};
        game.setReelStrips(new byte[][] {baseStrip, baseStrip, baseStrip, baseStrip, baseStrip});
        byte[] bonusStrip = {1, 2, 0, 1, 2, 3};
        game.setBonusReelStrips(new byte[][] {bonusStrip, bonusStrip, bonusStrip, bonusStrip, bonusStrip});
        // Indexed pays[symbol][count] with counts 0 to 5; only three or more of a kind pay.
        short[][] pays = {{0, 0, 0, 5, 10, 50}, {0, 0, 0, 10, 25, 100}, {0, 0, 0, 20, 50, 200}, new short[6]};
        game.setPays(pays);
        // Indexed by the number of bonus symbols in the window: 3 give 3 spins, 4 give 5, and 5 or
        // more give 8 because ScattersEvaluation clamps to the last entry.
        game.setBonusSpinAwards(new int[] {0, 0, 0, 3, 5, 8});
        game.setLuckySymbols(new int[] {1, 2});
        // Draws 0, 1 or 2 with weights 5, 4 and 1 out of 10.
        game.setLuckySymbolWeights(new WeightedTable(new int[] {0, 1, 2}, new int[] {5, 4, 1}));
        // Three weight rows over multipliers 2, 3 and 5; the third row gives 5 a weight of zero,
        // so 5 can't be drawn from it.
        game.setLuckyMultiplierWeights(new WeightedTable(new int[] {2, 3, 5}, new int[] {6, 3, 1}, new int[] {6, 3, 1}, new int[] {8, 2, 0}));
        game.setBonusLuckySymbolWeights(game.getLuckySymbolWeights());
        game.setBonusLuckyMultiplierWeights(game.getLuckyMultiplierWeights());
        // Each line pays its leftmost symbol for as many of a kind as it runs
        EvalStruct[][][][][][] paytable = new EvalStruct[4][4][4][4][4][];
        // 1024 is 4^5, one combination per five-symbol line.
        for (int combination = 0; combination < 1024; combination++) {
            // Decodes base-4 digits with reel 0 least significant; the top digit needs no mask
            // because combination stays below 1024. Example: 21 gives {1, 1, 1, 0, 0}.
            int[] s = {combination & 3, combination >> 2 & 3, combination >> 4 & 3, combination >> 6 & 3, combination >> 8};
            int count = 1;
            // Counting stops at the first mismatch, so 1-1-0-1-1 counts 2, while {1, 1, 1, 0, 0}
            // counts 3 and pays[1][3] = 10.
            while (count < 5 && s[count] == s[0]) {
                count++;
            }
            // Non-paying lines get an empty array rather than null, so the evaluators and
            // LinesCalculation can iterate every entry.
            paytable[s[0]][s[1]][s[2]][s[3]][s[4]] = pays[s[0]][count] > 0 ? new EvalStruct[] {new EvalStruct(s[0], count)} : new EvalStruct[0];
        }
        game.setPaytable(paytable);
        return game;
    }

    public static void main(String[] args) {
        CabaretNights game = create();
        System.out.println(game.calculate());
        // The gaffe forces base stops {3, 3, 3, 0, 0} and all-zero stops for the first free spin.
        for (Gaffe gaffe : new Gaffe[] {null, new Gaffe("0,2", new int[] {3, 3, 3, 0, 0}, new int[5])}) {
            game.doSpin(new EngineRequest(1, gaffe)).getSpins().forEach(System.out::println);
        }
    }
}
