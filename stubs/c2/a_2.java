// Stand-in for ExoPlayer 2.19.1's analytics collector interface (minified c2.a_2).
package c2;

public interface a_2
{
}
