/*
 * Binds a drawer layout to DrawerNavigationBinding. mapBindings fills a four-slot array using the
 * id table, with the DrawerLayout root at slot 0, and the private constructor casts the slots into
 * the parent's three fields. It then clears the root's tag, sets bit 0 of dirtyFlags and requests
 * a rebind, and executeBindings later clears that bit.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class DrawerFragmentBinding extends DrawerNavigationBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.nav_host_fragment, 2);
        viewIdMap.put(R.id.nav_view, 3);
    }

    public DrawerFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private DrawerFragmentBinding(View view, Object[] bindings) {
        // Slot 0 becomes drawerLayout, slot 3 navView and slot 1 toolbar, so the parent's
        // parameter order differs from the order of the id table.
        super(view, (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.google.android.material.navigation.NavigationView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // the fragment container has no field; its view type is still checked
        androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) bindings[2];
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
