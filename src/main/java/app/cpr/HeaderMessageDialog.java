package app.cpr;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextTripleRecyclerBinding;
import R3.i_2;
import Y.b_2;
import kotlin.jvm.internal.Intrinsics;
import E1.x_2;
import g.h;
import g.l_2;
import ui.listeners.RecordDialogFactory;

import java.util.List;

/**
 * Dialog that cannot be cancelled, showing a header and a message list. It is only built here,
 * never shown.
 */
public final class HeaderMessageDialog {
   public final Context context;
   public final RecordDialogFactory listener;
   public final TextTripleRecyclerBinding binding;
   public final i_2 adapterLazy;
   public final l_2 dialog;
   /**
    * Copied into the adapter as startTimestamp on every setMessages call, so it must be set before
    * that call.
    */
   public Long selectedId;

   public HeaderMessageDialog(Context context, String header, RecordDialogFactory listener) {
      Intrinsics.checkNotNullParameter(header, "header");
      this.context = context;
      this.listener = listener;
      LayoutInflater inflater = LayoutInflater.from(context);
      TextTripleRecyclerBinding binding = (TextTripleRecyclerBinding)b_2.b(inflater, 2131558451, null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.binding = binding;
      AdapterFactory2 factory = AdapterFactory2.INSTANCE;
      this.adapterLazy = new i_2(factory);
      binding.thirdText.setText(header);
      binding.secondText.setText("");
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.getContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(1));
      recyclerView.setAdapter((MessageAdapter)this.adapterLazy.getValue());
      com.google.android.material.datepicker.k_2 clickListener = new com.google.android.material.datepicker.k_2(2, this);
      binding.firstText.setOnClickListener(clickListener);
      x_2 builder = new x_2(context);
      h params = (h)builder.o;
      // not cancelable, content view is the inflated layout
      params.k = false;
      params.p = binding.l;
      this.dialog = builder.b();
   }

   /**
    * Replaces the list and refreshes every row. The adapter holds the caller's list itself, so
    * later edits to it appear on the next refresh.
    */
   public final void setMessages(List messages) {
      Intrinsics.checkNotNullParameter(messages, "messages");
      i_2 lazy = this.adapterLazy;
      ((MessageAdapter)lazy.getValue()).startTimestamp = this.selectedId;
      MessageAdapter adapter = (MessageAdapter)lazy.getValue();
      adapter.messages = messages;
      // notify the adapter's observers that the data set changed
      adapter.a_3.b();
   }
}
