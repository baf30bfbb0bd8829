/*
 * Holds one record's start and end times, duration, messages and optional age and gender.
 */
package com.draravo.cprrecord.data.models

import androidx.annotation.Keep

/**
 * The message list and its entries may each be null.
 */
@Keep
public data class CprRecord(
    val id: String,
    val fileName: String,
    val startTimeUnix: Long,
    val startTime: String,
    val endTimeUnix: Long,
    val endTime: String,
    val durationTime: String,
    val cprMessages: List<CprMessage?>?,
    val age: String? = null,
    val gender: String? = null,
)
