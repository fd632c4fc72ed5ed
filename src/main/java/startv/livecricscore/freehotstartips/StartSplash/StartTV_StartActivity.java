/*
 * Hub screen reached from the promo screen. On the first launch it reports the install once to a
 * download counter. It then loads a native ad and a banner and builds the exit and thank-you
 * dialogs in advance. The start text opens StartTV_MainActivity through IntentHelper.openWithAd,
 * the share and rate icons run ShareAction and open a store page, and six image buttons open
 * external links in Custom Tabs view intents. Buttons 1 to 3 wait for AdHelper.showAd and open
 * qurekalink1, while buttons 4 to 6 open qurekalink at once. Pressing back shows the exit dialog.
 */
package startv.livecricscore.freehotstartips.StartSplash;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import startv.livecricscore.freehotstartips.GuideWin.StartTV_MainActivity;
import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.StartTV_AppClass;
import startv.livecricscore.freehotstartips.actions.ShareAction;
import startv.livecricscore.freehotstartips.ads.BannerAds;
import startv.livecricscore.freehotstartips.ads.IntentHelper;
import startv.livecricscore.freehotstartips.ads.NativeAds;
import startv.livecricscore.freehotstartips.dialogs.ColorUtils;
import startv.livecricscore.freehotstartips.dialogs.DismissAndShowDialogListener;
import startv.livecricscore.freehotstartips.dialogs.DismissDialogListener;
import startv.livecricscore.freehotstartips.dialogs.ExitAppListener;
import startv.livecricscore.freehotstartips.dialogs.RateAppListener;
import startv.livecricscore.freehotstartips.dialogs.SuccessResponseHandler;
import startv.livecricscore.freehotstartips.ads.AdHelper;

public class StartTV_StartActivity extends AppCompatActivity
{
	/**
	 * Both dialogs are created once in onCreate and kept in public fields. onBackPressed relies on
	 * exitDialog having been set there.
	 */
	public Dialog exitDialog, thankYouDialog;
	/**
	 * The client used for the first-launch counter request.
	 */
	public AsyncHttpClient httpClient = new AsyncHttpClient();
	public int pendingCount = 0;

	public ImageView gameButton1, gameButton2, gameButton3, gameButton4, gameButton5, gameButton6;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startv_activity_start);
		// The install flag lives in the default SharedPreferences, while the links below are read
		// from StartTV_AppClass.preferences.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Report the first launch to the download counter once
		if(!preferences.getBoolean("hotstarguidef2_install", false))
		{
			RequestParams params = new RequestParams();
			params.put("packagename", "startv.livecricscore.freehotstartips");
			httpClient.post("http://counter.example/localadservice/updatedownloadcount.php", params, new SuccessResponseHandler(this));
			// The flag is written as soon as the post is queued, without waiting for
			// SuccessResponseHandler. A failed request is therefore not repeated on later
			// launches, and the counter is contacted at most once until the app data is cleared.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("hotstarguidef2_install", true);
			editor.apply();
		}
		
		NativeAdLayout nativeAdLayout = findViewById(R.id.fb_native_ad_container);
		FrameLayout admobNativeContainer = findViewById(R.id.native_ad_container);
		NativeAds.load(this, nativeAdLayout, admobNativeContainer);
		
		FrameLayout bannerContainer = findViewById(R.id.banner_container);
		BannerAds.load(this, bannerContainer);

		// Kept as a plain View because only its click listener is needed.
		View textView = findViewById(R.id.txtstart);
		
		gameButton1 = findViewById(R.id.btn_game1);
		gameButton2 = findViewById(R.id.btn_game2);
		gameButton3 = findViewById(R.id.btn_game3);
		gameButton4 = findViewById(R.id.btn_game4);
		gameButton5 = findViewById(R.id.btn_game5);
		gameButton6 = findViewById(R.id.btn_game6);
		
		textView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(StartTV_StartActivity.this, StartTV_MainActivity.class);
				// The main screen is opened through IntentHelper.openWithAd, the same way the menu
				// screens open the web view.
				IntentHelper.openWithAd(StartTV_StartActivity.this, intent);
			}
		});
		
		findViewById(R.id.img_share).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A new ShareAction is made for each tap and its onComplete is called directly,
				// with no ad step.
				new ShareAction(StartTV_StartActivity.this).onComplete();
			}
		});
		
		findViewById(R.id.img_rate).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Opens the store listing for this app's own package id through a market: URI view
				// intent.
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
			}
		});
		
		// Buttons 1 to 3 go through openQurekaLinkAltFromStart, which shows the ad first and reads
		// key qurekalink1. Buttons 4 to 6 below use openQurekaLinkFromStart, which has no ad step
		// and reads key qurekalink.
		gameButton1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkAltFromStart();
			}
		});
		
		gameButton2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkAltFromStart();
			}
		});
		
		gameButton3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkAltFromStart();
			}
		});
		
		gameButton4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkFromStart();
			}
		});
		
		gameButton5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkFromStart();
			}
		});
		
		gameButton6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openQurekaLinkFromStart();
			}
		});		

		exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.startv_exit);
		// The transparent window background leaves only the content of startv_exit visible around
		// the dialog.
		exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		NativeAdLayout fbNative = exitDialog.findViewById(R.id.fb_nativeView);
		FrameLayout admobNative = exitDialog.findViewById(R.id.nativeView);
		// Each dialog loads its own native ad while the activity is being created, before the
		// dialog is ever shown.
		NativeAds.load(this, fbNative, admobNative);

		TextView yesh = (TextView)exitDialog.findViewById(R.id.tv_yesh);
		TextView rate = (TextView)exitDialog.findViewById(R.id.tv_rate);
		
		// These listeners receive the activity rather than the dialog, so the activity is what
		// they act on.
		exitDialog.findViewById(R.id.tv_no).setOnClickListener(new DismissDialogListener(this));
		yesh.setOnClickListener(new DismissAndShowDialogListener(this));
		rate.setOnClickListener(new RateAppListener(this));
		
		thankYouDialog = new Dialog(this);
		thankYouDialog.setContentView(R.layout.startv_thank);
		thankYouDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		NativeAdLayout fbNativeThank = thankYouDialog.findViewById(R.id.fb_nativeView);
		FrameLayout admobNativeThank = thankYouDialog.findViewById(R.id.nativeView);
		NativeAds.load(this, fbNativeThank, admobNativeThank);
		
		// The thank-you dialog's yes view gets ExitAppListener, again constructed with the
		// activity.
		thankYouDialog.findViewById(R.id.tv_yesh).setOnClickListener(new ExitAppListener(this));
	}
	
	/**
	 * Opens the link at once with no ad step. The preference is read at each call under
	 * qurekalink, the same key the promo screen and the English menu use.
	 */
	public void openQurekaLinkFromStart()
	{
		try
		{
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			Bundle extras = new Bundle();
			// The null-binder SESSION extra marks the view intent as a Custom Tabs request, so the
			// toolbar colour extra takes effect.
			extras.putBinder("android.support.customtabs.extra.SESSION", null);
			intent1.putExtras(extras);

			intent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(this, R.color.colorPrimary));
			intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
			// With the package fixed, a device without that browser makes startActivity throw
			// ActivityNotFoundException. The catch below prints it and the hub stays open.
			intent1.setPackage("com.android.chrome");

			String qurlink = StartTV_AppClass.preferences.getString("qurekalink", "");
			Uri url_qurl = Uri.parse(qurlink);
			intent1.setData(url_qurl);
			
			this.startActivity(intent1, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back does not call super, so it never finishes the activity directly. It only shows the
		// exit dialog that was built earlier, and leaving is left to that dialog's listeners.
		exitDialog.show();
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
     * Builds the same Custom Tabs intent as openQurekaLinkFromStart, but only inside
     * AdHelper.showAd's onComplete, and it reads qurekalink1. If the callback never runs, nothing
     * opens.
     */
    public void openQurekaLinkAltFromStart() {
        AdHelper.showAd(this, new AdHelper.AdCallback() {
            @Override
            public void onComplete() {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent1.putExtras(extras);

                    intent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ColorUtils.getColor(StartTV_StartActivity.this, R.color.colorPrimary));
                    intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent1.setPackage("com.android.chrome");

                    String qurlink1 = StartTV_AppClass.preferences.getString("qurekalink1", "");
                    Uri url_qurl1 = Uri.parse(qurlink1);
                    intent1.setData(url_qurl1);

                    StartTV_StartActivity.this.startActivity(intent1, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
