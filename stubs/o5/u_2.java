// Stand-in for a minified helper class (o5.u_2) of which nothing is called.
package o5;

public class u_2
{
}
