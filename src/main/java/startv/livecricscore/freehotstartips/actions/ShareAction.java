/*
 * Shares the app by building a plain-text ACTION_SEND intent, with the app name as subject and a
 * store link as body, and starting it through a system chooser. As an AdHelper.AdCallback it can
 * run at once or be passed to AdHelper.showAd, so that the chooser appears only after the
 * interstitial ends.
 */
package startv.livecricscore.freehotstartips.actions;

import android.app.Activity;
import android.content.Intent;

import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.ads.AdHelper;

/**
 * Opens the app's share chooser: the start screen's share icon runs it at once, the detail screen
 * after its interstitial.
 */
public class ShareAction implements AdHelper.AdCallback
{
    /**
     * Supplies the app_name resource, the package id for the link and the startActivity call each
     * time onComplete runs.
     */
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
        // Example: for an app named X the text is "\nDownload and Watch X\n\n", then the store URL
        // with this package id, then two newlines.
        String shareMessage = "\nDownload and Watch " + appName + "\n\n"
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser lets the user pick the target app, with "choose one" as its title.
        activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }
}
