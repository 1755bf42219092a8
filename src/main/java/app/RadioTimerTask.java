/*
 * Timer task that reads the saved channel file and, when its version is higher than
 * RadioActivity's, reloads the list and spinner by posting to the activity's handler, which keeps
 * view changes on the main thread.
 */
package app;

import android.util.Log;

import com.torlatro.newtv2.RadioActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Runs on the Timer thread. A saved channel list with a higher version than the one shown replaces
 * it on the main thread.
 */
public class RadioTimerTask extends TimerTask
{
    public final RadioActivity activity;

    public RadioTimerTask(RadioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        File file = new File(activity.getFilesDir(), "radio_channels.json");
        if (!file.exists())
            return;
        try
        {
            String json = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            // A file without a version counts as 1.0, and an equal version is left alone, so only
            // a strictly newer file replaces the list.
            if (new JSONObject(json).optDouble("version", 1.0) > activity.version)
                activity.handler.post(() ->
                {
                    activity.loadChannels(json);
                    // The old index may lie past the new list's end, for example index 2 with one
                    // saved channel, so it falls back to 0.
                    if (activity.channelIndex >= activity.channels.size())
                        activity.channelIndex = 0;
                    activity.setupSpinner();
                });
        }
        catch (Exception e)
        {
            // Read errors and malformed JSON are only logged, and the shown list stays as it was.
            Log.e("RadioActivity", "Error checking saved radio channels", e);
        }
    }
}
