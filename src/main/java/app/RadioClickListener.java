package app;

import android.media.MediaPlayer;
import android.view.View;

import com.torlatro.newtv2.RadioActivity;

/** The radio buttons: 0 play/pause, 1 stop, 2 previous, 3 next. */
public class RadioClickListener implements View.OnClickListener
{
    public final RadioActivity activity;
    public final int action;

    public RadioClickListener(RadioActivity activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view)
    {
        // Play only when not playing; otherwise action 0 falls through to pause.
        if (action == 0 && !activity.playing)
            activity.playCurrent();
        else if (action <= 1)
        {
            // Unbound means no player and no call, but the flag and icon below are still reset.
            MediaPlayer player = activity.bound ? activity.service.mediaPlayer : null;
            try
            {
                if (player != null && action == 0)
                    player.pause();
                else if (player != null)
                    player.stop();
            }
            catch (IllegalStateException e)
            {
                // Still preparing or after an error: reset drops the stream so that it cannot start later
                player.reset();
            }
            activity.playing = false;
            activity.updatePlayPauseIcon();
        }
        else
        {
            // Previous and next wrap around the list
            int count = activity.channels.size();
            // Adding count - 1 steps back without going negative: index 0 of 3 gives (0 + 2) % 3 =
            // 2.
            activity.channelIndex = (activity.channelIndex + (action == 2 ? count - 1 : 1)) % count;
            // Set before playCurrent, so the spinner listener sees the same index and does not
            // replay.
            activity.channelSpinner.setSelection(activity.channelIndex);
            activity.playCurrent();
        }
    }
}
