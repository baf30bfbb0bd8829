/*
 * Converts between Date, the stored text form and display forms. Every parse and every format
 * builds a new SimpleDateFormat in the default locale. A failed parse yields null rather than an
 * exception.
 */
@file:JvmName("DateExtensions")

package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The pattern of the times a record stores (message times, start and end time). */
private const val STORED_PATTERN = "dd/MM/yyyy HH:mm:ss"

/** Milliseconds since the epoch; records use it as their id and for elapsed times. */
fun Date.toTimestamp(): Long = time

/**
 * JvmOverloads gives Java a one-argument overload that uses the stored pattern.
 */
@JvmOverloads
fun Date.toStringFormat(pattern: String = STORED_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** A stored time as the date shown in dialog titles, or null when it does not parse. */
fun String.reformatDate(): String? = parseStored(this)?.toStringFormat("dd MMM yyyy, HH:mm")

/** The clock time of a stored time string; the string itself when it does not parse. */
fun formatTime(time: String): String = parseStored(time)?.toStringFormat("HH:mm:ss") ?: time

/** A duration in milliseconds as "HH:mm:ss", like the elapsed-time ticker. */
fun formatElapsed(millis: Long): String {
    val seconds = millis / 1000
    // Hours are not wrapped at 24: 90,061,000 ms gives "25:01:01".
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

private fun parseStored(time: String): Date? =
    runCatching { SimpleDateFormat(STORED_PATTERN, Locale.getDefault()).parse(time) }.getOrNull()
