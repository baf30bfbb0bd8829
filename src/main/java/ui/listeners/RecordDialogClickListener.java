/*
 * Handles the button clicks of the recording dialogs that RecordDialogFactory builds, choosing the
 * action by kind. Kinds 0, 2 and 4 set roscAchieved and then show the end-recording dialog. The
 * confirm button of that dialog runs kind 1, which stops the metronome and both timers, logs the
 * cycle total and the ROSC outcome, records endTime and elapsedText, and opens the file name
 * dialog. Kind 3 marks the cycle timer as running and opens the rhythm bottom dialog. Every kind
 * reads or writes state on the shared fragment, so roscAchieved has to be set before kind 1 runs.
 */
package ui.listeners;

import com.draravo.cprrecord.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ServiceCompat;

import kotlin.collections.CollectionsKt;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.MainActivity;
import com.draravo.cprrecord.ui.record.RecordFragment;

import kotlinx.coroutines.Job;

import app.cpr.DialogType;
import app.cpr.FileNameDialog;

import java.util.ArrayList;
import java.util.Calendar;

import java.util.Objects;

/**
 * One click handler shared by several dialog buttons. kind selects the action, and the kinds
 * match those passed in RecordDialogFactory.
 */
public final class RecordDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick: values 0 to 4 are matched, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final RecordFragment fragment;


    public RecordDialogClickListener(RecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RecordFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // This is the No button of the continue-CPR dialog; false here later makes kind 1
                // log "ROSC not achieved".
                fragment.roscAchieved = false;
                dialogInterface.dismiss();
                ((AlertDialog) fragment.endRecordingDialog.getValue()).show();
                return;
            case 1:
                {
                    dialogInterface.dismiss();
                    ((MainActivity) fragment.requireActivity()).setDrawerEnabled(true);
                    // Clearing disposes the subscriptions collected there, including the
                    // pulse-check ticker that RecordDialogShowListener adds.
                    fragment.disposables.clear();
                    // The metronome is stopped only when timer sound is enabled. isPlaying is
                    // cleared here after stopForeground.
                    if ((Boolean) fragment.timerSoundEnabled.getValue()) {
                        MetronomeService service = fragment.metronomeService;
                        if (service != null && service.isPlaying) {
                            Job metronomeJob = service.metronomeHandle;
                            if (metronomeJob != null) {
                                metronomeJob.cancel(null);
                            }
                            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
                            service.isPlaying = false;
                        }
                    }
                    // A count of 0 means no cycle was counted, so no total line is written; for a
                    // count of 3, cycle_total_message is formatted with 3.
                    int cprCycleCount = fragment.getBinding().cprCycleTimer.getCprCycleCount();
                    if (cprCycleCount != 0) {
                        String cycleMessage = fragment.getString(R.string.cycle_total_message, cprCycleCount);
                        ArrayList messages = fragment.messages;
                        CprMessage lastMessage;
                        String lastText;
                        // lastText stays null when messages is null or empty, and null never
                        // equals the formatted text, so in that case the total is always added.
                        if (messages != null && (lastMessage = (CprMessage) CollectionsKt.lastOrNull(messages)) != null) {
                            lastText = lastMessage.getMessage();
                        } else {
                            lastText = null;
                        }
                        // Avoid adding the same cycle message twice in a row
                        if (!Objects.equals(lastText, cycleMessage)) {
                            fragment.addMessage(cycleMessage, false);
                        }
                    }
                    // This outcome line is what RecordDialogFactory kind 4 looks for before it
                    // navigates to the records screen.
                    if (fragment.roscAchieved) {
                        fragment.addMessage("ROSC achieved", false);
                    } else {
                        fragment.addMessage("ROSC not achieved", false);
                    }
                    // Both countdown jobs are cancelled so the timers stop changing once the end
                    // time is taken below.
                    Job firstTimerJob = fragment.getBinding().cprCycleTimer.timerJob;
                    if (firstTimerJob != null) {
                        firstTimerJob.cancel(null);
                    }
                    Job secondTimerJob = fragment.getBinding().adrenalineTimer.timerJob;
                    if (secondTimerJob != null) {
                        secondTimerJob.cancel(null);
                    }
                    LinearLayout layout = fragment.getBinding().linearContent;
                    fragment.setGroupEnabled(layout, false);
                    fragment.setLogMenuEnabled(false);
                    // endTime must be set before the file name dialog appears, because
                    // RecordFragmentCallback reads it when a name is submitted and throws if it is
                    // still unset.
                    fragment.endTime = Calendar.getInstance().getTime();
                    // The timer text on screen at this moment becomes the elapsed duration stored
                    // in the saved record.
                    fragment.elapsedText = fragment.getBinding().textTimer.getText().toString();
                    // The dialog is shown only if FileNameDialog has created one; otherwise
                    // nothing is opened.
                    Dialog dialog = ((FileNameDialog) fragment.fileNameDialog.getValue()).dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
            case 2:
                // This is Pulse found on the pulse-check dialog; there is no dismiss call because
                // a standard AlertDialog button dismisses its dialog by itself.
                fragment.roscAchieved = true;
                ((AlertDialog) fragment.endRecordingDialog.getValue()).show();
                return;
            case 3:
                // This is Continue CPR; the flag makes the next RecordStatusReporter.postStatus
                // reset the cycle timer and log a cycle line.
                fragment.isTimerRunning = true;
                fragment.showBottomDialog(DialogType.RHYTHM);
                return;
            case 4:
                fragment.roscAchieved = true;
                dialogInterface.dismiss();
                ((AlertDialog) fragment.endRecordingDialog.getValue()).show();
                return;
            // Kind 5 and any other value open the pulse check dialog instead of the
            // end-recording dialog.
            default:
                dialogInterface.dismiss();
                ((AlertDialog) fragment.pulseCheckDialog.getValue()).show();
                return;
        }
    }
}
