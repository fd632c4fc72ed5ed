package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app as the manifest joins it; the database is stubs/database.json. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PACKAGE = "startv.livecricscore.freehotstartips";

    @Before
    public void loadRemoteSettings() {
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Starts the screen an intent names, as the host would, and lets its posted work run. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen or page the activity opened, once its queued work (ads) is done. */
    public static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpensScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A Custom Tabs VIEW intent for Chrome on the link stored under the key. */
    public static void assertOpensLink(String key, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(StartTV_AppClass.preferences.getString(key, null), intent.getDataString());
        assertEquals(true, intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }
}
