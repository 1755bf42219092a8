// Stand-in for ExoPlayer 2.19.1's DefaultHttpDataSource.Factory (minified n3.w_2).
package n3;

public class w_2
{
}
