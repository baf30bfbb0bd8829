/*
 * Kotlin one-argument function used as a no-op callback: a non-null argument that is not a Boolean
 * throws ClassCastException, otherwise Unit is returned.
 */
package ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One-argument callback that ignores its Boolean argument and returns Unit. */
public final class IgnoreBooleanLambda extends Lambda implements Function1 {
    /**
     * The shared instance is built with arity 1 to match Function1.
     */
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda(1);

    @Override
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        return Unit.INSTANCE;
    }

    public IgnoreBooleanLambda(int arity) {
        super(arity);
    }
}
