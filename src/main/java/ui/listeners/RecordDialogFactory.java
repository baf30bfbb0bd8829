package ui.listeners;

import materialdialog.DialogBuilder;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import appcompat.AlertDialog;
import appcompat.AlertParams;

import collections.ArraysExt;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.RecordFragment;

import kotlininternal.LambdaBase;
import kotlininternal.Reflection;

import app.cpr.FileNameDialog;
import app.cpr.HeaderMessageDialog;

import ext.Extensions;

import fragments.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinlang.Lazy;
import kotlinlang.Unit;

import navigation.NavController;

import functions.NullaryFunction;

import utils.ViewUtils;

/**
 * Lazy factory and value supplier for RecordFragment. $kind selects what invoke returns: a dialog
 * wired to the click and show listeners, a preference value, a navigation step or the fragment
 * itself.
 */
public final class RecordDialogFactory extends LambdaBase implements NullaryFunction {

    public final int $kind;
    public final RecordFragment fragment;


    public RecordDialogFactory(RecordFragment fragment, int kind) {
        super(0);
        this.$kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        // Fallback tone value. Only the default branch uses it, when the stored string is null.
        int i = 1;
        RecordFragment recordFragment = this.fragment;
        switch (this.$kind) {
            // Kind 0: the negative button runs click kind 0, which marks no ROSC and opens the
            // end-recording dialog.
            case 0:
                {
                    DialogBuilder dialogBuilder = new DialogBuilder(recordFragment.requireActivity(), 2132082690);
                    String title = recordFragment.getString(2132017241);
                    ((AlertParams) dialogBuilder.params).mTitle = title;
                    dialogBuilder.setPositiveButton(recordFragment.getString(2132017517), new DefaultDragCallbackStub(0));
                    dialogBuilder.setNegativeButton(recordFragment.getString(2132017418), new RecordDialogClickListener(recordFragment, 0));
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.setOnShowListener(new RecordDialogShowListener(dialog, recordFragment, 0));
                    return dialog;
                }
            // Kind 1: the positive button runs click kind 1, the full stop sequence. The negative
            // button only uses the stub callback.
            case 1:
                {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(recordFragment.requireActivity(), 2132082690);
                    String title = recordFragment.getString(2132017265);
                    AlertParams alertParams = (AlertParams) dialogBuilder2.params;
                    alertParams.mTitle = title;
                    alertParams.mMessage = recordFragment.getString(2132017264);
                    dialogBuilder2.setPositiveButton(recordFragment.getString(2132017266), new RecordDialogClickListener(recordFragment, 1));
                    dialogBuilder2.setNegativeButton(recordFragment.getString(2132017214), new DefaultDragCallbackStub(1));
                    AlertDialog dialog2 = dialogBuilder2.create();
                    dialog2.setOnShowListener(new RecordDialogShowListener(dialog2, recordFragment, 1));
                    return dialog2;
                }
            case 2:
                // The file-name result is handled by RecordFragmentCallback's default branch,
                // which builds and saves the record.
                return new FileNameDialog(recordFragment.requireContext(), recordFragment.sessionId, new RecordFragmentCallback(recordFragment, 1));
            case 3:
                // Defaults to true when the switch has never been stored.
                return ((SharedPreferences) ((Lazy) recordFragment.lazyHolder).getValue()).getBoolean("timerSoundSwitch", true);
            // Kind 4 navigates only once a ROSC outcome message exists. The strings must match
            // those added by RecordDialogClickListener kind 1.
            case 4:
                {
                    ArrayList messages = recordFragment.messages;
                    CprMessage roscMessage;
                    if (messages != null) {
                        Iterator iterator = messages.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                CprMessage candidate = (CprMessage) next;
                                if (!ArraysExt.listOf(new String[]{"ROSC achieved", "ROSC not achieved"})
                                        .contains(candidate.getMessage())) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            // next is null when the iterator runs out, so no match leaves
                            // roscMessage null and nothing happens.
                            roscMessage = (CprMessage) next;
                            break;
                        }
                    } else {
                        roscMessage = null;
                    }
                    if (roscMessage != null) {
                        // Find the NavController through the fragment hierarchy, falling back to the view
                        Fragment current = recordFragment;
                        while (true) {
                            NavController navController;
                            if (current != null) {
                                if (current instanceof NavHostFragment) {
                                    navController = ((NavHostFragment) current).getNavController();
                                } else {
                                    // At each level, checks the parent manager's primary
                                    // navigation fragment before climbing to the parent fragment.
                                    Fragment primaryNav = current.getParentFragmentManager().mPrimaryNav;
                                    if (!(primaryNav instanceof NavHostFragment)) {
                                        current = current.mParentFragment;
                                        continue;
                                    }
                                    navController = ((NavHostFragment) primaryNav).getNavController();
                                }
                            } else {
                                // Reached only when no ancestor yields a NavHostFragment. If the
                                // fragment also has no view, this throws IllegalStateException.
                                View view = recordFragment.mView;
                                if (view == null) {
                                    throw new IllegalStateException("Fragment " + recordFragment
                                            + " does not have a NavController set");
                                }
                                navController = ViewUtils.findNavController(view);
                            }
                            navController.navigate(2131361843, null);
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                // The header dialog gets kind 4 as its callback, so it leads to navigation only
                // when a ROSC message has been recorded.
                return new HeaderMessageDialog(recordFragment.requireContext(), recordFragment.sessionId, new RecordDialogFactory(recordFragment, 4));
            case 6:
                {
                    // Kind 6: the positive button sets ROSC (click kind 2) and the negative button
                    // resumes the timer (click kind 3). Show kind 2 starts the per-second ticker.
                    DialogBuilder dialogBuilder3 = new DialogBuilder(recordFragment.requireActivity(), 2132082690);
                    String title = recordFragment.getString(2132017448);
                    AlertParams config3 = (AlertParams) dialogBuilder3.params;
                    config3.mTitle = title;
                    config3.mMessage = recordFragment.getString(2132017449, 10);
                    dialogBuilder3.setPositiveButton(recordFragment.getString(2132017447), new RecordDialogClickListener(recordFragment, 2));
                    dialogBuilder3.setNegativeButton(recordFragment.getString(2132017419), new RecordDialogClickListener(recordFragment, 3));
                    AlertDialog dialog3 = dialogBuilder3.create();
                    dialog3.setOnShowListener(new RecordDialogShowListener(dialog3, recordFragment, 2));
                    return dialog3;
                }
            case 7:
                {
                    // Kind 7: the positive button sets ROSC and dismisses (click kind 4). The
                    // negative button opens the ROSC confirmation (click kind 5).
                    DialogBuilder dialogBuilder4 = new DialogBuilder(recordFragment.requireActivity(), 2132082690);
                    String title = recordFragment.getString(2132017483);
                    ((AlertParams) dialogBuilder4.params).mTitle = title;
                    dialogBuilder4.setPositiveButton(recordFragment.getString(2132017517), new RecordDialogClickListener(recordFragment, 4));
                    dialogBuilder4.setNegativeButton(recordFragment.getString(2132017418), new RecordDialogClickListener(recordFragment, 5));
                    AlertDialog dialog4 = dialogBuilder4.create();
                    dialog4.setOnShowListener(new RecordDialogShowListener(dialog4, recordFragment, 3));
                    return dialog4;
                }
            case 8:
                // Resolves SharedPreferences from the fragment's dependency scope.
                return Extensions.getKoinScope(recordFragment).get(null, null, Reflection.getOrCreateKotlinClass(SharedPreferences.class));
            case 9:
                return recordFragment;
            default:
                {
                    // The tone is stored as a string with a default of "1". Integer.parseInt
                    // throws NumberFormatException on a non-numeric value, and a null value falls
                    // back to i, which is 1.
                    String toneValue = ((SharedPreferences) ((Lazy) recordFragment.lazyHolder).getValue()).getString("timeToneList", "1");
                    return toneValue != null ? Integer.parseInt(toneValue) : i;
                }
        }
    }
}
