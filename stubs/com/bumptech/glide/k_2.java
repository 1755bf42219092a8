// Stand-in for ExoPlayer 2.19.1's HTTP DRM callback (minified com.bumptech.glide.k_2): keeps the license URL.
package com.bumptech.glide;

import n3.w_2;

public class k_2
{
    public String licenseUrl;

    public k_2(String licenseUrl, boolean forceDefaultLicenseUrl, w_2 dataSourceFactory)
    {
        // The other arguments are ignored, unlike ExoPlayer.
        this.licenseUrl = licenseUrl;
    }
}
