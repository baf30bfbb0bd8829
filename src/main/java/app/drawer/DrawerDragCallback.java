package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drag.DragHelper;

import helpers.CallbackBase;

import recycler.TaskRunnable;

public final class DrawerDragCallback extends CallbackBase {
    public DragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final TaskRunnable peekRunnable;
    /**
     * 3 (Gravity.LEFT) or 5 (Gravity.RIGHT). Any value other than 3 is handled as the right side
     * below.
     */
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new TaskRunnable(15, this);
        this.gravity = gravity;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        drawerLayout.getClass();
        return DrawerLayout.p(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        View drawerView;
        DrawerLayout drawerLayout2 = drawerLayout;
        // Edge flag bit 1 selects gravity 3. Any other edge selects gravity 5.
        if ((edgeFlags & 1) == 1) {
            drawerView = drawerLayout2.f(3);
        } else {
            drawerView = drawerLayout2.f(5);
        }
        // The view is captured for the touching pointer only when it exists and j returns 0.
        if (drawerView != null && drawerLayout2.j(drawerView) == 0) {
            dragHelper.captureChildView(drawerView, pointerId);
        }
    }

    @Override
    public final void schedulePeek() {
        TaskRunnable runnable = peekRunnable;
        final DrawerLayout drawerLayout2 = drawerLayout;
        // The peek runnable runs after a 160 ms delay, not straight away.
        drawerLayout2.postDelayed(runnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int activePointerId) {
        ((DrawerLayoutParams) view.getLayoutParams()).isPeeking = false;
        int ownGravity = gravity;
        final int otherGravity;
        if (ownGravity == 3) {
            otherGravity = 5;
        } else {
            otherGravity = 3;
        }
        final DrawerLayout drawerLayout2 = drawerLayout;
        final View otherDrawer = drawerLayout2.f(otherGravity);
        if (otherDrawer != null) {
            // Capturing one drawer passes the drawer on the opposite side to c.
            drawerLayout2.c(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        final View view = dragHelper.capturedView;
        drawerLayout.x(view, state);
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        int width = view.getWidth();
        DrawerLayout drawerLayout2 = drawerLayout;
        float visibleWidth;
        if (drawerLayout2.b(view, 3)) {
            // Visible width gives the offset. A 300 px left drawer at left -120 shows 180 px
            // (0.6). A right drawer at left 900 in a 1080 px parent also shows 180 px.
            visibleWidth = (float) (left + width);
        } else {
            visibleWidth = drawerLayout2.getWidth() - left;
        }
        float offset = visibleWidth / width;
        drawerLayout2.u(view, offset);
        int visibility;
        // At offset 0 the drawer becomes INVISIBLE (4). Any visible part makes it VISIBLE (0).
        if (offset == 0.0f) {
            visibility = 4;
        } else {
            visibility = 0;
        }
        view.setVisibility(visibility);
        drawerLayout2.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        DrawerLayout drawerLayout2 = drawerLayout;
        drawerLayout2.getClass();
        float offset = ((DrawerLayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        int left;
        if (drawerLayout2.b(view, 3)) {
            // A left drawer opens (left 0) on a rightward fling, or with zero velocity when more
            // than half is shown. Otherwise it settles at -width. The right drawer mirrors this.
            left = !(xVelocity > 0.0f) && (xVelocity != 0.0f || !(offset > 0.5f)) ? -width : 0;
        } else {
            int parentWidth = drawerLayout2.getWidth();
            left = xVelocity < 0.0f || xVelocity == 0.0f && offset > 0.5f ? parentWidth - width : parentWidth;
        }
        dragHelper.settleCapturedViewAt(left, view.getTop());
        drawerLayout2.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        DrawerLayout drawerLayout2 = drawerLayout;
        boolean z = DrawerLayout.p(view);
        if (z) {
            // Capture needs p to hold, the view to match this callback's gravity, and j to return
            // 0.
            if (!drawerLayout2.b(view, this.gravity)) {
                z = false;
            } else {
                if (drawerLayout2.j(view) == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        final DrawerLayout drawerLayout2 = drawerLayout;
        if (drawerLayout2.b(view, 3)) {
            final int minLeft = -view.getWidth();
            // A left drawer is held within [-width, 0], between fully hidden and fully open.
            return Math.max(minLeft, Math.min(left, 0));
        }
        final int parentWidth = drawerLayout2.getWidth();
        final int viewWidth = view.getWidth();
        // A right drawer is held within [parentWidth - width, parentWidth]. For example, parent
        // 1080 and width 300 give [780, 1080].
        return Math.max(parentWidth - viewWidth, Math.min(left, parentWidth));
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical drags are locked to the current top.
        return view.getTop();
    }
}
