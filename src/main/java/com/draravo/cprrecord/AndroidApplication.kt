package com.draravo.cprrecord

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

public class AndroidApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // A Koin left from an earlier Application in the same process (as under test) is closed first.
        stopKoin()
        // Start Koin with Android-specific context
        startKoin {
            // Koin gets the application context before any module definition that needs a Context
            // is resolved.
            androidContext(this@AndroidApplication)
            modules(presentationModule)
        }

        plantTimberTree()
    }

    public companion object {
        /**
         * Each call plants another DebugTree, so calling this twice prints every log line twice.
         */
        public fun plantTimberTree() {
            Timber.plant(Timber.DebugTree())
        }
    }


}
