/*
 * Plays one video stream full screen in landscape. onCreate builds the player and picks an HLS or
 * DASH source from the ending of the URL's last path segment. If a LICENSE_URL extra is present,
 * it adds a DRM session manager. It then replaces the player's source list with that single source
 * and asks it to play. onStart and onResume repeat the same play request, and onPause sends the
 * matching pause request. onDestroy releases the player's parts and nulls the player field, which
 * every other callback checks first.
 */
package com.torlatro.newtv2;

import a3.c_2;

import android.content.pm.ActivityInfo;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.DrmSessionProvider;

import b2.c2_2;
import b2.e1_2;
import b2.g0_2;
import b2.h0_2;
import b2.j1_2;
import b2.j_2;
import b2.n2_2;
import b2.o0_2;
import b2.p;
import b2.t0_2;
import b2.u_2;
import b2.w0_2;
import b2.x1;

import c2.x_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.k_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.ui.PlayerView;

import e.n_2;

import g2.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import n3.q0_2;
import n3.w_2;
import n3.z_2;

import o3.d0_2;
import o3.i0_2;

import p2.b_2;

import u2.a_2;
import u2.j0_2;

import x2.h_2;

import z2.m_2;

public class PlayerActivity extends n_2
{
    /**
     * Shared by every lifecycle callback: built once in onCreate and set to null in onDestroy
     * after its parts are released.
     */
    public h0_2 player;
    /**
     * Holds the inflated root as o, used as the content FrameLayout, and the PlayerView as p;
     * cleared in onDestroy.
     */
    public b_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Immersive sticky hides the status and navigation bars, and a swipe only shows them
        // briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        View root = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // The lookup can return null, so a layout without player_view fails here with its resource
        // name rather than later at setPlayer.
        PlayerView playerView = (PlayerView) d_2.t(root, R.id.player_view);
        if (playerView == null)
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.player_view)));
        // After this, binding.o is the root used as content view and binding.p is the PlayerView
        // given the player.
        binding = new b_2(root, 9, playerView);
        setContentView((FrameLayout) binding.o);

        u_2 builder = new u_2(this);
        // e_2.k receives whether the builder's t flag is still clear, and the flag is set before
        // the player is built from this builder.
        e_2.k(!builder.t);
        builder.t = true;
        player = new h0_2(builder);
        ((PlayerView) binding.p).setPlayer(player);

        // Both extras may be absent; without STREAM_URL none of the source setup runs and the view
        // stays empty.
        String streamUrl = getIntent().getStringExtra("STREAM_URL");
        String licenseUrl = getIntent().getStringExtra("LICENSE_URL");

        if (streamUrl != null)
        {
            Uri uri = Uri.parse(streamUrl);
            // A missing license URL is treated like an empty one, so the single isEmpty test
            // covers both cases.
            if (licenseUrl == null)
                licenseUrl = "";
            String extension = uri.getLastPathSegment();

            w_2 dataSourceFactory = new w_2();

            // This default stays in use when there is no license URL, and also when building the
            // DRM manager throws, because the assignment is the try block's last step.
            g2.u_2 drmSessionManager = g2.u_2.c;
            if (!licenseUrl.isEmpty())
            {
                // Key requests are built from the license URL and the same data source factory the
                // media loads through.
                k_2 drmCallback = new k_2(licenseUrl, false, dataSourceFactory);
                try
                {
                    HashMap keyRequestParameters = new HashMap<>();
                    z_2 loadErrorHandlingPolicy = new z_2();
                    int[] clearContentTrackTypes = new int[0];
                    keyRequestParameters.clear();
                    UUID uuid = j_2.d;
                    p mediaDrmProvider = new p(1);
                    drmSessionManager = new g2.j_2(uuid,
                                                   mediaDrmProvider,
                                                   drmCallback,
                                                   keyRequestParameters,
                                                   true,
                                                   clearContentTrackTypes,
                                                   false,
                                                   loadErrorHandlingPolicy,
                                                   300000L);
                }
                catch (Exception e)
                {
                    // The failure is only printed, and playback goes on with the default manager.
                    e.printStackTrace();
                }
            }

            a_2 mediaSource;
            // The test is on the segment's ending and is case sensitive, so playlist.m3u8 picks
            // HLS but PLAYLIST.M3U8 reaches the exception below.
            if (extension != null && extension.endsWith(".m3u8"))
            {
                // HLS stream
                HlsMediaSource$Factory factory = new HlsMediaSource$Factory(dataSourceFactory);
                // The provider's second argument, 0 here and 1 in the DASH branch, is the only
                // difference between the two; the item's manager is then fetched from it with get.
                factory.f = new DrmSessionProvider(drmSessionManager, 0);

                w0_2 mediaItemBuilder = new w0_2();
                // The media item carries only the URI; everything else comes from the builder's
                // defaults.
                mediaItemBuilder.b = uri;
                j1_2 mediaItem = mediaItemBuilder.a();
                e1_2 localConfiguration = mediaItem.o;
                List streamKeys = localConfiguration.r;
                a3.p defaultParserFactory = factory.c;
                // Non-empty stream keys make the default playlist parser factory get wrapped in
                // b_2 with the keys; otherwise the default is used unchanged.
                a3.p playlistParserFactory = !streamKeys.isEmpty()
                        ? new b_2(defaultParserFactory, 4, streamKeys)
                        : defaultParserFactory;
                g2.u_2 itemDrmSessionManager = factory.f.get(mediaItem);
                // The playlist tracker shares factory.a and factory.g with the media source it is
                // passed to.
                c_2 playlistTracker = new c_2(factory.a, factory.g, playlistParserFactory);
                mediaSource = new m_2(mediaItem,
                                      factory.a,
                                      factory.b,
                                      factory.e,
                                      itemDrmSessionManager,
                                      factory.g,
                                      playlistTracker,
                                      factory.j,
                                      factory.h,
                                      factory.i);
            }
            else if (extension != null && extension.endsWith(".mpd"))
            {
                // DASH stream
                DashMediaSource$Factory factory = new DashMediaSource$Factory(dataSourceFactory);
                factory.c = new DrmSessionProvider(drmSessionManager, 1);

                w0_2 mediaItemBuilder = new w0_2();
                mediaItemBuilder.b = uri;
                j1_2 mediaItem = mediaItemBuilder.a();
                e1_2 localConfiguration = mediaItem.o;
                y2.e_2 defaultManifestParser = new y2.e_2();
                List streamKeys = localConfiguration.r;
                // Same wrapping as the HLS branch, here with kind 1 around the DASH manifest
                // parser.
                q0_2 manifestParser = !streamKeys.isEmpty()
                        ? new b_2(defaultManifestParser, 1, streamKeys)
                        : defaultManifestParser;
                g2.u_2 itemDrmSessionManager = factory.c.get(mediaItem);
                mediaSource = new h_2(mediaItem,
                                      factory.b,
                                      manifestParser,
                                      factory.a,
                                      factory.d,
                                      itemDrmSessionManager,
                                      factory.e,
                                      factory.f,
                                      factory.g);
            }
            else
            {
                // Also reached when the path has no last segment; nothing here catches it, so
                // onCreate ends with this exception.
                throw new IllegalArgumentException("Unsupported file type: " + extension);
            }

            // Set the MediaSource to the ExoPlayer instance, replacing the current playlist
            h0_2 exoPlayer = player;
            exoPlayer.Q();
            // From here, whatever the player held is swapped for this one source: old holders go,
            // the shuffle order is rebuilt, new holders are added, a timeline is built, and the
            // start state goes to the player's internal handler.
            List<a_2> sources = Collections.singletonList(mediaSource);
            exoPlayer.Q();
            exoPlayer.Q();
            exoPlayer.y(exoPlayer.e0);
            exoPlayer.v();
            exoPlayer.F++;
            ArrayList holders = exoPlayer.o;
            if (!holders.isEmpty())
            {
                int size = holders.size();
                // Removing from the end means no later element has to shift while the list
                // shrinks.
                for (int i = size - 1; i >= 0; i--)
                    holders.remove(i);

                // Drop the removed entries from the shuffle order and shift the rest down
                j0_2 shuffleOrder = exoPlayer.K;
                int[] shuffled = shuffleOrder.b;
                int[] remaining = new int[shuffled.length - size];
                int removedCount = 0;
                for (int i = 0; i < shuffled.length; i++)
                {
                    int index = shuffled[i];
                    // Entries in 0..size-1 point at removed holders and are dropped, entries at or
                    // above size move down by size, and negative entries pass through unchanged;
                    // for example [2,0,3,1] with size 2 becomes [0,1].
                    if (index >= 0 && index < size)
                        removedCount++;
                    else
                    {
                        int target = i - removedCount;
                        if (index >= 0)
                            index -= size;
                        remaining[target] = index;
                    }
                }
                // Seeding the new Random from the old generator keeps the shuffle sequence
                // following on from it rather than from a fresh seed.
                long seed = shuffleOrder.a.nextLong();
                exoPlayer.K = new j0_2(remaining, new Random(seed));
            }

            ArrayList newHolders = new ArrayList<>();
            for (int i = 0; i < sources.size(); i++)
            {
                x1 holder = new x1(sources.get(i), exoPlayer.p);
                newHolders.add(holder);
                Object uid = holder.b;
                // Each new holder is mirrored into o at the same index as a g0_2 pairing its uid
                // with holder.a.o.
                holders.add(i, new g0_2(holder.a.o, uid));
            }
            exoPlayer.K = exoPlayer.K.a(newHolders.size());
            // The timeline reads the refreshed holder list and shuffle order, so both must be
            // updated before this point.
            n2_2 timeline = new n2_2(holders, exoPlayer.K);
            boolean timelineEmpty = timeline.q();
            int windowCount = timeline.q;
            if (!timelineEmpty && -1 >= windowCount)
                throw new t0_2();

            int firstWindowIndex = timeline.a(exoPlayer.E);
            c2_2 playbackInfo = exoPlayer.D(exoPlayer.e0,
                                            timeline,
                                            exoPlayer.E(timeline, firstWindowIndex, -9223372036854775807L));
            int currentState = playbackInfo.e;
            // If the index is -1 or the current state is 1, the current state is kept. Otherwise
            // the result is 2 for a valid window and 4 for any other case; for example, index 0 in
            // a one-window timeline with current state 3 gives 2.
            int state = 4;
            if (firstWindowIndex != -1 && currentState != 1)
            {
                if (!timeline.q() && firstWindowIndex < windowCount)
                    state = 2;
            }
            else
                state = currentState;
            c2_2 newPlaybackInfo = playbackInfo.f(state);
            // i0_2.J gets the same sentinel, Long.MIN_VALUE + 1, that was passed to E as the start
            // position above.
            long startPositionMs = i0_2.J(-9223372036854775807L);
            // The new holders, shuffle order, first window index and start position are sent as
            // message 17 through the handler held by exoPlayer.k.
            exoPlayer.k.u.a(17, new b2.j0_2(newHolders, exoPlayer.K, firstWindowIndex, startPositionMs)).a();
            exoPlayer.O(newPlaybackInfo,
                        0,
                        1,
                        !exoPlayer.e0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.e0.a.q(),
                        4,
                        exoPlayer.w(newPlaybackInfo),
                        -1,
                        false);

            player.G();

            // Start playback
            exoPlayer.Q();
            int focusResult = exoPlayer.z.e(exoPlayer.A(), true);
            // A focus result of 1 passes 1 as the second argument, and any other result, such as 0
            // or -1, passes 2.
            exoPlayer.N(focusResult, focusResult != 1 ? 2 : 1, true);
        }
    }

    @Override
    public final void onDestroy()
    {
        // The player is released only after the framework's own teardown in super has returned.
        super.onDestroy();
        h0_2 exoPlayer = player;
        if (exoPlayer != null)
        {
            // Release the player and its resources
            StringBuilder message = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
                    .append(" [ExoPlayerLib/2.19.1] [")
                    .append(i0_2.e)
                    .append("] [");
            String registeredModules;
            synchronized (o0_2.class)
            {
                // o0_2.b is read while holding the o0_2.class monitor, the same lock any
                // synchronized static method of o0_2 takes.
                registeredModules = o0_2.b;
            }
            o3.n_2.d("ExoPlayerImpl", message.append(registeredModules).append("]").toString());
            exoPlayer.Q();
            // The AudioTrack in N is released, and the field cleared, only below API 21.
            if (i0_2.a < Build.VERSION_CODES.LOLLIPOP)
            {
                AudioTrack track = exoPlayer.N;
                if (track != null)
                {
                    track.release();
                    exoPlayer.N = null;
                }
            }
            exoPlayer.y.h(false);
            exoPlayer.A.b(false);
            exoPlayer.B.b(false);
            b2.e_2 audioFocusManager = exoPlayer.z;
            // The focus manager's c is cleared before a() runs on it.
            audioFocusManager.c = null;
            audioFocusManager.a();
            // Message 10 is queued on l only when k.x() returns false; l.k() runs either way.
            if (!exoPlayer.k.x())
                exoPlayer.l.l(10, new p(2));
            exoPlayer.l.k();
            // Passing null removes every pending callback and message on that handler.
            exoPlayer.i.a.removeCallbacksAndMessages(null);
            n3.e_2 bandwidthMeter = exoPlayer.s;
            c2.a_2 analyticsListener = exoPlayer.q;
            ((n3.u_2) bandwidthMeter).b.L(analyticsListener);
            c2_2 playbackInfo = exoPlayer.e0;
            // If o is set, the info is first replaced by a(). Then the state is set to 1, b is
            // reapplied, p takes r's value and q becomes 0.
            if (playbackInfo.o)
                exoPlayer.e0 = playbackInfo.a();
            c2_2 idleInfo = exoPlayer.e0.f(1);
            exoPlayer.e0 = idleInfo;
            c2_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayer.e0 = resetInfo;
            resetInfo.p = resetInfo.r;
            exoPlayer.e0.q = 0L;
            x_2 analyticsCollector = (x_2) exoPlayer.q;
            d0_2 collectorHandler = analyticsCollector.u;
            // The collector's handler goes to e_2.l before a task for the collector is posted on
            // it.
            e_2.l(collectorHandler);
            collectorHandler.c(new androidx.activity.b_2(5, analyticsCollector));
            exoPlayer.h.a();
            exoPlayer.I();
            Surface surface = exoPlayer.P;
            if (surface != null)
            {
                // The player's Surface is released here and the field cleared, so a later pass
                // finds null.
                surface.release();
                exoPlayer.P = null;
            }
            exoPlayer.Z = b3.c_2.o;
            // Clearing the field makes the null checks in onPause, onStart and onResume skip the
            // released player.
            player = null;
        }
        // The binding is dropped even when there was no player to release.
        binding = null;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        h0_2 exoPlayer = player;
        if (exoPlayer != null)
        {
            // Pause playback
            exoPlayer.Q();
            int state = exoPlayer.A();
            // Mirrors the start call, but with false for focus and 1 as the second argument.
            exoPlayer.N(exoPlayer.z.e(state, false), 1, false);
        }
        // The screen may sleep while paused; onResume sets the flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        h0_2 exoPlayer = player;
        if (exoPlayer != null)
        {
            // Resume playback
            exoPlayer.Q();
            // On first launch this repeats the request made at the end of onCreate, since onStart
            // follows onCreate.
            int focusResult = exoPlayer.z.e(exoPlayer.A(), true);
            exoPlayer.N(focusResult, focusResult != 1 ? 2 : 1, true);
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        h0_2 exoPlayer = player;
        if (exoPlayer != null)
        {
            // Resume playback after onPause, which may come without onStop
            exoPlayer.Q();
            int focusResult = exoPlayer.z.e(exoPlayer.A(), true);
            exoPlayer.N(focusResult, focusResult != 1 ? 2 : 1, true);
        }
        // Re-added even when there is no player, undoing the clear in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
