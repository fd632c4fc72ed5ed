/*
 * Click handler that dismisses the exit dialog and opens this app's store page. It tries the
 * market scheme first and falls back to the web address when no installed app handles that scheme.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class RateAppListener implements View.OnClickListener
{

    public final StartTV_StartActivity activity;

    public RateAppListener(StartTV_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.exitDialog.dismiss();
        try
        {
            String str = activity.getPackageName();
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
        }
        catch (ActivityNotFoundException e)
        {
            // Reached only when nothing resolves the market URI; the same package name goes into
            // the store's web URL.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
