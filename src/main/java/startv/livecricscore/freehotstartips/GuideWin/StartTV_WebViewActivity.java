/*
 * Detail screen that loads native and banner ads, then fills a header and a description from
 * string resources chosen by the static QuizSelection.selectedId. That id must be set before this
 * activity is created, because it is read once in onCreate. Ids 1 to 11 map to eng1..eng11 with
 * diseng1..diseng11, and ids 12 to 22 map to hindi1..hindi11 with dishindi1..dishindi11. Both the
 * share icon and the button held in qurekaButton pass a new ShareAction to AdHelper.showAd as its
 * callback, so either tap goes through the ad flow.
 */
package startv.livecricscore.freehotstartips.GuideWin;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import startv.livecricscore.freehotstartips.QuizSelection;
import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.actions.ShareAction;
import startv.livecricscore.freehotstartips.ads.BannerAds;
import startv.livecricscore.freehotstartips.ads.AdHelper;
import startv.livecricscore.freehotstartips.ads.NativeAds;

/**
 * Shows one guide entry chosen by QuizSelection.selectedId and offers sharing behind an interstitial.
 */
public class StartTV_WebViewActivity extends AppCompatActivity
{
    /**
     * Wired below to the same share flow as the img_share icon, not to a link.
     */
    public ImageView qurekaButton;
    public TextView headerView;
    public TextView descriptionView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startv_activity_web_view);

        NativeAds.load(this, (NativeAdLayout) findViewById(R.id.fb_native_ad_container),
                (FrameLayout) findViewById(R.id.native_ad_container));

        BannerAds.load(StartTV_WebViewActivity.this, (FrameLayout) findViewById(R.id.banner_container));
        qurekaButton = findViewById(R.id.btn_qureka1);
        headerView = findViewById(R.id.txtheader);
        descriptionView = findViewById(R.id.txtdis);
        // selectedId is read only here, so changing it while this screen is open has no effect
        // until the activity is recreated. Example: selectedId 14 is the third Hindi entry (14 -
        // 11 = 3), so it shows hindi3 as the header and dishindi3 as the description.
        if (QuizSelection.selectedId == 1) {
            descriptionView.setText(R.string.diseng1);
            headerView.setText(R.string.eng1);
        } else if (QuizSelection.selectedId == 2) {
            descriptionView.setText(R.string.diseng2);
            headerView.setText(R.string.eng2);
        } else if (QuizSelection.selectedId == 3) {
            descriptionView.setText(R.string.diseng3);
            headerView.setText(R.string.eng3);
        } else if (QuizSelection.selectedId == 4) {
            descriptionView.setText(R.string.diseng4);
            headerView.setText(R.string.eng4);
        } else if (QuizSelection.selectedId == 5) {
            descriptionView.setText(R.string.diseng5);
            headerView.setText(R.string.eng5);
        } else if (QuizSelection.selectedId == 6) {
            descriptionView.setText(R.string.diseng6);
            headerView.setText(R.string.eng6);
        } else if (QuizSelection.selectedId == 7) {
            descriptionView.setText(R.string.diseng7);
            headerView.setText(R.string.eng7);
        } else if (QuizSelection.selectedId == 8) {
            descriptionView.setText(R.string.diseng8);
            headerView.setText(R.string.eng8);
        } else if (QuizSelection.selectedId == 9) {
            descriptionView.setText(R.string.diseng9);
            headerView.setText(R.string.eng9);
        } else if (QuizSelection.selectedId == 10) {
            descriptionView.setText(R.string.diseng10);
            headerView.setText(R.string.eng10);
        } else if (QuizSelection.selectedId == 11) {
            descriptionView.setText(R.string.diseng11);
            headerView.setText(R.string.eng11);
        } else if (QuizSelection.selectedId == 12) {
            descriptionView.setText(R.string.dishindi1);
            headerView.setText(R.string.hindi1);
        } else if (QuizSelection.selectedId == 13) {
            descriptionView.setText(R.string.dishindi2);
            headerView.setText(R.string.hindi2);
        } else if (QuizSelection.selectedId == 14) {
            descriptionView.setText(R.string.dishindi3);
            headerView.setText(R.string.hindi3);
        } else if (QuizSelection.selectedId == 15) {
            descriptionView.setText(R.string.dishindi4);
            headerView.setText(R.string.hindi4);
        } else if (QuizSelection.selectedId == 16) {
            descriptionView.setText(R.string.dishindi5);
            headerView.setText(R.string.hindi5);
        } else if (QuizSelection.selectedId == 17) {
            descriptionView.setText(R.string.dishindi6);
            headerView.setText(R.string.hindi6);
        } else if (QuizSelection.selectedId == 18) {
            descriptionView.setText(R.string.dishindi7);
            headerView.setText(R.string.hindi7);
        } else if (QuizSelection.selectedId == 19) {
            descriptionView.setText(R.string.dishindi8);
            headerView.setText(R.string.hindi8);
        } else if (QuizSelection.selectedId == 20) {
            descriptionView.setText(R.string.dishindi9);
            headerView.setText(R.string.hindi9);
        } else if (QuizSelection.selectedId == 21) {
            descriptionView.setText(R.string.dishindi10);
            headerView.setText(R.string.hindi10);
        } else if (QuizSelection.selectedId == 22) {
            descriptionView.setText(R.string.dishindi11);
            headerView.setText(R.string.hindi11);
        }

        // An id outside 1 to 22 falls through every branch above and leaves both views with the
        // layout's own text. Each tap builds a fresh ShareAction bound to this activity.
        findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdHelper.showAd(StartTV_WebViewActivity.this, new ShareAction(StartTV_WebViewActivity.this));
            }
        });
        // Same call as the share icon, so both controls lead to an identical flow.
        this.qurekaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdHelper.showAd(StartTV_WebViewActivity.this, new ShareAction(StartTV_WebViewActivity.this));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
