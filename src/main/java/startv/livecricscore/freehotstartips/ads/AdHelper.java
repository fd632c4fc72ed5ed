/*
 * Loads a new interstitial on every call and then continues with the callback once the ad has
 * closed or has failed to load. A screen that passes its next step here waits for the ad but is
 * not held up by one that never loads. The unit id is read from the shared preferences that hold
 * the stored settings.
 */
package startv.livecricscore.freehotstartips.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import startv.livecricscore.freehotstartips.StartTV_AppClass;

/**
 * Shows an interstitial with the admob_inter id, the same way the splash does, and then runs the
 * callback.
 */
public class AdHelper
{
    public interface AdCallback
    {
        void onComplete();
    }

    /**
     * The ad is shown once loaded; the callback runs when the ad closes or fails to load.
     */
    public static void showAd(Activity activity, final AdCallback callback)
    {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // An absent admob_inter key gives an empty unit id rather than null.
        interstitialAd.setAdUnitId(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobInterKey, ""));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.onComplete();
            }

            @Override
            public void onAdLoaded() {
                // The ad is shown only once loaded, and the callback does not run here; it runs
                // from onAdClosed after the user leaves the ad.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load still runs the callback, so the next step happens even without an
                // ad.
                callback.onComplete();
            }
        });
    }
}
