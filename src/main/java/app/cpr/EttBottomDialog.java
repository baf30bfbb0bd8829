/*
 * Bottom sheet with two horizontal rows of fixed text options, plus a confirm text and a cancel
 * text. The constructor creates two ValueSetterListener objects of kinds 1 and 0, and two lazy
 * adapters whose AdapterFactory kinds match them. onCreateView inflates the binding; onViewCreated
 * then resolves the adapters, gives each row its options and wires the footer texts to
 * EttDialogClickListener. sizeValue and depthValue hold the current picks. The confirm click reads
 * them together with listener, which must be set from outside before a message can be sent.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextRecyclerBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.content.ContextCompat;

import runtime.NullChecks;

import ui.listeners.RecordStatusReporter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Bottom dialog with two option lists, whose choices are written back through the setters. The
 * firstText click sends both current values.
 */
public final class EttBottomDialog extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView; both lifecycle methods read it back and throw through NullChecks
     * when it is null, so nothing may use it before the view is created.
     */
    public TextRecyclerBinding binding;
    /**
     * Set by whoever shows the dialog; its fragment's addMessage receives the composed text when
     * confirm is tapped.
     */
    public RecordStatusReporter listener;
    public final ValueSetterListener sizeSetter;
    public final ValueSetterListener depthSetter;
    /**
     * Resolved in onViewCreated and cast to EttBottomDialogAdapter there, so the factory must
     * return that type; later reads give the same adapter.
     */
    public final Lazy sizeAdapter;
    public final Lazy depthAdapter;
    /**
     * Kept as strings and passed unparsed as format arguments, so the message shows an option's
     * text exactly as listed, for example "7.5".
     */
    public String sizeValue;
    public String depthValue;

    public EttBottomDialog() {
        // The setters are assigned before the adapter factories are built. The factories read
        // those fields when the lazy values first resolve.
        ValueSetterListener sizeListener = new ValueSetterListener(this, 1);
        this.sizeSetter = sizeListener;
        ValueSetterListener depthListener = new ValueSetterListener(this, 0);
        this.depthSetter = depthListener;
        // Kind 1 builds the size adapter and kind 0 the depth adapter, the same kinds as the two
        // setters above.
        AdapterFactory sizeFactory = new AdapterFactory(this, 1);
        this.sizeAdapter = LazyKt.lazy(sizeFactory);
        AdapterFactory depthFactory = new AdapterFactory(this, 0);
        this.depthAdapter = LazyKt.lazy(depthFactory);
        // The defaults equal the first option in each list, so confirming without a pick sends "7"
        // and "20".
        this.sizeValue = "7";
        this.depthValue = "20";
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        TextRecyclerBinding inflated = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_ett, viewGroup, false);
        binding = inflated;
        // getDialog is null until the dialog exists, so the soft-input mode is set only when both
        // the dialog and its window are present.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ADJUST_RESIZE is set, so the dialog window resizes when the keyboard
                // opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        TextRecyclerBinding binding = this.binding;
        if (binding != null) {
            return binding.root;
        }
        NullChecks.throwUninitialized("binding");
        // Reached only if binding is still null after the assignment above; it throws instead of
        // returning a view.
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextRecyclerBinding binding = this.binding;
        if (binding != null) {
            LinearLayoutManager sizeLayout = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            // secondList shows the size adapter, whose picks go to sizeValue.
            RecyclerView sizeList = binding.secondList;
            sizeList.setLayoutManager(sizeLayout);
            Lazy sizeAdapter = this.sizeAdapter;
            EttBottomDialogAdapter sizeListAdapter = (EttBottomDialogAdapter) sizeAdapter.getValue();
            sizeList.setAdapter(sizeListAdapter);

            LinearLayoutManager depthLayout = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            // firstList shows the depth adapter, whose picks go to depthValue.
            RecyclerView depthList = binding.firstList;
            depthList.setLayoutManager(depthLayout);
            Lazy depthAdapter = this.depthAdapter;
            EttBottomDialogAdapter depthListAdapter = (EttBottomDialogAdapter) depthAdapter.getValue();
            depthList.setAdapter(depthListAdapter);


            // The options are built anew each time the view is created, while sizeValue and
            // depthValue live on the fragment and keep their last values.
            TextItem textItem = new TextItem();
            textItem.text = "7";
            TextItem textItem2 = new TextItem();
            textItem2.text = "7.5";
            TextItem textItem3 = new TextItem();
            textItem3.text = "8";
            // Each list holds its fixed options followed by a FillTextItem of type 1.
            ListItem[] sizeOptions = new ListItem[]{textItem, textItem2, textItem3, new FillTextItem(1)};

            // listOf keeps array order, so the FillTextItem is always the last row, after the
            // three text options.
            sizeListAdapter.setItems(CollectionsKt.listOf(sizeOptions));

            TextItem textItem4 = new TextItem();
            textItem4.text = "20";
            TextItem textItem5 = new TextItem();
            textItem5.text = "21";
            TextItem textItem6 = new TextItem();
            textItem6.text = "22";
            ListItem[] depthOptions = new ListItem[]{textItem4, textItem5, textItem6, new FillTextItem(1)};

            depthListAdapter.setItems(CollectionsKt.listOf(depthOptions));
            // binding is read again rather than reusing the local; a null here throws the same way
            // as the outer check.
            TextRecyclerBinding binding2 = this.binding;
            if (binding2 != null) {
                Context context = requireContext();
                // firstText uses kind 0, which sends the values and dismisses. secondText uses
                // kind 1, which only dismisses.
                binding2.firstText.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
                TextView cancelText = binding2.secondText;
                cancelText.setTextColor(ContextCompat.getColor(context, R.color.default_color));
                EttDialogClickListener confirmListener = new EttDialogClickListener(this, 0);
                TextView confirmText = binding2.firstText;
                confirmText.setOnClickListener(confirmListener);
                EttDialogClickListener cancelListener = new EttDialogClickListener(this, 1);
                cancelText.setOnClickListener(cancelListener);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            // Reached when onViewCreated runs without a binding from onCreateView; nothing is
            // wired and the call throws.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
