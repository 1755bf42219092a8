// Stand-in for ExoPlayer 2.19.1's PlayerView: an empty frame that keeps its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b2.h0_2;

public class PlayerView extends FrameLayout
{
    public h0_2 player;

    public PlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setPlayer(h0_2 player)
    {
        // Only stores the player; ExoPlayer's PlayerView also binds it.
        this.player = player;
    }
}
