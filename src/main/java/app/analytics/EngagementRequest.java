/*
 * Builds and posts an engagement tracking request with a JSON body. The constructor stores the
 * payload, the target URL and the creation time. getBody2 builds the JSON from the chat context
 * inherited from FormRequest, the visitor tracker's session id and the payload's optional fields
 * and lists. send posts through the base class's ensureSessionThenPost, passing success to a
 * callback and failures to an error listener. populateParams adds no form parameters.
 */
package app.analytics;

import app.chat.ApiResponse;
import chat.engagement2.FormRequest;
import java.util.Map;
import app.network.ResponseCallback;
import app.network.ResultListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.tracking.ContextVariable;
import app.tracking.CustomAttribute;
import app.tracking.EventPayload;
import app.tracking.NameValuePair;
import app.tracking.ProductItem;
import app.tracking.ProductAttribute;
import com.android.volley.Response;

public class EngagementRequest extends FormRequest {

	public EventPayload engagement;
	public String url;
	public Long timestamp;
	
	public EngagementRequest(EventPayload engagement, String engagementUrl) {
		this.engagement = engagement;
		this.url = engagementUrl;
		// Creation time in milliseconds since the epoch, taken once when the request is built.
		this.timestamp = System.currentTimeMillis();
	}
	
	@Override
	public void populateParams(Map<String, String> params) {
	}
	
	@Override
	public String getBodyContentType2() {
		return "application/json";
	}
	
	@Override
	public byte[] getBody2() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("tcCustomerID", getChat().getCustomerId());
			obj.put("siteID", getChat().getSiteId());
			// Optional ids are written only when non-null, so a missing id leaves its key out
			// instead of writing null.
			if(getChat().getEngagementId() != null) {
				obj.put("engagementID", getChat().getEngagementId());
			}
			if(engagement.getBusinessRuleID() != null) {
				obj.put("businessRuleID", engagement.getBusinessRuleID());
			}
			if(engagement.getAgentGroupID() != null) {
				obj.put("agentGroupID", engagement.getAgentGroupID());
			}
			if(engagement.getBusinessUnitID() != null) {
				obj.put("businessUnitID", engagement.getBusinessUnitID());
			}
			obj.put("sessionID", VisitorTracker.getInstance().getSessionId());
			
			if(engagement.getCustomVariables() != null) {
				JSONArray customVariables = new JSONArray();
				
				for(ContextVariable cv: engagement.getCustomVariables()) {
					JSONObject cvMap = newEntry(customVariables, cv.getName());
					
					cvMap.put("name", cv.getName());
					// The entry is appended before its value, action and persistence are set. This
					// works because the array holds the same object, so later puts still appear in
					// the output.
					customVariables.put(cvMap);
					cvMap.put("value", cv.getValue());
					cvMap.put("action", cv.getAction());
					String persistence = cv.getPersistence();
					if(persistence != null) {
						cvMap.put("persistence", persistence);
					}
				}
				// A list that is present but empty adds no key, the same result as a null list.
				if(customVariables.length() > 0) {
					obj.put("customVariables", customVariables);
				}
			}
			
			if(engagement.getAttributes() != null) {
				JSONArray attributes = new JSONArray();
				
				for(CustomAttribute attr: engagement.getAttributes()) {
					JSONObject attrMap = newEntry(attributes, attr.getName());
					attrMap.put("name", attr.getName());
					attributes.put(attrMap);
					attrMap.put("value", attr.getValue());
					attrMap.put("action", attr.getAction());
					// Besides name, value and action, attributes always carry attributeType;
					// externalCustomerID is added only when set.
					attrMap.put("attributeType", attr.getAttributeType());
					String externalCustomerID = attr.getExternalCustomerID();
					if(externalCustomerID != null) {
						attrMap.put("externalCustomerID", externalCustomerID);
					}
				}

				if(attributes.length() > 0) {
					obj.put("attributes", attributes);
				}
			}
			
			if(engagement.getProducts() != null) {
				JSONArray productList = new JSONArray();
				
				for(ProductItem item: engagement.getProducts()) {
					JSONObject prod = new JSONObject();
					prod.put("product", item.getName());
					prod.put("count", item.getCount());
					if(item.getType() != null) {
						prod.put("type", item.getType());
					}
					Double price = item.getPrice();
					if(price != null) {
						// The price is sent as a string, so a price of 19.5 becomes "19.5", while
						// count keeps its own type.
						prod.put("value", Double.toString(price.doubleValue()));
					}
					
					JSONArray attrList = new JSONArray();

					for(ProductAttribute attr: item.getProductAttributes()) {
						JSONObject attrMap = new JSONObject();
						attrMap.put("name", attr.getName());
						attrMap.put("value", attr.getValue());
						attrList.put(attrMap);
					}
					
					// Each product gets a productAttributes array only when it has at least one
					// attribute.
					if(attrList.length() > 0) {
						prod.put("productAttributes", attrList);
					}
					
					productList.put(prod);
				}
				if(productList.length() > 0) {
					obj.put("products", productList);
				}
			}
			
			if(engagement.getConversionAttributes() != null) {
				JSONArray conversionList = new JSONArray();
				for(NameValuePair item: engagement.getConversionAttributes()) {
					JSONObject conv = new JSONObject();
					conv.put("name", item.getName());
					conv.put("value", item.getValue());
					conversionList.put(conv);
				}
				if(conversionList.length() > 0) {
					obj.put("conversionAttributes", conversionList);
				}
			}

			// Order number and order type are top-level keys, each written only when non-null.
			String clientOrderNumber = engagement.getClientOrderNumber();
			if (clientOrderNumber != null) {
				obj.put("clientOrderNumber", clientOrderNumber);
			}
			String orderType = engagement.getOrderType();
			if (orderType != null) {
				obj.put("orderType", orderType);
			}

		} catch (JSONException e) {
			e.getMessage();
		}
		
		// The JSON text is turned into bytes with the platform's default charset through
		// getBytes().
		return obj.toString().getBytes();
	}

	// Always hands out a fresh entry; the array and name are not consulted.
	public final JSONObject newEntry(JSONArray customVariables, String name) throws JSONException
	{
		return new JSONObject();
	}
	
	/**
	 * Only a successful response reaches the callback, always with status 200. Errors are passed
	 * on to the given error listener.
	 */
	public void send(final ResponseCallback<ApiResponse> callback, final ResultListener errorListener) {
		System.out.println(url);
		super.ensureSessionThenPost(url, new Response.Listener<String>() {

			@Override
			public void onResponse(String string) {
				ApiResponse ret = new ApiResponse();
				// A successful response clears the stored payload; the error path leaves it in
				// place.
				engagement = null;
				if(callback != null) {
					// The response string is not parsed; a new, empty ApiResponse is built and
					// given the fixed status.
					ret.withStatusCode(200);
					callback.onResponse(ret);
				}
			}
		}, new ResultListener() {

			@Override
			public void onResult(ApiResponse result) {
				if(errorListener != null) {
					errorListener.onResult(result);
				}
			}
		});
	}

}
