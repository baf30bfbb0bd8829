package com.draravo.cprrecord.shell;

import androidx.core.view.GravityCompat;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DbgShellTest {
    @Test
    public void dbg() {
        AppHost host = AppHost.start();
        android.view.View nav = host.activity.findViewById(R.id.nav_view);
        System.out.println("DBG drawer w=" + host.drawer().getWidth() + " nav w=" + nav.getWidth() + " left=" + nav.getLeft() + " shown=" + host.drawer().isShown());
        host.drawer().openDrawer(GravityCompat.START, false);
        AppHost.idle();
        System.out.println("DBG open=" + host.drawer().isDrawerOpen(GravityCompat.START) + " left=" + nav.getLeft());
        host.activity.onBackPressed();
        for (int i = 0; i < 60; i++) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); }
        System.out.println("DBG after open=" + host.drawer().isDrawerOpen(GravityCompat.START) + " left=" + nav.getLeft() + " visible=" + host.drawer().isDrawerVisible(GravityCompat.START));
        for (int i = 0; i < 60; i++) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); host.drawer().computeScroll(); }
        System.out.println("DBG after2 open=" + host.drawer().isDrawerOpen(GravityCompat.START) + " left=" + nav.getLeft());
    }
}
