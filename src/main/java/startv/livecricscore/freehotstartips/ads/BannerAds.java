/*
 * Adds one new AdMob banner to the given container on each call. Its unit id is read from stored
 * settings and is empty when the key is absent; calling twice on one container stacks two banners.
 */
package startv.livecricscore.freehotstartips.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import startv.livecricscore.freehotstartips.StartTV_AppClass;

/**
 * The app's banner loader: an AdMob banner with the admob_banner id in the given container.
 */
public class BannerAds
{
    public static void load(Activity activity, FrameLayout container)
    {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobBannerKey, ""));
        // The view is attached before the load, so a filled ad appears in its place.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
