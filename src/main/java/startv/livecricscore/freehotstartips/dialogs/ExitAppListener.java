/*
 * Click handler that dismisses the thank-you dialog, then calls finishAffinity, ending this
 * activity and those below it in its task.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.view.View;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class ExitAppListener implements View.OnClickListener
{

    public final StartTV_StartActivity activity;

    public ExitAppListener(StartTV_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.thankYouDialog.dismiss();
        activity.finishAffinity();
    }
}
