/*
 * Settings screen whose two buttons, clear data and link, are wired to the same
 * SettingsClickListener class, told apart by the index 0 or 1.
 */
package com.torlatro.newtv2;

import android.os.Bundle;
import android.widget.Button;

import app.SettingsClickListener;

import e.n_2;

public class SettingsActivity extends n_2
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Button clearDataButton = findViewById(R.id.clear_data_button);
        Button linkButton = findViewById(R.id.link_button);

        // Both buttons share one listener class; only the index passed with this activity differs.
        clearDataButton.setOnClickListener(new SettingsClickListener(this, 0));
        linkButton.setOnClickListener(new SettingsClickListener(this, 1));
    }
}
