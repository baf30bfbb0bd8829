/*
 * Runs a once-a-second countdown on a CountdownTimerView. It shows each remaining time as mm:ss,
 * then shows 00:00. It then uses countdownType to play an alert chosen by the language preference
 * and to set countdownSeconds for the next run. If the coroutine is cancelled during delay, it
 * ends before any alert plays or any value is reset.
 */
package app.cpr

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView

/**
 * Counts down from [CountdownTimerView]'s current number of seconds, one step per second,
 * then plays the alert for the current countdown type and prepares the next countdown.
 */
@Suppress("INVISIBLE_MEMBER")
internal suspend fun CountdownTimerView.runCountdown() {
    // If countdownSeconds is 0 or less, the loop is skipped and 00:00 shows at once.
    for (secondsLeft in countdownSeconds downTo 1) {
        val minute = TimeUnit.SECONDS.toMinutes(secondsLeft)
        // The seconds are what is left after the whole minutes: 130 seconds gives minute 2 and
        // second 10, shown as 02:10.
        val second = secondsLeft - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(secondsLeft))
        val timeText = String.format(
            "%02d:%02d",
            minute,
            second
        )
        showCountdownText(timeText)
        delay(1000)
    }
    showCountdownText("00:00")
    when (countdownType) {
        is CprCycleCountdown -> {
            binding.switcher.displayedChild = 0
            // Only the stored code "th" picks the first sound; a missing key falls back to "en"
            // and the alternate sound.
            val languageCode = preferences.getString("languageList", "en")
            when (languageCode) {
                "th" -> {
                    playCheckRhythmAlertSound.run()
                }

                else -> {
                    playCheckRhythmAlertSoundAlt.run()
                }
            }
            countdownSeconds = 130
            onCprCycleCompleteListener?.onCprCycleCompleted()
        }
        is AdrenalineCountdown -> {
            val languageCode = preferences.getString("languageList", "en")
            when (languageCode) {
                "th" -> {
                    playAdrenalineAlertSound.run()
                }

                else -> {
                    playAdrenalineAlertSoundAlt.run()
                }
            }
            binding.iconFirst.isEnabled = true
            countdownSeconds = adrenalineDurationOf()
        }
    }
}
