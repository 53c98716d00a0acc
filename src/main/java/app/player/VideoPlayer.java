package app.player;

import android.os.CountDownTimer;

import c.g.b.b.e1;
import c.g.b.b.e2.s0;
import c.g.b.b.f0;
import c.g.b.b.g1;
import c.g.b.b.h1;
import c.g.b.b.q1;
import c.g.b.b.s1;
import c.g.b.b.w0;

import com.ak41.videodownloader.MyApplication;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;

import l.n_2;
import l.u.b.l_2;
import l.u.b.p;
import l.u.c.j_2;

/**
 * Wraps the player and reports playback events through callbacks.
 */
public final class VideoPlayer {

    public String currentUrl = "";

    public q1 player;

    public p<? super Long, ? super Long, n_2> onProgressChanged;

    public l_2<? super String, n_2> onEnded;

    public l_2<? super Long, n_2> onDurationChanged;

    public l_2<? super Boolean, n_2> onPlayingChanged;

    public CountDownTimer timer;

    public VideoPlayer() {
        // reports progress every 40 ms and restarts itself after each hour
        if (timer == null) timer = new PositionTimer(this, 60 * 60 * 1000L, 40L);
        initPlayer();
    }

    public final void initPlayer() {
        if (player == null) {
            q1.b builder = new q1.b(MyApplication.Companion.getContext());
            c.g.b.b.h2.l_2.o(!builder.q);
            builder.q = true;
            player = new q1(builder);
            pause();

            if (player != null) {
                player.W();
                player.d.q0(0);
            }

            if (player != null) {
                player.l(new h1.a() {
                    @Override
                    public void A(boolean playWhenReady, int playbackState) {
                        // 4 is the ended state
                        if (playbackState == 4) {
                            l_2<? super String, n_2> endedCallback = onEnded;
                            if (endedCallback != null) {
                                n_2 invoke = endedCallback.invoke(currentUrl);
                            }
                        } else {
                            l_2<? super Boolean, n_2> playingCallback = onPlayingChanged;
                            if (playingCallback != null) {
                                n_2 invoke2 = playingCallback.invoke(playWhenReady);
                            }
                        }
                    }

                    @Override
                    public void D(s1 timeline, Object o, int i) {
                        g1.t(this, timeline, o, i);
                    }

                    @Override
                    public void E(int i) {
                        g1.o(this, i);
                    }

                    @Override
                    public void F(w0 item, int i) {
                        g1.g(this, item, i);
                    }

                    @Override
                    public void N(boolean b, int i) {
                        g1.h(this, b, i);
                    }

                    @Override
                    public void P(s0 groups, c.g.b.b.g2.l_2 selections) {
                        g1.u(this, groups, selections);
                    }

                    @Override
                    public void R(e1 parameters) {
                        g1.i(this, parameters);
                    }

                    @Override
                    public void T(boolean b) {
                        g1.b(this, b);
                    }

                    @Override
                    public void Y(boolean b) {
                        g1.e(this, b);
                    }

                    @Override
                    public void a() {
                        g1.p(this);
                    }

                    @Override
                    public void d(int i) {
                        g1.k(this, i);
                    }

                    @Override
                    public void e(boolean b) {
                        g1.f(this, b);
                    }

                    @Override
                    public void g(int i) {
                        g1.n(this, i);
                    }

                    @Override
                    public void j(List list) {
                        g1.r(this, list);
                    }

                    @Override
                    public void k(ExoPlaybackException exoPlaybackException) {
                        j_2.e(exoPlaybackException, "error");
                    }

                    @Override
                    public void o(boolean b) {
                        g1.d(this, b);
                    }

                    @Override
                    public void q(s1 timeline, int reason) {
                        j_2.e(timeline, "timeline");
                        q1 player;
                        long duration = (player = VideoPlayer.this.player) != null ? player.getDuration() : -1L;
                        if (duration > 0) {
                            l_2<? super Long, n_2> onDurationChanged = VideoPlayer.this.onDurationChanged;
                            if (onDurationChanged != null) {
                                q1 player2 = VideoPlayer.this.player;
                                n_2 invoke = onDurationChanged.invoke(player2 != null ? player2.getDuration() : -1L);
                            }
                        }
                    }

                    @Override
                    public void s(int i) {
                        g1.j(this, i);
                    }

                    @Override
                    public void w(boolean b) {
                        g1.q(this, b);
                    }

                    @Override
                    public void x(h1 source, h1.b events) {
                        g1.a(this, source, events);
                    }

                    @Override
                    public void z(boolean b) {
                        g1.c(this, b);
                    }
                });
            }
        }
    }

    public boolean isPlaying() {
        boolean b = false;
        f0 current;
        if ((current = this.player) != null) {
            b = current.u();
        }
        return b;
    }

    public void pause() {
        q1 current;
        if ((current = this.player) != null) {
            current.q(false);
        }

        if (timer != null) timer.cancel();
    }

    public void play() {
        q1 current;
        if ((current = this.player) != null) {
            current.q(true);
        }

        if (timer == null) timer = new PositionTimer(this, 60 * 60 * 1000L, 40L);
        if (timer != null) timer.start();
    }
}
