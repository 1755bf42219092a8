package app;

import android.media.MediaPlayer;

/** Starts the stream once it is prepared. */
public class StreamPreparedListener implements MediaPlayer.OnPreparedListener
{
    @Override
    public void onPrepared(MediaPlayer player)
    {
        // start is valid only from the prepared state, so playback cannot begin sooner.
        player.start();
    }
}
