/*
 * Radio screen that reads a channel list from JSON and plays the selected channel through
 * RadioService. onCreate requests INTERNET if it is not granted and wires the buttons. It loads
 * channels from a saved file in app storage, else from the bundled asset, and falls back to one
 * channel built from the STREAM_URL and RADIO_TITLE extras. With channels, it fills the spinner,
 * sets up the music volume bar, and binds and starts RadioService; with none, it finishes.
 * playCurrent hands the URL at channelIndex to the bound service, and onDestroy cancels the timer
 * and unbinds.
 */
package com.torlatro.newtv2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.Channel;
import app.ChannelSelectedListener;
import app.RadioClickListener;
import app.RadioServiceConnection;
import app.RadioTimerTask;
import app.VolumeChangeListener;

import e.n_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;

import n3.z_2;

import o5.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

import x.b_2;
import x.d_2;

public class RadioActivity extends n_2
{
    public static final String VERSION_4_0 = new z_2(4, 0).toString();
    public static final String VERSION_5_0 = new z_2(5, 0).toString();
    /**
     * Cleared and refilled by loadChannels and appended to by useIntentFallback; positions match
     * the spinner entries built by setupSpinner.
     */
    public final ArrayList<Channel> channels = new ArrayList<>();
    /**
     * Position in channels that playCurrent plays; it must be below channels.size() there.
     */
    public int channelIndex = 0;
    /**
     * Read by updatePlayPauseIcon: true shows the pause icon, false the play icon.
     */
    public boolean playing = false;
    /**
     * playCurrent plays only when bound is true and service is set; onDestroy unbinds only when
     * bound is true.
     */
    public RadioService service;
    public boolean bound = false;
    public TextView titleText;
    public ImageButton playPauseButton;
    public Button stopButton;
    public Button prevButton;
    public Button nextButton;
    public SeekBar volumeSeekBar;
    public Spinner channelSpinner;
    /**
     * Taken from the JSON's optional version field and logged after loading; 1.0 when the field is
     * absent.
     */
    public double version = 1.0;
    /**
     * Runs RadioTimerTask from onCreate until onDestroy cancels it.
     */
    public Timer timer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final u_2 helper = new u_2();
    /**
     * The same connection object is used for every bindService call and for the unbind in
     * onDestroy.
     */
    public final RadioServiceConnection serviceConnection = new RadioServiceConnection(this);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);

        // INTERNET is granted at install when declared in the manifest, so this branch only runs
        // when it is not.
        int permissionCheckResult = d_2.a(this, Manifest.permission.INTERNET);
        if (permissionCheckResult != PackageManager.PERMISSION_GRANTED)
        {
            String[] requestPermissions;
            String[] requiredPermissions = new String[]{Manifest.permission.INTERNET};
            Set<Integer> permissionsNotNeeded = new HashSet<>();
            // The array holds a single entry, so only index 0 is checked for null or empty.
            if (TextUtils.isEmpty(requiredPermissions[0]))
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(
                        requiredPermissions) + " must not contain null or empty values");

            // INTERNET never equals POST_NOTIFICATIONS, so permissionsNotNeeded stays empty here
            // and the full array is requested.
            if (!com.bumptech.glide.d_2.B() && TextUtils.equals(requiredPermissions[0],
                                                                Manifest.permission.POST_NOTIFICATIONS))
                permissionsNotNeeded.add(0);

            int numberOfRequestedPermissions = permissionsNotNeeded.size();
            if (numberOfRequestedPermissions > 0)
                requestPermissions = new String[requiredPermissions.length - numberOfRequestedPermissions];
            else
                requestPermissions = requiredPermissions;

            boolean requestNeeded = true;
            if (numberOfRequestedPermissions > 0)
            {
                if (numberOfRequestedPermissions == 1)
                {
                    // Every permission was filtered out, so nothing is left to request
                    requestNeeded = false;
                }
                else
                {
                    int index = 0;

                    // Copies the entries that were not filtered out, keeping their order.
                    for (int j = 0; j < requiredPermissions.length; j++)
                    {
                        if (!permissionsNotNeeded.contains(j))
                            requestPermissions[index++] = requiredPermissions[j];
                    }
                }
            }

            if (requestNeeded)
            {
                // On API 23 and up, b_2.b gets request code 100, which onRequestPermissionsResult
                // checks. Below that, a.d_2 is posted on the main looper with the filtered array.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    b_2.b(this,
                          requiredPermissions,
                          100);
                }
                else
                {
                    new Handler(Looper.getMainLooper()).post(new a.d_2(this, requestPermissions));
                }
            }
        }

        // Initialize UI elements
        titleText = findViewById(R.id.radio_title);
        playPauseButton = findViewById(R.id.play_pause_btn);
        stopButton = findViewById(R.id.stop_btn);
        prevButton = findViewById(R.id.prev_btn);
        nextButton = findViewById(R.id.next_btn);
        volumeSeekBar = findViewById(R.id.volume_seekbar);
        channelSpinner = findViewById(R.id.channel_spinner);

        if (playPauseButton == null)
        {
            Log.e("RadioActivity", "play_pause_btn not found");
            Toast.makeText(this, "Play button not found", Toast.LENGTH_SHORT).show();
        }
        else playPauseButton.setOnClickListener(new RadioClickListener(this, 0));

        stopButton.setOnClickListener(new RadioClickListener(this, 1));

        prevButton.setOnClickListener(new RadioClickListener(this, 2));

        nextButton.setOnClickListener(new RadioClickListener(this, 3));

        // Load channels from the saved file, else from the assets
        File configFile = new File(getFilesDir(), "radio_channels.json");
        // A saved file in the app's files directory takes precedence over the bundled asset of the
        // same name.
        if (configFile.exists())
        {
            try
            {
                // Lines are joined without separators; this is harmless for JSON, where line
                // breaks are only whitespace between tokens.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(openFileInput("radio_channels.json")));
                StringBuilder fileJson = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null)
                    fileJson.append(line);
                reader.close();
                // loadChannels catches its own parse errors, so this catch sees only read failures
                // such as openFileInput throwing.
                loadChannels(fileJson.toString());
                Log.d("RadioActivity", "Loaded " + channels.size() + " channels, version: " + version);
            }
            catch (Exception e)
            {
                Log.e("RadioActivity", "Error loading radio channels");
                Toast.makeText(this, "Error loading radio channels", Toast.LENGTH_SHORT).show();
                // If the fallback adds nothing here, the empty check below calls it once more
                // before finishing.
                useIntentFallback();
            }
        }
        else
            try
            {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(getAssets().open("radio_channels.json")));
                StringBuilder assetJson = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) assetJson.append(line);
                reader.close();

                loadChannels(assetJson.toString());
                Log.d("RadioActivity", "Loaded " + channels.size() + " channels, version: " + version);
            }
            catch (Exception e)
            {
                Log.e("RadioActivity", "Error loading radio channels");
                Toast.makeText(this, "Error loading radio channels", Toast.LENGTH_SHORT).show();
                useIntentFallback();
            }

        // Run the timer task every 5 minutes
        timer = new Timer();
        // Delay 0 runs the first task at once on the Timer's own background thread. The timer
        // exists even if the activity finishes below, and onDestroy cancels it.
        timer.scheduleAtFixedRate(new RadioTimerTask(this), 0, 300_000);

        if (channels.isEmpty())
        {
            Log.w("RadioActivity", "No channels loaded, using intent fallback");
            useIntentFallback();
            // The fallback adds a channel only when STREAM_URL is non-empty; otherwise the
            // activity finishes.
            if (channels.isEmpty())
            {
                Toast.makeText(this, "No radio channels available", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        else
        {
            // Volume set-up happens only in this branch; a channel added by the fallback path has
            // already had its spinner filled and service bound there.
            setupSpinner();

            // Initialize volume
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // A current volume of 0 puts the bar at 50 instead; the maximum is the music stream's
            // maximum volume index.
            volumeSeekBar.setProgress(currentVolume > 0 ? currentVolume : 50);
            volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(audioManager));

            // Bind to RadioService
            Intent intent = new Intent(this, RadioService.class);
            // BIND_AUTO_CREATE creates the service if needed, and startService also starts it, so
            // it outlives the binding until it is stopped.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            startService(intent);
            Log.d("RadioActivity", "Binding to RadioService");
        }
    }

    /**
     * Expects an object with an optional numeric version and a channels array whose entries each
     * have a name and a url string.
     */
    public final void loadChannels(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            // optDouble falls back to 1.0 when version is missing or not numeric.
            version = jsonObject.optDouble("version", 1.0);

            JSONArray channelsArray = jsonObject.getJSONArray("channels");

            // Clearing happens only after the channels array is found, so a document without it
            // leaves the list as it was. A bad entry midway keeps the entries before it, since the
            // catch does not roll back.
            channels.clear();
            for (int i = 0; i < channelsArray.length(); i++)
            {
                JSONObject channel = channelsArray.getJSONObject(i);
                // getString throws for a missing name or url, which ends the loop at that entry.
                channels.add(new Channel(
                        channel.getString("name"),
                        channel.getString("url")
                ));
            }
        }
        catch (Exception e)
        {
            Log.e("RadioActivity", "Error parsing JSON: ");
            Toast.makeText(this, "Error parsing channel data", Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupSpinner()
    {
        ArrayList<String> channelNames = new ArrayList<>();
        // Names go in list order, so spinner position i matches channels index i.
        for (Channel channel : channels)
            channelNames.add(channel.name);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                                          android.R.layout.simple_spinner_item,
                                                          channelNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        channelSpinner.setAdapter(adapter);
        // channelIndex must be within the list here, or the selection call fails.
        channelSpinner.setSelection(channelIndex);
        channelSpinner.setOnItemSelectedListener(new ChannelSelectedListener(2, this));
    }

    public final void playCurrent()
    {
        if (bound && service != null)
        {
            // Throws IndexOutOfBoundsException if channelIndex is outside channels.
            Channel channel = channels.get(channelIndex);
            titleText.setText(channel.name);
            String url = channel.url;
            Log.d("RadioActivity", "Attempting to play: " + url);
            service.play(url);
            // playing is set as soon as the URL is handed over, while the service's player is
            // still preparing asynchronously.
            playing = true;
            updatePlayPauseIcon();
        }
        else
        {
            Log.e("RadioActivity", "Service not bound or null");
            Toast.makeText(this, "Service not ready", Toast.LENGTH_SHORT).show();
        }
    }

    public final void updatePlayPauseIcon()
    {
        if (playPauseButton != null)
            playPauseButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        else
            Log.e("RadioActivity", "playPauseBtn is null");
    }

    public final void useIntentFallback()
    {
        String streamUrl = getIntent().getStringExtra("STREAM_URL");
        String radioTitle = getIntent().getStringExtra("RADIO_TITLE");
        Log.d("RadioActivity", "Using intent fallback - URL: " + streamUrl + ", Title: " + radioTitle);

        if (streamUrl != null && !streamUrl.isEmpty())
        {
            // Appends to channels, and channelIndex is reset to 0 so playCurrent picks the first
            // entry.
            channels.add(new Channel(
                    radioTitle != null ? radioTitle : "Fallback Radio",
                    streamUrl
            ));

            channelIndex = 0;
            setupSpinner();

            Intent intent = new Intent(this, RadioService.class);
            // Same bind-and-start pair as at the end of onCreate, with the same connection object.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            startService(intent);
            Log.d("RadioActivity", "Binding to RadioService");
        }
        else
        {
            Log.e("RadioActivity", "No valid intent data for fallback");
            Toast.makeText(this, "No valid radio data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (timer != null)
        {
            // Cancel stops future runs; a task already running is allowed to finish.
            timer.cancel();
            timer = null;
        }
        // Unbinding an unregistered connection throws IllegalArgumentException, hence the bound
        // check; the started service keeps running after this.
        if (bound)
        {
            unbindService(serviceConnection);
            bound = false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 100 is handled. An empty grantResults, which Android sends when the request
        // is interrupted, counts as denied and closes the activity.
        if (requestCode == 100)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Log.d("RadioActivity", "Internet permission granted");
            else
            {
                Log.e("RadioActivity", "Internet permission denied");
                Toast.makeText(this, "Internet permission required", Toast.LENGTH_SHORT).show();
                finish();
            }
    }
}
