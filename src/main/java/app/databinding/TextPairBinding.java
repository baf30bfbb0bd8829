/*
 * Holds final references to two TextViews of a paired-text layout. A subclass constructor sets
 * them once and passes the root to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    public TextPairBinding(View root, android.widget.TextView firstText, android.widget.TextView secondText) {
        super(null, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
