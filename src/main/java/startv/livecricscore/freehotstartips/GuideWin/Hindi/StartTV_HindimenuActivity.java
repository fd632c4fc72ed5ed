/*
 * Hindi counterpart of the English menu: eleven text options and three image buttons, with a
 * native ad and a banner loaded on creation. The options store the numbers 12 to 22 in the static
 * QuizSelection.selectedId, which continues after the English range of 1 to 11, so the values
 * written by the two menus never coincide. Each option then opens StartTV_WebViewActivity through
 * IntentHelper.openWithAd. The image buttons wait for AdHelper.showAd to complete and then open
 * the link stored under qurekalink1, not qurekalink, in a Custom Tabs view intent.
 */
package startv.livecricscore.freehotstartips.GuideWin.Hindi;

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
 * The activity itself listens for clicks on all eleven options and dispatches by view id in
 * onClick.
 */
public class StartTV_HindimenuActivity extends AppCompatActivity implements OnClickListener
{
	public TextView hindiOption1, hindiOption2, hindiOption3, hindiOption4, hindiOption5,
					 hindiOption6, hindiOption7, hindiOption8, hindiOption9, hindiOption10, hindiOption11;
	public ImageView hindiQurekaButton1, hindiQurekaButton2, hindiQurekaButton3;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startv_activity_hindimenu);
		
		NativeAdLayout nativeAdLayout = findViewById(R.id.fb_native_ad_container);
		FrameLayout admobNativeContainer = findViewById(R.id.native_ad_container);
		NativeAds.load(this, nativeAdLayout, admobNativeContainer);
		
		FrameLayout bannerContainer = findViewById(R.id.banner_container);
		BannerAds.load(this, bannerContainer);
		
		// Every id from txthindi1 to txthindi11 must exist in startv_activity_hindimenu. A missing
		// id leaves its field null, and the listener registration below then throws.
		hindiOption1 = findViewById(R.id.txthindi1);
		hindiOption2 = findViewById(R.id.txthindi2);
		hindiOption3 = findViewById(R.id.txthindi3);
		hindiOption4 = findViewById(R.id.txthindi4);
		hindiOption5 = findViewById(R.id.txthindi5);
		hindiOption6 = findViewById(R.id.txthindi6);
		hindiOption7 = findViewById(R.id.txthindi7);
		hindiOption8 = findViewById(R.id.txthindi8);
		hindiOption9 = findViewById(R.id.txthindi9);
		hindiOption10 = findViewById(R.id.txthindi10);
		hindiOption11 = findViewById(R.id.txthindi11);

		hindiOption1.setOnClickListener(this);
		hindiOption2.setOnClickListener(this);
		hindiOption3.setOnClickListener(this);
		hindiOption4.setOnClickListener(this);
		hindiOption5.setOnClickListener(this);
		hindiOption6.setOnClickListener(this);
		hindiOption7.setOnClickListener(this);
		hindiOption8.setOnClickListener(this);
		hindiOption9.setOnClickListener(this);
		hindiOption10.setOnClickListener(this);
		hindiOption11.setOnClickListener(this);

		// These are the same btn_qureka ids the English layout uses, and each activity looks them
		// up in its own layout.
		hindiQurekaButton1 = findViewById(R.id.btn_qureka1);
		hindiQurekaButton2 = findViewById(R.id.btn_qureka2);
		hindiQurekaButton3 = findViewById(R.id.btn_qureka3);
		
		// All three image buttons call openHindiQurekaLink, so they open the same link.
		hindiQurekaButton1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openHindiQurekaLink();
			}
		});
		
		hindiQurekaButton2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openHindiQurekaLink();
			}
		});
		
		hindiQurekaButton3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openHindiQurekaLink();
			}
		});
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onClick(View view)
	{
		// Each Hindi option stores its position plus 11: txthindi1 stores 12, txthindi5 stores 16
		// and txthindi11 stores 22. An id not listed does nothing.
		switch (view.getId())
		{
		case R.id.txthindi1:
			QuizSelection.selectedId = 12;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi2:
			QuizSelection.selectedId = 13;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi3:
			QuizSelection.selectedId = 14;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi4:
			QuizSelection.selectedId = 15;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi5:
			QuizSelection.selectedId = 16;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi6:
			QuizSelection.selectedId = 17;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi7:
			QuizSelection.selectedId = 18;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi8:
			QuizSelection.selectedId = 19;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi9:
			QuizSelection.selectedId = 20;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi10:
			QuizSelection.selectedId = 21;
			openHindiWebViewActivity();
			break;
		case R.id.txthindi11:
			QuizSelection.selectedId = 22;
			openHindiWebViewActivity();
			break;
		}
	}
	
	/**
	 * The intent carries no extras, so the value just written to QuizSelection.selectedId is the
	 * only record of the choice. Starting it is delegated to IntentHelper.openWithAd.
	 */
	public void openHindiWebViewActivity()
	{
		Intent gameintent = new Intent(this, StartTV_WebViewActivity.class);
		IntentHelper.openWithAd(this, gameintent);
	}
	
	/**
	 * The link opens only from onComplete, so nothing happens unless AdHelper invokes the
	 * callback.
	 */
	public void openHindiQurekaLink()
	{
		AdHelper.showAd(this, new AdHelper.AdCallback() {
			@Override
			public void onComplete() {
				try
				{
					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					Bundle extras = new Bundle();
					// A SESSION extra with a null binder turns the plain view intent into a Custom
					// Tabs request, so the toolbar colour extra applies.
					extras.putBinder("android.support.customtabs.extra.SESSION", null);
					intent1.putExtras(extras);
					intent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorUtils.getColor(StartTV_HindimenuActivity.this, R.color.colorPrimary));
					intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
					// With the package fixed, a device without that browser makes startActivity
					// throw ActivityNotFoundException, which the catch below logs.
					intent1.setPackage("com.android.chrome");
					// qurekalink1 is read at each tap from StartTV_AppClass.preferences. The same
					// key feeds the first three game buttons of the start screen.
					String qurlink1 = StartTV_AppClass.preferences.getString("qurekalink1", "");
					Uri url_qurl = Uri.parse(qurlink1);
					intent1.setData(url_qurl);
					startActivity(intent1, null);
				}
				catch (Exception e)
				{
					// Errors are only printed, and the user stays on this menu.
					e.printStackTrace();
				}
			}
		});
	}
}
