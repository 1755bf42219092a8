package app;

import android.os.Binder;

import com.torlatro.newtv2.RadioService;

/** Hands the bound RadioService to the activity's connection. */
public class RadioBinder extends Binder
{
    public final RadioService service;

    /**
     * RadioServiceConnection casts the binder back, so the service must run in the app's process.
     */
    public RadioBinder(RadioService service)
    {
        this.service = service;
    }
}
