/*
 * Fetches a visitor profile over HTTP and fills the shared ProfileManager profile from the JSON
 * reply. requestSSVPProfile picks the URL, either by stored profile id or as a keyed lookup, and
 * getFromUrl delivers the body. A ParserTask then parses the body off the main thread, adding
 * visits, conversions, engagements and general info to the profile's existing containers.
 * onPostExecute sets isSynced and reports either a ProfileResponse wrapping that shared profile or
 * a synthesized 500 error. The profile id read from "_id" is stored in ProfileManager, which
 * switches later URLs to the id form and stops appendParams adding keys.
 */
package com.ixnotec.profile;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.JsonReader;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import app.chat.ProfileResponse;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.profile.profilepojo.Agent;
import com.ixnotec.profile.profilepojo.ApplicationAttributes;
import com.ixnotec.profile.profilepojo.Conversion;
import com.ixnotec.profile.profilepojo.ConversionsContainer;
import com.ixnotec.profile.profilepojo.CustomVariable;
import com.ixnotec.profile.profilepojo.Engagement;
import com.ixnotec.profile.profilepojo.EngagementAttributes;
import com.ixnotec.profile.profilepojo.EngagementsContainer;
import com.ixnotec.profile.profilepojo.GenInfo;
import app.profile.OrderAttributes;
import com.ixnotec.profile.profilepojo.Product;
import app.profile.ProductAttributes;
import com.ixnotec.profile.profilepojo.Profile;
import app.profile.RoutingAttributes;
import com.ixnotec.profile.profilepojo.Visit;
import com.ixnotec.profile.profilepojo.VisitsContainer;
import com.ixnotec.profile.util.ProfileHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * Fetches the visitor's rich profile from the SSVP service and parses it into the shared
 * ProfileManager profile. Once a fetch has been parsed, isSynced makes later calls answer from
 * that cached profile.
 */
public class RichProfileRestService extends GetRequest {
    /**
     * Set only in ParserTask.onPostExecute after a successful parse and never cleared here, so
     * this instance answers every later requestSSVPProfile from the cached profile.
     */
    public boolean isSynced = false;

    /**
     * Static bridge that lets the inner ParserTask reach the private fireSuccess on the outer
     * instance; the raw listener type is passed straight through.
     */
    public static void notifySuccess(RichProfileRestService profilerestService, OnSuccessListener successListener) {
        profilerestService.fireSuccess(successListener);
    }

    /**
     * Builds the reply from the shared ProfileManager profile itself rather than from any parsed
     * stream, with status 200, so the listener sees whatever the profile holds at this moment.
     */
    private void fireSuccess(OnSuccessListener<ProfileResponse> listener) {
        ProfileResponse profileResponse = new ProfileResponse();
        profileResponse.setProfile(ProfileManager.getInstance().getProfile());
        profileResponse.setStatusCode(200);
        listener.onResponse(profileResponse);
    }

    /**
     * Always adds siteId, and adds a keys parameter only when no profile id is known yet. The keys
     * value is the customer id, if any, followed by key:value pairs from the unique ids, each
     * entry ending in a comma; for example, customer C1 and {k=v} give "C1,k:v,". With neither a
     * customer id nor unique ids the builder stays empty and keys is left out.
     */
    @Override
    public void appendParams(Uri.Builder uri) {
        Map<String, String> knownPropertyMap;
        StringBuilder keysBuilder = new StringBuilder();
        ProfileManager profileManager = ProfileManager.getInstance();
        uri.appendQueryParameter("siteId", getNuanInst().getSiteID());

        // A known profile id is put into the URL path by requestSSVPProfile, so the lookup keys
        // are only built when it is absent.
        if (profileManager.getProfileId() == null) {
            if (getNuanInst().getCustomerID() != null) {
                keysBuilder.append(getNuanInst().getCustomerID()).append(",");
            }

            knownPropertyMap = profileManager.getUniqueIds();
            if (knownPropertyMap != null) {
                // Pairs follow the map's own iteration order, so their order inside keys is not
                // fixed by this code.
                for (Map.Entry<String, String> entry : knownPropertyMap.entrySet()) {
                    keysBuilder.append(entry.getKey()).append(":")
                            .append(entry.getValue()).append(",");

                }
            }
            if (!keysBuilder.toString().isEmpty()) {
                uri.appendQueryParameter("keys", keysBuilder.toString());
            }
        }
    }

    /**
     * Tags every profile request with "PROFILE TAG" so a Volley RequestQueue can find or cancel
     * them as a group by that tag.
     */
    @Override
    public void tagRequest(StringRequest request) {
        request.setTag("PROFILE TAG");
    }

    /**
     * Answers in one of four ways: null when there is nothing to identify the visitor by; the
     * cached profile when already synced; null for an empty body or an HTTP 404, so a missing
     * profile counts as success; or otherwise a parse whose outcome arrives later through
     * ParserTask.onPostExecute. Any other HTTP error goes to errorListener unchanged.
     */
    public void requestSSVPProfile(final OnSuccessListener<ProfileResponse> successListener,
                                   final OnErrorListener errorListener) {
        // Both identifier sources are absent, so the listener gets null synchronously and no
        // request is made.
        if (ProfileManager.getInstance().getUniqueIds() == null && getNuanInst().getCustomerID() == null) {
            successListener.onResponse(null);
            return;
        }

        // After a fetch has been parsed, the cached profile is returned without another request.
        if (isSynced) {
            fireSuccess(successListener);
            return;
        }
        // For example, with profile id P and site S the URL is {ssvpUrl}/profiles/S/P; without an
        // id it is {ssvpUrl}/profiles, which is the same case in which appendParams adds the keys
        // parameter.
        StringBuilder profileUrl = new StringBuilder(getNuanInst().getSSVPUrl());
        String profileId = ProfileManager.getInstance().getProfileId();
        if (profileId != null) {
            profileUrl.append("/profiles/").append(getNuanInst().getSiteID()).append("/").append(profileId);
        } else {
            profileUrl.append("/profiles");
        }
        getFromUrl(profileUrl.toString(), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        if (s != null && !s.isEmpty()) {
                            // The body is wrapped as a stream because ParserTask consumes
                            // InputStreams through a JsonReader that decodes UTF-8.
                            InputStream stream = new ByteArrayInputStream(s.getBytes(Charset.defaultCharset()));

                            // An AsyncTask instance can be executed only once, so a new ParserTask
                            // is made for each reply; execute starts the background parse and the
                            // listeners are called later from onPostExecute.
                            new ParserTask(successListener, errorListener).execute(stream);
                        } else {
                            successListener.onResponse(null);
                        }
                    }
                }, new OnErrorListener() {
                    @Override
                    public void onErrorResponse(com.ixnotec.chat.Responses.Response response) {
                        if (response.getStatusCode() == 404) {
                            successListener.onResponse(null);
                        } else {
                            errorListener.onErrorResponse(response);
                        }
                    }
                }
        );
    }

    /**
     * Parses streams into the shared profile in doInBackground and reports on the main thread in
     * onPostExecute, writing the outer service's isSynced. Listeners are held weakly, so if a
     * caller's listener has been garbage-collected by then, no callback runs.
     */
    public class ParserTask extends AsyncTask<InputStream, Void, Boolean> {

        public WeakReference<OnSuccessListener<ProfileResponse>> successListener;
        public WeakReference<OnErrorListener> errorListener;

        public ParserTask(OnSuccessListener<ProfileResponse> successListener,
                          OnErrorListener errorListener) {
            this.successListener = new WeakReference<>(successListener);
            this.errorListener = new WeakReference<>(errorListener);
        }

        /**
         * Reads the genInfo object into the profile's existing GenInfo. Numeric fields use typed
         * reads, so a token of the wrong kind makes JsonReader throw and fails the whole parse.
         * Unknown names are skipped with skipValue, so extra server fields do not break the parse.
         */
        private void parseGenInfo(JsonReader reader, Profile profile) throws IOException {
            reader.beginObject();
            GenInfo genInfo = profile.getGenInfo();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("firstVisitDate")) {
                    genInfo.setFirstVisitDate(reader.nextLong());
                } else if (name.equals("lastVisitDate")) {
                    genInfo.setLastVisitDate(reader.nextLong());
                } else if (name.equals("penultimateVisitDate")) {
                    genInfo.setPenultimateVisitDate(reader.nextLong());
                } else if (name.equals("loyalty")) {
                    genInfo.setLoyalty(reader.nextInt());
                } else if (name.equals("frequency")) {
                    genInfo.setFrequency(reader.nextInt());
                } else if (name.equals("recency")) {
                    genInfo.setRecency(reader.nextInt());
                } else if (name.equals("conversionCount")) {
                    genInfo.setConversionCount(reader.nextInt());
                } else if (name.equals("totalConversionValue")) {
                    genInfo.setTotalConversionValue(reader.nextDouble());
                } else if (name.equals("totalVisitingTime")) {
                    genInfo.setTotalVisitingTime(reader.nextDouble());
                } else if (name.equals("visitorAttributes")) {
                    ProfileHelper.parseAdditionalSet(reader, genInfo.getVisitorAttributes().getAdditionalProperties());
                } else if (name.equals("customVariables")) {
                    // Each custom variable is a new object added to the existing list, so entries
                    // from an earlier parse stay in place alongside the new ones.
                    reader.beginArray();
                    List<CustomVariable> variables = genInfo.getCustomVariables();
                    while (reader.hasNext()) {
                        CustomVariable customVariable = new CustomVariable();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String key = reader.nextName();
                            if (key.equals("name")) {
                                customVariable.setName(reader.nextString());
                            } else if (key.equals("value")) {
                                // The value array is flattened into one string with a comma after
                                // every element, so ["a","b"] becomes "a,b,".
                                reader.beginArray();
                                String value = "";
                                while (reader.hasNext()) {
                                    value = value + reader.nextString() + ",";
                                }
                                customVariable.setValue(value);
                                reader.endArray();
                            } else if (key.equals("lastUpdatedDate")) {
                                customVariable.setLastUpdatedDate(reader.nextLong());
                            } else {
                                reader.skipValue();
                            }
                        }
                        variables.add(customVariable);
                        reader.endObject();
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }

            }
            reader.endObject();
        }


        /**
         * Reads visitsContainer.visits, creating one Visit per array element and adding it to the
         * profile's existing visit list. Any key other than visits is skipped whole.
         */
        private void parseVisits(JsonReader reader, Profile profile) throws IOException {

            VisitsContainer visitsContainer = profile.getVisitsContainer();
            reader.beginObject();
            while (reader.hasNext()) {
                String s = reader.nextName();
                if (s.equals("visits")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        Visit visit = new Visit();
                        while (reader.hasNext()) {
                            String var = reader.nextName();
                            if (var.equals("startDate")) {
                                visit.setStartDate(reader.nextLong());
                            } else if (var.equals("endDate")) {
                                visit.setEndDate(reader.nextLong());
                            } else if (var.equals("deviceType")) {
                                visit.setDeviceType(reader.nextString());
                            } else if (var.equals("OS")) {
                                visit.setOS(reader.nextString());
                            } else if (var.equals("browserType")) {
                                visit.setBrowserType(reader.nextString());
                            } else if (var.equals("lastUpdatedDate")) {
                                visit.setLastUpdatedDate(reader.nextLong());
                            } else if (var.equals("applicationAttributes")) {
                                // A fresh ApplicationAttributes collects the nested object's
                                // properties through ProfileHelper.parseAdditionalSet and is then
                                // attached to this visit.
                                ApplicationAttributes attributes = new ApplicationAttributes();
                                ProfileHelper.parseAdditionalSet(reader, attributes.getAdditionalProperties());
                                visit.setApplicationAttributes(attributes);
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

        public void addSavedKeyToProfile() {
            ProfileHelper.addUniqueKeyToProfile();
        }

        // The first stream that parses decides the result; a malformed stream moves on to the next one.
        @Override
        public Boolean doInBackground(final InputStream... streams) {
            for (InputStream stream : streams) {
                JsonReader reader = null;
                // Every stream writes into the same shared profile, setting or adding fields in
                // place, so a stream that fails partway keeps whatever it had already parsed.
                Profile profile = ProfileManager.getInstance().getProfile();
                try {
                    reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // The id goes to ProfileManager rather than to the profile. Once it is
                        // set, later fetches use the id path and appendParams drops the keys
                        // parameter.
                        if (name.equals("_id")) {
                            ProfileManager.getInstance().setProfileId(reader.nextString());
                        } else if (name.equals("siteID")) {
                            profile.setSiteID(reader.nextString());
                        } else if (name.equals("keyObject")) {
                            ProfileHelper.parseStringArray(reader, profile.getKeyObject());
                        } else if (name.equals("genInfo")) {
                            parseGenInfo(reader, profile);
                        } else if (name.equals("visitsContainer")) {
                            parseVisits(reader, profile);
                        } else if (name.equals("conversionsContainer")) {
                            parseConvertions(reader, profile);
                        } else if (name.equals("engagementsContainer")) {
                            parseEngagement(reader, profile);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // Returning here means only the first fully parsed stream counts, and any
                    // remaining streams are not read.
                    return true;
                } catch (IOException e) {
                    e.getMessage();
                    return false;
                } catch (IllegalStateException e) {
                    e.getMessage();
                } finally {
                    // Runs on every path, including the returns above; closing the JsonReader also
                    // closes the reader and stream it wraps.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }

            // Reached when no streams were passed or every stream hit an IllegalStateException.
            return false;

        }

        /**
         * Runs on the main thread after doInBackground. A true result marks the outer service
         * synced before notifying, so a requestSSVPProfile made from inside the listener already
         * takes the cached path. A false result becomes a Response with status 500 for the error
         * listener.
         */
        @Override
        public void onPostExecute(Boolean result) {
            if (result) {
                isSynced = true;
                if (successListener.get() != null) {
                    notifySuccess(RichProfileRestService.this, successListener.get());
                }
            } else {
                com.ixnotec.chat.Responses.Response response = new com.ixnotec.chat.Responses.Response();
                response.setStatusCode(500);
                OnErrorListener listener = errorListener.get();
                if (listener != null) {
                    listener.onErrorResponse(response);
                }
            }
        }

        /**
         * Reads conversionsContainer.conversions, adding each conversion to the shared list only
         * after its endObject; its products array fills that conversion's own product list. Order
         * and product attributes are gathered through parseAdditionalStrings, unlike the set-based
         * visit and visitor attributes.
         */
        public void parseConvertions(JsonReader reader, Profile profile) throws IOException {
            reader.beginObject();
            ConversionsContainer conversionsContainer = profile.getConversionsContainer();
            while (reader.hasNext()) {
                String s = reader.nextName();
                if (s.equals("conversions")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Conversion conversion = new Conversion();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String attributeConv = reader.nextName();
                            if (attributeConv.equals("totalConversionValue")) {
                                conversion.setTotalConversionValue(reader.nextDouble());
                            } else if (attributeConv.equals("orderType")) {
                                conversion.setOrderType(reader.nextString());
                            } else if (attributeConv.equals("orderID")) {
                                conversion.setOrderID(reader.nextString());
                            } else if (attributeConv.equals("conversionDate")) {
                                conversion.setConversionDate(reader.nextLong());
                            } else if (attributeConv.equals("conversionUnit")) {
                                conversion.setConversionUnit(reader.nextDouble());
                            } else if (attributeConv.equals("orderAttributes")) {
                                OrderAttributes orderAttributes = new OrderAttributes();
                                ProfileHelper.parseAdditionalStrings(reader, orderAttributes.getAdditionalProperties());
                                conversion.setOrderAttributes(orderAttributes);
                            } else if (attributeConv.equals("products")) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    Product product = new Product();
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String attributeProduct = reader.nextName();
                                        if (attributeProduct.equals("productName")) {
                                            product.setProductName(reader.nextString());
                                        } else if (attributeProduct.equals("productType")) {
                                            product.setProductType(reader.nextString());
                                        } else if (attributeProduct.equals("count")) {
                                            product.setCount(reader.nextInt());
                                        } else if (attributeProduct.equals("value")) {
                                            product.setValue(reader.nextDouble());
                                        } else if (attributeProduct.equals("productAttributes")) {
                                            ProductAttributes productAttributes = new ProductAttributes();
                                            ProfileHelper.parseAdditionalStrings(reader, productAttributes.getAdditionalProperties());
                                            product.setProductAttributes(productAttributes);
                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    conversion.getProducts().add(product);
                                    reader.endObject();
                                }
                                reader.endArray();
                            } else {
                                reader.skipValue();
                            }


                        }
                        reader.endObject();
                        conversionsContainer.getConversions().add(conversion);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }

            }
            reader.endObject();
        }

        /**
         * Reads engagementsContainer.engagements the same way, adding one Engagement per element
         * after its endObject. Routing attributes are read as strings and engagement attributes as
         * sets, and each agents element becomes an Agent on that engagement. Flags use
         * nextBoolean, so a flag sent as a string throws IllegalStateException and fails this
         * stream.
         */
        public void parseEngagement(JsonReader reader, Profile profile) throws IOException {
            reader.beginObject();
            EngagementsContainer engagementsContainer = profile.getEngagementsContainer();
            while (reader.hasNext()) {
                String s = reader.nextName();
                if (s.equals("engagements")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Engagement engagement = new Engagement();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String attributeEngage = reader.nextName();
                            if (attributeEngage.equals("engagementStartDate")) {
                                engagement.setEngagementStartDate(reader.nextLong());
                            } else if (attributeEngage.equals("engagementEndDate")) {
                                engagement.setEngagementEndDate(reader.nextLong());
                            } else if (attributeEngage.equals("salesQualified")) {
                                engagement.setSalesQualified(reader.nextBoolean());
                            } else if (attributeEngage.equals("salesQualifiedDate")) {
                                engagement.setSalesQualifiedDate(reader.nextLong());
                            } else if (attributeEngage.equals("abandoned")) {
                                engagement.setAbandoned(reader.nextBoolean());
                            } else if (attributeEngage.equals("escalated")) {
                                engagement.setEscalated(reader.nextBoolean());
                            } else if (attributeEngage.equals("conference")) {
                                engagement.setConference(reader.nextBoolean());
                            } else if (attributeEngage.equals("customerLineCount")) {
                                engagement.setCustomerLineCount(reader.nextInt());
                            } else if (attributeEngage.equals("agentLineCount")) {
                                engagement.setAgentLineCount(reader.nextInt());
                            } else if (attributeEngage.equals("transferred")) {
                                engagement.setTransferred(reader.nextBoolean());
                            } else if (attributeEngage.equals("routingAttributes")) {
                                RoutingAttributes attributes = new RoutingAttributes();
                                ProfileHelper.parseAdditionalStrings(reader, attributes.getAdditionalProperties());
                                engagement.setRoutingAttributes(attributes);
                            } else if (attributeEngage.equals("engagementAttributes")) {
                                EngagementAttributes engAttributes = new EngagementAttributes();
                                ProfileHelper.parseAdditionalSet(reader,engAttributes.getAdditionalProperties());
                                engagement.setEngagementAttributes(engAttributes);
                            } else if(attributeEngage.equals("agents")){
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    Agent agent = new Agent();
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String attribAgent = reader.nextName();
                                        if(attribAgent.equals("id")){
                                            agent.setId(reader.nextString());
                                        } else if(attribAgent.equals("name")){
                                            agent.setName(reader.nextString());
                                        } else if(attribAgent.equals("alias")){
                                            agent.setAlias(reader.nextString());
                                        } else if(attribAgent.equals("agentType")){
                                            agent.setAgentType(reader.nextString());
                                        } else {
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
                        engagementsContainer.getEngagements().add(engagement);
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
