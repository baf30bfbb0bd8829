/*
 * Runs one of several construction or lookup branches when invoke() is called, picked by the
 * integer flag and fed by the stored ref. Each branch casts ref to the type it needs, so a ref of
 * the wrong type throws ClassCastException. Results include a provider value, a SQLite open
 * helper, DataStore files that have been validated, Koin lookups, dialog adapters and navigation
 * objects. The last branch builds a NavHostController wired to its host fragment's lifecycle,
 * saved state and arguments. Flag and ref are fixed at construction, so repeated calls always take
 * the same branch.
 */
package app.factory

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.draravo.cprrecord.R
import com.draravo.cprrecord.ui.MainActivity
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView
import database.ValueProvider
import datastore.DataStoreFile
import datastore.DataStoreScope
import org.koin.android.ext.android.get
import app.cpr.EttBottomDialogAdapter
import app.cpr.InputFragment
import app.cpr.NormalBottomDialog
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import preferences.FileSource
import repository.DataStoreRepository
import settings.SettingsHolder
import sqlite.DatabaseConfig
import sqlite.DatabaseOpenHelper
import sqlite.DatabaseReference

class ComponentFactory(val flag: Int, val ref: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (flag) {
        0 -> (ref as ParametersHolder)
        1 -> (ref as ValueProvider).provide()
        2 -> run {
            val dbConfig = ref as DatabaseConfig
            // The name read here goes unused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dbConfig.name
            }
            val context = dbConfig.context
            val reference = DatabaseReference()
            reference.database = null
            // Write-ahead logging is set on the helper before it is returned, so it applies when
            // the database is first opened.
            val helper = DatabaseOpenHelper(context, dbConfig.name, reference, dbConfig.callback).also {
                it.setWriteAheadLoggingEnabled(dbConfig.writeAheadLogging)
            }
            helper
        }
        3 -> run {
            val file = (ref as DataStoreFile).producePath()
            val absolutePath: String = file.absolutePath
            // The shared lock makes the contains check and the add one atomic step. A second call
            // with the same absolute path throws IllegalStateException, and nothing in this branch
            // removes the path again.
            synchronized(DataStoreFile.lock) {
                val fileSet: MutableSet<String> = DataStoreFile.activeFiles

                check(!fileSet.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }

                fileSet.add(absolutePath)
            }
            file
        }
        5 -> (ref as MainActivity).get<SettingsHolder>()
        6 -> run {
            val file = (ref as FileSource).producePath()
            // Only the text after the last dot is compared. "a.b.preferences_pb" passes, while a
            // name with no dot yields "" and fails.
            check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }
        // Looks up SharedPreferences in Koin with no qualifier and no parameters.
        7 -> (ref as CountdownTimerView).getKoin().get(SharedPreferences::class, null, null)
        8 -> EttBottomDialogAdapter((ref as InputFragment).dispatcher)
        9 -> EttBottomDialogAdapter((ref as NormalBottomDialog).clickHandler)
        10 -> ref
        11 -> run {
            val entry = ref as NavBackStackEntry
            // The cast throws if the entry's default factory is of another type.
            entry.defaultViewModelProviderFactory as SavedStateViewModelFactory
        }
        12 -> (ref as NavController).navInflater
        13 -> NavDeepLink.Builder.fromUriPattern(ref as String).build()
        14 -> DataStoreRepository(ref as DataStoreScope)
        else -> run {
            // Builds the host fragment's NavController and restores its saved state and graph.
            val navHostFragment = ref as NavHostFragment
            // Throws IllegalStateException while the fragment is still detached.
            val context = checkNotNull(navHostFragment.context) {
                "NavController cannot be created before the fragment is attached"
            }
            val navController = NavHostController(context)
            navController.setLifecycleOwner(navHostFragment)
            val viewModelStore = navHostFragment.viewModelStore
            navController.setViewModelStore(viewModelStore)
            navController.navigatorProvider.addNavigator(
                DialogFragmentNavigator(
                    navHostFragment.requireContext(),
                    navHostFragment.childFragmentManager
                )
            )
            navController.navigatorProvider.addNavigator(
                FragmentNavigator(
                    navHostFragment.requireContext(),
                    navHostFragment.childFragmentManager,
                    navHostFragment.id.let { if (it == 0 || it == View.NO_ID) R.id.nav_host_fragment else it }
                )
            )
            val savedStateRegistry = navHostFragment.savedStateRegistry
            // Consuming removes the entry, so a second consume of the same key returns null.
            val bundle = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (bundle != null) {
                // The classLoader is set so Parcelables in the bundle can be unmarshalled with app
                // classes.
                bundle.classLoader = context.classLoader
                navController.restoreState(bundle)
            }
            // SavedStateRegistry rejects a second provider for the same key, so this branch can
            // run only once per fragment. When saveState returns null, an empty Bundle is stored.
            navHostFragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                { navController.saveState() ?: Bundle() }
            )
            val savedInstanceState = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            var graphId = 0
            if (savedInstanceState != null) {
                graphId = savedInstanceState.getInt("android-support-nav:fragment:graphId")
            }
            // The lambda reads graphId when state is saved. graphId is never reassigned after the
            // restore step, so a graph set from arguments is saved as 0, and the next restore
            // reads it from the arguments again.
            navHostFragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                { Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } }
            )
            // A restored graph id takes priority over arguments and is set without start
            // arguments.
            if (graphId != 0) {
                val navGraph = navController.navInflater.inflate(graphId)
                navController.setGraph(navGraph, null)
            } else {
                val arguments = navHostFragment.arguments
                // A missing key or null arguments gives 0, in which case no graph is set.
                val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentsGraphId != 0) {
                    val navGraph = navController.navInflater.inflate(argumentsGraphId)
                    navController.setGraph(navGraph, startDestinationArgs)
                }
            }
            // The controller may be returned without a graph if neither source supplied an id.
            navController
        }
    }
}
