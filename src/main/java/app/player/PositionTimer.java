package app.player;

import android.os.CountDownTimer;

import c.g.b.b.q1;

import l.n_2;
import l.u.b.p;

public final class PositionTimer extends CountDownTimer {
    public final VideoPlayer player;

    public PositionTimer(VideoPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        p<? super Long, ? super Long, n_2> onProgressChanged;

        if ((onProgressChanged = player.onProgressChanged) != null) {
            q1 player2;
            Long position = (player2 = player.player) != null ? player2.getCurrentPosition() : -1L;
            q1 player3;
            n_2 invoke = onProgressChanged.invoke(position,
                    (player3 = player.player) != null ? player3.getDuration() : -1L);
        }
    }

    @Override
    public void onFinish() {
        start();
    }
}
