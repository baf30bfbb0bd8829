/*
 * Holds one message with a numeric timestamp and its text time.
 */
package com.draravo.cprrecord.data.models

import androidx.annotation.Keep

@Keep
public data class CprMessage(
    val timeStamp: Long,
    val time: String,
    val message: String,
)
