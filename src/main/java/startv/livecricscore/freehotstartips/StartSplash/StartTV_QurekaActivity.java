/*
 * Full-screen screen shown after the splash. Touching anywhere on the root layout opens the link
 * stored under qurekalink in a Custom Tabs view intent, and the close button goes straight to
 * StartTV_StartActivity. The boolean linkOpened connects the two routes across the lifecycle. It
 * is set once the browser intent has started, and the next onResume, which runs when the user
 * comes back, forwards to the start screen and finishes this one.
 */
package startv.livecricscore.freehotstartips.StartSplash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.StartTV_AppClass;
import startv.livecricscore.freehotstartips.dialogs.ColorUtils;

public class StartTV_QurekaActivity extends AppCompatActivity {

    public RelativeLayout mainLayout;
    public ImageView closeButton;
    /**
     * True only between a successful startActivity on the link and the next onResume. It starts
     * false, so the onResume that follows first creation does nothing.
     */
    public boolean linkOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startv_activity_qureka);

        mainLayout = findViewById(R.id.rlMain);
        closeButton = findViewById(R.id.btnClose);

        // The listener runs for every touch event the layout receives, not only for a completed
        // tap. Returning false leaves each event unconsumed.
        mainLayout.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent m) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // The null-binder SESSION extra marks this as a Custom Tabs request, and
                    // setPackage below ties it to one browser package.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent1.putExtras(extras);
                    intent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(StartTV_QurekaActivity.this, R.color.colorPrimary));
                    intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent1.setPackage("com.android.chrome");

                    String qurlink = StartTV_AppClass.preferences.getString("qurekalink", "");
                    Uri url_qurl = Uri.parse(qurlink);
                    intent1.setData(url_qurl);

                    // If this call throws, for example because the browser package is missing, the
                    // flag below stays false and the screen remains open.
                    startActivity(intent1, null);
                    linkOpened = true; // handled in onResume when the user returns

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Starts the start screen and then finishes this one, so pressing back there does not
        // return here.
        closeButton.setOnClickListener(v -> {
            Intent intentHome = new Intent(StartTV_QurekaActivity.this, StartTV_StartActivity.class);
            startActivity(intentHome);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (linkOpened) {
            // User came back after opening Qureka → go to Start activity
            Intent intentHome = new Intent(this, StartTV_StartActivity.class);
            startActivity(intentHome);
            linkOpened = false; // reset
            finish();
        }
    }
}
