// Stand-in for ExoPlayer 2.19.1's HlsPlaylistParserFactory (minified a3.p).
package a3;

public interface p
{
}
