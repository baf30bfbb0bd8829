/*
 * Pairs an intent with its result code in two final fields set by the constructor.
 */
package result;

import android.content.Intent;

/** A returned intent with its result code (unused app.permission parser). */
public final class ResultData {
    public final Intent intent;
    public final int resultCode;

    public ResultData(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}
