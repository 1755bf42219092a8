/*
 * Mirrors the binding of RadioService into RadioActivity's service and bound fields, which
 * RadioClickListener reads to reach the service's player.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.torlatro.newtv2.RadioActivity;

/** Sets the activity's service and bound flag as RadioService binds and unbinds. */
public class RadioServiceConnection implements ServiceConnection
{
    public final RadioActivity activity;

    public RadioServiceConnection(RadioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder)
    {
        // The cast relies on the bound service handing out a RadioBinder.
        activity.service = ((RadioBinder) binder).service;
        activity.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        // Both fields are cleared so that no caller keeps using the player of a lost service.
        activity.bound = false;
        activity.service = null;
    }
}
