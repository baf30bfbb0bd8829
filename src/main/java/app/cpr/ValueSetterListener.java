package app.cpr;

/**
 * Kind 0 stores the chosen text in depthValue, and any other kind stores it in sizeValue.
 */
public final class ValueSetterListener implements ValueListener {
    public final int kind;
    public final EttBottomDialog dialog;

    public ValueSetterListener(EttBottomDialog ettBottomDialog, int kind) {
        this.kind = kind;
        this.dialog = ettBottomDialog;
    }

    @Override
    public final void setValue(String value) {
        switch (kind) {
            case 0:
                dialog.depthValue = value;
                return;
            default:
                dialog.sizeValue = value;
        }
    }
}
