/*
 * Forced outcome for testing: an option string plus one stops array per spin, where ReelStops
 * reads row 0 for the base spin and row n+1 for free spin n.
 */
package com.h5g.math;

public class Gaffe {

    private final String option;
    private final int[][] stops;

    public Gaffe(String option, int[]... stops) {
        this.option = option;
        this.stops = stops;
    }

    public String getOption() {
        return option;
    }

    public int[][] getStops() {
        return stops;
    }
}
