/*
 * Shared base for the app's Robolectric tests. It starts the local counter server once per JVM and
 * runs queued main-looper work before each test. It also offers helpers that start screens and
 * follow what they open, including through the interstitial, whose results arrive on the main
 * looper. Further helpers check the resulting intents against stored settings and the share text.
 */
package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import counter.CounterServer;

/**
 * Runs the app as the manifest joins it; the database is stubs/database.json, and the counter
 * replacement listens on 127.0.0.1:80 (counter.example in stubs/hosts) for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PACKAGE = "startv.livecricscore.freehotstartips";

    public static boolean counterStarted;

    @BeforeClass
    public static void startCounter() {
        try {
            if (!counterStarted) {
                CounterServer.start(80);
            }
        } catch (IOException e) {
            System.out.println("counter not started: " + e);
        }
        // Set even after a failed start, so later classes do not retry; tests that need the
        // counter then fail on their own requests.
        counterStarted = true;
    }

    @Before
    public void loadRemoteSettings() {
        // Drains work already queued on the main looper, so each test body starts from a settled
        // state.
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
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling afterwards delivers the ad results and any other work the screen posted during
        // those callbacks.
        idle();
        return activity;
    }

    /** The next screen or page the activity opened, once its queued work (ads) is done. */
    public static Intent next(Activity activity) {
        idle();
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // started intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a view and returns what opens once the interstitial in between is done. */
    public static Intent clickThroughAd(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Nothing may have opened yet, because the interstitial posts its load result and its
        // close to the main looper. Example: the click leads to loadAd, which posts onAdLoaded;
        // show then posts onAdClosed, and the callback starts the screen. Both posts run only in
        // next's idle.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        return next(activity);
    }

    public static void assertOpensScreen(Class<?> screen, Intent intent) {
        // Only the target class is compared; extras and flags are not checked.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A Custom Tabs VIEW intent for Chrome on the link stored under the key. */
    public static void assertOpensLink(String key, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        // With null as the default, a missing setting matches only an intent that has no data.
        assertEquals(StartTV_AppClass.preferences.getString(key, null), intent.getDataString());
        // Only the presence of the Custom Tabs session key is checked, not its value.
        assertEquals(true, intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }

    /** The share chooser of the start and detail screens. */
    public static void assertSharesApp(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The expected text follows ShareAction's format, with app_name resolving to Start TV
        // Guide and this package in the store link.
        assertEquals("Start TV Guide", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nDownload and Watch Start TV Guide\n\nhttps://play.google.com/store/apps/details?id=" + PACKAGE + "\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
