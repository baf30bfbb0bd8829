/*
 * Singleton countdown type that CountdownTimerView.updateState matches to start the adrenaline
 * interval.
 */
package app.cpr;

import helpers.CountdownType;

public final class AdrenalineCountdown extends CountdownType {
    /**
     * Shared instance that adds no behaviour of its own to CountdownType.
     */
    public static final AdrenalineCountdown INSTANCE = new AdrenalineCountdown();
}
