/*
 * Formats a hits table as text, one line per symbol: the symbol index, then each entry as a tab
 * and six decimals, so row 0 of {0.5} becomes "0\t0.500000\n".
 */
package com.h5g.math.util;

public class ArrayHelper {

    public static String prettyPrintHitsTable(double[][] hits) {
        StringBuilder table = new StringBuilder();
        for (int symbol = 0; symbol < hits.length; symbol++) {
            table.append(symbol);
            for (double hit : hits[symbol]) {
                table.append(String.format("\t%.6f", hit));
            }
            table.append('\n');
        }
        return table.toString();
    }
}
