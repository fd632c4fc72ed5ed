/*
 * Checks app startup: remote settings copied into the myPref preferences, reloads from another
 * database file, and the splash screen's hand-off to the link page with and without a network. A
 * reload reruns Application.onCreate while a system property names the file. launch follows the
 * manifest's launcher intent rather than a named class. One test prints the reached screen's view
 * tree and the stored settings for inspection.
 */
package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_QurekaActivity;
import startv.livecricscore.freehotstartips.StartSplash.StartTV_SplashActivity;

/** Remote settings and the splash, from the manifest's launcher. Prints the screen it reaches. */
public class LaunchTest extends AppTest {

    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the test follows whichever activity
        // the manifest marks as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // The class is loaded by name from the intent's component and started with that same
        // intent.
        return start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    /** Starts the app again with the database read from another file. */
    public static void loadRemoteSettingsFrom(String file) {
        // Set only for this reload and cleared in finally, so a failing reload cannot carry the
        // file choice into later tests.
        System.setProperty("firebase.database.file", file);
        try {
            // Reruns onCreate on the existing application object; values already stored stay
            // unless the reload overwrites them.
            RuntimeEnvironment.getApplication().onCreate();
            idle();
        } finally {
            System.clearProperty("firebase.database.file");
        }
    }

    @Test
    public void remoteSettingsAreStoredInMyPref() throws Exception {
        // The expected values come straight from the HotStarGuide_F2_3 node of the default
        // database file.
        JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")))).getJSONObject("HotStarGuide_F2_3");
        Map<String, ?> stored = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE).getAll();
        // Exactly ten keys must be stored, and each must equal the node's string for that key;
        // node children that were not stored are not checked.
        assertEquals(10, stored.size());
        for (String key : stored.keySet()) {
            assertEquals(node.getString(key), stored.get(key));
        }
    }

    @Test
    public void unreadableDatabaseStoresNothing() {
        // Cleared first, with commit writing synchronously, so an empty result afterwards shows
        // that the reload wrote nothing rather than that old values survived.
        StartTV_AppClass.preferences.edit().clear().commit();
        loadRemoteSettingsFrom("stubs/missing.json");
        assertTrue(StartTV_AppClass.preferences.getAll().isEmpty());
    }

    @Test
    public void aMissingChildKeepsItsStoredValue() throws Exception {
        File file = File.createTempFile("database", ".json");
        // A node holding only admob_inter, so every other setting is missing from this database.
        Files.write(file.toPath(), "{\"HotStarGuide_F2_3\": {\"admob_inter\": \"changed-unit\"}}".getBytes());
        file.deleteOnExit();
        loadRemoteSettingsFrom(file.getPath());
        assertEquals("changed-unit", StartTV_AppClass.preferences.getString("admob_inter", ""));
        // qurekalink still holds the value from the earlier default load, so a child absent from
        // the node leaves its stored value in place.
        assertEquals("https://play.example/quiz", StartTV_AppClass.preferences.getString("qurekalink", ""));
    }

    @Test
    public void launcherShowsTheLinkPageAfterTheInterstitial() throws Exception {
        Activity splash = launch();
        // next(splash) is the intent that the splash started after its interstitial; the link page
        // is started with that intent.
        Activity shown = start(StartTV_QurekaActivity.class, next(splash));
        // The splash must finish itself once it hands on.
        assertTrue(splash.isFinishing());
        // TreeMap sorts the settings by key, so the printed output keeps the same order between
        // runs.
        System.out.println("Screen: " + shown.getClass().getSimpleName() + "\nShows:" + describe(shown.getWindow().getDecorView())
                + "\nmyPref: " + new TreeMap<>(StartTV_AppClass.preferences.getAll()));
    }

    @Test
    public void splashWithAnEmptyInterstitialIdStillHandsOn() {
        // With an empty interstitial id the ad load fails, and the splash must still open the link
        // page.
        StartTV_AppClass.preferences.edit().putString(StartTV_AppClass.admobInterKey, "").commit();
        assertOpensScreen(StartTV_QurekaActivity.class, next(start(StartTV_SplashActivity.class)));
    }

    @Test
    public void splashOfflineHandsOnAfterThreeSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = start(StartTV_SplashActivity.class);
        // Example: 2900 ms after the start nothing has opened; another 100 ms reaches 3000 ms, and
        // then the link page opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpensScreen(StartTV_QurekaActivity.class, next(splash));
    }

    /** The views that show, with their ids and texts. */
    public static String describe(View view) {
        String line = "";
        // Ids above 0x7f000000 are the app's own resources, with package 0x7f. Views that have no
        // id or a framework id get no line of their own.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line = "\n  " + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Non-empty text joins the id's line, or it starts its own line when the view has no
            // app id.
            line += (line.isEmpty() ? "\n  " : " ") + "\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are described depth-first in layout order, so the output follows the
                // view tree.
                line += describe(((ViewGroup) view).getChildAt(i));
            }
        }
        return line;
    }
}
