/*
 * Builds a non-cancelable Material alert dialog around the dialog_fill_text layout. The second
 * input is prefilled with the given file name. The first input starts empty and is capped at three
 * characters. A spinner lists the gender_entries strings. A RecordClickListener of kind 2, given
 * the binding and this object, handles taps on errorText. The constructor creates the dialog but
 * does not show it.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.databinding.FormSpinnerBinding;
import ui.listeners.RecordClickListener;
import ui.listeners.RecordFragmentCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

public final class FileNameDialog {
   public final Context context;
   public final RecordFragmentCallback listener;
   public final AlertDialog dialog;

   public FileNameDialog(Context context, String fileName, RecordFragmentCallback listener) {
      this.context = context;
      this.listener = listener;
      LayoutInflater inflater = LayoutInflater.from(context);
      FormSpinnerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fill_text, null, false);
      binding.inputSecond.setText(fileName);
      TextView inputFirst = binding.inputFirst;
      inputFirst.setText("");
      // LengthFilter(3) rejects edits that would make the text longer than three characters, and
      // setFilters replaces whatever filters the layout had set.
      InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(3)};
      inputFirst.setFilters(filters);
      String[] entries = context.getResources().getStringArray(R.array.gender_entries);
      ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, entries);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      binding.spinner.setAdapter(adapter);
      RecordClickListener clickListener = new RecordClickListener(binding, 2, this);
      binding.errorText.setOnClickListener(clickListener);
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
      // not cancelable, content view is the inflated layout
      builder.setCancelable(false);
      builder.setView(binding.getRoot());
      this.dialog = builder.create();
   }
}
