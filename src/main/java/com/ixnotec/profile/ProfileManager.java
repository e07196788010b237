/*
 * Keeps one in-memory visitor profile for the chat session, records events into it, and queues the
 * same data for upload. startSession sets the site, creates the sync queue and requests the server
 * profile. It then fetches targeting rules and opens the session. The conversion, exposed and
 * custom event methods update the local Profile and pass a DataCollection to syncProfile, which
 * adds a SyncRequest to the shared SyncQueue and starts its thread when the queue is idle.
 * getProfileField reads values back by dotted path. The event methods return early while sessionId
 * is null, and syncProfile needs the queue that startSession creates.
 */
package com.ixnotec.profile;

import android.text.TextUtils;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BREngine;
import app.chat.ProfileResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.dcapi.Attribute;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import app.tracking.ProductAttribute;
import com.ixnotec.profile.profilepojo.ApplicationAttributes;
import com.ixnotec.profile.profilepojo.Conversion;
import com.ixnotec.profile.profilepojo.ConversionsContainer;
import com.ixnotec.profile.profilepojo.Engagement;
import com.ixnotec.profile.profilepojo.EngagementAttributes;
import com.ixnotec.profile.profilepojo.EngagementsContainer;
import com.ixnotec.profile.profilepojo.GenInfo;
import app.profile.OrderAttributes;
import com.ixnotec.profile.profilepojo.Product;
import app.profile.ProductAttributes;
import com.ixnotec.profile.profilepojo.Profile;
import com.ixnotec.profile.profilepojo.Visit;
import com.ixnotec.profile.profilepojo.VisitsContainer;
import com.ixnotec.profile.util.ProfileHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class represents RichProfile
 *
 */

@SuppressWarnings("WeakerAccess")
public class ProfileManager extends NuanChatInstance implements Serializable {
    /**
     * Path appended to the tag server URL in syncProfile, followed by "/" and the event kind, such
     * as ".../tagserver/v1/dataCollection/conversion".
     */
    public static final String DCAPI_PATH = "/tagserver/v1/dataCollection";
    public static final String SES_EX = "Start Session method must be called to perform this request.";

    /**
     * Action strings compared against the action of incoming attributes and custom variables. An
     * action matching none of them is ignored by applyAttrAction and treated as an append by
     * addCustomVariable.
     */
    public static final String SET = "set";
    public static final String APPEND = "append";
    public static final String REMOVE = "remove";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance to another thread.
     */
    public static volatile ProfileManager nInstance = null;
    public final RichProfileRestService rpService;
    public final StartSessionRequest startSessionRequest;
    public String sessionId;
    /**
     * Built with empty containers in the constructor, so readers such as getProfileField and
     * sendCustomEvent can dereference its sections without null checks.
     */
    public Profile profile;
    /**
     * Cached result of getEngagementFromProfile. It stays set until setEngagementEnded clears it,
     * so later lookups skip the list scan.
     */
    public Engagement curEngagemet;
    public String profileId;
    /**
     * Keyed by identifier type. setUniqueCustomerId adds or overwrites entries, and getUniqueIds
     * exposes this same map.
     */
    public HashMap<String, String> uniqueIds;
    /**
     * Created once by the first startSession call and shared by every syncProfile call.
     * flushEvents uses its lock and currentWait fields.
     */
    public SyncQueue syncQueue;
    public Interval syncInterval;

    public BREngine brEngine;
    /**
     * Called with an empty Response when business rules become ready, either at once from
     * setWhenBRReadylistener or later from the fetchRules callback.
     */
    public OnSuccessListener<Response> brListener;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionid) {
        sessionId = sessionid;
    }

    /**
     * Each container and the GenInfo are set here so that the profile has a full shape before any
     * server profile or event arrives.
     */
    public ProfileManager() {
        rpService = new RichProfileRestService();
        startSessionRequest = new StartSessionRequest();

        profile = new Profile();
        profile.setGenInfo(new GenInfo());
        profile.setConversionsContainer(new ConversionsContainer());
        profile.setVisitsContainer(new VisitsContainer());
        profile.setEngagementsContainer(new EngagementsContainer());

        uniqueIds = new HashMap<>();

        brEngine = BREngine.getInstance();
    }

    /**
     * The outer check skips locking once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ProfileManager getInstance() {
        if (nInstance == null) {
            synchronized (ProfileManager.class) {
                if (nInstance == null)
                    nInstance = new ProfileManager();
            }
        }
        return nInstance;
    }

    //This function will make sure same instance will be returned after Serialization.
    public ProfileManager readResolve() {
        return ProfileManager.getInstance();
    }

    public String getProfileId() {
        // Falls back to the value persisted under "PID" when no id was set in this process, so an
        // id saved in an earlier run is still returned.
        return (profileId == null) ? ChatData.getPersistedData("PID") : profileId;
    }

    public void setProfileId(String pID) {
        // Stores the id both in memory and in shared persistence, which is what lets getProfileId
        // recover it after a restart.
        profileId = pID;
        ChatData.persistToShared("PID", pID);
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Finds the engagement whose id matches the chat instance's current engagement id, and returns
     * null while no session id is set. The first match is cached in curEngagemet. Later calls
     * return the cache without comparing ids again, even if the instance's engagement id has
     * changed, until setEngagementEnded clears it.
     */
    public Engagement getEngagementFromProfile() {
        if (curEngagemet == null) {
            String cEngagementID = getNuanInst().getEngagementID();
            if (sessionId == null) {
                return null;
            }
            List<Engagement> engList = profile.getEngagementsContainer().getEngagements();
            // A linear scan that stops at the first match. Entries with a null engagement id are
            // skipped.
            for (Engagement e : engList) {
                if (e.getEngagementID() != null && e.getEngagementID().equals(cEngagementID)) {
                    curEngagemet = e;
                    break;
                }
            }
        }
        return curEngagemet;
    }

    /**
     * Stamps the end time on the cached engagement and drops the cache, so the next
     * getEngagementFromProfile call searches the list again.
     */
    public void setEngagementEnded() {
        if (curEngagemet != null) {
            curEngagemet.setEngagementEndDate(System.currentTimeMillis());
            curEngagemet = null;
        }
    }

    public HashMap<String, String> getUniqueIds() {
        return uniqueIds;
    }

    public void setUniqueCustomerId(String key, String id) {
        // Ignores the pair when either key or id is empty. A repeated key replaces the earlier id.
        if (!id.isEmpty() && !key.isEmpty()) {
            uniqueIds.put(key, id);
        }
    }

    /**
     * Applies attribute action on the attributes map
     */
    private void applyAttrAction(Map<String, Set<String>> eList, Attribute a) {
        String action = a.getAction();
        String[] additionalPropValues = a.getValue().split(",");
        Set<String> values;
        if (action.equals(SET)) {
            eList.put(a.getName(), getAdditionalPropSet(additionalPropValues));
        } else if (action.equals(APPEND)) {
            Set<String> tValues = eList.get(a.getName());
            if (tValues != null) {
                // Adds to the set already in the map, so any holder of that set sees the new
                // values.
                tValues.addAll(Arrays.asList(additionalPropValues));
            } else {
                eList.put(a.getName(), getAdditionalPropSet(additionalPropValues));
            }
        } else if (action.equals(REMOVE)) {
            values = eList.get(a.getName());
            if (values != null) {
                values.remove(a.getValue());
            }
        }
    }

    private Set<String> getAdditionalPropSet(String[] values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /**
     * Updates work flow dynamic content.
     */
    private void fetchRules() {
        OnSuccessListener<Response> rListener = new OnSuccessListener<Response>() {
            @Override
            public void onResponse(Response response) {
                if (brListener != null) {
                    brListener.onResponse(new Response());
                }

            }
        };
        getNuanInst().getTargetingEngine().fetchRules(rListener, null);
    }

    /**
     * Sets the queue's wait to 1 ms and notifies one thread waiting on the queue lock, so a sync
     * thread that is waiting for its interval resumes almost at once. Nothing happens before
     * startSession has created the queue.
     */
    public void flushEvents() {
        if (syncQueue != null) {
            synchronized (syncQueue.lock) {
                syncQueue.currentWait = 1L;
                syncQueue.lock.notify();
            }
        }
    }

    /**
     * Merges built custom variables into the profile by name. For a matching name, SET overwrites
     * value and persistence. REMOVE deletes every occurrence of the given text from the stored
     * value. Any other action appends ",value" unless the stored value already contains it, so
     * "a,b" with "c" becomes "a,b,c" and "a,b" with "b" stays the same. A name with no match is
     * added as a new variable.
     */
    public void addCustomVariable(CustomVariable.CustomVariableBuilder customVariableBuilder) {
        ArrayList<com.ixnotec.profile.dcapi.CustomVariable> customVariables = customVariableBuilder.build().getCustomVariables();
        List<com.ixnotec.profile.profilepojo.CustomVariable> profVariables = profile.getGenInfo().getCustomVariables();

        for (com.ixnotec.profile.dcapi.CustomVariable customVariable : customVariables) {
            boolean isAdded = false;
            for (com.ixnotec.profile.profilepojo.CustomVariable profVar : profVariables) {
                if (profVar.getName().equals(customVariable.getName())) {
                    String action = customVariable.getAction();
                    if (action.equals(SET)) {
                        profVar.setValue(customVariable.getValue());
                        profVar.setPersistence(customVariable.getPersistence());
                        profVar.setLastUpdatedDate(System.currentTimeMillis());
                    } else if (action.equals(REMOVE)) {
                        profVar.setValue(profVar.getValue().replace(customVariable.getValue(), ""));
                        profVar.setLastUpdatedDate(System.currentTimeMillis());
                    } else {
                        // This is a substring check, so appending "b" to a stored "abc" also
                        // leaves the value unchanged.
                        if (!profVar.getValue().contains(customVariable.getValue())) {
                            profVar.setValue(new StringBuilder(profVar.getValue()).append(",").append(customVariable.getValue()).toString());
                        }
                        profVar.setLastUpdatedDate(System.currentTimeMillis());
                        profVar.setPersistence(customVariable.getPersistence());
                    }
                    // Marks the variable as handled so it is not added again as a new entry, and
                    // stops searching after the first variable with that name.
                    isAdded = true;
                    break;
                }
            }

            if (!isAdded) {
                com.ixnotec.profile.profilepojo.CustomVariable variable = new com.ixnotec.profile.profilepojo.CustomVariable();
                variable.setName(customVariable.getName());
                variable.setValue(customVariable.getValue());
                variable.setPersistence(customVariable.getPersistence());
                variable.setLastUpdatedDate(System.currentTimeMillis());
                profile.getGenInfo().getCustomVariables().add(variable);
            }
        }
    }

    /**
     * Returns the value of the first custom variable whose name equals key, or null when the key
     * is null or no name matches.
     */
    public String getProfileCustomVariable(final String key) {
        if (key != null) {
            List<com.ixnotec.profile.profilepojo.CustomVariable> customVariables = profile.getGenInfo().getCustomVariables();
            for (com.ixnotec.profile.profilepojo.CustomVariable customVariable : customVariables) {
                if (customVariable.getName().equals(key))
                    return customVariable.getValue();
            }
        }
        return null;
    }

    /**
     * Resolves a dotted path against the profile. The first token picks the section, for example
     * "genInfo.loyalty", "genInfo.customVariables.color", "visitsContainer.current.OS",
     * "engagementsContainer.last.abandoned" or "conversionsContainer.last.product.count".
     * "keyObject", "visitcount" and "siteID" need no further tokens. Unrecognised sections or
     * fields give null.
     */
    public Object getProfileField(String fieldPath) {
        if (profile == null) return null;
        final String CONVERSION_COUNT = "conversionCount";
        final String TOTAL_CONVERSION_VALUE = "totalConversionValue";
        final String TOTAL_VISITTIME = "totalVisitingTime";
        final String RECENCY = "recency";
        final String FIRSTVISIT_DATE = "firstVisitDate";
        final String LASTVISIT_DATE = "lastVisitDate";
        final String PENULTIMATEVISIT_DATE = "penultimateVisitDate";
        final String LOYALTY = "loyalty";
        final String FREQUENCY = "frequency";
        final String CUSTOM_VARIABLES = "customVariables";
        final String VISITOR_ATTRIBUTES = "visitorAttributes";

        final String VISIT_START_DATE = "startDate";
        final String VISIT_END_DATE = "endDate";
        final String VISIT_DEVICE_TYPE = "deviceType";
        final String VISIT_OS = "OS";
        final String VISIT_BROWSER_TYPE = "browserType";
        final String VISIT_APPLICATION_ATTR = "applicationAttributes";

        final String ENG_START_DATE = "engagementStartDate";
        final String ENG_END_DATE = "engagementEndDate";
        final String ENG_SALES_QUALIFIED = "salesQualified";
        final String ENG_SALES_QUALIFIED_DATE = "salesQualifiedDate";
        final String ENG_CONFERENCE = "conference";
        final String ENG_ABANDONED = "abandoned";
        final String ENG_ESCALATED = "escalated";
        final String ENG_DEVICE_TYPE = "deviceType";
        final String ENG_ENGAGEMENT_ATTR = "engagementAttributes";

        final String CONVERSION_TOTAL_VALUE = "totalConversionValue";
        final String CONVERSION_UNIT = "conversionUnit";
        final String CONVERSION_ORDER_ID = "orderID";
        final String CONVERSION_ORDER_TYPE = "orderType";
        final String CONVERSION_DATE = "conversionDate";
        final String CONVERSION_PRODUCT = "product";
        final String CONVERSION_ORDER_ATTR = "orderAttributes";

        final String PRODUCT_AUTO_KEY = "keyObject";

        // Tokens are taken one at a time by each branch, so how many are read depends on the
        // section and field matched.
        StringTokenizer tok = new StringTokenizer(fieldPath, ".");
        String field = tok.nextToken();
        GenInfo gen;
        if (field.equals(PRODUCT_AUTO_KEY)) {
            // Joins the external key strings with commas, for example ["cid:42", "loyaltyId:7"]
            // becomes "cid:42,loyaltyId:7".
            return TextUtils.join(",", profile.getKeyObject());
        }
        if (field.equals("genInfo")) {
            field = tok.nextToken();
            gen = profile.getGenInfo();

            switch (field) {
                case CONVERSION_COUNT:
                    return gen.getConversionCount();
                case TOTAL_CONVERSION_VALUE:
                    return gen.getTotalConversionValue();
                case TOTAL_VISITTIME:
                    return gen.getTotalVisitingTime();
                case RECENCY:
                    return gen.getRecency();
                case FIRSTVISIT_DATE:
                    return gen.getFirstVisitDate();
                case LASTVISIT_DATE:
                    return gen.getLastVisitDate();
                case PENULTIMATEVISIT_DATE:
                    return gen.getPenultimateVisitDate();
                case LOYALTY:
                    return gen.getLoyalty();
                case FREQUENCY:
                    return gen.getFrequency();
                case CUSTOM_VARIABLES:
                    return getProfileCustomVariable(tok.nextToken());
                case VISITOR_ATTRIBUTES:
                    String key = tok.nextToken();
                    if (key != null) {
                        Map<String, Set<String>> v_attr = gen.getVisitorAttributes().getAdditionalProperties();
                        Set<String> vSet = v_attr.get(key);
                        // Multi-valued visitor attributes are returned as one comma-joined string.
                        return vSet != null ? TextUtils.join(",", vSet) : null;
                    }
                default:
                    return null;
            }
        } else if (field.equals("visitsContainer")) {
            List<Visit> visits = profile.getVisitsContainer().getVisits();
            String selector = tok.nextToken();
            Visit visit = null;
            // "last" means the previous visit and "current" means the newest one. With three
            // visits, "last" reads index 1 and "current" reads index 2. With a single visit,
            // "last" finds nothing and null is returned.
            if (selector != null && selector.equals("last") && visits.size() > 1) {
                visit = visits.get(visits.size() - 2);
            } else if (selector != null && selector.equals("current")) {
                visit = visits.get(visits.size() - 1);
            }
            if (visit != null) {
                String vField = tok.nextToken();
                switch (vField) {
                    case VISIT_START_DATE:
                        return visit.getStartDate();
                    case VISIT_END_DATE:
                        return visit.getEndDate();
                    case VISIT_DEVICE_TYPE:
                        return visit.getDeviceType();
                    case VISIT_OS:
                        return visit.getOS();
                    case VISIT_BROWSER_TYPE:
                        return visit.getBrowserType();
                    case VISIT_APPLICATION_ATTR:
                        String key = tok.nextToken();
                        ApplicationAttributes attributes = visit.getApplicationAttributes();
                        // Visits without application attributes give null here, like a missing
                        // key.
                        if (key != null && attributes != null) {
                            Set<String> value = attributes.getAdditionalProperties().get(key);
                            return value != null ? TextUtils.join(",", value) : null;
                        }
                }
            }
            return null;
        } else if (field.equals("engagementsContainer")) {
            String selector = tok.nextToken();

            List<Engagement> engagements = profile.getEngagementsContainer().getEngagements();
            Engagement engagement = null;

            // Only the "last" selector is handled for engagements. It picks the final list entry,
            // and an empty list gives null.
            if (selector != null && selector.equals("last") && engagements.size() > 0) {
                engagement = engagements.get(engagements.size() - 1);
            }
            if (engagement != null) {
                String eField = tok.nextToken();
                switch (eField) {
                    case ENG_START_DATE:
                        return engagement.getEngagementStartDate();
                    case ENG_END_DATE:
                        return engagement.getEngagementEndDate();
                    case ENG_SALES_QUALIFIED:
                        return engagement.isSalesQualified();
                    case ENG_SALES_QUALIFIED_DATE:
                        return engagement.getSalesQualifiedDate();
                    case ENG_CONFERENCE:
                        return engagement.isConference();
                    case ENG_ABANDONED:
                        return engagement.isAbandoned();
                    case ENG_ESCALATED:
                        return engagement.isEscalated();
                    case ENG_DEVICE_TYPE:
                        return engagement.getDeviceType();
                    case ENG_ENGAGEMENT_ATTR:
                        String key = tok.nextToken();
                        EngagementAttributes attributes = engagement.getEngagementAttributes();
                        if (key != null && attributes != null) {
                            Set<String> value = attributes.getAdditionalProperties().get(key);
                            return value != null ? TextUtils.join(",", value) : null;
                        }
                }
            }
            return null;
        } else if (field.equals("conversionsContainer")) {
            String selector = tok.nextToken();

            List<Conversion> conversions = profile.getConversionsContainer().getConversions();
            Conversion conversion = null;

            // Only the most recent conversion is reachable, through the "last" selector.
            if (selector != null && selector.equals("last") && conversions.size() > 0) {
                conversion = conversions.get(conversions.size() - 1);
            }

            if (conversion != null) {
                String cField = tok.nextToken(); //get something like orderId, last product etc
                switch (cField) {
                    case CONVERSION_PRODUCT:
                        cField = tok.nextToken();
                        if (cField != null) {
                            switch (cField) {
                                case "name":
                                    // Each product name is appended after a comma, so products
                                    // named A and B give ",A,B".
                                    StringBuilder productNames = new StringBuilder();
                                    List<Product> products = conversion.getProducts();
                                    for (Product product : products) {
                                        productNames.append(",").append(product.getProductName());
                                    }
                                    return productNames.toString();
                                // Sums the count of every product in the conversion. Products of
                                // count 2 and 3 give 5.
                                case "count":
                                    int count = 0;
                                    List<Product> productList = conversion.getProducts();
                                    for (Product product : productList) {
                                        count += product.getCount();
                                    }
                                    return count;
                            }
                        }

                        break;
                    case CONVERSION_ORDER_ID:
                        return conversion.getOrderID();
                    case CONVERSION_ORDER_TYPE:
                        return conversion.getOrderType();
                    case CONVERSION_UNIT:
                        return conversion.getConversionUnit();
                    case CONVERSION_DATE:
                        return conversion.getConversionDate();
                    case CONVERSION_TOTAL_VALUE:
                        return conversion.getTotalConversionValue();
                    case CONVERSION_ORDER_ATTR:
                        String key = tok.nextToken();
                        OrderAttributes attributes = conversion.getOrderAttributes();
                        if (key != null && attributes != null) {
                            // Order attributes are returned as stored, not joined into a string.
                            return attributes.getAdditionalProperties().get(key);
                        }
                }
            }
        } else if (field.equals("visitcount")) {
            // Counts the visits held in the local profile.
            return profile.getVisitsContainer().getVisits().size();

        } else if (field.equals("siteID")) {
            return getNuanInst().getSiteID();

        }

        return null;
    }

    public void startSession(
            String siteId,
            String sessionId,
            Interval sInterval,
            final OnSuccessListener<ProfileResponse> startSessionHandler,
            final OnErrorListener errorHandler) {

        // The site id is stored on the chat instance before any request, so the calls below and
        // later sync URLs use it.
        getNuanInst().setSiteID(siteId);
        syncInterval = sInterval;

        // The queue is created only on the first call. Later calls update syncInterval but keep
        // the queue and its original wait interval.
        if (syncQueue == null) {
            syncQueue = new SyncQueue(sInterval.getTimeMs());
        }

        // startSession, get SSVP Profile
        rpService.requestSSVPProfile(new OnSuccessListener<ProfileResponse>() {
            @Override
            public void onResponse(final ProfileResponse response) {
                // Rules are fetched whether the profile request succeeds or fails, so the rule
                // listener is notified on both paths.
                fetchRules();
                startSessionRequest.startSession(null, sessionId, new OnSuccessListener<Response>() {
                    @Override
                    public void onResponse(Response response2) {
                        // OnSuccess
                        ProfileResponse profileResponse = response;
                        if (profileResponse == null) {
                            profileResponse = new ProfileResponse();
                            profileResponse.setStatusCode(200);
                            profileResponse.setProfile(profile);

                            ProfileHelper.addUniqueKeyToProfile();
                        }

                        // A missing first visit date means a fresh profile. Both the first and
                        // last visit dates are set to the same current time.
                        if (profile.getGenInfo().getFirstVisitDate() == null) {
                            GenInfo genInfo = profile.getGenInfo();
                            long curDate = System.currentTimeMillis();
                            genInfo.setFirstVisitDate(curDate);
                            genInfo.setLastVisitDate(curDate);
                        }
                        if (startSessionHandler != null) {
                            startSessionHandler.onResponse(profileResponse);
                        }
                    }
                }, errorHandler);
            }
        }, new OnErrorListener() {

            @Override
            public void onErrorResponse(Response errorResponse) {
                fetchRules();
                // The error handler is called without a null check on this path, so callers must
                // pass one.
                errorHandler.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Builds a local Conversion from the event's products and adds it to the profile. Totals are
     * summed over products: counts 2 and 1 with values 10.0 and 5.5 give a unit of 3 and a value
     * of 15.5. GenInfo's total value then grows by 15.5 and its conversion count by 1. The current
     * engagement, if any, is marked sales qualified. The data is then queued under "conversion".
     */
    public void sendConversionEvent(ConversionEvent.ConversionBuilder conversionBuilder) {
        if (sessionId == null) {
            return;
        }
        ConversionEvent conEvent = conversionBuilder.build();

        Conversion conversion = new Conversion();
        conversion.setOrderID(conEvent.getDataCollection().getClientOrderNumber());
        conversion.setOrderType(conEvent.getDataCollection().getOrderType());
        conversion.setConversionDate(System.currentTimeMillis());
        double conversionUnit = 0;
        double conversionValue = 0;

        // Order attributes are only created when the event carries conversion attributes, so
        // getProfileField can find none for a conversion that had no attributes.
        if (conEvent.getDataCollection().getConversionAttributes() != null) {

            OrderAttributes orderA = new OrderAttributes();
            for (ConversionAttribute a : conEvent.getDataCollection().getConversionAttributes()) {
                orderA.setAdditionalProperty(a.getName(), a.getValue());
            }
            conversion.setOrderAttributes(orderA);
        }

        for (com.ixnotec.profile.dcapi.Product cProd : conEvent.getDataCollection().getProducts()) {
            Product product = new Product();
            product.setProductName(cProd.getProduct());

            int count = cProd.getCount();
            conversionUnit = conversionUnit + count;
            product.setCount(count);

            double value = cProd.getValue();
            conversionValue = conversionValue + value;
            product.setValue(value);
            product.setProductType(cProd.getType());

            List<ProductAttribute> cProdAttrs = cProd.getProductAttributes();
            // Product attributes are attached only when at least one is present.
            if (cProdAttrs.size() > 0) {
                ProductAttributes productA = new ProductAttributes();
                for (ProductAttribute attr : cProdAttrs) {
                    productA.setAdditionalProperty(attr.getName(), attr.getValue());
                }
                product.setProductAttributes(productA);
            }

            conversion.getProducts().add(product);
        }
        conversion.setConversionUnit(conversionUnit);
        conversion.setTotalConversionValue(conversionValue);
        profile.getConversionsContainer().getConversions().add(conversion);
        Engagement engagement = getEngagementFromProfile();
        if (engagement != null) {
            engagement.setSalesQualified(true);
            engagement.setSalesQualifiedDate(System.currentTimeMillis());
        }

        profile.getGenInfo().setTotalConversionValue(profile.getGenInfo().getTotalConversionValue() + conversionValue);
        profile.getGenInfo().setConversionCount(profile.getGenInfo().getConversionCount() + 1);

        // An attached custom event is applied to the same DataCollection first, so its attributes
        // go up in the one conversion sync request.
        if (conEvent.getEventBuilder() != null) {
            sendCustomEvent(conEvent.getEventBuilder(), conEvent.getDataCollection());
        }
        syncProfile("conversion", conEvent.getDataCollection(), null, null);
    }

    /**
     * The request is added to the queue before the idle check, so a starting thread finds it. Idle
     * is checked again under the lock, so two callers cannot both start a thread. The first wait
     * is the full interval, and flushEvents can shorten it. syncQueue must exist, so this must run
     * after startSession. The two listener parameters are not passed on.
     */
    private void syncProfile(String where, DataCollection dataCollection, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        String url = getNuanInst().getTagServerURL() + DCAPI_PATH + "/" + where;
        SyncRequest sync = new SyncRequest(dataCollection, url);

        SyncQueue queue = syncQueue;
        queue.requests.add(sync);
        // Start the sync thread once, if it is not running yet
        if (queue.idle) {
            synchronized (queue.lock) {
                if (queue.idle) {
                    queue.idle = false;
                    queue.currentWait = queue.intervalMs;
                    new Thread(queue).start();
                }
            }
        }
    }

    /**
     * Applies any attached custom event to the exposed event's DataCollection, then queues it
     * under "exposed". It does nothing without a session id.
     */
    public void sendExposedEvent(ExposedEvent.ExposedEventBuilder exposedBuilder) {
        if (sessionId == null) {
            return;
        }
        ExposedEvent exposed = exposedBuilder.build();
        if (exposed.getEventBuilder() != null) {
            sendCustomEvent(exposed.getEventBuilder(), exposed.getDataCollection());
        }
        syncProfile("exposed", exposed.getDataCollection(), null, null);
    }

    /**
     * Public entry for a standalone custom event. A fresh DataCollection collects the attributes,
     * which are applied to the profile by the private overload and then queued under
     * "customEvent".
     */
    public void sendCustomEvent(DCEvent.AttributeBuilder builder) {
        if (sessionId == null) {
            return;
        }
        DataCollection dataCollection = new DataCollection();
        sendCustomEvent(builder, dataCollection);
        syncProfile("customEvent", dataCollection, null, null);
    }


    /**
     * Copies the built attributes, custom variables and view id into the outgoing DataCollection,
     * and applies the same changes to the local profile. Custom variables go to both the request
     * and the profile's GenInfo. Each attribute is then routed by type, and types not handled by
     * the switch are only sent, not stored locally.
     */
    private void sendCustomEvent(final DCEvent.AttributeBuilder builder, final DataCollection dataCollection) {
        DCEvent dcEvent = builder.build();
        ArrayList<Attribute> attributes = dcEvent.getNewAttributes();
        dataCollection.setAttributes(attributes);
        if (dcEvent.getVariableBuilder() != null) {
            dataCollection.setCustomVariables(dcEvent.getVariableBuilder().customVariables);
            this.addCustomVariable(dcEvent.getVariableBuilder());
        }
        dataCollection.setViewID(dcEvent.getViewId());
        //Add to current profile
        for (Attribute a : attributes) {
            switch (a.getAttributeType()) {
                case "visitorAttribute": {

                    // Attributes flagged as external customer ids also keep the profile's key list
                    // of "name:value" strings. APPEND of name cid and value 42 adds "cid:42"
                    // unless an entry already contains both strings. REMOVE deletes matching
                    // entries. SET leaves the list unchanged.
                    if (a.getExternalCustomerID() != null && a.getExternalCustomerID().equals("yes")) {
                        List<String> keys = profile.getKeyObject();
                        String action = a.getAction();
                        int i;
                        for (i = 0; i < keys.size(); i++) {
                            String key = keys.get(i);
                            if (key.contains(a.getName()) && !action.equals(SET)) {
                                if (action.equals(REMOVE) && key.contains(a.getValue()))
                                    keys.remove(i);
                                else if (action.equals(APPEND) && key.contains(a.getValue()))
                                    break;
                            }
                        }
                        // The loop only ends early on an APPEND that already has a matching entry,
                        // so reaching the end of the list means the pair is new.
                        if (i == keys.size() && action.equals(APPEND)) {
                            keys.add(new StringBuilder(a.getName()).append(":").append(a.getValue()).toString());
                        }
                    }
                    applyAttrAction(profile.getGenInfo().getVisitorAttributes().getAdditionalProperties(), a);
                    break;
                }

                // Application attributes go on the newest visit, so the visit list must not be
                // empty here. The attribute holder is created on first use.
                case "applicationAttribute": {
                    List<Visit> vsList = profile.getVisitsContainer().getVisits();
                    Visit visit = vsList.get(vsList.size() - 1);
                    ApplicationAttributes attr = visit.getApplicationAttributes();
                    if (attr == null) {
                        attr = new ApplicationAttributes();
                        visit.setApplicationAttributes(attr);
                    }
                    applyAttrAction(attr.getAdditionalProperties(), a);
                    visit.setLastUpdatedDate(System.currentTimeMillis());
                    break;
                }

                // Engagement attributes are only stored while a current engagement exists.
                // Otherwise they are sent without a local copy.
                case "engagementAttribute": {
                    Engagement engagement = getEngagementFromProfile();
                    if (engagement != null) {
                        EngagementAttributes attrs = engagement.getEngagementAttributes();
                        if (attrs == null) {
                            attrs = new EngagementAttributes();
                            engagement.setEngagementAttributes(attrs);
                        }
                        applyAttrAction(attrs.getAdditionalProperties(), a);
                        engagement.setLastUpdatedDate(System.currentTimeMillis());
                    }
                }
            }
        }
    }


    /**
     * Stores the listener for later calls from fetchRules, and calls it at once when the targeting
     * engine already reports rules ready. If rules are ready now, it can be called again when a
     * later fetch completes.
     */
    public void setWhenBRReadylistener(OnSuccessListener<Response> listener) {
        brListener = listener;
        if (getNuanInst().getTargetingEngine().isBRReady()) {
            brListener.onResponse(new Response());
        }

    }

    /**
     * Sync intervals in milliseconds. The value becomes the queue's first wait when its thread
     * starts, and NOW gives a wait of zero.
     */
    public enum Interval {
        // Any value > 0 represents the interval value in milliseconds
        NOW(0),             // No need to cache. Send profile/custom event immediately
        FIVE_SECONDS(5000),
        TEN_SECONDS(10000),
        THIRTY_SECONDS(30000); // Cache data for 30 seconds

        public long timeMs;

        Interval(long time) {
            timeMs = time;
        }

        public long getTimeMs() {
            return timeMs;
        }

        ;
    }
}
