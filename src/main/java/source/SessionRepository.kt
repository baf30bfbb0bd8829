/*
 * Turns one saved CprRecord into a single analytics event. analyticsOf scans the record's messages
 * once for each field. argumentOf recognises a message by splitting a resource string at its first
 * placeholder and matching the message against the prefix and suffix. track copies the resulting
 * summary into a Bundle and logs it under EVENT_RECORD_SAVED.
 */
package source

import com.draravo.cprrecord.R
import android.content.Context
import android.os.Bundle
import com.draravo.cprrecord.data.models.CprMessage
import com.draravo.cprrecord.data.models.CprRecord
import com.draravo.cprrecord.data.models.RecordAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends a summary of a saved record to analytics. The summary is read from the record's log: the
 * log lines are the app's own strings, so each kind of event is known by the string it was made of.
 */
class SessionRepository(private val context: Context) {

    fun track(record: CprRecord) {
        val analytics = analyticsOf(record)
        val params = Bundle().apply {
            putString("initial_rhythm", analytics.initialRhythm)
            // Optional values are put only when present, so a record with no shock leaves that key
            // out instead of sending 0.
            analytics.timeToFirstCprSeconds?.let { putLong("time_to_first_cpr_seconds", it) }
            analytics.timeToFirstShockSeconds?.let { putLong("time_to_first_shock_seconds", it) }
            analytics.timeToFirstEpinephrineSeconds?.let { putLong("time_to_first_epinephrine_seconds", it) }
            putLong("total_cpr_duration_seconds", analytics.totalCprDurationSeconds)
            putInt("total_cpr_cycles", analytics.totalCprCycles)
            putInt("total_shocks", analytics.totalShocks)
            putString("outcome", analytics.outcome)
            analytics.age?.let { putString("age", it) }
            analytics.gender?.let { putString("gender", it) }
        }
        FirebaseAnalytics.getInstance(context).logEvent(EVENT_RECORD_SAVED, params)
    }

    private fun analyticsOf(record: CprRecord): RecordAnalytics {
        // A null list and null entries both drop out here. An empty log gives counts of 0, null
        // first-times and empty texts.
        val messages = record.cprMessages.orEmpty().filterNotNull()
        // Seconds from the start of the recording to the first log line made of the given string.
        fun secondsToFirst(stringId: Int): Long? =
            messages.firstOrNull { it.argumentOf(stringId) != null }
                ?.let { (it.timeStamp - record.startTimeUnix) / 1000 }
        // Seconds come from Long division, so a first shock stamped 95,400 ms after startTimeUnix
        // gives 95. Cycles come from the first total-cycles line whose argument parses as an Int,
        // or 0 if none does. Every defibrillator line counts as a shock, and the last outcome text
        // wins.
        return RecordAnalytics(
            initialRhythm = messages.firstNotNullOfOrNull { it.argumentOf(RHYTHM_MESSAGE) }.orEmpty(),
            timeToFirstCprSeconds = secondsToFirst(CYCLE_MESSAGE),
            timeToFirstShockSeconds = secondsToFirst(DEFIBRILLATOR_MESSAGE),
            timeToFirstEpinephrineSeconds = secondsToFirst(ADRENALINE_MESSAGE),
            totalCprDurationSeconds = (record.endTimeUnix - record.startTimeUnix) / 1000,
            totalCprCycles = messages.firstNotNullOfOrNull { it.argumentOf(TOTAL_CYCLES_MESSAGE)?.toIntOrNull() } ?: 0,
            totalShocks = messages.count { it.argumentOf(DEFIBRILLATOR_MESSAGE) != null },
            outcome = messages.lastOrNull { it.message in OUTCOMES }?.message.orEmpty(),
            age = record.age,
            gender = record.gender
        )
    }

    // What the line put in place of the string's one placeholder ("" for a string without one),
    // or null when the line was not made of that string.
    private fun CprMessage.argumentOf(stringId: Int): String? {
        // limit = 2 splits at the first placeholder only. A second placeholder stays inside the
        // suffix as literal text and must then appear verbatim in the message.
        val parts = context.getString(stringId).split(PLACEHOLDER, limit = 2)
        // With no placeholder, the message must equal the string exactly, and "" signals a match.
        if (parts.size == 1) return if (message == parts[0]) "" else null
        val (prefix, suffix) = parts
        // The length check stops the prefix and suffix from overlapping. Prefix "Cycle " and
        // suffix " done" both fit "Cycle done", but its 10 characters are fewer than the 11
        // needed, and substring(6, 5) would throw.
        return if (message.length >= prefix.length + suffix.length && message.startsWith(prefix) && message.endsWith(suffix))
            message.substring(prefix.length, message.length - suffix.length)
        else null
    }

    private companion object {
        const val EVENT_RECORD_SAVED = "cpr_record_saved"
        /**
         * Matches %s, %d and one-digit positions such as %1$s; forms such as %f or %10$s are not
         * treated as placeholders.
         */
        val PLACEHOLDER = Regex("%(\\d\\$)?[sd]")
        // The record screen logs these two texts as they are (RecordDialogClickListener).
        val OUTCOMES = setOf("ROSC achieved", "ROSC not achieved")
        // The log-line strings, by the ids the record screen formats them with.
        const val CYCLE_MESSAGE = R.string.cycle_message
        const val TOTAL_CYCLES_MESSAGE = R.string.cycle_total_message
        const val ADRENALINE_MESSAGE = R.string.adrenaline_given
        const val RHYTHM_MESSAGE = R.string.rhythm_message
        const val DEFIBRILLATOR_MESSAGE = R.string.defib_message
    }
}
