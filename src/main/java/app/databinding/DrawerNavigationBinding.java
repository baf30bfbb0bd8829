/*
 * Holds final references to a drawer screen's DrawerLayout, NavigationView and Toolbar, each set
 * once by a subclass constructor. The navigationView parameter is stored in the field named
 * navView, and a null argument stays a null field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerNavigationBinding extends ViewDataBinding {

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public DrawerNavigationBinding(View root, androidx.drawerlayout.widget.DrawerLayout drawerLayout, com.google.android.material.navigation.NavigationView navigationView, androidx.appcompat.widget.Toolbar toolbar) {
        super(null, root, 0);
        this.drawerLayout = drawerLayout;
        this.navView = navigationView;
        this.toolbar = toolbar;
    }
}
