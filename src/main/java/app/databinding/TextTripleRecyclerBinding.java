/*
 * Holds final references to three TextViews and a RecyclerView. A subclass constructor sets them
 * once and passes the root to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    /**
     * The RecyclerView parameter comes last, although its field is declared first.
     */
    public TextTripleRecyclerBinding(View root, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
