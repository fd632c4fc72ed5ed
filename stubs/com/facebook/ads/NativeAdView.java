// Stand-in for Audience Network's NativeAdView: renders a loaded native ad as a plain view marked
// "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView
{
    /**
     * The real render builds a full template view.
     */
    public static View render(Context context, NativeAd nativeAd)
    {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTag(nativeAd.placementId);
        return label;
    }
}
