package app.cpr;

import com.draravo.cprrecord.R;
import android.view.View;

import kotlin.text.StringsKt;
import ui.listeners.RecordStatusReporter;

/**
 * Confirm and cancel handler for InputFragment. Both kinds end by calling W() on the fragment.
 */
public final class ActionClickListener implements View.OnClickListener {
   // 0: confirm, otherwise cancel
   public final int kind;
   public final InputFragment fragment;

   public ActionClickListener(InputFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      InputFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            String current = fragment.currentText;
            String message;
            // When currentText is null or k_2.p0 holds for it, only originalText goes into the
            // message; otherwise both texts do.
            if (current != null && !StringsKt.isBlank(current)) {
               String original = fragment.originalText;
               String text = fragment.currentText;
               message = fragment.getString(R.string.med_message_dose, original, text);
            } else {
               String original = fragment.originalText;
               message = fragment.getString(R.string.med_message, original);
            }
            RecordStatusReporter reporter = fragment.callback;
            // The message is delivered only if a callback is set, but W() runs either way.
            if (reporter != null) {
               reporter.fragment.addMessage(message, true);
            }
            fragment.dismiss();
            break;
         default:
            fragment.dismiss();
      }
   }
}
