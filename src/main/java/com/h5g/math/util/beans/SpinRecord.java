/*
 * Records one spin: its reel stops, the visible window, a free-spin flag and the outcomes that
 * evaluators and multipliers attach. Free spins won are the sum of the outcomes' spinsWon, so
 * bonusTriggered turns true only once a spin-awarding outcome is added. toString prints FREE or
 * BASE followed by the stops, window and outcomes, and the test matches that prefix.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinRecord {

    private final int[] stops;
    private byte[][] visibleWindow;
    private boolean isBonus;
    private final List<Outcome> outcomes = new ArrayList<>();

    public SpinRecord(int[] stops) {
        this.stops = stops;
    }

    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = visibleWindow;
    }

    /**
     * The flag can only be set, never cleared.
     */
    public void setIsBonus() {
        isBonus = true;
    }

    public void addOutcome(Outcome outcome) {
        outcomes.add(outcome);
    }

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    /**
     * Returns the live list, so Multiplier changes wins in place.
     */
    public List<Outcome> getOutcomes() {
        return outcomes;
    }

    public int getSpinsWon() {
        return outcomes.stream().mapToInt(Outcome::getSpinsWon).sum();
    }

    public boolean bonusTriggered() {
        return getSpinsWon() > 0;
    }

    @Override
    public String toString() {
        return (isBonus ? "FREE" : "BASE") + " SPIN stops " + Arrays.toString(stops)
                + " window " + Arrays.deepToString(visibleWindow) + " outcomes " + outcomes;
    }
}
