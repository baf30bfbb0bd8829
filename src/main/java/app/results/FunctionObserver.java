package app.results;

import androidx.lifecycle.A_2;

import r4.p_2;

/**
 * Wraps one of two function types. kind is fixed by the constructor used: 0 for c4.l_2 and 1 for
 * p_2.
 */
public final class FunctionObserver implements A_2, d4.f_2 {
    public final int kind;
    public final d4.j_2 delegate;

    public FunctionObserver(c4.l_2 function) {
        this.kind = 0;
        // The function must also be a d4.j_2, or this cast throws ClassCastException.
        this.delegate = (d4.j_2) function;
    }

    @Override // d4.f_2
    public final R3.a_2 a() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default:
                return (p_2) this.delegate;
        }
    }

    @Override // androidx.lifecycle.A_2
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((c4.l_2) this.delegate).g(obj);
                break;
            default:
                ((p_2) this.delegate).g(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof A_2) && (obj instanceof d4.f_2)) {
                    // Two wrappers of the same function compare equal, and hashCode agrees because
                    // both follow the delegate.
                    return this.delegate.equals(((d4.f_2) obj).a());
                }
                break;
            default:
                if ((obj instanceof A_2) && (obj instanceof d4.f_2)) {
                    return ((p_2) this.delegate).equals(((d4.f_2) obj).a());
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
                return ((p_2) this.delegate).hashCode();
        }
    }

    public FunctionObserver(p_2 function) {
        this.kind = 1;
        this.delegate = function;
    }
}
