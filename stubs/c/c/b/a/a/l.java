// Stand-in for Google Mobile Ads' interstitial, under the name the splash uses (not on Maven
// Central): no ad server. c(id) sets the unit id, a(request) loads, b(listener) sets the listener,
// e() shows. Results go to the main looper, never before a() returns: a non-empty id loads, an
// empty one fails with ERROR_CODE_NO_FILL, and showing reports the ad closed.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l
{
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private c_2 listener = new c_2() { };

    public l(Context context)
    {
    }

    public void c(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void b(c_2 listener)
    {
        this.listener = listener;
    }

    public void a(e_2 request)
    {
        handler.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.s(ERROR_CODE_NO_FILL);
            } else {
                listener.C();
            }
        });
    }

    public void e()
    {
        handler.post(() -> listener.q());
    }
}
