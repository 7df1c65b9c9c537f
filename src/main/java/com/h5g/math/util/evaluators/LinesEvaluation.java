/*
 * Scores each payline by reading, on each reel, the window cell at the line's row and looking
 * those five symbols up in the paytable, adding one Outcome per EvalStruct.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class LinesEvaluation {

    public static List<Outcome> evaluate(byte[][] visibleWindow, int bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        List<Outcome> outcomes = new ArrayList<>();
        for (int line = 0; line < paylines.length; line++) {
            int[] row = paylines[line];
            for (EvalStruct eval : paytable[visibleWindow[0][row[0]]][visibleWindow[1][row[1]]][visibleWindow[2][row[2]]]
                    [visibleWindow[3][row[3]]][visibleWindow[4][row[4]]]) {
                // The cast to long comes before the multiply, so a large pay times bet can't
                // overflow int. Example: 0,0,0,1,1 with bet 1 gives pays[0][3] = 5.
                outcomes.add(new Outcome(line, eval.symbol, eval.count, (long) pays[eval.symbol][eval.count] * bet, 0));
            }
        }
        return outcomes;
    }
}
