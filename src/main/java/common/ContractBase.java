/*
 * Fixes a kind number at construction and leaves it to each subclass to turn a returned intent and
 * result code into a value.
 */
package common;

import android.content.Intent;

/** The base of the unused app.permission result parser: turns a result code and intent into a value. */
public abstract class ContractBase {
    public final int kind;

    protected ContractBase(int kind) {
        this.kind = kind;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
