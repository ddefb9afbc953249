/*
 * Makes a MediaPlayer loop once preparation completes; the listener holds no state, so one
 * instance can serve any number of players.
 */
package app.premium;

import android.media.MediaPlayer;

import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mp) {
        int i = GetPremiumFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(mp, "mp");
        mp.setLooping(true);
    }
}
