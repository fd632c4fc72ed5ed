/*
 * Click handler that only dismisses the exit dialog of StartTV_StartActivity, leaving the activity
 * running.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.view.View;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class DismissDialogListener implements View.OnClickListener
{

    public final StartTV_StartActivity activity;

    public DismissDialogListener(StartTV_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.exitDialog.dismiss();
    }
}
