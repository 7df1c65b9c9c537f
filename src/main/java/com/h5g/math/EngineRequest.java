/*
 * Immutable request for one spin round: the bet in credits and a Gaffe, which the example and
 * tests pass as null for a random spin.
 */
package com.h5g.math;

public class EngineRequest {

    private final int bet;
    private final Gaffe gaffe;

    public EngineRequest(int bet, Gaffe gaffe) {
        this.bet = bet;
        this.gaffe = gaffe;
    }

    public int getBet() {
        return bet;
    }

    public Gaffe getGaffe() {
        return gaffe;
    }
}
