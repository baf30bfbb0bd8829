package app.cpr;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy adapter source: kind 0 wires the adapter to depthSetter, and any other kind wires it to
 * sizeSetter.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final EttBottomDialog dialog;

    public AdapterFactory(EttBottomDialog ettBottomDialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = ettBottomDialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new EttBottomDialogAdapter(dialog.depthSetter);
        }
        // The setter field is read when invoke runs, so it must already be assigned by then.
        return new EttBottomDialogAdapter(dialog.sizeSetter);
    }
}
