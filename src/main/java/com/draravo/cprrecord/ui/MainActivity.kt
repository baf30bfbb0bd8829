/*
 * Hosts the app's toolbar and navigation drawer around a NavHostFragment, so that drawer clicks,
 * the up button and the drawer toggle all drive one NavController. onCreate sets the data-bound
 * layout, calls setupNavigation (which also fills appBarConfiguration for onSupportNavigateUp),
 * builds the toggle, starts MetronomeService and, on a fresh launch, asks once for analytics
 * consent. The answer is written to SettingsHolder's preferences together with a responded flag,
 * which stops later launches from asking again. setDrawerEnabled reads toggle, so it only works
 * once onCreate has assigned it.
 */
package com.draravo.cprrecord.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.draravo.cprrecord.R
import com.draravo.cprrecord.services.MetronomeService
import com.google.android.material.navigation.NavigationView
import app.databinding.DrawerNavigationBinding
import org.koin.android.ext.android.get
import settings.SettingsHolder

class MainActivity : AppCompatActivity() {

    /**
     * Resolved from Koin on first access, which here is the consent check in onCreate.
     */
    private val settingsHolder by lazy { get<SettingsHolder>() }

    /**
     * These lateinit fields are assigned in onCreate and setupNavigation, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DrawerNavigationBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var toggle: ActionBarDrawerToggle

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackPressed() {
        when {
            // Back closes an open drawer first and only leaves the screen when the drawer is
            // already shut.
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawers()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        // This must follow setContentView and setSupportActionBar, because setupNavigation uses
        // binding.drawerLayout and the action bar.
        val navController = setupNavigation()
        binding.drawerLayout.run {
            binding.navView.getHeaderView(0).findViewById<TextView>(R.id.app_version)?.text = "v2.2.1"
            // This replaces the listener set by NavigationUI.setupWithNavController, so each menu
            // item id must equal a destination id; returning true marks the item selected.
            val listener = NavigationView.OnNavigationItemSelectedListener {
                navController.navigate(it.itemId)
                binding.drawerLayout.closeDrawers()
                true
            }
            binding.navView.setNavigationItemSelectedListener(listener)
            toggle = ActionBarDrawerToggle(
                this@MainActivity,
                binding.drawerLayout,
                binding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            // Registered as a drawer listener so the toolbar icon follows the drawer's slide.
            binding.drawerLayout.addDrawerListener(toggle)

            setDrawerEnabled(true)
        }
        val intent = Intent(this, MetronomeService::class.java)
        startService(intent)
        // A saved state exists only on re-creation, such as rotation, so the dialog is not shown
        // again then; the preference flag covers later launches.
        if (savedInstanceState == null) {
            if (!settingsHolder.prefs.getBoolean("analytics_consent_responded", false)) {
                // Posting defers the dialog until the root view has been laid out.
                binding.root.post {
                    AlertDialog.Builder(this, R.style.Theme_CprRecord_AlertDialog)
                        .setTitle(R.string.title_analytics_consent)
                        .setMessage(R.string.desc_analytics_consent)
                        .setPositiveButton(R.string.btn_agree) { _, _ ->
                            settingsHolder.prefs.edit {
                                putBoolean(
                                    CprRecordKey.ANALYTICS_ENABLED,
                                    true
                                )
                                // Both buttons set this flag, so either answer ends the prompt for
                                // good; only ANALYTICS_ENABLED differs.
                                putBoolean("analytics_consent_responded", true)
                            }
                        }
                        .setNegativeButton(R.string.btn_disagree) { _, _ ->
                            settingsHolder.prefs.edit {
                                putBoolean(
                                    CprRecordKey.ANALYTICS_ENABLED,
                                    false
                                )
                                putBoolean("analytics_consent_responded", true)
                            }
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun setupNavigation(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val topLevelDestinations = setOf(
            R.id.fragment_main,
            R.id.fragment_records,
            R.id.fragment_settings,
            R.id.fragment_about
        )

        // On these top-level destinations the toolbar shows the drawer icon instead of an up
        // arrow, and the openable layout lets navigateUp open the drawer.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(binding.drawerLayout)
            .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        val navigationView = binding.navView
        NavigationUI.setupWithNavController(navigationView, navController)
        return navController
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Falls back to the default up handling when the NavController has nowhere to go.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    // Switches the drawer indicator and locks or unlocks the drawer layout.
    fun setDrawerEnabled(enabled: Boolean) {
        if (enabled) {
            toggle.run {
                // syncState matches the icon to the drawer's current open or closed state before
                // it is shown.
                syncState()
                isDrawerIndicatorEnabled = true
            }
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            toggle.run {
                isDrawerIndicatorEnabled = false
            }
            // LOCKED_CLOSED keeps the drawer shut and blocks opening it by swiping.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}
