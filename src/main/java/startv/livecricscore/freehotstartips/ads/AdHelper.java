package startv.livecricscore.freehotstartips.ads;

import android.app.Activity;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.l;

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
        final l interstitialAd = new l(activity);
        interstitialAd.c(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobInterKey, ""));
        interstitialAd.a(new e_2(new e_2.a_2()));
        interstitialAd.b(new c_2() {
            @Override
            public void q() {
                callback.onComplete();
            }

            @Override
            public void C() {
                interstitialAd.e();
            }

            @Override
            public void s(int errorCode) {
                callback.onComplete();
            }
        });
    }
}
