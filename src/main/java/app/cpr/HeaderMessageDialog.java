/*
 * Shows a list of messages under a header in a non-cancelable dialog. The constructor inflates
 * dialog_messages, puts the header in thirdText, clears secondText, and attaches a vertical
 * LinearLayoutManager and a lazily created MessageAdapter to the recycler view. setMessages copies
 * startTimestamp and the new list into that same adapter and redraws it. So startTimestamp must be
 * set before setMessages is called for the adapter to see it. Tapping firstText dismisses the
 * dialog and then invokes the listener.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextTripleRecyclerBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import ui.listeners.RecordDialogFactory;

import java.util.List;

public final class HeaderMessageDialog {
   public final Context context;
   public final RecordDialogFactory listener;
   public final TextTripleRecyclerBinding binding;
   public final Lazy adapterLazy;
   public final AlertDialog dialog;
   /**
    * May stay null; the adapter only receives it at the next setMessages call, so later changes
    * have no effect until then.
    */
   public Long startTimestamp;

   public HeaderMessageDialog(Context context, String header, RecordDialogFactory listener) {
      this.context = context;
      this.listener = listener;
      LayoutInflater inflater = LayoutInflater.from(context);
      TextTripleRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_messages, null, false);
      this.binding = binding;
      MessageAdapterFactory factory = MessageAdapterFactory.INSTANCE;
      this.adapterLazy = LazyKt.lazy(factory);
      binding.thirdText.setText(header);
      binding.secondText.setText("");
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      // Reading the lazy here creates the adapter during construction, so setMessages always
      // updates the instance already attached to the list.
      recyclerView.setAdapter((MessageAdapter)this.adapterLazy.getValue());
      View.OnClickListener clickListener = view -> close();
      binding.firstText.setOnClickListener(clickListener);
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
      // not cancelable, content view is the inflated layout
      builder.setCancelable(false);
      builder.setView(binding.getRoot());
      this.dialog = builder.create();
   }

   /**
    * The only way out of the dialog: dismisses it, then runs the listener.
    */
   private void close() {
      dialog.dismiss();
      listener.invoke();
   }

   public final void setMessages(List messages) {
      MessageAdapter adapter = (MessageAdapter)this.adapterLazy.getValue();
      adapter.startTimestamp = this.startTimestamp;
      adapter.messages = messages;
      // notify the adapter's observers that the data set changed
      adapter.notifyDataSetChanged();
   }
}
