// Stand-in for Audience Network (an ad service, served only as an AAR): nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds
{
    /**
     * The real call starts SDK setup; here nothing happens.
     */
    public static void initialize(Context context)
    {
    }
}
