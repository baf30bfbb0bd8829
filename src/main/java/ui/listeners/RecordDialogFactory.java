/*
 * Builds what RecordFragment asks for, one value per kind: the continue-CPR, end-recording,
 * pulse-check and ROSC dialogs, the file name and header message dialogs, preference values, the
 * fragment itself, and a step that navigates to the records screen. The AlertDialogs put
 * RecordDialogClickListener on their buttons and RecordDialogShowListener on showing. Their click
 * kinds chain the dialogs together toward click kind 1, the stop sequence. The file name dialog
 * passes its result to RecordFragmentCallback, which saves the record. The header message dialog
 * receives a new instance of this factory with kind 4 as its callback.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.SharedPreferences;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.CollectionsKt;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.RecordFragment;

import kotlin.jvm.internal.Lambda;

import app.cpr.FileNameDialog;
import app.cpr.HeaderMessageDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * Lazy factory and value supplier for RecordFragment. kind selects what invoke returns: a dialog
 * wired to the click and show listeners, a preference value, a navigation step or the fragment
 * itself.
 */
public final class RecordDialogFactory extends Lambda implements Function0 {

    /**
     * Chooses what invoke returns: values 0 to 9 are matched, and any other value returns the tone
     * setting from the default branch.
     */
    public final int kind;
    public final RecordFragment fragment;


    public RecordDialogFactory(RecordFragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        int defaultTone = 1;
        RecordFragment recordFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0, continue CPR: Yes goes to DialogDismissListener, and No runs click
                    // kind 0, which sets roscAchieved to false and opens the end-recording dialog.
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(recordFragment.requireActivity(), R.style.AlertDialogTheme);
                    String title = recordFragment.getString(R.string.continue_cpr_title);
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setPositiveButton(recordFragment.getString(R.string.yes), new DialogDismissListener(0));
                    dialogBuilder.setNegativeButton(recordFragment.getString(R.string.no), new RecordDialogClickListener(recordFragment, 0));
                    AlertDialog dialog = dialogBuilder.create();
                    // The show listener needs the built dialog to reach its buttons, so it can
                    // only be attached after create().
                    dialog.setOnShowListener(new RecordDialogShowListener(dialog, recordFragment, 0));
                    return dialog;
                }
            // Kind 1: the positive button runs click kind 1, the full stop sequence. The negative
            // button only cancels the dialog.
            case 1:
                {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(recordFragment.requireActivity(), R.style.AlertDialogTheme);
                    String title = recordFragment.getString(R.string.end_recording_title);
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setMessage(recordFragment.getString(R.string.end_recording_message));
                    dialogBuilder.setPositiveButton(recordFragment.getString(R.string.end_recording_confirm), new RecordDialogClickListener(recordFragment, 1));
                    dialogBuilder.setNegativeButton(recordFragment.getString(R.string.cancel), new DialogDismissListener(1));
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.setOnShowListener(new RecordDialogShowListener(dialog, recordFragment, 1));
                    return dialog;
                }
            case 2:
                // The file name dialog gets the current sessionId and RecordFragmentCallback kind
                // 1, which takes the default branch that builds and saves the record.
                return new FileNameDialog(recordFragment.requireContext(), recordFragment.sessionId, new RecordFragmentCallback(recordFragment, 1));
            case 3:
                // Timer sound counts as on unless the timerSoundSwitch preference has been stored
                // as false.
                return ((SharedPreferences) recordFragment.preferences.getValue()).getBoolean("timerSoundSwitch", true);
            case 4:
                {
                    // Finds the first message whose text is exactly "ROSC achieved" or "ROSC not
                    // achieved"; roscMessage stays null if messages is null or nothing matches.
                    // For example, with [cycle line, "ROSC not achieved"] the loop skips the first
                    // entry, breaks on the second, and navigation follows.
                    ArrayList messages = recordFragment.messages;
                    CprMessage roscMessage;
                    if (messages != null) {
                        Iterator iterator = messages.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                CprMessage candidate = (CprMessage) next;
                                if (!CollectionsKt.listOf(new String[]{"ROSC achieved", "ROSC not achieved"})
                                        .contains(candidate.getMessage())) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            roscMessage = (CprMessage) next;
                            break;
                        }
                    } else {
                        roscMessage = null;
                    }
                    // Only click kind 1 adds an outcome line, so before a recording ends this
                    // branch does nothing except return Unit.
                    if (roscMessage != null) {
                        // Find the NavController through the fragment hierarchy, falling back to the view
                        NavController navController = NavHostFragment.findNavController(recordFragment);
                        navController.navigate(R.id.action_fragment_main_to_fragment_records, null);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                // Whatever the header message dialog invokes runs a kind 4 factory, so it leads to
                // the records screen once an outcome has been logged.
                return new HeaderMessageDialog(recordFragment.requireContext(), recordFragment.sessionId, new RecordDialogFactory(recordFragment, 4));
            case 6:
                {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(recordFragment.requireActivity(), R.style.AlertDialogTheme);
                    String title = recordFragment.getString(R.string.pulse_check_title);
                    dialogBuilder.setTitle(title);
                    // 10 is the argument for pulse_check_message; the show listener sets this same
                    // message again every time the dialog appears.
                    dialogBuilder.setMessage(recordFragment.getString(R.string.pulse_check_message, 10));
                    // Pulse found runs click kind 2, which sets roscAchieved to true and opens
                    // end-recording; Continue CPR runs click kind 3, which sets the timer running
                    // and opens the rhythm bottom dialog.
                    dialogBuilder.setPositiveButton(recordFragment.getString(R.string.pulse_found), new RecordDialogClickListener(recordFragment, 2));
                    dialogBuilder.setNegativeButton(recordFragment.getString(R.string.continue_cpr), new RecordDialogClickListener(recordFragment, 3));
                    AlertDialog dialog = dialogBuilder.create();
                    // Show kind 2 is the only show branch that starts the once-per-second ticker.
                    dialog.setOnShowListener(new RecordDialogShowListener(dialog, recordFragment, 2));
                    return dialog;
                }
            case 7:
                {
                    // Kind 7: the positive button sets ROSC and dismisses (click kind 4). The
                    // negative button opens the pulse check (click kind 5).
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(recordFragment.requireActivity(), R.style.AlertDialogTheme);
                    String title = recordFragment.getString(R.string.rosc_title);
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setPositiveButton(recordFragment.getString(R.string.yes), new RecordDialogClickListener(recordFragment, 4));
                    dialogBuilder.setNegativeButton(recordFragment.getString(R.string.no), new RecordDialogClickListener(recordFragment, 5));
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.setOnShowListener(new RecordDialogShowListener(dialog, recordFragment, 3));
                    return dialog;
                }
            case 8:
                // This value comes from Koin directly, not through recordFragment.preferences.
                return KoinJavaComponent.get(SharedPreferences.class);
            case 9:
                // Kind 9 hands back the fragment itself.
                return recordFragment;
            default:
                {
                    // The tone is stored as a string with a default of "1". Integer.parseInt
                    // throws NumberFormatException on a non-numeric value, and a null value falls
                    // back to defaultTone, which is 1.
                    String toneValue = ((SharedPreferences) recordFragment.preferences.getValue()).getString("timeToneList", "1");
                    return toneValue != null ? Integer.parseInt(toneValue) : defaultTone;
                }
        }
    }
}
