package ui.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.RecordFragment;

import app.cpr.DialogType;
import app.cpr.InputFragment;
import app.cpr.EttBottomDialog;

import java.util.ArrayList;

/**
 * kind selects the action: 0 removes the last message, 1 asks whether to continue CPR, 2 and 3
 * open the rhythm and defibrillator sheets, 4 opens the input dialog, and any other value opens
 * settings.
 */
public final class RecordActionListener implements View.OnClickListener {

    public final int kind;
    public final RecordFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            // Drop the latest message while more than one is logged.
            ArrayList<CprMessage> messages = fragment.messages;
            // A null list does nothing, and at least one message always stays.
            if (messages != null && messages.size() > 1) {
                CprMessage lastMessage = CollectionsKt.last(messages);
                // remove(Object) drops the first element equal to lastMessage, which is the last
                // entry only if no earlier one is equal.
                messages.remove(lastMessage);
            }
            return;
        }
        case 1: {
            ((AlertDialog) fragment.continueCprDialog.getValue()).show();
            return;
        }
        case 2: {
            fragment.showBottomDialog(DialogType.RHYTHM);
            return;
        }
        case 3: {
            fragment.showBottomDialog(DialogType.DEFIBRILLATOR);
            return;
        }
        case 4: {
            InputFragment inputFragment = new InputFragment();
            inputFragment.show(fragment.getParentFragmentManager(), InputFragment.class.getName());
            // show() only commits a transaction, so the callback is set before the dialog is
            // created.
            inputFragment.callback = fragment.medicationReporter;
            return;
        }
        default: {
            EttBottomDialog dialog = new EttBottomDialog();
            dialog.show(fragment.getParentFragmentManager(), EttBottomDialog.class.getName());
            dialog.listener = fragment.airwayReporter;
            return;
        }
        }
    }

    public RecordActionListener(RecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
