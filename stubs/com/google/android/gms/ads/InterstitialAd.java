// Stand-in for Google Mobile Ads' interstitial (not on Maven Central): no ad server. Results go to
// the main looper, never before loadAd returns: a non-empty unit id loads, an empty one fails with
// AdRequest.ERROR_CODE_NO_FILL, and showing reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdListener listener = new AdListener() { };

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        handler.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Closes at once; a real interstitial stays up until the user dismisses it.
     */
    public void show()
    {
        handler.post(() -> listener.onAdClosed());
    }
}
