// Stand-in for ExoPlayer 2.19.1's ParsingLoadable.Parser (minified n3.q0_2).
package n3;

public interface q0_2
{
}
