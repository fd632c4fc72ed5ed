/*
 * Checks the start screen and the controls it shares with other screens. This covers the
 * first-launch download count sent to the local counter server, the start, share and rate actions,
 * and the game link buttons. It also covers the exit and thank-you dialogs and which stored ad
 * unit ends up in each ad slot. Each slot is read through the tag that the ad views under stubs
 * carry, which is their unit id.
 */
package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import startv.livecricscore.freehotstartips.GuideWin.English.StartTV_EnglishmenuActivity;
import startv.livecricscore.freehotstartips.GuideWin.Hindi.StartTV_HindimenuActivity;
import startv.livecricscore.freehotstartips.GuideWin.StartTV_MainActivity;
import startv.livecricscore.freehotstartips.GuideWin.StartTV_WebViewActivity;
import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;
import startv.livecricscore.freehotstartips.dialogs.SuccessResponseHandler;

/** What the start screen does, and the link buttons and ad slots it shares with other screens. */
public class StartScreenTest extends AppTest {

    public static final String COUNTER = "http://counter.example/localadservice/updatedownloadcount.php";

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds in all, idling the looper each
     * time so that a reply posted back to the main thread gets handled. It returns 0 if
     * pendingCount never changed.
     */
    public static int waitForCount(StartTV_StartActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.pendingCount == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return activity.pendingCount;
    }

    @Test
    public void firstLaunchIsCountedOnce() throws Exception {
        // The first start of the screen sends the count, and the reply's positive count lands in
        // pendingCount.
        int count = waitForCount(start(StartTV_StartActivity.class));
        assertTrue(count > 0);
        // A second start in the same run must not count again: after half a second and an idle,
        // its pendingCount is still 0.
        StartTV_StartActivity second = start(StartTV_StartActivity.class);
        Thread.sleep(500);
        idle();
        assertEquals(0, second.pendingCount);
        // A direct post of the same form field shows the server saw exactly one earlier request:
        // if the first reply held 5, this one must hold 6.
        HttpURLConnection post = (HttpURLConnection) new URL(COUNTER).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("packagename=" + PACKAGE).getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(count + 1, new JSONObject(reply).getInt("success"));
    }

    @Test
    public void aReplyWithoutSuccessLeavesPendingCount() throws Exception {
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        activity.pendingCount = 7;
        // The status and headers passed are 200 and null. A reply with no success field must leave
        // the 7 untouched.
        new SuccessResponseHandler(activity).onSuccess(200, null, new JSONObject("{\"failure\": 1}"));
        assertEquals(7, activity.pendingCount);
    }

    @Test
    public void startTextShareAndRate() {
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        // The start text opens the home screen only after the interstitial.
        assertOpensScreen(StartTV_MainActivity.class, clickThroughAd(activity, R.id.txtstart));
        // Share and rate are clicked directly rather than through clickThroughAd, because they do
        // not wait for an ad.
        activity.findViewById(R.id.img_share).performClick();
        assertSharesApp(next(activity));
        activity.findViewById(R.id.img_rate).performClick();
        // Rate opens the market URI for this package.
        assertEquals("market://details?id=" + PACKAGE, next(activity).getDataString());
    }

    @Test
    public void linkButtonsOnStartAndHome() {
        // The same six buttons are checked on both the start screen and the home screen.
        for (Activity activity : new Activity[] {start(StartTV_StartActivity.class), start(StartTV_MainActivity.class)}) {
            // Games 1 to 3 open the qurekaLink1Key link after an interstitial.
            for (int id : new int[] {R.id.btn_game1, R.id.btn_game2, R.id.btn_game3}) {
                assertOpensLink(StartTV_AppClass.qurekaLink1Key, clickThroughAd(activity, id));
            }
            for (int id : new int[] {R.id.btn_game4, R.id.btn_game5, R.id.btn_game6}) {
                activity.findViewById(id).performClick();
                // Games 4 to 6 open the qurekaLinkKey link during the click itself, since the
                // intent is read without idling the looper.
                assertOpensLink(StartTV_AppClass.qurekaLinkKey, shadowOf(activity).getNextStartedActivity());
            }
        }
    }

    @Test
    public void exitFlow() {
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        // Back shows the exit dialog instead of closing the screen; the dialog's no button only
        // dismisses it.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.tv_no).performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        // The dialog's rate button both closes the dialog and opens the market page.
        activity.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertEquals("market://details?id=" + PACKAGE, next(activity).getDataString());

        activity.onBackPressed();
        // The dialog's yes button swaps it for the thank-you dialog, whose own yes button finishes
        // the screen.
        activity.exitDialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.thankYouDialog.isShowing());
        activity.thankYouDialog.findViewById(R.id.tv_yesh).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateWithoutAMarketAppOpensTheStorePage() {
        // Only the http store page gets a handler here, and checkActivities(true) makes
        // startActivity throw for any intent that nothing resolves. The market URI therefore
        // fails, and the screen must open this page instead.
        String page = "http://play.google.com/store/apps/details?id=" + PACKAGE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertEquals(page, next(activity).getDataString());
    }

    public static Object adIn(View slot) {
        // Follows first children down to the deepest view, where the ad views under stubs keep
        // their unit id as a tag. An empty slot gives the slot's own tag.
        while (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() > 0) {
            slot = ((ViewGroup) slot).getChildAt(0);
        }
        return slot.getTag();
    }

    @Test
    public void adSlotsShowTheStoredUnits() {
        String fbNative = StartTV_AppClass.preferences.getString(StartTV_AppClass.facebookNativeKey, null);
        // On each screen, the Audience Network slot must hold the facebook_native unit and the
        // banner slot the admob_banner unit.
        for (Class<? extends Activity> screen : new Class[] {StartTV_StartActivity.class, StartTV_MainActivity.class,
                StartTV_EnglishmenuActivity.class, StartTV_HindimenuActivity.class, StartTV_WebViewActivity.class}) {
            Activity activity = start(screen);
            assertEquals(fbNative, adIn(activity.findViewById(R.id.fb_native_ad_container)));
            assertEquals(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobBannerKey, null),
                    adIn(activity.findViewById(R.id.banner_container)));
        }
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        // The exit and thank-you dialogs fill their native views as soon as the screen starts,
        // without being shown.
        assertEquals(fbNative, adIn(activity.exitDialog.findViewById(R.id.fb_nativeView)));
        assertEquals(fbNative, adIn(activity.thankYouDialog.findViewById(R.id.fb_nativeView)));
    }

    @Test
    public void withoutAnAudienceNetworkIdTheAdMobNativeAdShows() {
        // An empty facebook_native id makes the Audience Network load fail. Its container then
        // stays empty, and the AdMob native unit appears in native_ad_container instead.
        StartTV_AppClass.preferences.edit().putString(StartTV_AppClass.facebookNativeKey, "").commit();
        StartTV_StartActivity activity = start(StartTV_StartActivity.class);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fb_native_ad_container)).getChildCount());
        assertEquals(StartTV_AppClass.preferences.getString(StartTV_AppClass.admobNativeKey, null),
                adIn(activity.findViewById(R.id.native_ad_container)));
    }
}
