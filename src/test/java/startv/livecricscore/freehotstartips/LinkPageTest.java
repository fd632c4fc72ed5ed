/*
 * Checks the link page's two exits. A touch opens the stored link, and the later return opens the
 * start screen. A return without a link keeps the page until its close button is used.
 */
package startv.livecricscore.freehotstartips;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_QurekaActivity;
import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class LinkPageTest extends AppTest {

    /**
     * JUnit creates a new test instance for each method, so each test gets a freshly set-up page
     * that is already resumed.
     */
    public final ActivityController<StartTV_QurekaActivity> page = Robolectric.buildActivity(StartTV_QurekaActivity.class).setup();

    @Test
    public void touchOpensTheLinkAndTheReturnOpensTheStartScreen() {
        // A single ACTION_DOWN at (10, 10) on the main layout is enough to open the link.
        page.get().mainLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertOpensLink(StartTV_AppClass.qurekaLinkKey, next(page.get()));
        // Pausing and resuming acts as the return from the browser; after a link was opened, this
        // opens the start screen and finishes the page.
        page.pause().resume();
        assertOpensScreen(StartTV_StartActivity.class, next(page.get()));
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void resumingBeforeALinkStaysAndCloseOpensTheStartScreen() {
        // Without a touch first, a pause and resume opens nothing and leaves the page running.
        page.pause().resume();
        assertNull(next(page.get()));
        assertFalse(page.get().isFinishing());
        // The close button leads to the start screen and also finishes the page.
        page.get().closeButton.performClick();
        assertOpensScreen(StartTV_StartActivity.class, next(page.get()));
        assertTrue(page.get().isFinishing());
    }
}
