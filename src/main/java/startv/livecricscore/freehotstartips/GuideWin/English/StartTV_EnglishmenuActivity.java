/*
 * Shows a menu of eleven text options and three image buttons, and loads a native ad and a banner
 * into fixed containers when the screen is created. Tapping an option writes a number from 1 to 11
 * into the static QuizSelection.selectedId. It then asks IntentHelper.openWithAd to open
 * StartTV_WebViewActivity, so the choice travels through that shared static field and not through
 * intent extras. Each image button runs AdHelper.showAd, and only when its callback completes does
 * it open the link stored under the preference key qurekalink in a Custom Tabs view intent.
 */
package startv.livecricscore.freehotstartips.GuideWin.English;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import startv.livecricscore.freehotstartips.GuideWin.StartTV_WebViewActivity;
import startv.livecricscore.freehotstartips.QuizSelection;
import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.StartTV_AppClass;
import startv.livecricscore.freehotstartips.ads.BannerAds;
import startv.livecricscore.freehotstartips.ads.AdHelper;
import startv.livecricscore.freehotstartips.ads.IntentHelper;
import startv.livecricscore.freehotstartips.ads.NativeAds;
import startv.livecricscore.freehotstartips.dialogs.ColorUtils;

/**
 * The activity itself is the one OnClickListener for all eleven options, and onClick tells them
 * apart by view id.
 */
public class StartTV_EnglishmenuActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Each field is filled in onCreate from the ids txteng1 to txteng11, in the same order as its
     * number.
     */
    public TextView englishOption1, englishOption2, englishOption3, englishOption4, englishOption5,
                     englishOption6, englishOption7, englishOption8, englishOption9, englishOption10, englishOption11;
    public ImageView englishQurekaButton1, englishQurekaButton2, englishQurekaButton3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startv_activity_englishmenu);
        
        // The layout must define both fb_native_ad_container and native_ad_container, and both are
        // handed to NativeAds.load together.
        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_native_ad_container);
        FrameLayout admobNativeContainer = findViewById(R.id.native_ad_container);
        NativeAds.load(this, nativeAdLayout, admobNativeContainer);
        
        FrameLayout bannerContainer = findViewById(R.id.banner_container);
        BannerAds.load(this, bannerContainer);

        // findViewById returns null when the layout lacks an id, and the setOnClickListener calls
        // below would then throw NullPointerException, so every id from txteng1 to txteng11 must
        // exist in startv_activity_englishmenu.
        englishOption1 = findViewById(R.id.txteng1);
        englishOption2 = findViewById(R.id.txteng2);
        englishOption3 = findViewById(R.id.txteng3);
        englishOption4 = findViewById(R.id.txteng4);
        englishOption5 = findViewById(R.id.txteng5);
        englishOption6 = findViewById(R.id.txteng6);
        englishOption7 = findViewById(R.id.txteng7);
        englishOption8 = findViewById(R.id.txteng8);
        englishOption9 = findViewById(R.id.txteng9);
        englishOption10 = findViewById(R.id.txteng10);
        englishOption11 = findViewById(R.id.txteng11);

        englishOption1.setOnClickListener(this);
        englishOption2.setOnClickListener(this);
        englishOption3.setOnClickListener(this);
        englishOption4.setOnClickListener(this);
        englishOption5.setOnClickListener(this);
        englishOption6.setOnClickListener(this);
        englishOption7.setOnClickListener(this);
        englishOption8.setOnClickListener(this);
        englishOption9.setOnClickListener(this);
        englishOption10.setOnClickListener(this);
        englishOption11.setOnClickListener(this);

        englishQurekaButton1 = findViewById(R.id.btn_qureka1);
        englishQurekaButton2 = findViewById(R.id.btn_qureka2);
        englishQurekaButton3 = findViewById(R.id.btn_qureka3);

        // The three image buttons behave the same way: each calls openQurekaLink, so any of them
        // opens the same link.
        englishQurekaButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        englishQurekaButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        englishQurekaButton3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void onClick(View v) {
        // Each option id maps to a fixed number, from txteng1 giving 1 to txteng11 giving 11; for
        // example, tapping txteng7 stores 7 and then opens the web view. The value has to be
        // stored before openWebViewActivity runs, because the intent it builds carries no extras.
        // An id not listed matches no case and nothing happens.
        switch (v.getId()) {
            case R.id.txteng1: 
                QuizSelection.selectedId = 1; 
                openWebViewActivity(); 
                break;
            case R.id.txteng2: 
                QuizSelection.selectedId = 2; 
                openWebViewActivity(); 
                break;
            case R.id.txteng3: 
                QuizSelection.selectedId = 3; 
                openWebViewActivity(); 
                break;
            case R.id.txteng4: 
                QuizSelection.selectedId = 4; 
                openWebViewActivity(); 
                break;
            case R.id.txteng5: 
                QuizSelection.selectedId = 5; 
                openWebViewActivity(); 
                break;
            case R.id.txteng6: 
                QuizSelection.selectedId = 6; 
                openWebViewActivity(); 
                break;
            case R.id.txteng7: 
                QuizSelection.selectedId = 7; 
                openWebViewActivity(); 
                break;
            case R.id.txteng8: 
                QuizSelection.selectedId = 8; 
                openWebViewActivity(); 
                break;
            case R.id.txteng9: 
                QuizSelection.selectedId = 9; 
                openWebViewActivity(); 
                break;
            case R.id.txteng10: 
                QuizSelection.selectedId = 10; 
                openWebViewActivity(); 
                break;
            case R.id.txteng11: 
                QuizSelection.selectedId = 11; 
                openWebViewActivity(); 
                break;
        }
    }

    /**
     * Builds an explicit intent with no extras, so the chosen item is carried only by
     * QuizSelection.selectedId. Starting the intent is left to IntentHelper.openWithAd instead of
     * a direct startActivity.
     */
    public void openWebViewActivity() {
        Intent webIntent = new Intent(this, StartTV_WebViewActivity.class);
        IntentHelper.openWithAd(this, webIntent);
    }

    /**
     * The browser intent is built and started only inside onComplete, so if AdHelper never calls
     * the callback, no link opens.
     */
    public void openQurekaLink() {
        AdHelper.showAd(this, new AdHelper.AdCallback() {
            @Override
            public void onComplete() {
                try {
                    Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
                    // Under the Custom Tabs protocol, a SESSION extra holding a null binder marks
                    // a view intent as a Custom Tabs request with no bound session. That is what
                    // lets the browser honour the toolbar colour extra below.
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabIntent.putExtras(extras);
                    customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(StartTV_EnglishmenuActivity.this, R.color.colorPrimary));
                    customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // setPackage limits resolution to that one browser package. If the package is
                    // not installed, startActivity throws ActivityNotFoundException, the catch
                    // below logs it, and the user stays on the menu.
                    customTabIntent.setPackage("com.android.chrome");

                    // The URL is read from StartTV_AppClass.preferences under qurekalink at each
                    // tap, so a value changed while the screen is open is used on the next tap.
                    // The Hindi menu reads qurekalink1 instead.
                    String qurlink1 = StartTV_AppClass.preferences.getString("qurekalink", "");
                    Uri qureka1 = Uri.parse(qurlink1);

                    customTabIntent.setData(qureka1);
                    startActivity(customTabIntent, null);
                } catch (Exception e) {
                    // Any failure is printed and swallowed, including a null
                    // StartTV_AppClass.preferences or a missing browser package.
                    e.printStackTrace();
                }
            }
        });
    }
}
