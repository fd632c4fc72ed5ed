/*
 * Checks guide navigation end to end. This covers the home screen's two language entries, each
 * menu's option and link buttons, and the detail screen's share icon; every click passes through
 * the interstitial before its screen or link opens. Detail content is checked by starting the
 * detail screen with the exact intent that the menu produced.
 */
package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import startv.livecricscore.freehotstartips.GuideWin.English.StartTV_EnglishmenuActivity;
import startv.livecricscore.freehotstartips.GuideWin.Hindi.StartTV_HindimenuActivity;
import startv.livecricscore.freehotstartips.GuideWin.StartTV_MainActivity;
import startv.livecricscore.freehotstartips.GuideWin.StartTV_WebViewActivity;

/** Home screen, guide menus and guide detail. */
public class GuideTest extends AppTest {

    @Test
    public void homeOpensTheMenus() {
        Activity home = start(StartTV_MainActivity.class);
        // The same home activity is clicked twice; next consumed the first intent, so the second
        // assertion sees only the Hindi menu.
        assertOpensScreen(StartTV_EnglishmenuActivity.class, clickThroughAd(home, R.id.txtenglish));
        assertOpensScreen(StartTV_HindimenuActivity.class, clickThroughAd(home, R.id.txthindi));
    }

    public static void assertDetailShows(Class<? extends Activity> menu, int option, int header, int text) {
        // A fresh menu is used on each call, and the returned intent is what opened after that
        // menu's interstitial.
        Intent opened = clickThroughAd(start(menu), option);
        assertOpensScreen(StartTV_WebViewActivity.class, opened);
        // Started with the menu's own intent, so whatever the menu passed along, as extras or as
        // the shared selection, reaches the detail screen.
        Activity detail = start(StartTV_WebViewActivity.class, opened);
        // The header and body are compared with the string resources that the chosen entry should
        // show.
        assertEquals(detail.getString(header), ((TextView) detail.findViewById(R.id.txtheader)).getText().toString());
        assertEquals(detail.getString(text), ((TextView) detail.findViewById(R.id.txtdis)).getText().toString());
    }

    @Test
    public void menuOptionsOpenTheirEntries() {
        // Example: the English option txteng3 must show eng3 above diseng3, and the Hindi option
        // txthindi11 must show hindi11 above dishindi11.
        assertDetailShows(StartTV_EnglishmenuActivity.class, R.id.txteng3, R.string.eng3, R.string.diseng3);
        assertDetailShows(StartTV_HindimenuActivity.class, R.id.txthindi11, R.string.hindi11, R.string.dishindi11);
    }

    @Test
    public void menuLinkButtons() {
        // Each button opens its link only after an interstitial. The English menu's btn_qureka2
        // uses the qurekaLinkKey link, and the Hindi menu's btn_qureka3 uses the qurekaLink1Key
        // link.
        assertOpensLink(StartTV_AppClass.qurekaLinkKey, clickThroughAd(start(StartTV_EnglishmenuActivity.class), R.id.btn_qureka2));
        assertOpensLink(StartTV_AppClass.qurekaLink1Key, clickThroughAd(start(StartTV_HindimenuActivity.class), R.id.btn_qureka3));
    }

    @Test
    public void detailSharesAfterTheInterstitial() {
        // The detail screen's share icon waits for the interstitial, which clickThroughAd
        // verifies; the start screen's icon does not wait.
        assertSharesApp(clickThroughAd(start(StartTV_WebViewActivity.class), R.id.img_share));
    }
}
