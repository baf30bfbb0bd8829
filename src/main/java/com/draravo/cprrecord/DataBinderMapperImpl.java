/*
 * Maps an inflated layout's root view to the data-binding object for that layout. A static table
 * turns each layout resource id into an index from 1 to 17. getDataBinder looks up that index,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding class. A layout missing from the table yields null instead. collectDependencies
 * adds the library's base-adapters mapper alongside this one.
 */
package com.draravo.cprrecord;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardImageTextBinding;
import app.databinding.DrawerFragmentBinding;
import app.databinding.EditTextBinding;
import app.databinding.FormSpinnerDetailBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.SearchRecyclerListBinding;
import app.databinding.SwitcherCardDetailBinding;
import app.databinding.TextPairListBinding;
import app.databinding.TextRecyclerImageListBinding;
import app.databinding.TextRecyclerListBinding;
import app.databinding.TextTripleRecyclerScrollBinding;
import app.databinding.TextTripleScrollBinding;
import app.databinding.TextViewBinding;
import app.databinding.TimerRecordBinding;
import app.databinding.ToolbarWebLayoutBinding;

import strings.Text;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to case index. SparseIntArray.get returns 0 for an absent key, so indices
     * start at 1 and 0 means "not one of these layouts".
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 17 equals the number of entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(17);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.bottom_dialog_ett, 2);
        sparseIntArray.put(R.layout.bottom_dialog_meds, 3);
        sparseIntArray.put(R.layout.bottom_dialog_normal, 4);
        sparseIntArray.put(R.layout.dialog_fill_text, 5);
        sparseIntArray.put(R.layout.dialog_message_item, 6);
        sparseIntArray.put(R.layout.dialog_messages, 7);
        sparseIntArray.put(R.layout.dialog_record_summary, 8);
        sparseIntArray.put(R.layout.dialog_webview, 9);
        sparseIntArray.put(R.layout.fragment_information, 10);
        sparseIntArray.put(R.layout.fragment_record, 11);
        sparseIntArray.put(R.layout.fragment_results, 12);
        sparseIntArray.put(R.layout.fragment_settings, 13);
        sparseIntArray.put(R.layout.item_bottom_dialog, 14);
        sparseIntArray.put(R.layout.item_edittext_bottom_dialog, 15);
        sparseIntArray.put(R.layout.item_result, 16);
        sparseIntArray.put(R.layout.widget_countdown_timer, 17);
    }

    @Override
    public final List collectDependencies() {
        // The list holds exactly one extra mapper, so its capacity is set to 1.
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // For example, R.layout.fragment_record gives 11 and so reaches the TimerRecordBinding
        // case, while an unknown id gives 0 and falls through to return null.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // The root tag decides which variant of the layout was inflated; an untagged root
            // fails before any case is tried.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag string ending in "_0". Any other tag throws
            // IllegalArgumentException, with a message built by Text.concat from the tag and a
            // fixed text.
            switch (layoutIndex) {
                case 1:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new DrawerFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for activity_main is invalid. Received: "));
                case 2:
                    if ("layout/bottom_dialog_ett_0".equals(tag)) {
                        return new TextRecyclerListBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for bottom_dialog_ett is invalid. Received: "));
                case 3:
                    if ("layout/bottom_dialog_meds_0".equals(tag)) {
                        return new SearchRecyclerListBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for bottom_dialog_meds is invalid. Received: "));
                case 4:
                    if ("layout/bottom_dialog_normal_0".equals(tag)) {
                        return new TextRecyclerImageListBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for bottom_dialog_normal is invalid. Received: "));
                case 5:
                    if ("layout/dialog_fill_text_0".equals(tag)) {
                        return new FormSpinnerDetailBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for dialog_fill_text is invalid. Received: "));
                case 6:
                    if ("layout/dialog_message_item_0".equals(tag)) {
                        return new TextPairListBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for dialog_message_item is invalid. Received: "));
                case 7:
                    if ("layout/dialog_messages_0".equals(tag)) {
                        return new TextTripleRecyclerScrollBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for dialog_messages is invalid. Received: "));
                case 8:
                    if ("layout/dialog_record_summary_0".equals(tag)) {
                        return new TextTripleScrollBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for dialog_record_summary is invalid. Received: "));
                case 9:
                    if ("layout/dialog_webview_0".equals(tag)) {
                        return new ToolbarWebLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for dialog_webview is invalid. Received: "));
                case 10:
                    if ("layout/fragment_information_0".equals(tag)) {
                        return new PhotoViewBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for fragment_information is invalid. Received: "));
                case 11:
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new TimerRecordBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for fragment_record is invalid. Received: "));
                case 12:
                    if ("layout/fragment_results_0".equals(tag)) {
                        return new RecyclerRefreshBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for fragment_results is invalid. Received: "));
                case 13:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FrameLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for fragment_settings is invalid. Received: "));
                case 14:
                    if ("layout/item_bottom_dialog_0".equals(tag)) {
                        return new TextViewBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for item_bottom_dialog is invalid. Received: "));
                case 15:
                    if ("layout/item_edittext_bottom_dialog_0".equals(tag)) {
                        return new EditTextBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for item_edittext_bottom_dialog is invalid. Received: "));
                case 16:
                    if ("layout/item_result_0".equals(tag)) {
                        return new CardImageTextBinding(view);
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for item_result is invalid. Received: "));
                case 17:
                    if ("layout/widget_countdown_timer_0".equals(tag)) {
                        // Collects 7 views of the layout into slots found through viewIdMap. The
                        // constructor arguments below take those slots in a fixed order (4, 0, 2,
                        // 3, 5, 6, 1), so a change to viewIdMap's slot numbering has to be matched
                        // here.
                        Object[] mapBindings = ViewDataBinding.mapBindings(view, 7, SwitcherCardDetailBinding.viewIdMap);
                        SwitcherCardDetailBinding switcherCardDetailBinding = new SwitcherCardDetailBinding(view, (ViewSwitcher) mapBindings[4], (CardView) mapBindings[0], (TextView) mapBindings[2], (TextView) mapBindings[3], (ImageView) mapBindings[5], (ImageView) mapBindings[6], (TextView) mapBindings[1]);
                        // Marks every flag bit dirty while the binding is set up, before the
                        // card's tag is cleared and the binding is stored on the root view.
                        switcherCardDetailBinding.dirtyFlags = -1;
                        switcherCardDetailBinding.card.setTag(null);
                        // Stores the binding on the root view under R.id.dataBinding so it can
                        // later be read back from the view.
                        view.setTag(R.id.dataBinding, switcherCardDetailBinding);
                        // Resets the dirty flags to 1 under the binding's own lock and then asks
                        // for a rebind, so the first binding pass is scheduled before the object
                        // is returned.
                        synchronized (switcherCardDetailBinding) {
                            switcherCardDetailBinding.dirtyFlags = 1;
                        }
                        switcherCardDetailBinding.requestRebind();
                        return switcherCardDetailBinding;
                    }
                    throw new IllegalArgumentException(Text.concat(tag, "The tag for widget_countdown_timer is invalid. Received: "));
            }
        }
        // Reached only when the layout id has no entry in the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // No binding is ever built from several root views. The method returns null for an empty
        // array, an unknown layout or a tagged first view, and throws only when the first view of
        // a known layout has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
