/*
 * Robolectric tests of the radio screen and RadioService: loading a saved or fallback channel
 * list, play, pause and stop through the bound service, channel switching by buttons and spinner,
 * the volume bar, the timer's reload, the permission request and the service's own player
 * handling. Before each test a service is bound through the shadow application and the shadow
 * MediaPlayer learns the four stream URLs.
 */
package com.torlatro.newtv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Spinner;

import app.RadioTimerTask;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest
{
    /**
     * The first three are, in order, the channels listed when no saved file exists (index 0 titled
     * Jazz, index 1 News); the fourth appears only in saved files.
     */
    private static final String[] URLS = {"https://radio.example.com/jazz.mp3",
                                          "https://radio.example.com/news.mp3",
                                          "https://radio.example.com/rock.mp3",
                                          "https://radio.example.com/saved.mp3"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName serviceName = new ComponentName(app, RadioService.class);

    @Before
    public void hostTheService()
    {
        // Android's part: the service to bind, the granted permission and the known streams
        RadioService service = Robolectric.setupService(RadioService.class);
        // Binding to RadioService then connects to this service's binder instead of starting
        // another one.
        shadowOf(app).setComponentNameAndServiceForBindService(serviceName, service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        for (String url : URLS)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private RadioActivity start(Intent intent)
    {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class, intent).setup().get();
        // Idling lets the service connection and other posted work finish before the test reads
        // the activity.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void save(String json) throws IOException
    {
        // The same file name RadioTimerTask reads, in the app's files directory.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "radio_channels.json")))
        {
            writer.write(json);
        }
    }

    private static ShadowMediaPlayer player(RadioActivity activity)
    {
        return shadowOf(activity.service.mediaPlayer);
    }

    private static int icon(RadioActivity activity)
    {
        // The drawable's source resource id tells which of the play and pause icons is showing.
        return shadowOf(activity.playPauseButton.getDrawable()).getCreatedFromResId();
    }

    private static void click(RadioActivity activity, int id)
    {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadsSavedListElseFallsBackToTheIntent() throws IOException
    {
        // A readable saved list replaces the three default channels.
        save("{\"version\": 2, \"channels\": [{\"name\": \"Saved\", \"url\": \"" + URLS[3] + "\"}]}");
        Spinner spinner = start(new Intent()).channelSpinner;
        assertEquals(1, spinner.getCount());
        assertEquals("Saved", spinner.getItemAtPosition(0));

        // Truncated JSON cannot be parsed, so the activity builds a single channel from the
        // STREAM_URL extra.
        save("{\"version\": 2, \"channels\": [");
        RadioActivity fallback = start(new Intent().putExtra("STREAM_URL", URLS[1]));
        assertEquals(1, fallback.channels.size());
        assertEquals("Fallback Radio", fallback.channelSpinner.getItemAtPosition(0));
        assertEquals(URLS[1], fallback.channels.get(0).url);

        // An empty list makes the activity show a toast and finish.
        save("{\"version\": 2, \"channels\": []}");
        RadioActivity empty = start(new Intent());
        assertEquals("No radio channels available", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void playAndPauseThroughTheBoundService()
    {
        RadioActivity activity = start(new Intent());
        assertEquals(3, activity.channelSpinner.getCount());
        // One click plays channel 0, checked through the title, the data source, the STARTED state
        // and the pause icon; a second click pauses and restores the play icon.
        click(activity, R.id.play_pause_btn);
        assertEquals("Jazz", activity.titleText.getText().toString());
        assertEquals(DataSource.toDataSource(URLS[0]), player(activity).getDataSource());
        assertEquals(State.STARTED, player(activity).getState());
        assertEquals(R.drawable.ic_pause, icon(activity));

        click(activity, R.id.play_pause_btn);
        assertEquals(State.PAUSED, player(activity).getState());
        assertEquals(R.drawable.ic_play, icon(activity));
    }

    @Test
    public void playSaysServiceNotReadyBeforeBinding()
    {
        // The service never connects, so bound stays false and play only shows a toast.
        shadowOf(app).declareComponentUnbindable(serviceName);
        RadioActivity activity = start(new Intent());
        click(activity, R.id.play_pause_btn);
        assertEquals("Service not ready", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.playing);
    }

    @Test
    public void stopStopsThePlayer()
    {
        RadioActivity activity = start(new Intent());
        click(activity, R.id.play_pause_btn);
        click(activity, R.id.stop_btn);
        assertEquals(State.STOPPED, player(activity).getState());
        assertFalse(activity.playing);
        assertEquals(R.drawable.ic_play, icon(activity));
    }

    @Test
    @Config(shadows = ShadowDeviceMediaPlayer.class)
    public void stopWhilePreparingDropsTheStream()
    {
        // A 1000 ms preparation delay keeps the player preparing when stop is clicked, where the
        // shadow below throws; two seconds later the player is still IDLE, showing that the reset
        // cancelled the pending prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URLS[0]), new ShadowMediaPlayer.MediaInfo(60000, 1000));
        RadioActivity activity = start(new Intent());
        click(activity, R.id.play_pause_btn);
        click(activity, R.id.stop_btn);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(State.IDLE, player(activity).getState());
        assertFalse(activity.playing);
    }

    @Test
    public void previousNextAndSpinnerChangeTheChannel()
    {
        RadioActivity activity = start(new Intent());
        // Previous from index 0 wraps around: (0 + 3 - 1) % 3 = 2, and the spinner follows.
        click(activity, R.id.prev_btn);
        assertEquals(2, activity.channelSpinner.getSelectedItemPosition());
        assertEquals(DataSource.toDataSource(URLS[2]), player(activity).getDataSource());

        // Next from index 2 gives (2 + 1) % 3 = 0.
        click(activity, R.id.next_btn);
        assertEquals(0, activity.channelIndex);
        assertEquals(DataSource.toDataSource(URLS[0]), player(activity).getDataSource());

        // A spinner change goes through ChannelSelectedListener, which plays the new channel and
        // updates the title.
        activity.channelSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.channelIndex);
        assertEquals(DataSource.toDataSource(URLS[1]), player(activity).getDataSource());
        assertEquals("News", activity.titleText.getText().toString());
    }

    @Test
    public void volumeBarSetsMusicVolume()
    {
        RadioActivity activity = start(new Intent());
        // Progress 3 becomes the music stream's volume index without any scaling.
        activity.volumeSeekBar.setProgress(3);
        assertEquals(3, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void timerTakesOnlyANewerSavedList() throws IOException
    {
        RadioActivity activity = start(new Intent());
        // An index that the one-channel list below cannot hold, to check the reset to 0.
        activity.channelIndex = 2;
        // Version 1.0 is not above the activity's current version, so the three channels stay.
        save("{\"version\": 1.0, \"channels\": [{\"name\": \"Same\", \"url\": \"" + URLS[3] + "\"}]}");
        new RadioTimerTask(activity).run();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.channelSpinner.getCount());

        // Version 1.5 is higher, so the list, the version and the spinner are replaced and index 2
        // falls back to 0.
        save("{\"version\": 1.5, \"channels\": [{\"name\": \"Newer\", \"url\": \"" + URLS[3] + "\"}]}");
        new RadioTimerTask(activity).run();
        ShadowLooper.idleMainLooper();
        assertEquals(1.5, activity.version, 0);
        assertEquals(0, activity.channelIndex);
        assertEquals("Newer", activity.channelSpinner.getItemAtPosition(0));
    }

    @Test
    public void asksForInternetAndFinishesWhenDenied()
    {
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        RadioActivity activity = start(new Intent());
        // The activity asks for INTERNET with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Answering that request with a denial must show a toast and finish the activity.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.INTERNET},
                                            new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Internet permission required", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceReusesOnePlayerLogsErrorsAndReleasesOnDestroy()
    {
        // setupService runs onCreate, and no activity is bound in this test.
        RadioService service = Robolectric.setupService(RadioService.class);
        service.play(URLS[0]);
        MediaPlayer player = service.mediaPlayer;
        // A second play reuses the same MediaPlayer with a new data source instead of creating
        // another one.
        service.play(URLS[1]);
        assertSame(player, service.mediaPlayer);
        assertEquals(DataSource.toDataSource(URLS[1]), shadowOf(player).getDataSource());

        // The error listener logs what and extra under the RadioService tag.
        shadowOf(player).invokeErrorListener(1, -1004);
        assertTrue(ShadowLog.getLogsForTag("RadioService").stream()
                .anyMatch(log -> log.msg.contains("what=1, extra=-1004")));

        // onDestroy releases the player, leaving it in the END state, and clears the field.
        service.onDestroy();
        assertNull(service.mediaPlayer);
        assertEquals(State.END, shadowOf(player).getState());
    }

    /** Android's native player: stop() outside the states that allow it throws IllegalStateException */
    @Implements(MediaPlayer.class)
    public static class ShadowDeviceMediaPlayer extends ShadowMediaPlayer
    {
        /**
         * Throws for any state outside the listed ones, for example IDLE or PREPARING, before the
         * normal shadow stop runs.
         */
        @Implementation
        @Override
        protected void _stop()
        {
            if (!EnumSet.of(State.PREPARED, State.STARTED, State.PAUSED, State.STOPPED, State.PLAYBACK_COMPLETED)
                    .contains(getState()))
                throw new IllegalStateException();
            super._stop();
        }
    }

    @Test
    @Config(shadows = ShadowDeviceMediaPlayer.class)
    public void serviceReleasesAPlayerThatCannotStop()
    {
        RadioService service = Robolectric.setupService(RadioService.class);
        service.play(URLS[0]);
        MediaPlayer player = service.mediaPlayer;
        // The looper has not idled yet, so prepare has not completed and stop would throw.
        assertEquals(State.PREPARING, shadowOf(player).getState());

        // Destroy must still release the player even though stopping it fails.
        service.onDestroy();
        assertNull(service.mediaPlayer);
        assertEquals(State.END, shadowOf(player).getState());
    }
}
