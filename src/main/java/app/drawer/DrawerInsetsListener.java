/*
 * Window-insets listener for a DrawerLayout. It hands the insets to the layout's children along
 * with whether there is a top inset, and turns off the layout's own drawing only when there is no
 * top inset and no background. It then requests a new layout and returns the insets with the
 * system window insets consumed.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean willNotDraw = false;
        boolean hasTopInset = systemWindowInsetTop > 0;
        drawerLayout.setChildInsets(windowInsets, hasTopInset);
        if (!hasTopInset && drawerLayout.getBackground() == null) {
            willNotDraw = true;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
