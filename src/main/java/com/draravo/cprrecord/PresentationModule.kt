/*
 * Koin definitions with singletons for the preferences, the settings holder, the Room database and
 * the two repositories, plus factories for the two view models. Each get() is resolved by type
 * from these same definitions.
 */
package com.draravo.cprrecord

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.results.ResultsViewModel
import com.draravo.cprrecord.data.local.CprRecordDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.RecordRepository
import settings.SettingsHolder
import source.SessionRepository
import ui.listeners.RecordViewModel

/**
 * Everything the app resolves through Koin. The SharedPreferences are the default ones, which the
 * settings screen writes.
 */
val presentationModule = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { SettingsHolder(get()) }
    // The database is built once per process; the name app_database fixes which file the records
    // live in.
    single { Room.databaseBuilder(androidContext(), CprRecordDatabase::class.java, "app_database").build() }
    single { RecordRepository(get()) }
    single { SessionRepository(androidContext()) }
    viewModel { RecordViewModel(get(), get(), get()) }
    viewModel { ResultsViewModel(get()) }
}
