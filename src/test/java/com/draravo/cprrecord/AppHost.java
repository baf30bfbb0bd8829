/*
 * Starts the app under Robolectric for the tests and gives them the activity, its controller and
 * the bound service. The constructor's order matters: the consent flag is written first, then the
 * service is created and registered for binding, and only then is MainActivity set up, so the
 * binding is ready when the screens start. idle runs queued main-looper work and is called after
 * every simulated user step. currentFragment and openFromDrawer read and change what the NavHost
 * shows.
 */
package com.draravo.cprrecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import com.draravo.cprrecord.services.MetronomeService;
import com.google.android.material.navigation.NavigationView;
import com.draravo.cprrecord.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part that Android does on a phone and Robolectric does not: the service that
 * the record screen binds is created and handed to bindService. Then the app is started from the
 * launcher activity, as the launcher does.
 */
public final class AppHost {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final MetronomeService service;

    private AppHost(boolean consentAnswered) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before the activity starts;
        // firstRun leaves it unset.
        if (consentAnswered) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("analytics_consent_responded", true).commit();
        }
        service = Robolectric.buildService(MetronomeService.class).create().get();
        // Every bindService call for this component receives this service's binder, so tests can
        // read the service's state directly.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MetronomeService.class), service.onBind(new Intent()));
        // setup takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Starts the app as on a first run: the consent question is still open. */
    public static AppHost firstRun() {
        return new AppHost(false);
    }

    /** Starts the app as after the consent question was answered. */
    public static AppHost start() {
        return new AppHost(true);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The fragment the NavHost shows now. */
    public Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the NavHost's child manager is the destination on
        // screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public DrawerLayout drawer() {
        // The drawer is taken to be the first child of the content view.
        return (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Picks a drawer item as a user does: open the drawer, tap the item. */
    public Fragment openFromDrawer(int itemId) {
        // Opened without animation, so no frames have to pass before the tap.
        drawer().openDrawer(GravityCompat.START, false);
        idle();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
        return currentFragment();
    }
}
