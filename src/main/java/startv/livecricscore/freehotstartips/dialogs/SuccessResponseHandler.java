/*
 * JSON response handler for the async HTTP client that stores the integer under the "success" key
 * of the response in StartTV_StartActivity.pendingCount.
 */
package startv.livecricscore.freehotstartips.dialogs;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import startv.livecricscore.freehotstartips.StartSplash.StartTV_StartActivity;

public class SuccessResponseHandler extends JsonHttpResponseHandler {

    public final StartTV_StartActivity activity;

    public SuccessResponseHandler(StartTV_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        Log.e("Response : ", response.toString());
        try {
            // The response is parsed again from its string form. A missing or non-numeric success
            // value throws JSONException, which is printed and leaves pendingCount unchanged.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            activity.pendingCount = jsonObject.getInt("success");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

    }

}
