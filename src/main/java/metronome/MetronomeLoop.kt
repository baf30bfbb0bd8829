/*
 * An extension that reads the service's soundPool, soundType and intervalMillis again on every
 * beat. A change to the tone or the interval therefore applies from the next beat on.
 */
package metronome

import com.draravo.cprrecord.services.MetronomeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Starts the metronome on the service's scope: plays the chosen sound every intervalMillis until
 * the returned Job is cancelled. isPlaying is set before the loop starts, so a second start
 * while it runs can be refused.
 */
fun MetronomeService.startLoop(): Job {
    isPlaying = true
    return scope.launch(Dispatchers.Default) {
        while (isActive) {
            // Plays at full volume on both channels, with priority 1, no loop and normal rate.
            soundPool.play(soundType.sampleId, 1f, 1f, 1, 0, 1f)
            delay(intervalMillis.toLong())
        }
    }
}
