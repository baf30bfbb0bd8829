package ui.listeners

import com.draravo.cprrecord.data.models.CprRecord
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * Saves [record] and publishes the outcome. When the user has agreed to analytics the
 * saved record is also tracked; a tracking failure is only reported, not published.
 */
@Suppress("INVISIBLE_MEMBER")
internal suspend fun RecordViewModel.saveRecord(record: CprRecord) {
    // A failed save publishes the throwable, clears the saving flag and reports false, and
    // tracking is skipped.
    try {
        recordRepository.save(record)
    } catch (throwable: Throwable) {
        error.postValue(throwable)
        isSaving.postValue(false)
        mutableResult.postValue(false)
        return
    }
    try {
        mutableResult.postValue(true)
    } catch (throwable: Throwable) {
        error.postValue(throwable)
        isSaving.postValue(false)
        mutableResult.postValue(false)
        return
    }
    // Tracking happens only after a successful save with consent. An unset preference counts as no
    // consent.
    if (dataSource.prefs.getBoolean("analytics_consent_granted", false)) {
        try {
            sessionRepository.track(record)
        } catch (throwable: Throwable) {
            ErrorReporter.report(throwable)
        }
    }
}

/** Starts [saveRecord] in the view model's scope; Java cannot call the suspend function. */
fun RecordViewModel.save(record: CprRecord): Job = viewModelScope.launch { saveRecord(record) }
