/*
 * One award from a spin: the payline index (-1 for scatter and lucky-symbol results), symbol,
 * count, credit win and free spins won. win is the only mutable field, so Multiplier can scale it
 * after evaluation.
 */
package com.h5g.math.util.beans.outcome;

public class Outcome {

    private final int line;
    private final int symbol;
    private final int count;
    private long win;
    private final int spinsWon;

    public Outcome(int line, int symbol, int count, long win, int spinsWon) {
        this.line = line;
        this.symbol = symbol;
        this.count = count;
        this.win = win;
        this.spinsWon = spinsWon;
    }

    public int getSymbol() {
        return symbol;
    }

    public long getWin() {
        return win;
    }

    public void setWin(long win) {
        this.win = win;
    }

    public int getSpinsWon() {
        return spinsWon;
    }

    @Override
    public String toString() {
        return "line " + line + ": " + count + " x symbol " + symbol + " wins " + win + " and " + spinsWon + " spins";
    }
}
