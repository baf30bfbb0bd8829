package app.results;

import B0.K;
import B0.U_2;
import B0.s0_2;

import T1.A_2;
import T1.O0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.draravo.cprrecord.data.models.CprRecord;
import com.google.android.gms.internal.measurement.I1_2;

import app.databinding.ImageTextBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Rows come from differ.f. Both a() and d() read that list, so the count and the bound items
 * always match.
 */
public final class RecordAdapter extends U_2 {
    public final B0.f_2 differ;
    public final O0_2 listener;

    public RecordAdapter(O0_2 listener) {
        super();
        d4.i_2.e(listener, "listener");
        A_2 diffCallback = new A_2(25);
        K listListener = new K(this);
        Object mainThreadExecutor = B0.f_2.h;
        m3.d_2 updateCallback = new m3.d_2(2, this);
        // lazily create the shared background executor for diffing
        synchronized (B0.c_2.a) {
            if (B0.c_2.b == null) {
                B0.c_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executorService = B0.c_2.b;
        this.differ = new B0.f_2(updateCallback, new I1_2(executorService, 2, diffCallback));
        this.differ.d.add(listListener);
        this.listener = listener;
    }

    @Override // B0.U_2
    public final int a() {
        return this.differ.f.size();
    }

    @Override // B0.U_2
    public final void d(s0_2 viewHolder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
        // position must be below a(), which is the size of this same list.
        Object item = this.differ.f.get(position);
        d4.i_2.d(item, "getItem(...)");
        CprRecord cprRecord = (CprRecord) item;
        ImageTextBinding imageTextBinding = recordViewHolder.binding;
        imageTextBinding.textFirst.setText(cprRecord.getFileName());
        imageTextBinding.textSecond.setText(cprRecord.getStartTime());
        RecordAdapter recordAdapter = recordViewHolder.adapter;
        // New listeners are made on every bind, so a recycled row acts on the record it now shows.
        // Mode 3 falls to the default branch and opens the delete prompt.
        imageTextBinding.l.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 0));
        imageTextBinding.imageSecond.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 1));
        imageTextBinding.imageThird.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 2));
        imageTextBinding.imageFirst.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 3));
    }

    @Override // B0.U_2
    public final s0_2 e(ViewGroup parent, int viewType) {
        d4.i_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int noIncludeId = ImageTextBinding.NO_INCLUDE_ID;
        ImageTextBinding imageTextBinding = (ImageTextBinding) Y.b_2.b(inflater, 2131558464, parent, false);
        d4.i_2.d(imageTextBinding, "inflate(...)");
        return new RecordViewHolder(this, imageTextBinding);
    }
}
