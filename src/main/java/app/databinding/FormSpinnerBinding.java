package app.databinding;

import android.view.View;

import Y.f_2;

public abstract class FormSpinnerBinding extends f_2 {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.TextView captionText;
    public final android.widget.TextView errorText;
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    public final android.widget.TextView hintText;
    public final android.widget.TextView labelText;
    public final android.widget.Spinner spinner;

    /**
     * Parameter order is not field order: labelText comes first and inputSecond last. Five
     * TextViews and two TextInputEditTexts share types, so a swap compiles but binds the wrong
     * view.
     */
    public FormSpinnerBinding(View root, android.widget.TextView labelText, com.google.android.material.textfield.TextInputEditText inputFirst, android.widget.TextView captionText, android.widget.TextView hintText, android.widget.Spinner spinner, android.widget.TextView errorText, com.google.android.material.textfield.TextInputEditText inputSecond) {
        super(null, root, 0);
        this.captionText = captionText;
        this.errorText = errorText;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.hintText = hintText;
        this.labelText = labelText;
        this.spinner = spinner;
    }
}
