package app.results;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a function as an Observer. kind is fixed by the constructor: 0 for a Function1. The other
 * branches served a second function type that no constructor here takes any more.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda delegate;

    public FunctionObserver(Function1 function) {
        this.kind = 0;
        // The function must also be a Lambda, or this cast throws ClassCastException.
        this.delegate = (Lambda) function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((Function1) this.delegate).invoke(value);
                break;
            default:
                ((Function1) this.delegate).invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    // Two wrappers of the same function compare equal, and hashCode agrees because
                    // both follow the delegate.
                    return this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                break;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                break;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            default:
                return ((Function) this.delegate).hashCode();
        }
    }
}
