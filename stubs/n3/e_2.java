// Stand-in for ExoPlayer 2.19.1's BandwidthMeter (minified n3.e_2).
package n3;

public interface e_2
{
}
