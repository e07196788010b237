/*
 * Posts the customer's typing state for the current engagement as a form request, but only when
 * authenticated. sendTyping stores the flag that populateParams reads, and the success response is
 * ignored.
 */
package chat.engagement;

import java.util.Map;

import app.network.ResultListener;
import chat.engagement2.FormRequest;
import com.android.volley.Response;

public class CustomerTypingRequest extends FormRequest {
    public static final String TYPING_PATH = "/engagementAPI/v2/customer/customerIsTyping";
    public Boolean isTyping;

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId());
        params.put("isTyping", String.valueOf(isTyping));
    }

    public void sendTyping(boolean isTyping, final ResultListener errorListener) {
        // The flag is stored before posting because populateParams reads this field when it builds
        // the form parameters.
        this.isTyping = isTyping;
        super.postIfAuthenticated(getChat().getApiUrl() + TYPING_PATH, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, errorListener);
    }
}
