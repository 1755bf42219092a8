/*
 * Robolectric tests of SettingsActivity's two buttons: clearing data deletes the saved channel
 * list and shows a toast, and the link button starts an ACTION_VIEW for the link_url string.
 */
package com.torlatro.newtv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity.
     */
    private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

    @Test
    public void clearDataDeletesTheSavedChannelList() throws Exception
    {
        File saved = new File(activity.getFilesDir(), "radio_channels.json");
        // createNewFile returns true only when the file did not exist yet, so its later absence
        // comes from the click.
        assertTrue(saved.createNewFile());
        activity.findViewById(R.id.clear_data_button).performClick();
        assertFalse(saved.exists());
        assertEquals("Data cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkOpensTheConfiguredAddress()
    {
        activity.findViewById(R.id.link_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.link_url), opened.getDataString());
    }
}
