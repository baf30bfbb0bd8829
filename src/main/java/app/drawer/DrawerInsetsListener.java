package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean z = false;
        // Only a positive top inset counts. With no top inset and no background,
        // setWillNotDraw(true) below skips drawing.
        boolean z2 = systemWindowInsetTop > 0;
        drawerLayout.setChildInsets(windowInsets, z2);
        if (!z2 && drawerLayout.getBackground() == null) {
            z = true;
        }
        drawerLayout.setWillNotDraw(z);
        drawerLayout.requestLayout();
        // The system window insets are consumed here, so they are not passed on to children.
        return windowInsets.consumeSystemWindowInsets();
    }
}
