package app.imagegen.inject;

import android.media.MediaPlayer;

/**
 * A listener for MediaPlayer: mode 0 loops the playback, any other mode plays it once.
 */
public final class PlaybackLoopListener implements MediaPlayer.OnPreparedListener {
    public final int mode;

    public PlaybackLoopListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Only mode 0 loops. Every other value, including negative ones, plays once.
        switch (this.mode) {
            case 0:
                mp.setLooping(true);
                return;
            default:
                mp.setLooping(false);
        }
    }
}
