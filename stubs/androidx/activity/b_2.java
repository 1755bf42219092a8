// Stand-in for a lambda class of the minified build (androidx.activity.b_2): kind 5 releases an analytics collector.
package androidx.activity;

import c2.x_2;

public class b_2 implements Runnable
{
    public int a;
    public Object b;

    public b_2(int kind, Object target)
    {
        a = kind;
        b = target;
    }

    @Override
    public void run()
    {
        if (a == 5)
            ((x_2) b).released = true;
    }
}
