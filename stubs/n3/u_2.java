// Stand-in for ExoPlayer 2.19.1's DefaultBandwidthMeter (minified n3.u_2): keeps its listeners.
package n3;

import java.util.ArrayList;

import c2.a_2;

public class u_2 implements e_2
{
    public Dispatcher b = new Dispatcher();

    public static class Dispatcher
    {
        public ArrayList<a_2> listeners = new ArrayList<>();

        public void L(a_2 listener)
        {
            listeners.remove(listener);
        }
    }
}
