/*
 * Holds final references to a search field, a RecyclerView and two TextViews, supplied once by a
 * subclass constructor. The root goes to ViewDataBinding with no component and no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * titleText comes before subtitleText, and because both are TextViews, swapped arguments still
     * compile.
     */
    public SearchRecyclerBinding(View root, android.widget.TextView titleText, android.widget.TextView subtitleText, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatEditText searchInput) {
        super(null, root, 0);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
