/*
 * Bound and started service that plays a stream URL with one reused MediaPlayer. Callers reach
 * play through the binder returned by onBind. play creates the player on first use, or else resets
 * it, then sets the URL and prepares it asynchronously; the listeners set on it handle what
 * follows. onDestroy stops and releases the player.
 */
package com.torlatro.newtv2;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import app.RadioBinder;
import app.StreamErrorListener;
import app.StreamPreparedListener;

import java.io.IOException;

public class RadioService extends Service
{
    public MediaPlayer mediaPlayer;
    public final RadioBinder binder = new RadioBinder(this);

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        // Every bind receives the same binder instance.
        return binder;
    }

    public final void play(String url)
    {
        try
        {
            if (mediaPlayer == null)
            {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                                                       .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                       .setUsage(AudioAttributes.USAGE_MEDIA)
                                                       .build());
                mediaPlayer.setOnPreparedListener(new StreamPreparedListener());
                mediaPlayer.setOnErrorListener(new StreamErrorListener());
            }
            else
                mediaPlayer.reset();

            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once; the outcome arrives later through the prepared and
            // error listeners.
            mediaPlayer.prepareAsync();
            Log.d("RadioService", "Preparing stream: " + url);
        }
        catch (IOException e)
        {
            // Only IOException is caught here; unchecked exceptions from setDataSource or
            // prepareAsync reach the caller.
            Log.e("RadioService", "Error playing stream: " + url, e);
        }
    }

    @Override
    public final void onDestroy()
    {
        if (mediaPlayer != null)
        {
            // stop() throws in an invalid state, such as while still preparing or after an error;
            // release still follows.
            try
            {
                mediaPlayer.stop();
            }
            catch (IllegalStateException e)
            {
            }
            mediaPlayer.release();
            mediaPlayer = null;
            Log.d("RadioService", "Stream stopped");
        }
        super.onDestroy();
    }
}
