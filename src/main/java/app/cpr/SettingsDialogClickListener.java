package app.cpr;

import com.draravo.cprrecord.R;
import android.view.View;

import ui.listeners.RecordStatusReporter;

/**
 * Kind 0 sends a message built from sizeValue and depthValue, then dismisses. Any other kind
 * only dismisses.
 */
public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsDialogFragment dialog;

    public SettingsDialogClickListener(SettingsDialogFragment settingsDialogFragment, int kind) {
        this.kind = kind;
        this.dialog = settingsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsDialogFragment settingsDialogFragment = dialog;
        switch (kind) {
            case 0:
                RecordStatusReporter reporter = settingsDialogFragment.listener;
                // With no listener set, the dialog still dismisses but no message is sent.
                if (reporter != null) {
                    final String message = settingsDialogFragment.getString(R.string.ett_message, settingsDialogFragment.sizeValue, settingsDialogFragment.depthValue);
                    reporter.fragment.addMessage(message, true);
                }
                settingsDialogFragment.dismiss();
                return;
            default:
                settingsDialogFragment.dismiss();
                return;
        }
    }
}
