/*
 * Immutable holder of a file name, age and gender, all strings.
 */
package com.draravo.cprrecord.ui.record.widget

import androidx.annotation.Keep

@Keep
data class FillTextResult(
    val fileName: String, val age: String, val gender: String
)
