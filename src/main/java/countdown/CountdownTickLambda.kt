/*
 * One handler serves every tick and also ends its own subscription. Whoever subscribes it must
 * store the Disposable in subscription before the last tick. That field is the only handle the
 * final tick has for taking the ticker out of the fragment's disposables.
 */
package countdown

import com.draravo.cprrecord.R
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.draravo.cprrecord.ui.record.RecordFragment
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Counts the pulse-check dialog down from 10 seconds, one tick a second. At 0 the dialog goes on as
 * if its negative button were pressed. The ticker stops itself at 0 or once the dialog is gone, so a
 * later showing runs only its own ticker.
 */
class CountdownTickLambda(
    private val dialog: AlertDialog,
    private val fragment: RecordFragment,
) : (Long) -> Unit {

    /** The ticker's subscription, set by whoever subscribes this tick. */
    @JvmField
    var subscription: Disposable? = null

    override fun invoke(tick: Long) {
        // tick counts from 0, so the first tick shows 9. Tick 9 gives 0, which falls through to
        // the closing steps below.
        val secondsLeft = 10 - (tick + 1)
        if (dialog.isShowing && secondsLeft > 0) {
            dialog.setMessage(fragment.getString(R.string.pulse_check_message, secondsLeft))
            return
        }
        // Reached on the last tick, or on any tick after the dialog has closed. A null
        // subscription removes nothing.
        subscription?.let { fragment.disposables.remove(it) }
        // Only a dialog that is still open gets clicked, so closing it some other way does not
        // also fire its negative button.
        if (dialog.isShowing) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
    }
}
