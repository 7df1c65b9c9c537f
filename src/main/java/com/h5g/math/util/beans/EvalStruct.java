/*
 * One paying line: the symbol that pays and how many of a kind, used as pays[symbol][count].
 */
package com.h5g.math.util.beans;

public class EvalStruct {

    public final int symbol;
    public final int count;

    public EvalStruct(int symbol, int count) {
        this.symbol = symbol;
        this.count = count;
    }
}
