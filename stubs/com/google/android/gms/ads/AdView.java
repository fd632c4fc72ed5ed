// Stand-in for Google Mobile Ads' AdView (not on Maven Central): no ad server. Loading with a
// non-empty unit id shows a plain view marked "Ad", posted to the main looper; an empty id shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout
{
    private String adUnitId = "";

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!adUnitId.isEmpty()) {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setTag(adUnitId);
                addView(label);
            }
        });
    }
}
