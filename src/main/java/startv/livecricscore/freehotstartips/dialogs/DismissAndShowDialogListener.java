/*
 * Click handler for the exit dialog that dismisses it and shows the thank-you dialog. Both dialogs
 * must already exist on StartTV_StartActivity when the click arrives.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.view.View;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class DismissAndShowDialogListener implements View.OnClickListener
{

    public final StartTV_StartActivity activity;

    public DismissAndShowDialogListener(StartTV_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.exitDialog.dismiss();
        activity.thankYouDialog.show();
    }
}
