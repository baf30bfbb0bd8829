/*
 * Holds final references to three TextViews, set once in parameter order by a subclass constructor
 * that passes the root to ViewDataBinding with no component and no observable fields. Because all
 * three share a type, swapped arguments compile.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    public TextTripleBinding(View root, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(null, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
