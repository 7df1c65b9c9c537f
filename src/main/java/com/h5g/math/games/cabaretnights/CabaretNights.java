/*
 * Runs one paid spin of a line slot with a random "lucky symbol" multiplier, plus any free spins
 * that spin triggers, and reports line hit probabilities. doSpin chooses reel stops (forced by a
 * gaffe or drawn at random), builds the visible window, draws a lucky index and then a multiplier
 * keyed by that index, evaluates line and scatter wins, and scales line wins of the lucky symbols.
 * The same steps repeat for each free spin on the bonus strips with the bonus weight tables. Every
 * field is configuration injected through the setters and must be set before doSpin or calculate
 * is called.
 */
package com.h5g.math.games.cabaretnights;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.RandomMultiplierOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.Multiplier;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

public class CabaretNights extends SlotEngine {

    private short[][] pays;
    private EvalStruct[][][][][][] paytable;
    /**
     * Drawn with key 0 to get an index into luckySymbols; an index equal to or beyond its length
     * means every lucky symbol applies at once.
     */
    private WeightedTable luckySymbolWeights;
    /**
     * Keyed by the lucky index, so each lucky choice, including the "all symbols" choice, can have
     * its own multiplier distribution.
     */
    private WeightedTable luckyMultiplierWeights;
    /**
     * Free-spin counterparts of the two base tables; their draws still index the shared
     * luckySymbols list.
     */
    private WeightedTable bonusLuckySymbolWeights;
    private WeightedTable bonusLuckyMultiplierWeights;
    /**
     * Symbol type counted by the scatter evaluation; together with bonusSpinAwards it decides the
     * number of free spins.
     */
    private int bonusSymbolType;
    private int[] bonusSpinAwards;
    private int[] luckySymbols;

    /**
     * Do the spin and return the response object holding the base spin and any free spins.
     */
    @Override
    public EngineResponse doSpin(EngineRequest request) {
        // Spins are added in play order: the base spin first, then each free spin.
        EngineResponse response = new EngineResponse();

        // Base game
        int[] stops = request.getGaffe() != null
                ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
        SpinRecord baseSpin = new SpinRecord(stops);
        baseSpin.setVisibleWindow(visibleWindow);

        // Random luckySymbol & luckyMultiplier
        // We take the gaffe as first option from the gaffe option list
        int currentLuckyDraw = (request.getGaffe()!=null && request.getGaffe().getOption()!=null)? Integer.parseInt(request.getGaffe().getOption().split(",")[0]) :getLuckySymbolWeights().drawValue(0,getRng());
        // With a gaffe option such as "2,0,5", the base draw is forced to 2, the first free spin
        // to 0 and the second to 5, and later spins draw at random. A non-numeric entry makes
        // Integer.parseInt throw NumberFormatException. Only the lucky index is forced; the
        // multiplier is always drawn from the RNG.
        int currentMultiplier = getLuckyMultiplierWeights().drawValue(currentLuckyDraw, getRng());

        // A draw past the end of the lucky symbol list makes all lucky symbols lucky
        int[] currentLuckySymbols = (currentLuckyDraw<getLuckySymbols().length)?new int[] {getLuckySymbols()[currentLuckyDraw]}:getLuckySymbols();

        // Evaluate line and bonus wins
        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));
        // Line wins are added before the multiplier step so that Multiplier finds them on the
        // record.
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

        // Apply luckySymbol multiplier
        Multiplier.multiplyAllLineWinsOfSeveralTypes(baseSpin, currentLuckySymbols,currentMultiplier);

        // Record the multiplier for each lucky symbol
        for(int luckySymbol:currentLuckySymbols) {
            // For example, if luckySymbols holds four symbols and the draw is 4, all four are
            // lucky and four outcomes carry the same multiplier.
            baseSpin.addOutcome(new RandomMultiplierOutcome(currentMultiplier,luckySymbol));
        }
        // Add the base game spin record to the response
        response.addSpin(baseSpin);

        // Free spins
        if (baseSpin.bonusTriggered()) {

            // Split once, outside the loop; entry 0 belongs to the base game, so free spin n reads
            // entry n+1.
            String [] gaffeSplit = (request.getGaffe() !=null && request.getGaffe().getOption()!=null)? request.getGaffe().getOption().split(","):null;

            // Iterate through the free spins won
            for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {

                // bonus
                stops = request.getGaffe() != null
                        ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels())
                        : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
                // Uses the bonus strips but the same reel and stop counts as the base game.
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
                SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setVisibleWindow(visibleWindow);
                bonusSpin.setIsBonus();

                // Random luckySymbol & luckyMultiplier
                // We take the gaffe starting from second option
                currentLuckyDraw = (gaffeSplit!= null && gaffeSplit.length>spin+1)?Integer.parseInt(gaffeSplit[spin+1]):getBonusLuckySymbolWeights().drawValue(0,getRng());
                // Falls back to the bonus symbol table once the gaffe list runs out, and the index
                // is checked against the base luckySymbols list as in the base game.
                currentMultiplier =  getBonusLuckyMultiplierWeights().drawValue(currentLuckyDraw, getRng());

                // A draw past the end of the lucky symbol list makes all lucky symbols lucky
                currentLuckySymbols = (currentLuckyDraw<getLuckySymbols().length)?new int[] {getLuckySymbols()[currentLuckyDraw]}:getLuckySymbols();

                // Evaluate line and bonus wins
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));
                // The same paytable, paylines and scatter awards as the base game are used; only
                // the strips and lucky tables differ.
                bonusSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

                // Apply luckySymbol multiplier
                Multiplier.multiplyAllLineWinsOfSeveralTypes(bonusSpin, currentLuckySymbols,currentMultiplier);

                // Record the multiplier for each lucky symbol
                for(int luckySymbol:currentLuckySymbols) {
                    bonusSpin.addOutcome(new RandomMultiplierOutcome(currentMultiplier,luckySymbol));
                }
                // Add the bonus game spin record to the response
                response.addSpin(bonusSpin);
            }
        }

        // When no bonus is triggered, the response holds only the base spin.
        return response;
    }

    /**
     * Do the calculation and return a string for debugging etc.
     */
    public String calculate() {

        StringBuilder report = new StringBuilder();

        // The hit tables come from the strips and paytable only, so lucky multipliers are not
        // reflected in the report.
        report.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculate(getNumberOfSymbols(), getMaxOfAKind(), getReelStrips(), getPaytable())));
        // Uses the base paytable with the bonus strips, matching how free spins are evaluated in
        // doSpin.
        report.append("\nBONUS HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculate(getNumberOfSymbols(), getMaxOfAKind(), getBonusReelStrips(), getPaytable())));

        return report.toString();
    }

    public short[][] getPays() {
        return pays;
    }

    public EvalStruct[][][][][][] getPaytable() {
        return paytable;
    }

    public WeightedTable getLuckySymbolWeights() {
        return luckySymbolWeights;
    }

    public WeightedTable getLuckyMultiplierWeights() {
        return luckyMultiplierWeights;
    }

    public WeightedTable getBonusLuckySymbolWeights() {
        return bonusLuckySymbolWeights;
    }

    public WeightedTable getBonusLuckyMultiplierWeights() {
        return bonusLuckyMultiplierWeights;
    }

    public int getBonusSymbolType() {
        return bonusSymbolType;
    }

    /**
     * Passed unchanged to ScattersEvaluation.evaluateBonus for both base and free spins.
     */
    public int[] getBonusSpinAwards() {
        return bonusSpinAwards;
    }

    /**
     * Its length is the threshold at which a lucky draw switches from one symbol to all of them.
     */
    public int[] getLuckySymbols() {
        return luckySymbols;
    }

    /**
     * The setters only store the reference.
     */
    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setPaytable(EvalStruct[][][][][][] paytable) {
        this.paytable = paytable;
    }

    public void setLuckySymbolWeights(WeightedTable luckySymbolWeights) {
        this.luckySymbolWeights = luckySymbolWeights;
    }

    public void setLuckyMultiplierWeights(WeightedTable luckyMultiplierWeights) {
        this.luckyMultiplierWeights = luckyMultiplierWeights;
    }

    public void setBonusLuckySymbolWeights(WeightedTable bonusLuckySymbolWeights) {
        this.bonusLuckySymbolWeights = bonusLuckySymbolWeights;
    }

    public void setBonusLuckyMultiplierWeights(WeightedTable bonusLuckyMultiplierWeights) {
        this.bonusLuckyMultiplierWeights = bonusLuckyMultiplierWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    public void setBonusSpinAwards(int[] bonusSpinAwards) {
        this.bonusSpinAwards = bonusSpinAwards;
    }

    public void setLuckySymbols(int[] luckySymbols) {
        this.luckySymbols = luckySymbols;
    }
}
