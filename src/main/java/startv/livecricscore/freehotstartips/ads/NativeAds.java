/*
 * Fills one native ad slot per call, trying Audience Network first and turning to AdMob only from
 * its error callback. Each network writes to its own container, so a single call fills the
 * NativeAdLayout or the FrameLayout but never both. Both unit ids come from stored settings and
 * are empty when absent.
 */
package startv.livecricscore.freehotstartips.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import startv.livecricscore.freehotstartips.StartTV_AppClass;

/**
 * Fills a native ad slot: an Audience Network ad (facebook_native) in the NativeAdLayout, or, when
 * that fails, an AdMob ad (admob_native) in the FrameLayout.
 */
public class NativeAds
{
    public static void load(final Activity activity, final NativeAdLayout nativeAdLayout, final FrameLayout admobContainer)
    {
        NativeAd nativeAd = new NativeAd(activity, StartTV_AppClass.preferences.getString(StartTV_AppClass.facebookNativeKey, ""));
        nativeAd.loadAd(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The rendered view is appended, so loading into the same layout twice adds a
                // second ad.
                nativeAdLayout.addView(NativeAdView.render(activity, ad));
            }

            @Override
            public void onError(NativeAd ad, int errorCode) {
                // Fallback path. For example, with an empty facebook_native id the NativeAd under
                // stubs reports NO_FILL; this AdView with the admob_native id then goes into
                // admobContainer, and nativeAdLayout stays empty.
                AdView adView = new AdView(activity);
                adView.setAdUnitId(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobNativeKey, ""));
                admobContainer.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
