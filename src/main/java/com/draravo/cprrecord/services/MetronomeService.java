/*
 * Holds metronome settings and a SoundPool for a bound service, handing clients a binder that
 * wraps this instance. setBpm clamps the tempo and recomputes the tick interval from it. onCreate
 * builds the pool and loads three sounds. A STOP_METRONOME_SERVICE start command cancels the job
 * in metronomeHandle, drops the foreground notification and stops the service. onDestroy cancels
 * the coroutine scope before releasing the pool.
 */
package com.draravo.cprrecord.services;

import com.draravo.cprrecord.R;
import metronome.MetronomeBinder;
import metronome.NoteValue;
import metronome.SoundType;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MetronomeService extends Service {

    public final MetronomeBinder binder = new MetronomeBinder(this);

    /**
     * Runs on the default dispatcher; onDestroy cancels it, which also cancels every job launched
     * in it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public int bpm = 120;

    public boolean isPlaying;

    public Job metronomeHandle;

    public final NoteValue noteValue = NoteValue.QUARTER;

    /**
     * Starts at 600 and changes only when setBpm recomputes it.
     */
    public int intervalMillis;

    public final int beatsPerBar;

    public final ArrayList listeners;

    public SoundType soundType;

    public SoundPool soundPool;

    public MetronomeService() {
        super();
        this.beatsPerBar = 4;
        this.intervalMillis = 600;
        this.listeners = new ArrayList<>();
        this.soundType = SoundType.WOOD;
    }

    public final void setBpm(int bpm) {
        // Keeps the tempo within 40 to 220, so 250 becomes 220 and 10 becomes 40.
        this.bpm = (bpm < 40) ? 40 : (bpm > 220) ? 220 : bpm;
        // Integer division of one minute by ticks per minute: at 120 bpm with a subdivision count
        // of 2, 60000 / 240 = 250 ms.
        intervalMillis = (60 * 1000) / (this.bpm * noteValue.subdivisions);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build())
                .build();
        // SoundPool loads samples asynchronously, so a sound may not play if it is triggered
        // before its load finishes.
        soundPool.load(this, R.raw.wood, 1);
        soundPool.load(this, R.raw.click, 1);
        soundPool.load(this, R.raw.ding, 1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; Objects.equals then
        // compares null and returns false.
        if (Objects.equals(intent != null ? intent.getAction() : null, "STOP_METRONOME_SERVICE")) {
            if (isPlaying) {
                Job handle = metronomeHandle;
                if (handle != null) {
                    handle.cancel((CancellationException) null);
                }
                // STOP_FOREGROUND_REMOVE also removes the notification that foreground mode
                // showed.
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
                isPlaying = false;
            }
            // Runs whether or not playback was active, so a stop request always ends the service.
            stopService(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Cancelled first so the scope's jobs are told to stop before the pool is released.
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
        soundPool.release();
        super.onDestroy();
    }
}
