// Stand-in for ExoPlayer 2.19.1's player (minified b2.h0_2): it keeps the playlist and state it is given and plays nothing.
package b2;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

import o3.d0_2;

public class h0_2
{
    /** Playlist changes sent to the internal player and not yet handled by it. */
    public int F;
    /** One entry (g0_2) per playlist item. */
    public ArrayList o = new ArrayList<>();
    public u2.j0_2 K = new u2.j0_2(new int[0], new Random());
    public boolean E;
    public boolean p = true;
    public c2_2 e0 = new c2_2();
    public Internal k = new Internal();
    public Noisy y = new Noisy();
    public Lock A = new Lock();
    public Lock B = new Lock();
    public Listeners l = new Listeners();
    public d0_2 i = new d0_2(new Handler(Looper.getMainLooper()));
    public n3.e_2 s = new n3.u_2();
    public c2.a_2 q = new c2.x_2();
    public Selector h = new Selector();
    public e_2 z = new e_2();
    public AudioTrack N;
    public Surface P;
    public b3.c_2 Z = b3.c_2.o;

    public h0_2(u_2 builder)
    {
        ((n3.u_2) s).b.listeners.add(q);
    }

    /** The player may only be used from the main thread. */
    public void Q()
    {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    /** The index of the window that holds the info's period, 0 when none does. */
    public int y(c2_2 info)
    {
        for (int i = 0; i < o.size(); i++)
            if (((g0_2) o.get(i)).b == info.b.a)
                return i;
        return 0;
    }

    public long v()
    {
        return w(e0);
    }

    public long w(c2_2 info)
    {
        return o3.i0_2.J(info.r);
    }

    /** The start position in microseconds: 0 for no window or the default position. */
    public Object E(n2_2 timeline, int windowIndex, long positionMs)
    {
        return windowIndex == -1 || positionMs == -9223372036854775807L ? 0L : positionMs * 1000;
    }

    /** A copy of info on the new timeline, at the first window's period and the given position. */
    public c2_2 D(c2_2 info, n2_2 timeline, Object positionUs)
    {
        Object uid = timeline.q() ? new Object() : ((g0_2) o.get(timeline.a(E))).b;
        c2_2 masked = info.b(new c2_2.PeriodId(uid));
        masked.a = timeline;
        masked.r = (Long) positionUs;
        return masked;
    }

    /** Publishes the new playback info; no listener is registered here. */
    public void O(c2_2 info, int changeReason, int transitionReason, boolean discontinuity,
                  int discontinuityReason, long discontinuityPositionMs, int itemTransition, boolean repeat)
    {
        e0 = info;
    }

    /** Prepares: idle becomes buffering, or ended when the timeline is empty. */
    public void G()
    {
        Q();
        if (e0.e == 1)
            e0 = e0.f(e0.a.q() ? 4 : 2);
    }

    public int A()
    {
        return e0.e;
    }

    /** Play-when-ready is on only when asked and the focus command (-1) does not forbid it. */
    public void N(int command, int reason, boolean playWhenReady)
    {
        e0.l = playWhenReady && command != -1;
    }

    /** Removes the surface callbacks; no surface holder is attached here. */
    public void I()
    {
    }

    /** The internal player, on the main looper here: message 17 sets its playlist. */
    public class Internal implements Handler.Callback
    {
        /**
         * Handled on the main looper, unlike ExoPlayer, whose internal player runs on its own
         * playback thread; messages run only when the main looper idles.
         */
        public d0_2 u = new d0_2(new Handler(Looper.getMainLooper(), this));
        public j0_2 playlist;
        public boolean released;

        @Override
        public boolean handleMessage(Message message)
        {
            if (released || message.what != 17)
                return false;
            playlist = (j0_2) message.obj;
            F--;
            return true;
        }

        public boolean x()
        {
            released = true;
            return true;
        }
    }

    /** Pauses on becoming-noisy broadcasts while enabled. */
    public static class Noisy
    {
        public boolean enabled;

        public void h(boolean enabled)
        {
            this.enabled = enabled;
        }
    }

    /** A wake or wifi lock. */
    public static class Lock
    {
        public boolean stayAwake;

        public void b(boolean stayAwake)
        {
            this.stayAwake = stayAwake;
        }
    }

    /** The player's listeners; none registers here. */
    public static class Listeners
    {
        public boolean released;

        public void l(int event, p value)
        {
        }

        public void k()
        {
            released = true;
        }
    }

    /** The track selector. */
    public static class Selector
    {
        public boolean released;

        public void a()
        {
            released = true;
        }
    }
}
