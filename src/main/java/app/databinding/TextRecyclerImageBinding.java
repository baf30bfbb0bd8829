/*
 * Holds final references to an ImageView, a RecyclerView and four TextViews of a bottom dialog,
 * set once by a subclass constructor. inflate builds that dialog layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draravo.cprrecord.R;

public abstract class TextRecyclerImageBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.ImageView imageView;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Parameter order (title, subtitle, list, firstLabel, secondLabel, image) differs from field
     * order, and the four TextView parameters can be swapped without a compile error.
     */
    public TextRecyclerImageBinding(View root, android.widget.TextView titleText, android.widget.TextView subtitleText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView firstLabel, android.widget.TextView secondLabel, android.widget.ImageView imageView) {
        super(null, root, 0);
        this.imageView = imageView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TextRecyclerImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this abstract type, so the concrete binding DataBindingUtil
        // returns for the layout must extend it, or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_normal, parent, attachToParent);
    }
}
