/*
 * Touch handler for InputFragment's dose field that hides the cursor while a touch is in progress
 * and lets the fragment decide the field's state again once the finger lifts.
 */
package app.cpr;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTouchListener implements View.OnTouchListener {
   public final InputFragment fragment;
   public final AppCompatEditText editText;

   public EditTouchListener(InputFragment fragment, AppCompatEditText editText) {
      this.fragment = fragment;
      this.editText = editText;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      InputFragment fragment = this.fragment;
      TextView editText = this.editText;
      // Both branches return false, so the event is not consumed and the EditText still handles
      // it. updateInputState makes the cursor visible again only when the third option is
      // selected.
      if (MotionEvent.ACTION_UP == event.getAction()) {
         fragment.updateInputState();
         return false;
      } else {
         editText.setCursorVisible(false);
         return false;
      }
   }
}
