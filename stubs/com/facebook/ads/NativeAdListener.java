// Stand-in for Audience Network's native ad listener.
package com.facebook.ads;

public interface NativeAdListener
{
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, int errorCode);
}
