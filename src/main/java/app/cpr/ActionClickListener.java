package app.cpr;

import com.draravo.cprrecord.R;
import android.view.View;

import kotlin.text.StringsKt;
import ui.listeners.RecordStatusReporter;

/**
 * Confirm and cancel handler for InputFragment. Both kinds end by calling dismiss() on the fragment.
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
            String current = fragment.doseText;
            String message;
            // When doseText is null or StringsKt.isBlank holds for it, only drugName goes into the
            // message; otherwise both texts do.
            if (current != null && !StringsKt.isBlank(current)) {
               String drug = fragment.drugName;
               String dose = fragment.doseText;
               message = fragment.getString(R.string.med_message_dose, drug, dose);
            } else {
               String drug = fragment.drugName;
               message = fragment.getString(R.string.med_message, drug);
            }
            RecordStatusReporter reporter = fragment.callback;
            // The message is delivered only if a callback is set, but dismiss() runs either way.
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
