// Stand-in for ExoPlayer 2.19.1's constants (minified b2.j_2).
package b2;

import java.util.UUID;

public class j_2
{
    /** Widevine's scheme UUID. */
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
}
