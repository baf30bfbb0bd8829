package app.cpr;

import T1.O0_2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchRecyclerBinding;
import app.factory.ComponentFactory;
import com.google.android.flexbox.FlexboxLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import R3.i_2;
import Y.f_2;
import A1.d_2;
import B2.b_2;
import F.a_2;
import c2.l_2;
import S3.k_2;
import ui.listeners.RecordStatusReporter;

/**
 * Option list plus a numeric input. Confirm sends callback a message built from originalText and
 * currentText.
 */
public final class InputFragment extends l_2 {
   public SearchRecyclerBinding binding;
   public RecordStatusReporter callback;
   /**
    * The selected option's string. It starts as the first option, and updateInputState compares it
    * with the third option's string.
    */
   public String originalText;
   public final O0_2 dispatcher = new O0_2(22, this);
   /**
    * Last text seen by InputTextWatcher; reset to null whenever the input is disabled.
    */
   public String currentText;
   public final i_2 adapterLazy;

   public InputFragment() {
      ComponentFactory factory = new ComponentFactory(8, this);
      this.adapterLazy = new i_2(factory);
   }

   @Override
   public final View A(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      SearchRecyclerBinding inflated = (SearchRecyclerBinding)f_2.h0(inflater, 2131558431, group, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      Dialog dialog = this.w0;
      // Skipped when there is no dialog or no window, leaving the soft-input mode unchanged.
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 16 == SOFT_INPUT_ADJUST_RESIZE
            window.setSoftInputMode(16);
         }
      }

      f_2 current = this.binding;
      if (current != null) {
         View root = current.l;
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void L(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Must be set before updateInputState runs below, because that method reads it.
      this.originalText = this.m(2132017190);
      SearchRecyclerBinding binding = this.binding;
      if (binding != null) {
         FlexboxLayoutManager manager = new FlexboxLayoutManager(this.P());
         manager.c1();
         RecyclerView recyclerView = binding.recyclerView;
         recyclerView.setLayoutManager(manager);
         d_2 decoration = new d_2(this.P());
         decoration.b = 1;
         Drawable divider = a_2.b(recyclerView.getContext(), 2131230842);
         // A missing divider drawable throws instead of leaving the list without a decoration.
         if (divider != null) {
            decoration.a = divider;
            recyclerView.g(decoration);
            i_2 lazy = this.adapterLazy;
            recyclerView.setAdapter((EttBottomDialogAdapter)lazy.getValue());
            EttBottomDialogAdapter adapter = (EttBottomDialogAdapter)lazy.getValue();
            String text = this.m(2132017190);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextItem firstItem = new TextItem();
            firstItem.text = text;
            text = this.m(2132017189);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextItem secondItem = new TextItem();
            secondItem.text = text;
            text = this.m(2132017297);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextItem thirdItem = new TextItem();
            thirdItem.text = text;
            text = this.m(2132017206);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextItem fourthItem = new TextItem();
            fourthItem.text = text;
            text = this.m(2132017411);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextItem fifthItem = new TextItem();
            fifthItem.text = text;
            FillTextItem fillItem = new FillTextItem(2);
            // Rows appear in this order. The third string is also the one updateInputState checks,
            // so reordering does not change which option enables the input.
            adapter.setItems(k_2.U(new ListItem[]{firstItem, secondItem, thirdItem, fourthItem, fifthItem, fillItem}));
            binding = this.binding;
            if (binding != null) {
               AppCompatEditText input = binding.searchInput;
               String hint = input.getContext().getString(2132017270);
               input.setHint(hint);
               // 2 == InputType.TYPE_CLASS_NUMBER
               input.setInputType(2);
               // Start empty. updateInputState then disables the field unless the third option is
               // already selected.
               input.setText("");
               this.updateInputState();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  int color = b_2.q(this.P(), 2131099686);
                  TextView titleText = binding.titleText;
                  titleText.setTextColor(color);
                  color = b_2.q(this.P(), 2131099685);
                  TextView subtitleText = binding.subtitleText;
                  subtitleText.setTextColor(color);
                  // The title confirms and the subtitle cancels, matching ActionClickListener
                  // kinds 0 and 1.
                  titleText.setOnClickListener(new ActionClickListener(this, 0));
                  subtitleText.setOnClickListener(new ActionClickListener(this, 1));
                  input = binding.searchInput;
                  input.setOnTouchListener(new EditTouchListener(this, input));
                  // The watcher is added last, so the setText calls above never reach currentText.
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
    * Enables the input only while originalText equals the third option's string. Otherwise it
    * disables the input and clears both the field and currentText.
    */
   public final void updateInputState() {
      String selected = this.originalText;
      if (Intrinsics.areEqual(selected, this.m(2132017297))) {
         SearchRecyclerBinding binding = this.binding;
         if (binding != null) {
            AppCompatEditText input = binding.searchInput;
            input.setTextColor(b_2.q(input.getContext(), 2131099686));
            input.setBackground(a_2.b(input.getContext(), 2131230848));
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
         input.setTextColor(b_2.q(input.getContext(), 2131099685));
         input.setBackground(a_2.b(input.getContext(), 2131230847));
         input.setCursorVisible(false);
         input.setEnabled(false);
         // Clearing the text fires the watcher, which stores an empty string. The next line resets
         // currentText to null.
         input.setText(null);
         this.currentText = null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
