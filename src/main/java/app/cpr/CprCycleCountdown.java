/*
 * Singleton countdown type that CountdownTimerView.updateState matches to restart and count a CPR
 * cycle.
 */
package app.cpr;

import helpers.CountdownType;

public final class CprCycleCountdown extends CountdownType {
    /**
     * Shared instance that adds no behaviour of its own to CountdownType.
     */
    public static final CprCycleCountdown INSTANCE = new CprCycleCountdown();
}
