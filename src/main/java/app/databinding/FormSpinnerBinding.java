/*
 * Holds final references to a form's two text inputs, a Spinner and four TextViews, which a
 * subclass supplies once through the constructor. Each argument is copied into its field, and the
 * root goes to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormSpinnerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.TextView errorTextView;
    public final android.widget.TextView errorText;
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    public final android.widget.TextView genderErrorTextView;
    public final android.widget.TextView ageErrorTextView;
    /**
     * spinner is the only field of its type, so a wrong slot for it fails the Spinner cast in the
     * subclass instead of binding silently.
     */
    public final android.widget.Spinner spinner;

    /**
     * Parameter order is not field order: ageErrorTextView comes first and inputSecond last. Four
     * TextViews and two TextInputEditTexts share types, so a swap compiles but binds the wrong
     * view.
     */
    public FormSpinnerBinding(View root, android.widget.TextView ageErrorTextView, com.google.android.material.textfield.TextInputEditText inputFirst, android.widget.TextView errorTextView, android.widget.TextView genderErrorTextView, android.widget.Spinner spinner, android.widget.TextView errorText, com.google.android.material.textfield.TextInputEditText inputSecond) {
        super(null, root, 0);
        this.errorTextView = errorTextView;
        this.errorText = errorText;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.genderErrorTextView = genderErrorTextView;
        this.ageErrorTextView = ageErrorTextView;
        this.spinner = spinner;
    }
}
