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

/**
 * Loads ad ids and links from the Realtime Database into shared preferences, which activities read
 * through the static preferences field.
 */
public class StartTV_AppClass extends Application
{
    public DatabaseReference remoteConfig;
    /**
     * Static so activities can read it; it is only assigned in onCreate.
     */
    public static SharedPreferences preferences;
    public SharedPreferences.Editor editor;


    /**
     * Each key name is both the child name under the database node and the preference key its
     * value is stored under.
     */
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
        // Multidex is installed here, before onCreate, so classes in secondary dex files can load.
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
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);
        // This listener stays attached for the app's lifetime, so every remote change rewrites all
        // stored values.
        remoteConfig = FirebaseDatabase.getInstance().getReference("HotStarGuide_F2_3");
        // addValueEventListener fires once with the current data and again after every change.
        remoteConfig.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Every child read below must exist; getValue() returns null for a missing child,
                // and toString() on it then throws.
                Log.e("ADS : fbi",dataSnapshot.child(facebookInterKey).getValue().toString());
                Log.e("ADS : fbn",dataSnapshot.child(facebookNativeKey).getValue().toString());
                Log.e("ADS : fbbn",dataSnapshot.child(facebookBannerNativeKey).getValue().toString());
                Log.e("ADS : fb",dataSnapshot.child(facebookBannerKey).getValue().toString());

                Log.e("ADS : adi",dataSnapshot.child(admobInterKey).getValue().toString());
                Log.e("ADS : adn",dataSnapshot.child(admobNativeKey).getValue().toString());
                Log.e("ADS : adbn",dataSnapshot.child(admobBannerNativeKey).getValue().toString());
                Log.e("ADS : adb",dataSnapshot.child(admobBannerKey).getValue().toString());

                Log.e("ADS : qurekalinik",dataSnapshot.child(qurekaLinkKey).getValue().toString());
                // Keep the remote ad ids and links in the preferences for the rest of the app
                editor.putString(facebookInterKey,dataSnapshot.child(facebookInterKey).getValue().toString());
                editor.putString(facebookNativeKey,dataSnapshot.child(facebookNativeKey).getValue().toString());
                editor.putString(facebookBannerKey,dataSnapshot.child(facebookBannerKey).getValue().toString());
                editor.putString(facebookBannerNativeKey,dataSnapshot.child(facebookBannerNativeKey).getValue().toString());

                editor.putString(admobInterKey,dataSnapshot.child(admobInterKey).getValue().toString());
                editor.putString(admobNativeKey,dataSnapshot.child(admobNativeKey).getValue().toString());
                editor.putString(admobBannerKey,dataSnapshot.child(admobBannerKey).getValue().toString());
                editor.putString(admobBannerNativeKey,dataSnapshot.child(admobBannerNativeKey).getValue().toString());

                editor.putString(qurekaLinkKey,dataSnapshot.child(qurekaLinkKey).getValue().toString());
                editor.putString(qurekaLink1Key,dataSnapshot.child(qurekaLink1Key).getValue().toString());

                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }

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
