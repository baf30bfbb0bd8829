/*
 * Bottom-sheet picker for a medication entry. A wrapping Flexbox list shows five option strings
 * plus a fill item, and a numeric field below it takes a dose. dispatcher stores a picked value in
 * drugName and calls updateInputState. That method enables the dose field only for the third
 * option; otherwise it disables and empties the field. InputTextWatcher copies typed text into
 * doseText, and ActionClickListener reads drugName and doseText on confirm. onCreateView must run
 * before onViewCreated and updateInputState, since all three read binding and throw if it is
 * unset.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchRecyclerBinding;
import app.factory.ComponentFactory;
import com.google.android.flexbox.FlexboxLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.databinding.DataBindingUtil;
import com.google.android.flexbox.FlexboxItemDecoration;
import androidx.core.content.ContextCompat;
import com.google.android.flexbox.FlexWrap;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;
import ui.listeners.RecordStatusReporter;

import java.util.Objects;

/**
 * Option list plus a numeric input. Confirm sends callback a message built from drugName and
 * doseText.
 */
public final class InputFragment extends BottomSheetDialogFragment {
   /**
    * Set in onCreateView; every later access checks it and throws an uninitialized-property error
    * while it is null.
    */
   public SearchRecyclerBinding binding;
   /**
    * Receives the confirm message; when it is null, confirm only dismisses the sheet.
    */
   public RecordStatusReporter callback;
   /**
    * Set to the first option in onViewCreated, so confirming without a pick reports that option.
    */
   public String drugName;
   /**
    * Each value first sets drugName, then re-runs updateInputState, which either enables the dose
    * field or clears both it and doseText.
    */
   public final ValueListener dispatcher = value -> {
      drugName = value;
      updateInputState();
   };
   /**
    * Null until the watcher first fires, and reset to null whenever the field is disabled.
    */
   public String doseText;
   /**
    * ComponentFactory(8, this) builds the EttBottomDialogAdapter on the first getValue call. That
    * same instance is both attached to the list and filled with items in onViewCreated.
    */
   public final Lazy adapterLazy;

   public InputFragment() {
      ComponentFactory factory = new ComponentFactory(8, this);
      this.adapterLazy = LazyKt.lazy(factory);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      SearchRecyclerBinding inflated = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_meds, group, false);
      this.binding = inflated;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // ADJUST_RESIZE resizes the sheet's window to fit above the soft keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         }
      }

      SearchRecyclerBinding current = this.binding;
      if (current != null) {
         return current.getRoot();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      // Set before the list is built, so the starting selection is the first option.
      this.drugName = this.getString(R.string.med_option_1);
      SearchRecyclerBinding binding = this.binding;
      if (binding != null) {
         FlexboxLayoutManager manager = new FlexboxLayoutManager(this.requireContext());
         // WRAP lets the option items flow onto new lines instead of staying in a single row.
         manager.setFlexWrap(FlexWrap.WRAP);
         RecyclerView recyclerView = binding.recyclerView;
         recyclerView.setLayoutManager(manager);
         FlexboxItemDecoration decoration = new FlexboxItemDecoration(this.requireContext());
         decoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
         Drawable divider = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.list_divider);
         // A missing list_divider drawable ends setup with IllegalArgumentException, before any
         // adapter, item or listener is attached.
         if (divider != null) {
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
            Lazy lazy = this.adapterLazy;
            recyclerView.setAdapter((EttBottomDialogAdapter)lazy.getValue());
            EttBottomDialogAdapter adapter = (EttBottomDialogAdapter)lazy.getValue();
            String text = this.getString(R.string.med_option_1);
            TextItem firstItem = new TextItem();
            firstItem.text = text;
            text = this.getString(R.string.med_option_2);
            TextItem secondItem = new TextItem();
            secondItem.text = text;
            text = this.getString(R.string.med_option_3);
            TextItem thirdItem = new TextItem();
            thirdItem.text = text;
            text = this.getString(R.string.med_option_4);
            TextItem fourthItem = new TextItem();
            fourthItem.text = text;
            text = this.getString(R.string.med_option_5);
            TextItem fifthItem = new TextItem();
            fifthItem.text = text;
            FillTextItem fillItem = new FillTextItem(2);
            // Six items in all: the five option TextItems in order, then one FillTextItem.
            adapter.setItems(CollectionsKt.listOf(new ListItem[]{firstItem, secondItem, thirdItem, fourthItem, fifthItem, fillItem}));
            binding = this.binding;
            if (binding != null) {
               AppCompatEditText input = binding.searchInput;
               String hint = input.getContext().getString(R.string.hint_enter_dose);
               input.setHint(hint);
               // TYPE_CLASS_NUMBER limits the field to digits and brings up a numeric keyboard.
               input.setInputType(InputType.TYPE_CLASS_NUMBER);
               input.setText("");
               // drugName still holds the first option here, so the field starts disabled and
               // doseText starts null.
               this.updateInputState();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  int color = ContextCompat.getColor(this.requireContext(), R.color.light_gray);
                  TextView confirmText = binding.titleText;
                  confirmText.setTextColor(color);
                  color = ContextCompat.getColor(this.requireContext(), R.color.default_color);
                  TextView cancelText = binding.subtitleText;
                  cancelText.setTextColor(color);
                  // titleText is confirm and subtitleText is cancel, matching ActionClickListener
                  // kinds 0 and 1.
                  confirmText.setOnClickListener(new ActionClickListener(this, 0));
                  cancelText.setOnClickListener(new ActionClickListener(this, 1));
                  input = binding.searchInput;
                  input.setOnTouchListener(new EditTouchListener(this, input));
                  // The watcher is added last, so the setText calls above never reach doseText.
                  input.addTextChangedListener(new InputTextWatcher(1, this));
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            throw new IllegalArgumentException("Drawable cannot be null.");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Enables the input only while drugName equals the third option's string. Otherwise it
    * disables the input and clears both the field and doseText.
    */
   public final void updateInputState() {
      String selected = this.drugName;
      // Objects.equals tolerates a null drugName, which then takes the disabling branch.
      if (Objects.equals(selected, this.getString(R.string.med_option_3))) {
         SearchRecyclerBinding binding = this.binding;
         if (binding != null) {
            AppCompatEditText input = binding.searchInput;
            input.setTextColor(ContextCompat.getColor(input.getContext(), R.color.light_gray));
            input.setBackground(ContextCompat.getDrawable(input.getContext(), R.drawable.bg_item_selected));
            // The cursor is set visible explicitly because EditTouchListener hides it on every
            // touch event other than ACTION_UP.
            input.setCursorVisible(true);
            input.setEnabled(true);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      SearchRecyclerBinding binding = this.binding;
      if (binding != null) {
         AppCompatEditText input = binding.searchInput;
         input.setTextColor(ContextCompat.getColor(input.getContext(), R.color.default_color));
         input.setBackground(ContextCompat.getDrawable(input.getContext(), R.drawable.bg_item_unselected));
         input.setCursorVisible(false);
         input.setEnabled(false);
         // Clearing the text fires the watcher, which stores an empty string. The next line resets
         // doseText to null.
         input.setText(null);
         this.doseText = null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
