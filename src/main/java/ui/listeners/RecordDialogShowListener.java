/*
 * Runs when one of the recording dialogs appears and colors its buttons, with positive in light
 * gray and negative in the default color. Kinds 0 and 1 do only that, and so does kind 3, which
 * falls into the default branch. Kind 2, used by the pulse-check dialog, also sets its message
 * again and starts a once-per-second ticker that runs on the main thread. The ticker's
 * subscription is handed both to the tick handler and to the fragment's disposables.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.draravo.cprrecord.ui.record.RecordFragment;

import countdown.CountdownTickLambda;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public final class RecordDialogShowListener implements DialogInterface.OnShowListener {

    public final RecordFragment fragment;
    /**
     * Selects the show branch; RecordDialogFactory passes 0 to 3.
     */
    public final int kind;
    /**
     * The dialog being styled; the DialogInterface that onShow receives is not used.
     */
    public final AlertDialog dialog;


    public RecordDialogShowListener(AlertDialog dialog, RecordFragment fragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }


    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RecordFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                {
                    // getButton returns null for a button the dialog does not have, which is why
                    // every color change is guarded.
                    TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray));
                    }
                    TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                    }
                    return;
                }
            case 1:
                {
                    TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray));
                    }
                    TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                    }
                    return;
                }
            case 2:
                {
                    // This runs on every showing, so a reused dialog starts again from the message
                    // formatted with 10, and each showing starts a new ticker.
                    String message = fragment.getString(R.string.pulse_check_message, 10);
                    dialog.setMessage(message);
                    TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray));
                    }
                    TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                    }
                    // Tick once per second on the main thread while the dialog is shown
                    // Both the initial delay and the period are 1 second, so the first tick comes
                    // one second after the dialog is shown.
                    CountdownTickLambda tick = new CountdownTickLambda(dialog, fragment);
                    // interval emits 0, 1, 2 and so on from the computation scheduler; observeOn
                    // moves each value to the main thread so the handler may touch the dialog
                    // views, and errors are sent to Timber.e rather than RxJava's default error
                    // handling.
                    Disposable ticker = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick::invoke, Timber::e);
                    // The handler gets a reference to its own subscription so it can dispose it
                    // from inside a tick.
                    tick.subscription = ticker;
                    // Added to fragment.disposables so that RecordDialogClickListener kind 1 stops
                    // the ticking through clear(). Until then the tick stops itself at 0 or once
                    // the dialog is gone.
                    fragment.disposables.add(ticker);
                    return;
                }
            default:
                {
                    // Kind 3, the ROSC dialog, and any other value only get the button colors.
                    TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray));
                    }
                    TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                    }
                    return;
                }
        }
    }
}
