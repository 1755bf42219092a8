/*
 * Spinner callback that, for listeners built with id 2, moves RadioActivity to the picked position
 * and plays it through playCurrent; clearing the selection does nothing.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

import com.torlatro.newtv2.RadioActivity;

/** Spinner selection listener; id 2 plays the channel chosen in RadioActivity's spinner. */
public class ChannelSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final int id;
    public final Object target;

    public ChannelSelectedListener(int id, Object target)
    {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId)
    {
        RadioActivity activity = (RadioActivity) target;
        // A selection equal to the current index is ignored, as when RadioClickListener's
        // setSelection echoes an index it has already set and played, so no channel is started
        // twice.
        if (id == 2 && position != activity.channelIndex)
        {
            activity.channelIndex = position;
            activity.playCurrent();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
