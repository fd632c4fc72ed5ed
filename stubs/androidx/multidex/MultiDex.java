// Stand-in for androidx.multidex (not on Maven Central): Android 5 and later load every dex file
// themselves, so there is nothing to install.
package androidx.multidex;

import android.content.Context;

public class MultiDex
{
    public static void install(Context context)
    {
    }
}
