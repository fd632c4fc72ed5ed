/*
 * Home screen that loads a native ad and a banner, then wires two language entries and six image
 * buttons. The English and Hindi entries start their menu activities through
 * IntentHelper.openWithAd. The first three buttons call showAdAndOpenQurekaLink, which runs the
 * AdHelper interstitial flow and then opens the URL stored under qurekaLink1Key. The last three
 * call openQurekaLink, which opens the URL stored under qurekaLinkKey at once, with no ad. Both
 * URLs are read from StartTV_AppClass.preferences, which that class fills from its remote database
 * listener, so they hold whatever was last synced.
 */
package startv.livecricscore.freehotstartips.GuideWin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import startv.livecricscore.freehotstartips.GuideWin.English.StartTV_EnglishmenuActivity;
import startv.livecricscore.freehotstartips.GuideWin.Hindi.StartTV_HindimenuActivity;
import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.StartTV_AppClass;
import startv.livecricscore.freehotstartips.ads.BannerAds;
import startv.livecricscore.freehotstartips.ads.IntentHelper;
import startv.livecricscore.freehotstartips.ads.AdHelper;
import startv.livecricscore.freehotstartips.ads.NativeAds;
import startv.livecricscore.freehotstartips.dialogs.ColorUtils;

public class StartTV_MainActivity extends AppCompatActivity
{

    public ImageView game1Button;
    public ImageView game2Button;
    public ImageView game3Button;
    public ImageView game4Button;
    public ImageView game5Button;
    public ImageView game6Button;

    /**
     * Builds a VIEW intent aimed at the package com.android.chrome, adds the extras that mark it
     * as a Custom Tabs request, and starts it. Any exception is printed and the tap then does
     * nothing. This includes ActivityNotFoundException when that package is not installed.
     */
    public void openQurekaLink() {
        try {
            Intent buildedIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            // The session extra must be present, even with a null binder, for the browser to treat
            // the intent as a Custom Tab rather than a plain page view.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            buildedIntent.putExtras(extras);
            // The toolbar colour comes from the app's colorPrimary resource, resolved through
            // ColorUtils.
            buildedIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(this, R.color.colorPrimary));
            buildedIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            buildedIntent.setPackage("com.android.chrome");
            // The URL is read at tap time, so a value synced by StartTV_AppClass after this screen
            // opened is still picked up.
            buildedIntent.setData(Uri.parse(StartTV_AppClass.preferences.getString(StartTV_AppClass.qurekaLinkKey, "")));
            startActivity(buildedIntent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startv_activity_main);

        // NativeAds.load receives both the Audience Network layout and a plain FrameLayout; which
        // of them gets filled is decided inside NativeAds.
        NativeAds.load(this, (NativeAdLayout) findViewById(R.id.fb_native_ad_container),
                (FrameLayout) findViewById(R.id.native_ad_container));

        BannerAds.load(StartTV_MainActivity.this, (FrameLayout) findViewById(R.id.banner_container));
        this.game1Button = findViewById(R.id.btn_game1);
        this.game2Button = findViewById(R.id.btn_game2);
        this.game3Button = findViewById(R.id.btn_game3);
        this.game4Button = findViewById(R.id.btn_game4);
        this.game5Button = findViewById(R.id.btn_game5);
        this.game6Button = findViewById(R.id.btn_game6);
        findViewById(R.id.txtenglish).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(StartTV_MainActivity.this, StartTV_EnglishmenuActivity.class);
                IntentHelper.openWithAd(StartTV_MainActivity.this, i);
            }
        });
        findViewById(R.id.txthindi).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(StartTV_MainActivity.this, StartTV_HindimenuActivity.class);
                IntentHelper.openWithAd(StartTV_MainActivity.this, i);
            }
        });
        // Buttons one to three go through the interstitial and open the qurekaLink1Key URL;
        // buttons four to six below skip the ad and open the qurekaLinkKey URL.
        this.game1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showAdAndOpenQurekaLink();

            }
        });
        this.game2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showAdAndOpenQurekaLink();
            }
        });
        this.game3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showAdAndOpenQurekaLink();
            }
        });
        this.game4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openQurekaLink();
            }
        });
        this.game5Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openQurekaLink();
            }
        });
        this.game6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openQurekaLink();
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

    /**
     * The link opens only in onComplete, after the interstitial flow ends.
     */
    public void showAdAndOpenQurekaLink() {
        // The intent matches openQurekaLink except for the preference key. The activity is named
        // as StartTV_MainActivity.this because this code runs inside the anonymous callback, where
        // a bare this would be the callback.
        AdHelper.showAd(StartTV_MainActivity.this, new AdHelper.AdCallback() {
            @Override
            public void onComplete()
            {
                try {
                    Intent buildedIntent = new Intent("android.intent.action.VIEW");
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    buildedIntent.putExtras(extras);
                    buildedIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(StartTV_MainActivity.this, R.color.colorPrimary));
                    buildedIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    buildedIntent.setPackage("com.android.chrome");
                    buildedIntent.setData(Uri.parse(StartTV_AppClass.preferences.getString(StartTV_AppClass.qurekaLink1Key, "")));
                    startActivity(buildedIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
