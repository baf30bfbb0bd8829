package ui.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.RecordFragment;

import app.cpr.DialogType;
import app.cpr.InputFragment;
import app.cpr.SettingsDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * kind selects the action: 0 removes the last message, 1 shows the ventilation dialog, 2 and 3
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
            RecordFragment recordFragment = fragment;
            // Drop the latest message while more than one is logged.
            ArrayList<CprMessage> arrayList = recordFragment.messages;
            // A null list does nothing, and at least one message always stays.
            if (arrayList != null && arrayList.size() > 1) {
                CprMessage removeLast = (CprMessage) CollectionsKt.last(arrayList);
                TypeIntrinsics.asMutableCollection(arrayList);
                // remove(Object) drops the first element equal to removeLast, which is the last
                // entry only if no earlier one is equal.
                arrayList.remove(removeLast);
            }
            return;
        }
        case 1: {
            RecordFragment recordFragment = fragment;
            ((AlertDialog) recordFragment.ventilationLazy.getValue()).show();
            return;
        }
        case 2: {
            RecordFragment recordFragment = fragment;
            recordFragment.showBottomDialog(DialogType.RHYTHM);
            return;
        }
        case 3: {
            RecordFragment recordFragment = fragment;
            recordFragment.showBottomDialog(DialogType.DEFIBRILLATOR);
            return;
        }
        case 4: {
            RecordFragment recordFragment = fragment;
            InputFragment inputFragment = new InputFragment();
            inputFragment.show(recordFragment.getParentFragmentManager(), InputFragment.class.getName());
            RecordStatusReporter listener = recordFragment.stopListener;
            // Throws if the fragment's listener is null.
            // show() only commits a transaction, so the callback is set before the dialog is
            // created.
            inputFragment.callback = listener;
            return;
        }
        default: {
            RecordFragment recordFragment = fragment;
            SettingsDialogFragment dialog = new SettingsDialogFragment();
            dialog.show(recordFragment.getParentFragmentManager(), SettingsDialogFragment.class.getName());
            RecordStatusReporter listener2 = recordFragment.cycleListener;
            dialog.listener = listener2;
            return;
        }
        }
    }

    public RecordActionListener(RecordFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
