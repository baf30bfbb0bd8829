/*
 * Layout params that carry two public drawer fields beside DrawerLayout's own. Both start at their
 * Java defaults, false and 0f, until set.
 */
package app.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer's layout params with the two values the unused app.drawer copy reads and writes, which
 * DrawerLayout keeps to itself: whether the drawer peeks, and how much of it is on screen.
 */
public class DrawerLayoutParams extends DrawerLayout.LayoutParams {
    public boolean isPeeking;
    public float onScreen;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
