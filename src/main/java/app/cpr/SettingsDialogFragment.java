package app.cpr;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
public final class SettingsDialogFragment extends BottomSheetDialogFragment {
    public TextRecyclerBinding binding;
    public RecordStatusReporter listener;
    public final ValueSetterListener rhythmSetter;
    public final ValueSetterListener defibSetter;
    public final Lazy rhythmAdapter;
    public final Lazy defibAdapter;
    public String rhythmValue;
    public String defibValue;

    public SettingsDialogFragment() {
        // The setters are assigned before the adapter factories are built. The factories read
        // those fields when the lazy values first resolve.
        ValueSetterListener valueSetterListener = new ValueSetterListener(this, 1);
        this.rhythmSetter = valueSetterListener;
        ValueSetterListener valueSetterListener2 = new ValueSetterListener(this, 0);
        this.defibSetter = valueSetterListener2;
        AdapterFactory aa = new AdapterFactory(this, 1);
        this.rhythmAdapter = LazyKt.lazy(aa);
        AdapterFactory ba = new AdapterFactory(this, 0);
        this.defibAdapter = LazyKt.lazy(ba);
        // The defaults equal the first option in each list, so confirming without a pick sends "7"
        // and "20".
        this.rhythmValue = "7";
        this.defibValue = "20";
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        TextRecyclerBinding inflated = (TextRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_ett, viewGroup, false);
        binding = inflated;
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog window resizes when the keyboard
                // opens.
                window.setSoftInputMode(16);
            }
        }
        TextRecyclerBinding binding = this.binding;
        if (binding != null) {
            View viewRoot = binding.root;
            return viewRoot;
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
            requireContext();
            LinearLayoutManager firstList = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            // secondList shows the rhythm adapter, whose picks go to rhythmValue.
            RecyclerView secondList = binding.secondList;
            secondList.setLayoutManager(firstList);
            Lazy rhythmAdapter = this.rhythmAdapter;
            EttBottomDialogAdapter adapterPt = (EttBottomDialogAdapter) rhythmAdapter.getValue();
            secondList.setAdapter(adapterPt);

            requireContext();
            LinearLayoutManager secondList2 = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            // firstList shows the defib adapter, whose picks go to defibValue.
            RecyclerView firstList2 = binding.firstList;
            firstList2.setLayoutManager(secondList2);
            Lazy rhythmAdapter2 = this.defibAdapter;
            EttBottomDialogAdapter ettBottomDialogAdapter = (EttBottomDialogAdapter) rhythmAdapter2.getValue();
            firstList2.setAdapter(ettBottomDialogAdapter);

            EttBottomDialogAdapter ettBottomDialogAdapter2 = (EttBottomDialogAdapter) rhythmAdapter.getValue();

            TextItem textItem = new TextItem();
            textItem.text = "7";
            TextItem textItem2 = new TextItem();
            textItem2.text = "7.5";
            TextItem textItem3 = new TextItem();
            textItem3.text = "8";
            // Each list holds its fixed options followed by a FillTextItem of type 1.
            ListItem[] elements = new ListItem[]{textItem, textItem2, textItem3, new FillTextItem(1)};

            ettBottomDialogAdapter2.setItems(CollectionsKt.listOf(elements));
            EttBottomDialogAdapter ettBottomDialogAdapter10 = (EttBottomDialogAdapter) rhythmAdapter2.getValue();

            TextItem textItem4 = new TextItem();
            textItem4.text = "20";
            TextItem textItem5 = new TextItem();
            textItem5.text = "21";
            TextItem textItem6 = new TextItem();
            textItem6.text = "22";
            ListItem[] elements2 = new ListItem[]{textItem4, textItem5, textItem6, new FillTextItem(1)};

            ettBottomDialogAdapter10.setItems(CollectionsKt.listOf(elements2));
            TextRecyclerBinding binding2 = this.binding;
            if (binding2 != null) {
                Context context = requireContext();
                // firstText uses kind 0, which sends the values and dismisses. secondText uses
                // kind 1, which only dismisses.
                binding2.firstText.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
                Context context2 = requireContext();
                TextView mainText = binding2.secondText;
                mainText.setTextColor(ContextCompat.getColor(context2, R.color.default_color));
                final int firstKind = 0;
                SettingsDialogClickListener firstClickListener = new SettingsDialogClickListener(this, firstKind);
                TextView firstText = binding2.firstText;
                firstText.setOnClickListener(firstClickListener);
                SettingsDialogClickListener secondClickListener = new SettingsDialogClickListener(this, 1);
                mainText.setOnClickListener(secondClickListener);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
