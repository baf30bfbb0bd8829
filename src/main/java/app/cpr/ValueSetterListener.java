package app.cpr;

/**
 * Kind 0 stores the chosen text in defibValue, and any other kind stores it in rhythmValue.
 */
public final class ValueSetterListener implements ValueListener {
    public final int kind;
    public final SettingsDialogFragment dialog;

    public ValueSetterListener(SettingsDialogFragment settingsDialogFragment, int kind) {
        this.kind = kind;
        this.dialog = settingsDialogFragment;
    }

    @Override
    public final void setValue(String string) {
        switch (kind) {
            case 0:
                dialog.defibValue = string;
                return;
            default:
                dialog.rhythmValue = string;
        }
    }
}
