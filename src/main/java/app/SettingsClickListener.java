/*
 * Button handler for the settings screen: action 0 deletes every file in the app's private files
 * directory, the saved channel list among them, and shows a toast; any other action opens the
 * link_url resource with an ACTION_VIEW intent.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torlatro.newtv2.R;
import com.torlatro.newtv2.SettingsActivity;

/** The settings buttons: 0 clears the saved data, 1 opens the link_url address. */
public class SettingsClickListener implements View.OnClickListener
{
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view)
    {
        if (action == 0)
        {
            // fileList names only the files directory, so deleting by those names leaves other app
            // storage untouched.
            for (String name : activity.fileList())
                activity.deleteFile(name);
            Toast.makeText(activity, "Data cleared", Toast.LENGTH_SHORT).show();
        }
        else
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                              Uri.parse(activity.getString(R.string.link_url))));
    }
}
