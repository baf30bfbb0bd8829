/*
 * Observer adapter for IgnoreBooleanLambda that does nothing with the values it receives. equals
 * and hashCode work through the wrapped function, so it equals any Observer that is also a
 * FunctionAdapter with an equal delegate. A non-Boolean value makes onChanged throw
 * ClassCastException.
 */
package ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class RecordValueObserver implements Observer, FunctionAdapter {

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return IgnoreBooleanLambda.INSTANCE.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return IgnoreBooleanLambda.INSTANCE.hashCode();
    }


    @Override
    public final void onChanged(Object booleanValue) {
        // The value is ignored
        Boolean value = (Boolean) booleanValue;
    }


    @Override
    public final Function getFunctionDelegate() {
        return IgnoreBooleanLambda.INSTANCE;
    }
}
