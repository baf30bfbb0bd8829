package com.draravo.cprrecord.ui.widgets;

import androidx.core.content.res.ResourcesCompat;

import com.draravo.cprrecord.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/** A view filled with a solid color whose height and color can be set from XML attributes.
 * Without attributes it keeps its normal measured height and background. */
public final class DividerView extends View {

    public Integer color;
    public Integer size;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attributes, color and size stay null, so the normal background and measured
        // height are kept.
        if (attrs == null) return;
        Resources res = context.getResources();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        // The height comes from dividerViewSize; if it is absent, the dimension resource is used.
        this.size = ta.getDimensionPixelOffset(R.styleable.DividerView_dividerViewSize, res.getDimensionPixelOffset(R.dimen.divider_size));
        // API 23 and later resolve the color with the theme-aware call; older releases use the
        // plain Resources lookup.
        this.color = ta.getColor(R.styleable.DividerView_dividerViewColor, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(res, R.color.divider, null
        ) : res.getColor(R.color.divider));
        // The TypedArray must be recycled once both values are read.
        ta.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Integer color = this.color;
        if (color != null) {
            setBackgroundColor(color.intValue());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        Integer height = this.size;
        if (height != null) {
            // Only the height is replaced; the width keeps what super measured, and the parent's
            // height constraint is ignored.
            setMeasuredDimension(width, height.intValue());
        } else {
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
