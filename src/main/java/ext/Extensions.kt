/*
 * JvmName makes Java callers use Extensions.toMillis and Extensions.toDisplayDate; each one only
 * forwards its call.
 */
@file:JvmName("Extensions")

package ext

import java.util.Date
import util.reformatDate
import util.toTimestamp

/** The date helpers RecordFragmentCallback names; they are those of util.DateExtensions. */
fun toMillis(date: Date): Long = date.toTimestamp()

fun toDisplayDate(time: String): String? = time.reformatDate()
