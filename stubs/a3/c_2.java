// Stand-in for ExoPlayer 2.19.1's DefaultHlsPlaylistTracker (minified a3.c_2): it loads no playlist here.
package a3;

public class c_2
{
    public c_2(Object dataSourceFactory, Object loadErrorHandlingPolicy, p playlistParserFactory)
    {
    }
}
