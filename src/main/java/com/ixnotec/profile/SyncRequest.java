/*
 * Builds and sends a JSON POST body for one batch of collected profile data. The constructor
 * stores a DataCollection and a target URL. getBody2 combines that DataCollection with identifiers
 * from getNuanInst() and ProfileManager, leaving out null scalars and empty lists. send passes the
 * URL and two callbacks to the inherited sendWhenAuthorized. A successful response clears the
 * stored DataCollection and hands the caller's listener a Response with status 200, so an instance
 * serves one successful send.
 */
package com.ixnotec.profile;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.profile.dcapi.Attribute;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import com.ixnotec.profile.dcapi.Product;
import app.tracking.ProductAttribute;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncRequest extends PostRequest {
    /**
     * Source of everything getBody2 serializes apart from the session identifiers. It is set to
     * null once the server answers successfully, and a later getBody2 would then throw a
     * NullPointerException at its first dereference of it.
     */
    public DataCollection dataCollection;
    /**
     * Endpoint passed unchanged to sendWhenAuthorized and printed to standard output on every
     * send.
     */
    public String url;

    /**
     * Stores both arguments without checks; a null dataCollection fails only when getBody2
     * dereferences it.
     */
    public SyncRequest(DataCollection dataCollection, String url) {
        this.dataCollection = dataCollection;
        this.url = url;
        System.currentTimeMillis();
    }

    /**
     * Declares the body as JSON, matching the bytes getBody2 produces.
     */
    @Override
    public String getBodyContentType2() {
        return "application/json";
    }

    /**
     * Serializes into one JSON object with fixed key names. Optional fields are written only when
     * non-null, and each list becomes an array only if it is non-null and yields at least one
     * element. For example, customVariables set to an empty list and products left null produce
     * neither a customVariables nor a products key.
     */
    @Override
    public byte[] getBody2() {
        JSONObject data = new JSONObject();
        try {
            // tcCustomerID, siteID and sessionID are always written and come from getNuanInst()
            // and ProfileManager, not from the DataCollection fields of the same names.
            data.put("tcCustomerID", getNuanInst().getCustomerID());
            data.put("siteID", getNuanInst().getSiteID());
            // engagementID also comes from getNuanInst(), not from the DataCollection, and is
            // omitted when null.
            if (getNuanInst().getEngagementID() != null) {
                data.put("engagementID", getNuanInst().getEngagementID());
            }
            if (this.dataCollection.getBusinessRuleID() != null) {
                data.put("businessRuleID", this.dataCollection.getBusinessRuleID());
            }
            if (this.dataCollection.getAgentGroupID() != null) {
                data.put("agentGroupID", this.dataCollection.getAgentGroupID());
            }
            if (this.dataCollection.getBusinessUnitID() != null) {
                data.put("businessUnitID", this.dataCollection.getBusinessUnitID());
            }
            data.put("sessionID", ProfileManager.getInstance().getSessionId());
            if (this.dataCollection.getCustomVariables() != null) {
                JSONArray customVariables = new JSONArray();
                // Each custom variable becomes its own object; findItem hands back a fresh empty
                // object every time, so two entries with the same name become two array elements.
                // The object is appended right after its name is set, and because the array holds
                // the reference, the value, action and persistence added afterwards still reach
                // the output.
                for (com.ixnotec.profile.dcapi.CustomVariable customVariable : this.dataCollection.getCustomVariables()) {
                    JSONObject variableObject = findItem(customVariables, customVariable.getName());
                    variableObject.put("name", customVariable.getName());
                    customVariables.put(variableObject);
                    variableObject.put("value", customVariable.getValue());
                    variableObject.put("action", customVariable.getAction());
                    // Unlike value and action, which are always written, persistence is an
                    // optional key left out when null.
                    String persistence = customVariable.getPersistence();
                    if (persistence != null) {
                        variableObject.put("persistence", persistence);
                    }
                }
                if (customVariables.length() > 0) {
                    data.put("customVariables", customVariables);
                }
            }
            if (this.dataCollection.getAttributes() != null) {
                JSONArray attributes = new JSONArray();
                // Same scheme as the custom variables, with attributeType always written and
                // externalCustomerID only when non-null.
                for (Attribute attribute : this.dataCollection.getAttributes()) {
                    JSONObject attributeObject = findItem(attributes, attribute.getName());
                    attributeObject.put("name", attribute.getName());
                    attributes.put(attributeObject);
                    attributeObject.put("value", attribute.getValue());
                    attributeObject.put("action", attribute.getAction());
                    attributeObject.put("attributeType", attribute.getAttributeType());
                    String externalCustomerID = attribute.getExternalCustomerID();
                    if (externalCustomerID != null) {
                        attributeObject.put("externalCustomerID", externalCustomerID);
                    }
                }
                if (attributes.length() > 0) {
                    data.put("attributes", attributes);
                }
            }
            if (this.dataCollection.getProducts() != null) {
                JSONArray products = new JSONArray();
                // Each product object is filled completely before it is appended, unlike the
                // entries above.
                for (Product product : this.dataCollection.getProducts()) {
                    JSONObject productObject = new JSONObject();
                    productObject.put("product", product.getProduct());
                    productObject.put("count", product.getCount());
                    if (product.getType() != null) {
                        productObject.put("type", product.getType());
                    }
                    // The price is sent as a JSON string, not a number: 19.99 becomes "19.99" and
                    // 5 becomes "5.0".
                    Double value = product.getValue();
                    if (value != null) {
                        productObject.put("value", Double.toString(value.doubleValue()));
                    }
                    JSONArray productAttributes = new JSONArray();
                    // getProductAttributes() is iterated without a null check, so every Product
                    // must keep a non-null list; Product starts with an empty one.
                    for (ProductAttribute productAttribute : product.getProductAttributes()) {
                        JSONObject productAttributeObject = new JSONObject();
                        productAttributeObject.put("name", productAttribute.getName());
                        productAttributeObject.put("value", productAttribute.getValue());
                        productAttributes.put(productAttributeObject);
                    }
                    // A product with no attributes has no productAttributes key at all, rather
                    // than an empty array.
                    if (productAttributes.length() > 0) {
                        productObject.put("productAttributes", productAttributes);
                    }
                    products.put(productObject);
                }
                if (products.length() > 0) {
                    data.put("products", products);
                }
            }
            if (this.dataCollection.getConversionAttributes() != null) {
                JSONArray conversionAttributes = new JSONArray();
                // Conversion attributes carry only a name and a value, with no action or type.
                for (ConversionAttribute conversionAttribute : this.dataCollection.getConversionAttributes()) {
                    JSONObject conversionObject = new JSONObject();
                    conversionObject.put("name", conversionAttribute.getName());
                    conversionObject.put("value", conversionAttribute.getValue());
                    conversionAttributes.put(conversionObject);
                }
                if (conversionAttributes.length() > 0) {
                    data.put("conversionAttributes", conversionAttributes);
                }
            }
            String clientOrderNumber = this.dataCollection.getClientOrderNumber();
            if (clientOrderNumber != null) {
                data.put("clientOrderNumber", clientOrderNumber);
            }
            String orderType = this.dataCollection.getOrderType();
            if (orderType != null) {
                data.put("orderType", orderType);
            }
        } catch (JSONException e) {
            // A put that throws stops the building at that point, but the request is not aborted:
            // the fields written so far are still serialized below.
            e.getMessage();
        }
        // The JSON text is encoded with String.getBytes(), which uses the platform default
        // charset.
        return data.toString().getBytes();
    }

    /**
     * Ignores both arguments and always returns a new empty JSONObject; callers only need a
     * mutable object to fill.
     */
    private JSONObject findItem(JSONArray jsonArray, String name) {
        return new JSONObject();
    }

    /**
     * Prints the URL, then delegates to sendWhenAuthorized with a success callback and an error
     * callback. The listener may be null; a successful response then still clears dataCollection
     * but notifies no one.
     */
    public void send(final OnSuccessListener listener) {
        System.out.println(this.url);
        final OnSuccessListener successListener = listener;
        super.sendWhenAuthorized(this.url, new Response.Listener<String>() {
            private final OnSuccessListener listener = successListener;

            public void onResponse(String response) {
                // A new Response is built without parsing the server's text; only its status code,
                // 200, is set before it reaches the listener.
                com.ixnotec.chat.Responses.Response smResponse = new com.ixnotec.chat.Responses.Response();
                // Clearing the DataCollection after success marks this request as spent.
                SyncRequest.this.dataCollection = null;
                if (this.listener != null) {
                    smResponse.setStatusCode(200);
                    this.listener.onResponse(smResponse);
                }
            }
        }, new OnErrorListener() {
            // Errors run no code here: dataCollection stays set and the caller's listener is not
            // called.
            public void onErrorResponse(com.ixnotec.chat.Responses.Response smResponse) {
            }
        });
    }

    /**
     * Adds no form parameters; the whole payload travels in the JSON body from getBody2.
     */
    @Override
    public void fillParams(Map<String, String> map) {
    }
}
