/*
 * Drives periodic progress reports for a VideoPlayer. Each tick reads the wrapped player's
 * position and duration and passes them to its onProgressChanged callback. When the countdown runs
 * out, it starts itself again, so ticks continue until someone calls cancel().
 */
package app.player;

import android.os.CountDownTimer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionTimer extends CountDownTimer {
    public final VideoPlayer player;

    public PositionTimer(VideoPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Function2<? super Long, ? super Long, Unit> onProgressChanged;

        if ((onProgressChanged = player.onProgressChanged) != null) {
            SimpleExoPlayer player2;
            // When the wrapped player field is null, -1 is reported for both position and
            // duration.
            Long position = (player2 = player.player) != null ? player2.getCurrentPosition() : -1L;
            SimpleExoPlayer player3;
            onProgressChanged.invoke(position,
                    (player3 = player.player) != null ? player3.getDuration() : -1L);
        }
    }

    @Override
    public void onFinish() {
        // Restarting here makes the countdown repeat forever, and VideoPlayer.pause() is what
        // stops it.
        start();
    }
}
