// Stand-in for a minified two-value class (p2.b_2): a view binding (kind 9) or a parser filtered to stream keys (1, 4).
package p2;

import n3.q0_2;

public class b_2 implements a3.p, q0_2
{
    public Object o;
    public Object p;

    public b_2(Object o, int kind, Object p)
    {
        this.o = o;
        this.p = p;
    }
}
