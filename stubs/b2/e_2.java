// Stand-in for ExoPlayer 2.19.1's audio focus manager (minified b2.e_2): no audio attributes are set, so no focus is asked.
package b2;

public class e_2
{
    public Object c;

    /** 1 (play when ready) when playback may go on, -1 (do not play) when it is not wanted. */
    public int e(int state, boolean playWhenReady)
    {
        return playWhenReady ? 1 : -1;
    }

    /** Gives up the focus; none is held here. */
    public void a()
    {
    }
}
