/*
 * Picks the first route out of the launch screen based on network state. With no active connection
 * it waits 3000 ms on a Handler and then opens StartTV_QurekaActivity. With a connection it builds
 * an interstitial whose unit id comes from the admob_inter preference and shows it as soon as it
 * loads. It then opens the same screen when the ad closes or fails to load. openQurekaScreen is
 * the shared exit and finishes the splash.
 */
package startv.livecricscore.freehotstartips.StartSplash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import startv.livecricscore.freehotstartips.R;
import startv.livecricscore.freehotstartips.StartTV_AppClass;

public class StartTV_SplashActivity extends AppCompatActivity {

    /**
     * Kept as a field so that the onAdLoaded callback can call show on the same instance that
     * loaded the ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startv_activity_splash);

        // getActiveNetworkInfo returns null when there is no default network, which is why
        // isConnected checks for null before calling isConnected().
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        @SuppressWarnings("deprecation")
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());

        if (!isConnected) {
            // No network, go directly to Qureka after 3s
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    openQurekaScreen();
                }
            }, 3000);
        } else {
            // Network available → load Interstitial
            try {
                loadInterstitialAd();
            } catch (ExceptionInInitializerError ex) {
                ex.fillInStackTrace();
            }
        }
    }

    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        // StartTV_AppClass.preferences must already be set when this screen is created, or this
        // line throws NullPointerException.
        interstitialAd.setAdUnitId(StartTV_AppClass.preferences.getString("admob_inter", ""));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Set the listener; every callback except onAdLoaded() moves on to the Qureka screen
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openQurekaScreen();
            }

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, and moving on waits for onAdClosed.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                openQurekaScreen();
            }
        });
    }

    /**
     * Reached from the offline delay or from the onAdClosed and onAdFailedToLoad callbacks. finish()
     * removes the splash so back does not return to it.
     */
    public void openQurekaScreen() {
        Intent qurekaActivity = new Intent(StartTV_SplashActivity.this, StartTV_QurekaActivity.class);
        startActivity(qurekaActivity);
        finish();
    }
}
