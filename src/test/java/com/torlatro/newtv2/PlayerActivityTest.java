/*
 * Robolectric tests of PlayerActivity: the stream's extension picks an HLS or DASH source, a
 * license URL adds a DRM manager, other extensions fail during setup, and pausing, restarting and
 * destroying drive the player's play-when-ready flag, its state and its release.
 */
package com.torlatro.newtv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import b2.h0_2;
import b2.x1;

import com.google.android.exoplayer2.ui.PlayerView;

import g2.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import u2.a_2;

import x2.h_2;

import z2.m_2;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest
{
    private static ActivityController<PlayerActivity> start(String streamUrl, String licenseUrl)
    {
        // setup runs create, start and resume, so the player exists and has been prepared before
        // the test inspects it.
        Intent intent = new Intent().putExtra("STREAM_URL", streamUrl).putExtra("LICENSE_URL", licenseUrl);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    /** The one source that the player's internal side received with message 17. */
    private static a_2 playedSource(h0_2 player)
    {
        // F counts playlist messages still waiting for the internal player; 0 means the looper has
        // delivered the one that set its playlist.
        assertEquals(0, player.F);
        assertEquals(1, player.k.playlist.a.size());
        return ((x1) player.k.playlist.a.get(0)).a;
    }

    @Test
    public void playsHlsWithWidevineFromTheLicenseUrl()
    {
        PlayerActivity activity = start("https://tv.example.com/live/index.m3u8", "https://drm.example.com/license").get();
        h0_2 player = activity.player;
        a_2 source = playedSource(player);
        assertTrue(source instanceof m_2);
        assertEquals("https://tv.example.com/live/index.m3u8", source.o.o.a.toString());
        j_2 drm = (j_2) source.drm;
        assertEquals(b2.j_2.d, drm.uuid);
        assertEquals("https://drm.example.com/license", drm.callback.licenseUrl);
        // State 2 is buffering, which prepare moves to from idle when the timeline is not empty; l
        // is play-when-ready.
        assertEquals(2, player.e0.e);
        assertTrue(player.e0.l);
        assertSame(player, ((PlayerView) activity.findViewById(R.id.player_view)).player);
    }

    @Test
    public void playsDashWithoutDrm()
    {
        h0_2 player = start("https://tv.example.com/vod/manifest.mpd", null).get().player;
        a_2 source = playedSource(player);
        assertTrue(source instanceof h_2);
        assertEquals("https://tv.example.com/vod/manifest.mpd", source.o.o.a.toString());
        // Without a license URL the source gets the shared u_2.c manager instead of a
        // license-backed j_2.
        assertSame(g2.u_2.c, source.drm);
        assertEquals(2, player.e0.e);
    }

    @Test
    public void rejectsOtherTypesAndStaysIdleWithoutStream()
    {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> start("https://tv.example.com/clip.mp4", null));
        // The message names only the last path segment, not the whole URL.
        assertEquals("Unsupported file type: clip.mp4", error.getMessage());

        // A missing stream URL sets no playlist and leaves the player idle, state 1.
        h0_2 player = start(null, null).get().player;
        assertTrue(player.o.isEmpty());
        assertNull(player.k.playlist);
        assertEquals(1, player.e0.e);
    }

    @Test
    public void followsTheLifecycle()
    {
        ActivityController<PlayerActivity> controller = start("https://tv.example.com/live/index.m3u8", null);
        PlayerActivity activity = controller.get();
        h0_2 player = activity.player;

        controller.pause();
        assertFalse(player.e0.l);
        // Pausing also removes the keep-screen-on window flag.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        controller.stop().start();
        assertTrue(player.e0.l);

        controller.stop().destroy();
        // Idling runs the work posted to the main looper during release, so the released flags
        // checked below are settled.
        ShadowLooper.idleMainLooper();
        assertEquals(1, player.e0.e);
        assertTrue(player.k.released);
        assertTrue(((c2.x_2) player.q).released);
        // The activity also drops its player and binding references.
        assertNull(activity.player);
        assertNull(activity.binding);
    }
}
