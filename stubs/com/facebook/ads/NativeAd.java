// Stand-in for Audience Network's NativeAd: no ad server. Loading posts the result to the main
// looper: a non-empty placement id loads, an empty one fails with NO_FILL.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd
{
    public static final int NO_FILL = 1001;

    public final String placementId;

    public NativeAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    /**
     * Takes the listener directly; the real NativeAd's loadAd has no listener argument.
     */
    public void loadAd(final NativeAdListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, NO_FILL);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }
}
