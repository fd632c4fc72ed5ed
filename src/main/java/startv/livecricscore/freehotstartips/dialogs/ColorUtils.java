/*
 * Turns a colour resource id into its packed ARGB int through the context's resources, without
 * applying a theme.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.content.Context;

public class ColorUtils
{
    /**
     * The colour value of a colour resource.
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int resId)
    {
        return context.getResources().getColor(resId);
    }
}
