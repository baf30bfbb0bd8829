/*
 * Styles a preference list so each run of preferences between category headers looks like a card.
 * Rows next to a header get extra spacing, and each run gets a background drawable spanning its
 * visible rows. Thin lines separate the rows within a run. getItemOffsets works on one child view
 * at a time, while onDraw rescans the whole adapter on each pass to find the runs before drawing.
 * Both act only when the RecyclerView's adapter is a PreferenceGroupAdapter.
 */
package app.settings.ui;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CategoryDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Paint paint;
    public final int spacing;
    public final int inset;

    public CategoryDividerDecoration(RecyclerView recyclerView, Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.bg_preference_group);

        spacing = context.getResources().getDimensionPixelSize(R.dimen.preference_category_spacing);

        inset = context.getResources().getDimensionPixelSize(R.dimen.preference_divider_inset);

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.preference_divider));
        // Stroke width is one density-independent pixel in pixels, e.g. 3.0 on a screen with
        // density 3.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 1.0F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> baseAdapter = parent.getAdapter();
        // Any adapter other than PreferenceGroupAdapter leaves offsets and drawing untouched.
        PreferenceGroupAdapter adapter = (baseAdapter instanceof PreferenceGroupAdapter) ? (PreferenceGroupAdapter) baseAdapter : null;
        if (adapter == null) return;

        int position = parent.getChildAdapterPosition(view);

        // A view being removed or not yet bound has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;

        // Top spacing applies when the row directly follows a header, and bottom spacing when a
        // header directly follows it; a single row between two headers gets both.
        if (position > 0) {
            Preference prev = adapter.getItem(position - 1);
            if (prev instanceof PreferenceCategory) {
                outRect.top = spacing;
            }
        }

        if (position + 1 < adapter.getItemCount()) {
            Preference next = adapter.getItem(position + 1);
            if (next instanceof PreferenceCategory) {
                outRect.bottom = spacing;
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> baseAdapter = parent.getAdapter();
        PreferenceGroupAdapter adapter = (baseAdapter instanceof PreferenceGroupAdapter) ? (PreferenceGroupAdapter) baseAdapter : null;
        if (adapter == null) return;

        int childCount = parent.getChildCount();
        if (childCount == 0) return;

        // Ranges of adapter positions between category headers
        List<Pair> categoryBlocks = new ArrayList<>();
        int start = -1;
        int adapterSize = adapter.getItemCount();

        // Builds inclusive position ranges of non-category items; e.g. header, A, B, header, C
        // gives blocks (1,2) and (4,4), while consecutive headers produce no empty block.
        for (int i = 0; i < adapterSize; i++) {
            Preference pref = adapter.getItem(i);
            if (pref instanceof PreferenceCategory) {
                if (start != -1) {
                    categoryBlocks.add(new Pair(start, i - 1));
                    start = -1;
                }
            } else {
                if (start == -1) {
                    start = i;
                }
            }
        }
        // A run that reaches the end of the adapter is closed here, since no header follows it.
        if (start != -1) {
            categoryBlocks.add(new Pair(start, adapter.getItemCount() - 1));
        }

        // Separator lines are inset from the padded edges on both sides, while the background
        // spans the full padded width.
        float startX = parent.getPaddingLeft() + inset;
        float endX = parent.getWidth() - parent.getPaddingRight() - inset;

        for (Pair block : categoryBlocks) {
            int blockStart = (Integer) block.getFirst();
            int blockEnd = (Integer) block.getSecond();

            List<Pair> posViewPairs = new ArrayList<>();

            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;

            // Only attached children are scanned, so the background covers just the visible part
            // of a block; translationY is added so it follows rows while they move.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);

                if (pos < blockStart || pos > blockEnd) continue;

                int t = child.getTop() + (int) child.getTranslationY();
                int b = child.getBottom() + (int) child.getTranslationY();
                if (t < top) top = t;
                if (b > bottom) bottom = b;

                posViewPairs.add(new Pair(pos, child));
            }

            // Draw background divider
            if (top != Integer.MAX_VALUE && bottom != Integer.MIN_VALUE && divider != null) {
                divider.setBounds(
                        parent.getPaddingLeft(),
                        top,
                        parent.getWidth() - parent.getPaddingRight(),
                        bottom
                );
                divider.draw(c);
            }

            int idx = 0;
            // Sorting by adapter position puts rows in list order; idx counts sorted entries, so
            // each row but the last gets a line at its bottom edge, e.g. three visible rows give
            // two lines.
            for (Pair pair : CollectionsKt.sortedWith(posViewPairs, Comparator.comparingInt(p -> (Integer) p.getFirst()))) {
                int position = idx++;
                View view = (View) pair.getSecond();
                if (position < posViewPairs.size() - 1) {
                    // The line sits at the row's translated bottom, matching how the background
                    // bounds include translationY.
                    float y = view.getBottom() + view.getTranslationY();
                    c.drawLine(startX, y, endX, y, paint);
                }
            }
        }
    }
}
