package com.draravo.cprrecord.ui

/**
 * Preference keys shared by more than one screen.
 */
object CprRecordKey {
    // Written by the first-run consent dialog, read by the settings switch and before tracking.
    const val ANALYTICS_ENABLED = "analytics_consent_granted"
}
