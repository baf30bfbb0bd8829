/*
 * TextWatcher that acts only after an edit and passes on the whole text as a String. Kind 0
 * forwards it to an EttBottomDialogAdapter's listener; any other kind stores it in an
 * InputFragment's doseText.
 */
package app.cpr;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
   // 0: target is an EttBottomDialogAdapter, otherwise an InputFragment
   public final int kind;
   public final Object target;

   public InputTextWatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.kind) {
         case 0:
            ((EttBottomDialogAdapter)this.target).listener.onTextInput(String.valueOf(editable));
            return;
         default:
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            String text = String.valueOf(editable);
            ((InputFragment)this.target).doseText = text;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
