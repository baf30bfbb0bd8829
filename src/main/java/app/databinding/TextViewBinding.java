/*
 * Binds a layout that is a single TextView with no ids to map. inflate builds it from
 * item_bottom_dialog through DataBindingUtil. The constructor marks the binding dirty and queues a
 * rebind, whose only effect is clearing that flag again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draravo.cprrecord.R;

public final class TextViewBinding extends ViewDataBinding {

    public final TextView textView;
    public long dirtyFlags;

    public TextViewBinding(View view) {
        // With a null id map and a single slot, mapBindings yields only the root, and the root
        // itself is the TextView.
        this(view, (TextView)mapBindings(view, 1, null)[0]);
    }

    // The root text view is mapped before the superclass is set up.
    private TextViewBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
        // -1 sets every bit, so the binding reads as dirty until the constructor narrows the value
        // to 1 below.
        dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bottom_dialog, parent, attachToParent);
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

}
