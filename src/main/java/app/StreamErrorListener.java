package app;

import android.media.MediaPlayer;
import android.util.Log;

/** Logs a stream error and reports it handled. */
public class StreamErrorListener implements MediaPlayer.OnErrorListener
{
    @Override
    public boolean onError(MediaPlayer player, int what, int extra)
    {
        Log.e("RadioService", "MediaPlayer error: what=" + what + ", extra=" + extra);
        // Returning true marks the error handled, so MediaPlayer does not call its
        // OnCompletionListener.
        return true;
    }
}
