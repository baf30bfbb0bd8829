/*
 * Compound view that runs one countdown at a time on the main thread and counts CPR cycles.
 * updateState and restartCountdown both cancel timerJob and then launch runCountdown in the view's
 * own Main scope. countdownSeconds and countdownType are set just before each launch. The four
 * Runnable fields are CountdownRunnable objects of kinds 0 to 3, the same numbers the companion's
 * play functions hand to PlayerReleaseListener together with the MediaPlayer.
 */
package com.draravo.cprrecord.ui.record.widget

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.cpr.CountdownRunnable
import app.cpr.CprCycleCountdown
import app.cpr.AdrenalineCountdown
import app.cpr.PlayerReleaseListener
import app.cpr.runCountdown
import app.databinding.SwitcherCardBinding
import com.draravo.cprrecord.R
import helpers.CountdownType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One countdown card of the record screen (widget_countdown_timer): cprCycleTimer counts the CPR
 * cycle ([CprCycleCountdown.INSTANCE], 2:10), adrenalineTimer the adrenaline interval
 * ([AdrenalineCountdown.INSTANCE], the minutes set in the settings). The countdown runs in
 * [runCountdown]; at its end a voice alert plays.
 *
 * Views: footerText shows the title, titleText the remaining time "mm:ss"; the switcher holds
 * iconFirst (play, child 0) and iconSecond (restart, child 1).
 */
class CountdownTimerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent {

    /**
     * attachToRoot is true, so the inflated card becomes a child of this FrameLayout during
     * construction.
     */
    val binding: SwitcherCardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_countdown_timer, this, true)

    /** The default shared preferences (language of the alerts, adrenaline interval). */
    val preferences: SharedPreferences by inject()

    val playImageView: ImageView
        get() = binding.iconFirst

    val restartImageView: ImageView
        get() = binding.iconSecond

    /** The seconds the next countdown starts from. */
    var countdownSeconds: Long = INITIAL_VALUE.toLong()

    /**
     * Null until the first updateState; afterwards it is the kind of countdown last started.
     */
    var countdownType: CountdownType? = null

    /** The number of CPR cycles started so far. */
    var cprCycleCount = 0
        /**
         * Only updateState raises it, by one per CPR-cycle start; restartCountdown leaves it
         * unchanged.
         */
        private set

    var onCprCycleCompleteListener: OnCprCycleCompleteListener? = null

    @JvmField
    var timerJob: Job? = null

    /**
     * Not tied to a lifecycle or to window attachment, so a launched countdown keeps going until
     * timerJob is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // runCountdown plays the check-rhythm alert when a CPR cycle ends and the adrenaline alert
    // when the adrenaline countdown ends; the Alt runnables play the English clips.
    val playCheckRhythmAlertSound: Runnable = CountdownRunnable(context, this, 0)
    val playCheckRhythmAlertSoundAlt: Runnable = CountdownRunnable(context, this, 1)
    val playAdrenalineAlertSound: Runnable = CountdownRunnable(context, this, 2)
    val playAdrenalineAlertSoundAlt: Runnable = CountdownRunnable(context, this, 3)

    fun setTitle(@StringRes titleRes: Int) {
        binding.footerText.setText(titleRes)
    }

    fun showCountdownText(text: String) {
        binding.titleText.text = text
    }

    /** Seconds of the adrenaline interval: the "adrenalineDurationList" minutes (default 4) × 60. */
    fun adrenalineDurationOf(): Long =
        (preferences.getString("adrenalineDurationList", "4") ?: "4").toLong() * 60

    /**
     * Starts the countdown of the given state, cancelling a running one first. DEFAULT (re)starts
     * the CPR cycle and counts it, and shows the restart icon; EMPTY starts the adrenaline
     * interval, with the play icon disabled until it ends.
     */
    fun updateState(state: CountdownType) {
        // Cancelling first ensures that two countdowns of this view never run together.
        timerJob?.cancel()
        countdownType = state
        // Any other CountdownType subtype skips both branches and relaunches from whatever
        // countdownSeconds holds.
        when (state) {
            is CprCycleCountdown -> {
                countdownSeconds = INITIAL_VALUE.toLong()
                // Counted on every CprCycleCountdown start, the first one included, so three calls
                // leave it at 3.
                cprCycleCount++
                binding.switcher.displayedChild = 1
            }

            is AdrenalineCountdown -> {
                countdownSeconds = adrenalineDurationOf()
                binding.iconFirst.isEnabled = false
            }
        }
        // Dispatchers.Main runs runCountdown on the UI thread, where it may update views directly.
        timerJob = scope.launch { runCountdown() }
    }

    /** Starts the running CPR-cycle countdown again from 2:10; it is the same cycle, not a new one. */
    fun restartCountdown() {
        timerJob?.cancel()
        // Resets to 130 whatever countdownType is, so calling it during an adrenaline interval
        // restarts that interval at the CPR-cycle length.
        countdownSeconds = INITIAL_VALUE.toLong()
        timerJob = scope.launch { runCountdown() }
    }

    fun interface OnCprCycleCompleteListener {
        fun onCprCycleCompleted()
    }

    companion object {
        /** Seconds of one CPR cycle (2:10). */
        const val INITIAL_VALUE = 130

        /**
         * Each play function pairs one raw clip with a kind from 0 to 3 and passes that kind to
         * PlayerReleaseListener.
         */
        @JvmStatic
        fun playCheckRhythmAlertSound(context: Context, view: CountdownTimerView) =
            playSound(context, R.raw.check_rhythm_th, 0)

        @JvmStatic
        fun playCheckRhythmAlertSoundAlt(context: Context, view: CountdownTimerView) =
            playSound(context, R.raw.check_rhythm_en, 1)

        @JvmStatic
        fun playAdrenalineAlertSound(context: Context, view: CountdownTimerView) =
            playSound(context, R.raw.adrenaline_th, 2)

        @JvmStatic
        fun playAdrenalineAlertSoundAlt(context: Context, view: CountdownTimerView) =
            playSound(context, R.raw.adrenaline_en, 3)

        /** Plays the clip once; the player is released when it completes. */
        private fun playSound(context: Context, @RawRes clipRes: Int, kind: Int) {
            // create gives null when the clip cannot be prepared.
            val player = MediaPlayer.create(context, clipRes) ?: return
            // The completion listener is set before start, so even a very short clip cannot finish
            // unobserved.
            player.setOnCompletionListener(PlayerReleaseListener(player, kind))
            // create returns a player that is already prepared, so start can follow at once.
            player.start()
        }
    }
}
