/*
 * Application subclass that runs before any activity, sets up the ad SDKs and mirrors a remote
 * database node into local preferences. onCreate opens the private file myPref into the static
 * preferences field. It then initializes the AdMob and Audience Network SDKs and attaches a
 * listener to the HotStarGuide_F2_3 node. On each snapshot the listener logs most of the ad ids,
 * then copies each of the ten keys declared here into preferences, where classes such as
 * StartTV_MainActivity read them by the static key names. Before the first snapshot is applied,
 * readers get their own getString defaults.
 */
package startv.livecricscore.freehotstartips;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class StartTV_AppClass extends Application
{
    public DatabaseReference remoteConfig;
    /**
     * This field is static so activities can reach it without a context. It is null until onCreate
     * below runs, which the platform does before any activity is created.
     */
    public static SharedPreferences preferences;
    /**
     * Shared by every snapshot callback; each callback ends with apply, so all edits from one
     * snapshot are committed together.
     */
    public SharedPreferences.Editor editor;


    public static String facebookInterKey = "facebook_inter";
    public static String facebookNativeKey = "facebook_native";
    public static String facebookBannerKey = "facebook_banner";
    public static String facebookBannerNativeKey = "facebook_banner_native";

    //Admob
    public static String admobInterKey = "admob_inter";
    public static String admobNativeKey = "admob_native";
    public static String admobBannerKey = "admob_banner";
    public static String admobBannerNativeKey = "admob_banner_native";

    //Qureka
    public static String qurekaLinkKey = "qurekalink";
    public static String qurekaLink1Key = "qurekalink1";
    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // This must run in attachBaseContext, before any class from a secondary dex file is
        // loaded.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // The completion listener is empty, so nothing waits for the SDK to become ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);
        // This listener stays attached for the app's lifetime, so every remote change rewrites the
        // stored values of the children it holds.
        remoteConfig = FirebaseDatabase.getInstance().getReference("HotStarGuide_F2_3");
        remoteConfig.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue() returns null for a missing child; its stored value is then kept.
                Log.e("ADS : fbi",String.valueOf(dataSnapshot.child(facebookInterKey).getValue()));
                Log.e("ADS : fbn",String.valueOf(dataSnapshot.child(facebookNativeKey).getValue()));
                Log.e("ADS : fbbn",String.valueOf(dataSnapshot.child(facebookBannerNativeKey).getValue()));
                Log.e("ADS : fb",String.valueOf(dataSnapshot.child(facebookBannerKey).getValue()));

                Log.e("ADS : adi",String.valueOf(dataSnapshot.child(admobInterKey).getValue()));
                Log.e("ADS : adn",String.valueOf(dataSnapshot.child(admobNativeKey).getValue()));
                Log.e("ADS : adbn",String.valueOf(dataSnapshot.child(admobBannerNativeKey).getValue()));
                Log.e("ADS : adb",String.valueOf(dataSnapshot.child(admobBannerKey).getValue()));

                Log.e("ADS : qurekalinik",String.valueOf(dataSnapshot.child(qurekaLinkKey).getValue()));
                // Keep the remote ad ids and links in the preferences for the rest of the app
                editor.putString(facebookInterKey,Objects.toString(dataSnapshot.child(facebookInterKey).getValue(), preferences.getString(facebookInterKey, "")));
                editor.putString(facebookNativeKey,Objects.toString(dataSnapshot.child(facebookNativeKey).getValue(), preferences.getString(facebookNativeKey, "")));
                editor.putString(facebookBannerKey,Objects.toString(dataSnapshot.child(facebookBannerKey).getValue(), preferences.getString(facebookBannerKey, "")));
                editor.putString(facebookBannerNativeKey,Objects.toString(dataSnapshot.child(facebookBannerNativeKey).getValue(), preferences.getString(facebookBannerNativeKey, "")));

                editor.putString(admobInterKey,Objects.toString(dataSnapshot.child(admobInterKey).getValue(), preferences.getString(admobInterKey, "")));
                editor.putString(admobNativeKey,Objects.toString(dataSnapshot.child(admobNativeKey).getValue(), preferences.getString(admobNativeKey, "")));
                editor.putString(admobBannerKey,Objects.toString(dataSnapshot.child(admobBannerKey).getValue(), preferences.getString(admobBannerKey, "")));
                editor.putString(admobBannerNativeKey,Objects.toString(dataSnapshot.child(admobBannerNativeKey).getValue(), preferences.getString(admobBannerNativeKey, "")));

                editor.putString(qurekaLinkKey,Objects.toString(dataSnapshot.child(qurekaLinkKey).getValue(), preferences.getString(qurekaLinkKey, "")));
                editor.putString(qurekaLink1Key,Objects.toString(dataSnapshot.child(qurekaLink1Key).getValue(), preferences.getString(qurekaLink1Key, "")));

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so reads made right after this already see the new values.
                editor.apply();
            }

            // On a cancelled read nothing is written, so the previously synced values stay in use.
            @Override
            public void onCancelled(DatabaseError error) {

            }

        });

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
