/*
 * Holds summary counts and durations for one record, with nullable time-to-first fields and
 * optional age and gender.
 */
package com.draravo.cprrecord.data.models

import androidx.annotation.Keep

@Keep
public data class RecordAnalytics(
    val initialRhythm: String,
    val timeToFirstCprSeconds: Long?,
    val timeToFirstShockSeconds: Long?,
    val timeToFirstEpinephrineSeconds: Long?,
    val totalCprDurationSeconds: Long,
    val totalCprCycles: Int,
    val totalShocks: Int,
    val outcome: String,
    val age: String? = null,
    val gender: String? = null
) {
    /**
     * True unless outcome is empty or only whitespace.
     */
    public val hasOutcome: Boolean get() = outcome.isNotBlank()
}
