/*
 * Fetches the visitor's stored profile over HTTP and parses its JSON into the shared SiteData
 * model held by VisitorTracker.getInstance(). fetchProfile answers null at once when there is
 * neither a customer id nor custom properties, and answers from the local model once profileLoaded
 * is set. Otherwise it builds the profile URL, and appendQueryParams adds siteId plus, while no
 * profile id is known, a keys list. A non-empty body goes to ProfileParseTask, whose
 * doInBackground walks the top-level object and hands each section to a parse method that fills
 * the model. onPostExecute then sets profileLoaded and replies through respondWithLocalProfile, or
 * reports status 500.
 */
package app.analytics;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.JsonReader;

import com.android.volley.toolbox.StringRequest;

import app.chat.ApiResponse;
import app.chat.ProfileResponse;
import app.json2.JsonStringReaders;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.profile.ConversionsContainer;
import app.profile.CustomVariable;
import app.profile.Engagement;
import app.profile.EngagementAttributes;
import app.profile.EngagementsContainer;
import app.profile.OrderAttributes;
import app.profile.OrderInfo;
import app.profile.Product;
import app.profile.ProductAttributes;
import app.profile.RoutingAttributes;
import app.profile.SetAttributes;
import app.profile.SiteData;
import app.profile.VisitorInfo;
import app.profile.Visit;
import app.profile.VisitsContainer;
import app.profile.AgentInfo;

import chat.engagement2.GetRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import com.android.volley.Response;

/**
 * Loads the visitor's stored profile into the shared VisitorTracker model. Once a fetch has been
 * parsed, later calls answer from the local model.
 */
public class ProfileFetcher extends GetRequest {
    /**
     * This becomes true once the parse task has parsed a response; from then on fetchProfile skips
     * the network.
     */
    public boolean profileLoaded;

    public ProfileFetcher() {
        // Starts unloaded, so the first fetchProfile call that has a lookup key goes to the
        // network.
        this.profileLoaded = false;
    }

    /**
     * siteId is always added. keys is added only while VisitorTracker has no profile id, which
     * matches fetchProfile: once an id is known, it goes in the URL path instead.
     */
    @Override
    public void appendQueryParams(Uri.Builder urlBuilder) {

        // Example: with customer id C1 and custom properties {tier=gold}, keys becomes
        // "C1,tier:gold,", because a comma follows every item. Property order is the map's
        // iteration order.
        StringBuilder keys = new StringBuilder();

        VisitorTracker visitorTracker = VisitorTracker.getInstance();

        urlBuilder.appendQueryParameter("siteId", getChat().getSiteId());
        if(visitorTracker.getProfileId() == null) {
            if(getChat().getCustomerId() != null) {
                keys.append(getChat().getCustomerId());
                keys.append(",");
            }

            if (visitorTracker.getCustomProperties() != null)
            for (Map.Entry<String, String> entry : visitorTracker.getCustomProperties().entrySet()) {
                keys.append(entry.getKey());
                keys.append(":");
                keys.append(entry.getValue());
                keys.append(",");
            }
            // An empty builder means there is no customer id and no custom property entries, so
            // the keys parameter is left out entirely.
            if(!keys.toString().isEmpty())
                urlBuilder.appendQueryParameter("keys", keys.toString());
        }
    }

    @Override
    public void tagRequest(StringRequest request) {
        // A fixed tag marks every profile request, so Volley can find these requests by tag, for
        // example to cancel them as a group.
        request.setTag("PROFILE TAG");
    }

    /**
     * Wraps the current shared visitor model in a ProfileResponse with status 200 and calls
     * success synchronously on the caller's thread.
     */
    public final void respondWithLocalProfile(final ResponseCallback<ProfileResponse> success) {

        ProfileResponse response = new ProfileResponse();
        response.setProfile(VisitorTracker.getInstance().getVisitorModel());
        response.withStatusCode(200);
        success.onResponse(response);
    }

    /**
     * Possible outcomes: success(null) when there is no lookup key, or when the server returns an
     * empty body or 404. success gets the local model when it is already loaded or after a good
     * parse. error gets the server's ApiResponse on other failures, or a 500 when parsing fails.
     */
    public void fetchProfile(final ResponseCallback<ProfileResponse> success,
                                  final ResultListener error) {


        // With no customer id and no custom properties there is nothing to look a profile up by,
        // so no request is made.
        if(VisitorTracker.getInstance().getCustomProperties() == null && getChat().getCustomerId() == null ) {
            success.onResponse(null);
            return;
        }

        // Nothing in this class clears profileLoaded, so after one successful parse every later
        // call skips the network.
        if(profileLoaded) {
            respondWithLocalProfile(success);
            return;
        }

        // Example: with base B, site 42 and profile id p7 the URL is B/profiles/42/p7. Without an
        // id it is B/profiles, and appendQueryParams supplies the keys for the lookup.
        StringBuilder sb = new StringBuilder(getChat().getApiBaseUrl());
        String vId = VisitorTracker.getInstance().getProfileId();
        if(vId != null) {
            sb.append("/profiles/");
            sb.append(getChat().getSiteId());
            sb.append("/");
            sb.append(vId);
        }
        else
            sb.append("/profiles");


        requestUrl(sb.toString(), new Response.Listener<String>()  {
                    @Override
                    public void onResponse(String response) {
                        // An empty body is treated the same as "no profile": success with null,
                        // not an error.
                        if(response == null || response.isEmpty()) {
                            success.onResponse(null);
                        }
                        else {
                            // On Android the default charset is UTF-8, which matches the UTF-8
                            // reader that doInBackground wraps around these bytes.
                            InputStream is = new ByteArrayInputStream(response.getBytes(Charset.defaultCharset()));
                            // Parsing runs on a background thread. The callbacks are reached later
                            // through the task's weak references.
                            new ProfileParseTask(success, error).execute(is);
                        }
                    }
                },
                new ResultListener() {
                     @Override
                     public void onResult(ApiResponse reason) {
                         // A 404 means no stored profile exists, so it is reported as a null
                         // success rather than as an error.
                         if(reason.getStatusCode() == 404)
                             success.onResponse(null);
                         else
                            error.onResult(reason);
                     }
                });
    }

    /**
     * Parses JSON streams into the shared SiteData on a background thread and reports on the main
     * thread. The callbacks are held weakly, so one that has been garbage-collected before parsing
     * ends is simply not called.
     */
    public class ProfileParseTask extends AsyncTask<InputStream, Void, Boolean> {

        public WeakReference<ResponseCallback<ProfileResponse>> successRef;
        public WeakReference<ResultListener> errorRef;

        public ProfileParseTask(ResponseCallback<ProfileResponse> mListener, ResultListener eListener) {
            successRef = new WeakReference<>(mListener);
            errorRef = new WeakReference<>(eListener);
        }

        public void release() {
            JsonStringReaders.mergeMapIntoList();
        }

        /**
         * Returns true as soon as one stream parses fully, so any later streams are ignored. An
         * IOException returns false at once. An IllegalStateException, raised when a token has an
         * unexpected type, moves on to the next stream. false is returned when no stream succeeds.
         */
        @Override
        public Boolean doInBackground(InputStream... params) {

            for(InputStream is : params) {
                // Fields are written straight into the shared model, and the section parsers add
                // to lists the model already holds, so data from earlier parses is not removed
                // here.
                SiteData profile = VisitorTracker.getInstance().getVisitorModel();
                JsonReader reader = null;
                try {
                    reader = new JsonReader(new InputStreamReader(is,"UTF-8"));
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("_id")) {
                            // Storing _id as the profile id makes later requests use the
                            // /profiles/{site}/{id} path and omit the keys parameter.
                            VisitorTracker.getInstance().setProfileId(reader.nextString());
                        }
                        else if (name.equals("siteID")) {
                            profile.setSiteID(reader.nextString());
                        }
                        else if (name.equals("keyObject")) {
                            JsonStringReaders.readStringList(reader, profile.getKeyObjects());
                        }
                        else if (name.equals("genInfo")) {
                            parseVisitorInfo(reader, profile);
                        }
                        else if (name.equals("visitsContainer")) {
                            parseVisits(reader, profile);
                        }
                        else if (name.equals("conversionsContainer")) {
                            parseConversions(reader, profile);
                        }
                        else if (name.equals("engagementsContainer")) {
                            parseEngagements(reader, profile);
                        }
                        else {
                            // skipValue consumes the whole value, including nested objects or
                            // arrays, which keeps the reader positioned on the next name.
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    return true;
                } catch (IOException e) {
                    // A read failure ends the task with false, which onPostExecute turns into a
                    // 500 for the error listener.
                    e.getMessage();
                    return false;
                } catch (IllegalStateException e) {
                    // Malformed input: move on to the next stream
                    e.getMessage();
                } finally {
                    // Runs on every exit path, including the early returns, so each opened reader
                    // is closed.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Runs on the main thread. On success it sets the outer profileLoaded flag, so later
         * fetchProfile calls answer locally, and replies with the whole shared model. On failure
         * the error listener gets an ApiResponse built here with status 500, not a server
         * response.
         */
        @Override
        public void onPostExecute(Boolean isProfileLoaded) {

            if(isProfileLoaded) {
                profileLoaded = true;
                if (successRef.get() != null) {
                    respondWithLocalProfile(successRef.get());
                }
            }
            else {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.withStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                ResultListener listener = errorRef.get();
                if(listener != null)
                    listener.onResult(apiResponse);
            }
        }

        /**
         * JSON names read inside each object of the conversions array by parseConversions.
         */
        static public final String CONVERSION_LIST = "conversions";
        static public final String ORDER_TYPE = "orderType";
        static public final String ORDER_ID = "orderID";
        static public final String CONVERSION_DATE = "conversionDate";
        static public final String CONVERSION_UNIT = "conversionUnit";
        static public final String ORDER_ATTRIBUTES = "orderAttributes";
        static public final String PRODUCTS = "products";

        /**
         * Reads conversionsContainer, shaped as {conversions:[{totalConversionValue, orderType,
         * orderID, conversionDate, conversionUnit, orderAttributes:{...}, products:[{productName,
         * productType, count, value, productAttributes:{...}}]}]}. Each array element becomes an
         * OrderInfo appended to the model's ConversionsContainer. Names not listed are skipped at
         * every level.
         */
        public void parseConversions(JsonReader reader, SiteData profile) throws IOException {

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(CONVERSION_LIST)) {
                    OrderInfo orderInfo = null;
                    reader.beginArray();
                    ConversionsContainer container = profile.getConversions();
                    while (reader.hasNext()) {
                        orderInfo = new OrderInfo();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String name1 = reader.nextName();
                            if (name1.equals("totalConversionValue")) {
                                orderInfo.setTotalConversionValue(reader.nextDouble());
                            }
                            else if (name1.equals(ORDER_TYPE)) {
                                orderInfo.setOrderType(reader.nextString());
                            }
                            else if (name1.equals(ORDER_ID)) {
                                orderInfo.setOrderID(reader.nextString());
                            }
                            else if (name1.equals(CONVERSION_DATE)) {
                                orderInfo.setConversionDate(reader.nextLong());
                            }
                            else if (name1.equals(CONVERSION_UNIT)) {
                                orderInfo.setConversionUnit(reader.nextDouble());
                            }
                            else if (name1.equals(ORDER_ATTRIBUTES)) {
                                OrderAttributes orderAttributes = new OrderAttributes();
                                JsonStringReaders.readStringMap(reader, orderAttributes.getAttributes());
                                orderInfo.setOrderAttributes(orderAttributes);
                            }
                            else if (name1.equals(PRODUCTS)) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    Product product = new Product();
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String name2 = reader.nextName();
                                        if (name2.equals("productName")) {
                                            product.setProductName(reader.nextString());
                                        }
                                        else if (name2.equals("productType")) {
                                            product.setProductType(reader.nextString());
                                        }
                                        else if (name2.equals("count")) {
                                            product.setCount(reader.nextInt());
                                        }
                                        else if (name2.equals("value")) {
                                            product.setValue(reader.nextDouble());
                                        }
                                        else if (name2.equals("productAttributes")) {
                                            ProductAttributes productAttributes = new ProductAttributes();
                                            JsonStringReaders.readStringMap(reader, productAttributes.getAttributes());
                                            product.setProductAttributes(productAttributes);
                                        }
                                        else {
                                            reader.skipValue();
                                        }
                                    }
                                    orderInfo.getProducts().add(product);
                                    reader.endObject();
                                }
                                reader.endArray();
                            }
                            else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An OrderInfo is appended only after its closing brace has been read, so
                        // an exception partway through an order leaves that order out of the
                        // container.
                        container.getConversions().add(orderInfo);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }

        /**
         * Field names inside each object of the engagements array. The AGENT_ names are the fields
         * of each entry in its agents array.
         */
        static public final String ENGAGEMENT_LIST = "engagements";
        static public final String ENGAGEMENT_START_DATE = "engagementStartDate";
        static public final String ENGAGEMENT_END_DATE = "engagementEndDate";
        static public final String SALES_QUALIFIED = "salesQualified";
        static public final String SALES_QUALIFIED_DATE = "salesQualifiedDate";
        static public final String ABANDONED = "abandoned";
        static public final String ESCALATED = "escalated";
        static public final String CONFERENCE = "conference";
        static public final String CUST_LINE_COUNT = "customerLineCount";
        static public final String AGENT_LINE_COUNT = "agentLineCount";
        static public final String TRANSFERRED = "transferred";
        static public final String ROUTINGATTRIBUTES = "routingAttributes";
        static public final String ENGAGEMENTATTRIBUTES = "engagementAttributes";
        static public final String AGENTS = "agents";

        static public final String AGENT_ID = "id";
        static public final String AGENT_NAME = "name";
        static public final String AGENT_ALIAS = "alias";
        static public final String AGENT_TYPE = "agentType";



        /**
         * Reads engagementsContainer: each element of engagements becomes an Engagement appended
         * to the model's EngagementsContainer. Dates are read as longs, flags as booleans and line
         * counts as ints. routingAttributes is read as a string map, engagementAttributes as a map
         * of string sets, and agents as a list of AgentInfo.
         */
        public void parseEngagements(JsonReader reader, SiteData profile) throws IOException {

            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(ENGAGEMENT_LIST)) {

                    reader.beginArray();
                    EngagementsContainer container = profile.getEngagements();

                    while (reader.hasNext()) {
                        Engagement engagement = new Engagement();
                        reader.beginObject();

                        while (reader.hasNext()) {
                            String name1 = reader.nextName();
                            if (name1.equals(ENGAGEMENT_START_DATE)) {
                                engagement.setEngagementStartDate(reader.nextLong());
                            }
                            else if (name1.equals(ENGAGEMENT_END_DATE)) {
                                engagement.setEngagementEndDate(reader.nextLong());
                            }
                            else if (name1.equals(SALES_QUALIFIED)) {
                                engagement.setSalesQualified(reader.nextBoolean());
                            }
                            else if (name1.equals(SALES_QUALIFIED_DATE)) {
                                engagement.setSalesQualifiedDate(reader.nextLong());
                            }
                            else if (name1.equals(ABANDONED)) {
                                engagement.setAbandoned(reader.nextBoolean());
                            }
                            else if (name1.equals(ESCALATED)) {
                                engagement.setEscalated(reader.nextBoolean());
                            }
                            else if (name1.equals(CONFERENCE)) {
                                engagement.setConference(reader.nextBoolean());
                            }
                            else if (name1.equals(CUST_LINE_COUNT)) {
                                engagement.setCustomerLineCount(reader.nextInt());
                            }
                            else if (name1.equals(AGENT_LINE_COUNT)) {
                                engagement.setAgentLineCount(reader.nextInt());
                            }
                            else if (name1.equals(TRANSFERRED)) {
                                engagement.setTransferred(reader.nextBoolean());
                            }
                            else if (name1.equals(ROUTINGATTRIBUTES)) {
                                RoutingAttributes routingAttributes = new RoutingAttributes();
                                JsonStringReaders.readStringMap(reader, routingAttributes.getAttributes());
                                engagement.setRoutingAttributes(routingAttributes);
                            }
                            else if (name1.equals(ENGAGEMENTATTRIBUTES)) {
                                EngagementAttributes engagementAttributes = new EngagementAttributes();
                                JsonStringReaders.readStringSetMap(reader, engagementAttributes.getSets());
                                engagement.setEngagementAttributes(engagementAttributes);
                            }
                            else if (name1.equals(AGENTS)) {

                                reader.beginArray();
                                while (reader.hasNext()) {
                                    AgentInfo agent = new AgentInfo();
                                    reader.beginObject();

                                    while (reader.hasNext()) {
                                        String name2 = reader.nextName();
                                        if (name2.equals(AGENT_ID)) {
                                            agent.setId(reader.nextString());
                                        }
                                        else if (name2.equals(AGENT_NAME)) {
                                            agent.setName(reader.nextString());
                                        }
                                        else if (name2.equals(AGENT_ALIAS)) {
                                            agent.setAlias(reader.nextString());
                                        }
                                        else if (name2.equals(AGENT_TYPE)) {
                                            agent.setAgentType(reader.nextString());
                                        }
                                        else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                    engagement.getAgents().add(agent);
                                }
                                reader.endArray();
                            }
                            else {
                                reader.skipValue();
                            }
                        }

                        reader.endObject();
                        // Like conversions, an engagement is added only once its whole object,
                        // agents included, has been read.
                        container.getEngagements().add(engagement);
                    }
                    reader.endArray();

                } else {
                    reader.skipValue();
                }

            }
            reader.endObject();
        }


        /**
         * Fills the model's existing VisitorInfo in place from genInfo. Visit dates are longs;
         * loyalty, frequency, recency and conversionCount are ints; the total value and visiting
         * time are doubles. visitorAttributes is read into its set map, and customVariables are
         * appended to its list.
         */
        public final void parseVisitorInfo(JsonReader reader, SiteData siteData) throws IOException {

            reader.beginObject();
            VisitorInfo visitor = siteData.getVisitor();

            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("firstVisitDate")) {
                    visitor.setFirstVisitDate(reader.nextLong());
                }
                else if (name.equals("lastVisitDate")) {
                    visitor.setLastVisitDate(reader.nextLong());
                }
                else if (name.equals("penultimateVisitDate")) {
                    visitor.setPenultimateVisitDate(reader.nextLong());
                }

                else if (name.equals("loyalty")) {
                    visitor.setLoyalty(reader.nextInt());
                }
                else if (name.equals("frequency")) {
                    visitor.setFrequency(reader.nextInt());
                }
                else if (name.equals("recency")) {
                    visitor.setRecency(reader.nextInt());

                }
                else if (name.equals("conversionCount")) {
                    visitor.setConversionCount(reader.nextInt());
                }
                else if (name.equals("totalConversionValue")) {
                    visitor.setTotalConversionValue(reader.nextDouble());
                }
                else if (name.equals("totalVisitingTime")) {
                    visitor.setTotalVisitingTime(reader.nextDouble());
                }
                else if (name.equals("visitorAttributes")) {
                    JsonStringReaders.readStringSetMap(reader, visitor.getVisitorAttributes().getSets());
                }
                else if (name.equals("customVariables")) {
                    reader.beginArray();

                    List<CustomVariable> customVariables = visitor.getCustomVariables();
                    while (reader.hasNext()) {
                        app.profile.CustomVariable customVar = new CustomVariable();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String name1 = reader.nextName();
                            if (name1.equals("name")) {
                                customVar.setName(reader.nextString());
                            }
                            else if (name1.equals("value")) {
                                // Values are joined into one string, each followed by a comma
                                reader.beginArray();
                                // Example: a value array ["a","b"] is stored as "a,b,".
                                String value = "";
                                while (reader.hasNext()) {
                                    value += reader.nextString();
                                    value += ",";
                                }
                                customVar.setValue(value);
                                reader.endArray();
                            }
                            else if (name1.equals("lastUpdatedDate")) {
                                customVar.setLastUpdatedDate(reader.nextLong());

                            } else {
                                reader.skipValue();
                            }
                        }
                        customVariables.add(customVar);
                        reader.endObject();
                    }
                    reader.endArray();
                }
                else {
                    reader.skipValue();
                }
            }

            reader.endObject();
        }

        static public final String VISIT_START_DATE = "startDate";
        static public final String VISIT_END_DATE = "endDate";
        static public final String VISIT_DEVICETYPE = "deviceType";
        /**
         * Matched case-sensitively by equals, so only the exact key "OS" is read.
         */
        static public final String VISIT_OS = "OS";
        static public final String VISIT_BROWSER = "browserType";
        static public final String VISIT_LAST_UPDATE = "lastUpdatedDate";
        static public final String VISIT_APP_ATTR = "applicationAttributes";






        /**
         * Appends one Visit for each element of visitsContainer.visits to the model's
         * VisitsContainer. startDate, endDate and lastUpdatedDate are read as longs; deviceType,
         * OS and browserType as strings; applicationAttributes as a map of string sets.
         */
        public final void parseVisits(JsonReader reader, SiteData siteData) throws IOException {

            VisitsContainer visitsContainer = siteData.getVisits();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("visits")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        Visit visit = new Visit();
                        while (reader.hasNext()) {
                            String name1 = reader.nextName();
                            if (name1.equals(VISIT_START_DATE)) {
                                visit.setStartDate(reader.nextLong());
                            } else if (name1.equals(VISIT_END_DATE)) {
                                visit.setEndDate(reader.nextLong());
                            }  else if (name1.equals(VISIT_DEVICETYPE)) {
                                visit.setDeviceType(reader.nextString());
                            }  else if (name1.equals(VISIT_OS)) {
                                visit.setOs(reader.nextString());
                            }  else if (name1.equals(VISIT_BROWSER)) {
                                visit.setBrowserType(reader.nextString());
                            }  else if (name1.equals(VISIT_LAST_UPDATE)) {
                                visit.setLastUpdatedDate(reader.nextLong());
                            }  else if (name1.equals(VISIT_APP_ATTR)) {
                                SetAttributes appAttributes = new SetAttributes();
                                JsonStringReaders.readStringSetMap(reader, appAttributes.getSets());
                                visit.setApplicationAttributes(appAttributes);
                            } else {
                                reader.skipValue();
                            }
                        }
                        visitsContainer.getVisits().add(visit);
                        reader.endObject();
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
    }


}
