package ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import appcompat.AlertController;
import appcompat.AlertDialog;

import callbacks.ConsumerAdapter;

import com.draravo.cprrecord.ui.record.RecordFragment;

import countdown.CountdownTickLambda;

import java.util.concurrent.TimeUnit;

import kotlininternal.Intrinsics;

import rxandroid.MainThreadScheduler;
import rxandroid.MainThreadSchedulers;
import rxcore.Scheduler;
import rxinternal.ObjectHelper;
import rxobservers.CallbackObserver;
import rxoperators.IntervalWrapper;
import rxoperators.ObservableInterval;
import rxschedulers.Schedulers;
import rxsource.ReactiveSource;

import utils.RxErrorLambda;
import utils.ViewUtils;

/**
 * Styles the buttons of a dialog each time it is shown. The colours are set here because the
 * buttons may not exist until the dialog is shown, which is why every getButton result is
 * null-checked.
 */
public final class RecordDialogShowListener implements DialogInterface.OnShowListener {

    public final RecordFragment fragment;
    public final int $kind;
    public final AlertDialog dialog;


    public RecordDialogShowListener(AlertDialog dialog, RecordFragment fragment, int kind) {
        this.$kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }


    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RecordFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        switch (this.$kind) {
            // Kinds 0, 1 and the default only style the buttons. Kind 2 also starts a per-second
            // ticker.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TextView positiveButton = dialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099686));
                    }
                    TextView negativeButton = dialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099685));
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TextView positiveButton = dialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099686));
                    }
                    TextView negativeButton = dialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099685));
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Resets the message to the text built with argument 10, the same text
                    // RecordDialogFactory kind 6 sets. This way every showing starts from that
                    // text.
                    String mText = fragment.getString(2132017449, 10);
                    AlertController mAlert = dialog.mAlert;
                    // mMessage is set as well as the view, because the message view may be null
                    // here.
                    mAlert.mMessage = mText;
                    TextView messageView = mAlert.mMessageView;
                    if (messageView != null) {
                        messageView.setText(mText);
                    }
                    TextView positiveButton = dialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099686));
                    }
                    TextView negativeButton = dialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099685));
                    }
                    // Tick once per second on the main thread while the dialog is shown
                    TimeUnit unit = TimeUnit.SECONDS;
                    Scheduler computation = Schedulers.COMPUTATION;
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(computation, "scheduler is null");
                    // Both the initial delay and the period are 1 second, so the first tick comes
                    // one second after the dialog is shown. max(0, ...) clamps a negative value to
                    // zero.
                    ObservableInterval interval = new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, computation);
                    ReactiveSource source = new IntervalWrapper(interval);
                    MainThreadScheduler mainThread = MainThreadSchedulers.MAIN_THREAD;
                    if (mainThread == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    // Ticks are produced on the computation scheduler and delivered on the main
                    // thread, because the tick handler updates the dialog.
                    ReactiveSource observed = source.observeOn(mainThread);
                    CountdownTickLambda tick = new CountdownTickLambda(dialog, 2, fragment);
                    ConsumerAdapter onNext = new ConsumerAdapter(9, tick);
                    RxErrorLambda onError = new RxErrorLambda(28);
                    CallbackObserver observer = new CallbackObserver(onNext, onError);
                    observed.subscribe(observer);
                    // Added to fragment.disposables so that RecordDialogClickListener kind 1 stops
                    // the ticking through clear(). Until then it keeps ticking.
                    fragment.disposables.add(observer);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TextView positiveButton = dialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099686));
                    }
                    TextView negativeButton = dialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ViewUtils.getColor(fragment.requireContext(), 2131099685));
                    }
                    return;
                }
        }
    }
}
