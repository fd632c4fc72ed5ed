package startv.livecricscore.freehotstartips.actions;

import android.app.Activity;
import android.content.Intent;

import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.ads.AdHelper;

/**
 * Runs after the detail screen's interstitial and opens the same share chooser as the start
 * screen's share icon.
 */
public class ShareAction implements AdHelper.AdCallback
{
    public final Activity activity;

    public ShareAction(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete()
    {
        String appName = activity.getResources().getString(R.string.app_name);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        String shareMessage = "\nDownload and Watch " + appName + "\n\n"
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }
}
