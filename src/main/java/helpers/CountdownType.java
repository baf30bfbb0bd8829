package helpers;

/**
 * Type of a CountdownTimerView's countdown: CprCycleCountdown.INSTANCE (the CPR-cycle
 * countdown) and AdrenalineCountdown.INSTANCE (the adrenaline countdown).
 */
public abstract class CountdownType {
}
