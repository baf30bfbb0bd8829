package helpers;

/**
 * Base of the countdown states of CountdownTimerView: DefaultDragCallback.DEFAULT (the CPR-cycle
 * countdown) and EmptyDragCallback.EMPTY (the adrenaline countdown).
 */
public abstract class CallbackBase {
}
