/*
 * ViewDragHelper callback that drags the drawer on one side horizontally, with the side fixed by
 * gravity. A drag starts when an unlocked drawer on that side is captured or when an edge is
 * touched. Capturing closes the opposite drawer. Each move shows or hides the drawer by how much
 * of it is on screen, and release settles it fully open or closed. dragHelper must be assigned
 * before edge touches, drag-state changes or releases arrive.
 */
package app.drawer;

import android.view.Gravity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import recycler.TaskRunnable;

public final class DrawerDragCallback extends ViewDragHelper.Callback {
    /**
     * Assigned from outside after construction; it is null until then.
     */
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    /**
     * Posted with a 160 ms delay by schedulePeek.
     */
    public final TaskRunnable peekRunnable;
    /**
     * Side handled by this callback; onViewCaptured treats any value other than Gravity.LEFT as
     * the right side.
     */
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new TaskRunnable(15, this);
        this.gravity = gravity;
    }

    // DrawerLayout keeps these lookups to itself; they are repeated here with its public API.
    private static int absoluteGravity(View view) {
        // Resolves relative gravity with the view's layout direction, so START becomes LEFT in
        // left-to-right layouts and RIGHT in right-to-left ones.
        int childGravity = ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(childGravity, view.getLayoutDirection());
    }

    /**
     * Views whose absolute gravity has neither the LEFT nor the RIGHT bit, such as the content
     * view, are not drawers.
     */
    private static boolean isDrawerView(View view) {
        int absGravity = absoluteGravity(view);
        return (absGravity & Gravity.LEFT) != 0 || (absGravity & Gravity.RIGHT) != 0;
    }

    /**
     * True only when every bit of checkFor is present.
     */
    private static boolean checkDrawerViewAbsoluteGravity(View view, int checkFor) {
        return (absoluteGravity(view) & checkFor) == checkFor;
    }

    private static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (checkDrawerViewAbsoluteGravity(child, gravity)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // A drawer may be dragged across its full width; any other view reports no horizontal
        // range.
        return isDrawerView(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        View drawerView;
        DrawerLayout layout = drawerLayout;
        // Any edge other than the left one, top and bottom included, looks up the right drawer.
        if ((edgeFlags & ViewDragHelper.EDGE_LEFT) == ViewDragHelper.EDGE_LEFT) {
            drawerView = findDrawerWithGravity(layout, Gravity.LEFT);
        } else {
            drawerView = findDrawerWithGravity(layout, Gravity.RIGHT);
        }
        // The view is captured for the touching pointer only when it exists and getDrawerLockMode returns 0.
        if (drawerView != null && layout.getDrawerLockMode(drawerView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            dragHelper.captureChildView(drawerView, pointerId);
        }
    }

    public final void schedulePeek() {
        TaskRunnable runnable = peekRunnable;
        final DrawerLayout layout = drawerLayout;
        layout.postDelayed(runnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int activePointerId) {
        ((DrawerLayoutParams) view.getLayoutParams()).isPeeking = false;
        // The opposite side comes from gravity: LEFT gives RIGHT, and anything else gives LEFT.
        int ownGravity = gravity;
        final int otherGravity;
        if (ownGravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        } else {
            otherGravity = Gravity.LEFT;
        }
        final DrawerLayout layout = drawerLayout;
        final View otherDrawer = findDrawerWithGravity(layout, otherGravity);
        if (otherDrawer != null) {
            // Capturing one drawer passes the drawer on the opposite side to closeDrawer.
            layout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        final View view = dragHelper.getCapturedView();
    }

    public final void onViewPositionChanged(View view, int left, int top) {
        int width = view.getWidth();
        DrawerLayout layout = drawerLayout;
        float visibleWidth;
        if (checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            visibleWidth = (float) (left + width);
        } else {
            visibleWidth = layout.getWidth() - left;
        }
        // The offset is visible width over full width. Example: a left drawer 300 wide at left
        // -100 shows 200, an offset of about 0.67, so it is VISIBLE. At left -300 the offset is 0,
        // and it becomes INVISIBLE.
        float offset = visibleWidth / width;
        int visibility;
        if (offset == 0.0f) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
        layout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        DrawerLayout layout = drawerLayout;
        float offset = ((DrawerLayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        int left;
        // Velocity decides first: a fling toward the open side opens the drawer, and any fling the
        // other way closes it. Only at zero velocity does position decide, opening when more than
        // half is on screen. Example: a left drawer at onScreen 0.9 with xVelocity -20 settles at
        // -width; at 0.6 with zero velocity it settles at 0.
        if (checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            left = !(xVelocity > 0.0f) && (xVelocity != 0.0f || !(offset > 0.5f)) ? -width : 0;
        } else {
            int parentWidth = layout.getWidth();
            left = xVelocity < 0.0f || xVelocity == 0.0f && offset > 0.5f ? parentWidth - width : parentWidth;
        }
        dragHelper.settleCapturedViewAt(left, view.getTop());
        layout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        DrawerLayout layout = drawerLayout;
        boolean capture = isDrawerView(view);
        if (capture) {
            // Capture needs isDrawerView to hold, the view to match this callback's gravity, and
            // getDrawerLockMode to return LOCK_MODE_UNLOCKED.
            if (!checkDrawerViewAbsoluteGravity(view, this.gravity)) {
                capture = false;
            } else {
                if (layout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    capture = true;
                } else {
                    capture = false;
                }
            }
        }
        return capture;
    }

    /**
     * A left drawer is kept between -width and 0, and a right drawer between parentWidth - width
     * and parentWidth. Example: with a parent 1080 wide and a drawer 300 wide, a proposed left of
     * 700 clamps to 780.
     */
    public final int clampViewPositionHorizontal(View view, int left) {
        final DrawerLayout layout = drawerLayout;
        if (checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            final int minLeft = -view.getWidth();
            return Math.max(minLeft, Math.min(left, 0));
        }
        final int parentWidth = layout.getWidth();
        final int viewWidth = view.getWidth();
        return Math.max(parentWidth - viewWidth, Math.min(left, parentWidth));
    }

    /**
     * Returning the current top keeps the drawer from moving vertically.
     */
    public final int clampViewPositionVertical(View view, int top) {
        return view.getTop();
    }
}
