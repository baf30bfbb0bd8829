/*
 * Completion listener that releases the MediaPlayer it was built with once playback ends; every
 * kind does the same thing.
 */
package app.cpr;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final MediaPlayer player;

    public PlayerReleaseListener(MediaPlayer mediaPlayer, int kind) {
        this.kind = kind;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The stored player is released, not the one the callback passes in.
        mediaPlayer = this.player;
        switch (kind) {
            case 0:
                mediaPlayer.release();
                break;
            case 1:
                mediaPlayer.release();
                break;
            case 2:
                mediaPlayer.release();
                break;
            default:
                mediaPlayer.release();
                return;
        }
    }
}
