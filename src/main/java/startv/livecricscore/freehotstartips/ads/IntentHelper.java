/*
 * Starts the given intent from the activity once AdHelper's interstitial has closed or failed to
 * load.
 */
package startv.livecricscore.freehotstartips.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a screen once the interstitial before it is done.
 */
public class IntentHelper
{
    public static void openWithAd(final Activity activity, final Intent intent)
    {
        AdHelper.showAd(activity, () -> activity.startActivity(intent));
    }
}
