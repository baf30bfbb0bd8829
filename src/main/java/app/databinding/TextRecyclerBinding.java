/*
 * Holds final references to two TextViews and two RecyclerViews. A subclass constructor sets them
 * once and passes the root to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    /**
     * Both pairs share a type, so swapping firstList with secondList, or firstText with
     * secondText, still compiles.
     */
    public TextRecyclerBinding(View root, android.widget.TextView firstText, android.widget.TextView secondText, androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList) {
        super(null, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
