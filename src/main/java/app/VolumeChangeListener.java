/*
 * Applies every seek bar change, whether made by the user or by code, straight to the music
 * stream's volume index.
 */
package app;

import android.media.AudioManager;
import android.widget.SeekBar;

/** The seek bar's progress is the music stream's volume. */
public class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener
{
    public final AudioManager audioManager;

    public VolumeChangeListener(AudioManager audioManager)
    {
        this.audioManager = audioManager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Flags 0: no volume panel is shown and no sound is played.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
