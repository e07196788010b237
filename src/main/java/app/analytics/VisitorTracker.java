/*
 * Keeps one in-memory visitor profile (visitor info, visits, engagements, conversions, key objects
 * and custom variables). It turns exposure, conversion and custom-event calls into payloads queued
 * for the tag server's data-collection endpoint. startSession sets up the uploader, fetches the
 * profile, refreshes rules and starts the server session; sendDataCollection cannot queue anything
 * until that uploader exists. The track methods do nothing while sessionId is null.
 * fillDataCollection both copies attribute and custom-variable entries into the outgoing payload
 * and applies them to the local model, so later lookups through resolveDataPath see the updated
 * values.
 */
package app.analytics;

import android.text.TextUtils;

import app.chat.ApiResponse;
import app.chat.ProfileResponse;
import app.chat2.ChatPreferences;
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
import app.profile.SetAttributes;
import app.profile.SiteData;
import app.profile.Visit;
import app.profile.VisitorInfo;
import app.profile.VisitsContainer;
import app.tracking.ContextVariable;
import app.tracking.CustomAttribute;
import app.tracking.EventPayload;
import app.tracking.NameValuePair;
import app.tracking.ProductAttribute;
import chat.engagement2.BaseRequest;
import rules.RulesManager;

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
 * A single shared instance is handed out by getInstance. getChat(), inherited from BaseRequest,
 * supplies the site id, tag URL, engagement id and analytics used throughout.
 */
public class VisitorTracker extends BaseRequest implements Serializable {
    /**
     * sendDataCollection appends "/" and an action name to this path, giving for example
     * "/tagserver/v1/dataCollection/conversion".
     */
    public static final String DATA_COLLECTION_PATH = "/tagserver/v1/dataCollection";
    /**
     * Action names compared against entry actions. In applyCustomVariables any other action
     * behaves like append; applyAttribute ignores unknown actions.
     */
    public static final String OP_APPEND = "append";
    public static final String OP_SET = "set";
    public static final String OP_REMOVE = "remove";
    /**
     * volatile so that a thread passing the unsynchronized check in getInstance sees a fully
     * constructed object.
     */
    public static volatile VisitorTracker instance;
    public static final String ERROR_SESSION_REQUIRED = "Start Session method must be called to perform this request.";
    /**
     * Despite its name this is the ProfileFetcher; startSession calls it before the server session
     * is started.
     */
    public final ProfileFetcher requestQueue;
    /**
     * Used by startSession only after the profile fetch has succeeded.
     */
    public final SessionStartRequest serverClient;
    /**
     * Created by the first startSession with that call's interval; later startSession calls keep
     * the existing uploader and its original interval.
     */
    public RequestQueue uploader;
    /**
     * Cached copy of the id that setProfileId also writes to preferences under "PID".
     */
    public String profileId;
    /**
     * Gate for trackExposure, trackConversion, trackCustomEvent and findEngagement; it is assigned
     * only through setSessionId.
     */
    public String sessionId;
    public HashMap<String, String> customProperties;
    /**
     * Cache filled by findEngagement and cleared by closeEngagement.
     */
    public Engagement currentEngagement;
    /**
     * Read by resolveDataPath and changed in place by the track and apply methods.
     */
    public SiteData visitorModel;
    /**
     * Receives an empty ApiResponse each time a rules fetch from notifySessionState completes.
     */
    public ResponseCallback<ApiResponse> responseListener;
    public SendInterval interval;
    public RulesManager settings;

    /**
     * Delay in milliseconds passed to the RequestQueue when it is first created; NOW is 0.
     */
    public enum SendInterval {
        NOW(0), FIVE_SECONDS(5000), TEN_SECONDS(10000),
        THIRTY_SECONDS(30000);

        public long intervalMs;

        SendInterval(long timeMs) {
            this.intervalMs = timeMs;
        }

        public long getIntervalMs() {
            return intervalMs;
        }
    }

    /**
     * Each container is created here, so later code can reach the visitor, conversion, visit and
     * engagement lists without null checks at the container level.
     */
    public VisitorTracker() {
        this.requestQueue = new ProfileFetcher();
        this.serverClient = new SessionStartRequest();
        this.visitorModel = new SiteData();
        visitorModel.setVisitor(new VisitorInfo());
        visitorModel.setConversions(new ConversionsContainer());
        visitorModel.setVisits(new VisitsContainer());
        visitorModel.setEngagements(new EngagementsContainer());

        this.customProperties = new HashMap<>();
        this.settings = RulesManager.getInstance();
    }

    /**
     * Double-checked locking: the outer check skips the lock once created. The inner check stops
     * two threads that both saw null from each building an instance.
     */
    public static VisitorTracker getInstance() {
        if (instance == null) {
            synchronized (VisitorTracker.class) {
                if (instance == null) {
                    instance = new VisitorTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Dropped without a session. Otherwise the attribute builder, if present, is applied to the
     * payload and model before the payload is queued under "exposed".
     */
    public void trackExposure(ProfileRequest.ProfileBuilder builder) {
        if (sessionId == null)
            return;

        ProfileRequest pr = builder.build();
        if (pr.getAttributeBuilder() != null)
            fillDataCollection(pr.getAttributeBuilder(), pr.getPayload());

        sendDataCollection("exposed", pr.getPayload(), null, null);
    }

    /**
     * Sets the end date of the current engagement and releases it.
     */
    public void closeEngagement() {
        if (currentEngagement != null) {
            currentEngagement.setEngagementEndDate(System.currentTimeMillis());
            // With the cache cleared, the next findEngagement searches the engagement list again
            // using the chat's current engagement id.
            currentEngagement = null;
        }
    }

    /**
     * Persisting the id lets getProfileId fall back to the stored preference when the field is
     * null.
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
        ChatPreferences.putPreference("PID", profileId);
    }

    public void setSessionId(String id) {
        this.sessionId = id;
    }

    /**
     * Pairs with an empty key or value are ignored, and an existing key is overwritten. A null
     * argument throws NullPointerException from isEmpty.
     */
    public void putCustomProperty(String key, String value) {
        if (!value.isEmpty() && !key.isEmpty())
            customProperties.put(key, value);
    }

    /**
     * If rules are already loaded, the listener is called at once, so registering after the rules
     * fetch still produces a notification.
     */
    public void setResponseListener(ResponseCallback<ApiResponse> listener) {
        this.responseListener = listener;
        if (getChat().getAnalytics().hasRules()) {
            responseListener.onResponse(new ApiResponse());
        }
    }

    /**
     * Sets the site id and keeps the interval, then fetches the profile. Success triggers a rules
     * refresh and then the server session; failure triggers a rules refresh and then the error
     * listener.
     */
    public void startSession(final String siteId, final String viewId, SendInterval requestSendInterval,
                             final ResponseCallback<ProfileResponse> success,
                             final ResultListener error) {
        getChat().setSiteId(siteId);
        this.interval = requestSendInterval;

        if (uploader == null) {
            uploader = new RequestQueue(requestSendInterval.getIntervalMs());
        }
        requestQueue.fetchProfile(new ResponseCallback<ProfileResponse>() {
            @Override
            public void onResponse(final ProfileResponse profileResponse) {
                // The rules fetch runs in parallel with the server session start; its result
                // reaches only responseListener.
                notifySessionState();
                serverClient.startSession(null, viewId, new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        ProfileResponse partyInfoResponse = profileResponse;
                        // With no profile from the server, a 200 response wrapping the local model
                        // is built, so success still receives a usable profile.
                        if (partyInfoResponse == null) {
                            partyInfoResponse = new ProfileResponse();
                            partyInfoResponse.withStatusCode(200);
                            partyInfoResponse.setProfile(visitorModel);
                            JsonStringReaders.mergeMapIntoList();
                        }

                        // A first visit has no date yet, so first and last visit dates both get
                        // the same current time.
                        if (visitorModel.getVisitor().getFirstVisitDate() == null) {
                            VisitorInfo visitorInfo = visitorModel.getVisitor();
                            long now = System.currentTimeMillis();
                            visitorInfo.setFirstVisitDate(now);
                            visitorInfo.setLastVisitDate(now);
                        }
                        if (success != null)
                            success.onResponse(partyInfoResponse);
                    }
                }, error);
            }
        }, new ResultListener() {
            @Override
            public void onResult(ApiResponse result) {
                // Rules are refreshed even when the profile fetch fails, before the caller's error
                // listener runs.
                notifySessionState();

                error.onResult(result);
            }
        });
    }

    /**
     * The URL is tagUrl + DATA_COLLECTION_PATH + "/" + action. The request is only queued, and the
     * uploader decides when it is sent, according to the interval set in startSession.
     */
    public final void sendDataCollection(String action, EventPayload payload, final ResponseCallback<ApiResponse> success, ResultListener error) {
        EngagementRequest engagementReq = new EngagementRequest(payload,
                (getChat().getTagUrl()) + DATA_COLLECTION_PATH + "/" + action);

        uploader.enqueue(engagementReq);
    }

    /**
     * Each entry is matched by exact name against the visitor's custom variables. set replaces
     * value and persistence. remove deletes every occurrence of the given text from the value. Any
     * other action appends ",value" unless the text is already present. For example, "a,b" with
     * append "c" becomes "a,b,c", and remove "b" then gives "a,,c".
     */
    public void applyCustomVariables(ActionRequest.ActionBuilder builder) {
        ActionRequest request = builder.build();
        ArrayList<ContextVariable> contexts = request.getEntries();

        //Apply changes
        List<CustomVariable> variables = visitorModel.getVisitor().getCustomVariables();
        for (ContextVariable context : contexts) {
            boolean found = false;
            for (CustomVariable variable : variables) {

                if (variable.getName().equals(context.getName())) {

                    String operation = context.getAction();
                    if (operation.equals(OP_SET)) {
                        variable.setValue(context.getValue());
                        variable.setPersistence(context.getPersistence());
                        variable.setLastUpdatedDate(System.currentTimeMillis());
                    }
                    else if(operation.equals(OP_REMOVE)) {
                        String currentVal = variable.getValue();
                        // String.replace removes every occurrence as a substring, and the
                        // surrounding commas stay in place.
                        variable.setValue(currentVal.replace(context.getValue(), ""));
                        variable.setLastUpdatedDate(System.currentTimeMillis());
                    } else {
                        // The presence test is by substring, so appending "a" to "ab" leaves the
                        // value unchanged. The date and persistence are still refreshed.
                        if (!variable.getValue().contains(context.getValue())) {
                            String newVal = variable.getValue() + "," + context.getValue();
                            variable.setValue(newVal);
                        }
                        variable.setLastUpdatedDate(System.currentTimeMillis());
                        variable.setPersistence(context.getPersistence());
                    }
                    found = true;
                    // Only the first variable with a matching name is updated.
                    break;
                }
            }

            // An unmatched name becomes a new variable holding the entry's value, whatever the
            // action, remove included.
            if(!found) {
                CustomVariable variable = new CustomVariable();
                variable.setName(context.getName());
                variable.setValue(context.getValue());
                variable.setPersistence(context.getPersistence());
                variable.setLastUpdatedDate(System.currentTimeMillis());

                visitorModel.getVisitor().getCustomVariables().add(variable);
            }
        }
    }

    /**
     * The value is split on commas. set replaces the name's set, append adds to it or creates it,
     * and remove deletes the whole unsplit value as one element. Example: set "a,b" gives {a,b};
     * append "b,c" gives {a,b,c}; remove "a" gives {b,c}; remove "b,c" matches no element and
     * changes nothing.
     */
    public final void applyAttribute(Map<String, Set<String>> updateMap, CustomAttribute attrib) {
        String op = attrib.getAction();
        String[] vals = attrib.getValue().split(",");
        if (op.equals(OP_SET)) {
            Set<String> newSet = toSet(vals);
            updateMap.put(attrib.getName(), newSet);
        } else if (op.equals(OP_APPEND)) {
            Set<String> valObjects = updateMap.get(attrib.getName());
            if (valObjects != null) {
                valObjects.addAll(Arrays.asList(vals));
            } else {
                updateMap.put(attrib.getName(), toSet(vals));
            }
        } else if (op.equals(OP_REMOVE)) {
            Set<String> data = updateMap.get(attrib.getName());
            if (data != null) {
                data.remove(attrib.getValue());
            }
        }
    }

    /**
     * Passes null as the error handler, so only a successful fetch notifies responseListener, and
     * only when one has been set.
     */
    public final void notifySessionState() {
        getChat().getAnalytics().fetchRules(new ResponseCallback<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse result) {
                if (responseListener != null)
                    responseListener.onResponse(new ApiResponse());
            }
        }, null);
    }

    /**
     * Does nothing before startSession has created the uploader.
     */
    public void stopDispatch() {
        if (uploader != null)
            uploader.wakeUp();
    }

    /**
     * Duplicate entries collapse, so ["a","a","b"] gives {a,b}.
     */
    public final Set<String> toSet(String[] val) {
        return new HashSet<>(Arrays.asList(val));
    }

    /**
     * Records an order in the local model, updates visitor totals and any matching engagement,
     * then queues the payload under "conversion".
     */
    public void trackConversion(MessageContext.ContextBuilder builder) {
        if (sessionId == null)
            return;

        MessageContext mc = builder.build();
        OrderInfo info = new OrderInfo();
        info.setOrderID(mc.getPayload().getClientOrderNumber());
        info.setOrderType(mc.getPayload().getOrderType());
        info.setConversionDate(System.currentTimeMillis());

        if (mc.getPayload().getConversionAttributes() != null) {
            info.setOrderAttributes(new OrderAttributes());
            for (NameValuePair pair : mc.getPayload().getConversionAttributes()) {
                info.getOrderAttributes().addAttribute(pair.getName(), pair.getValue());
            }
        }

        // Each product's price is added once, not multiplied by its count. Products (count 2,
        // price 10.0) and (count 1, price 5.0) give conversionUnit 3 and totalConversionValue
        // 15.0.
        double totalCount = 0;
        double totalPrice = 0;
        for (app.tracking.ProductItem piProd : mc.getPayload().getProducts()) {
            Product product = new Product();
            product.setProductName(piProd.getName());

            Integer count = piProd.getCount();
            totalCount += count;
            product.setCount(count);

            Double price = piProd.getPrice();
            totalPrice += price;
            product.setValue(price);

            product.setProductType(piProd.getType());

            // The product attribute container is created only when there is at least one
            // attribute.
            if (piProd.getProductAttributes().size() > 0) {
                product.setProductAttributes(new ProductAttributes());
                for (ProductAttribute attrib : piProd.getProductAttributes()) {
                    product.getProductAttributes().addAttribute(attrib.getName(), attrib.getValue());
                }
            }

            info.getProducts().add(product);
        }

        info.setConversionUnit(totalCount);
        info.setTotalConversionValue(totalPrice);
        // The newest conversion is the last entry, which is what resolveDataPath reads as
        // conversionsContainer.last.
        visitorModel.getConversions().getConversions().add(info);

        // The engagement matching the chat's engagement id, if any, is flagged as sales-qualified
        // with the current time.
        Engagement engagement = findEngagement();
        if (engagement != null) {
            engagement.setSalesQualified(true);
            engagement.setSalesQualifiedDate(System.currentTimeMillis());
        }

        visitorModel.getVisitor().setTotalConversionValue(visitorModel.getVisitor().getTotalConversionValue() + totalPrice);
        visitorModel.getVisitor().setConversionCount(visitorModel.getVisitor().getConversionCount() + 1);

        // Attributes are applied after the conversion has been stored, so engagement attributes
        // land on the engagement just flagged.
        if (mc.getAttributeBuilder() != null) {
            fillDataCollection(mc.getAttributeBuilder(), mc.getPayload());
        }

        sendDataCollection("conversion", mc.getPayload(), null, null);
    }

    public void trackCustomEvent(AttributeRequest.AttributeBuilder builder) {
        if (sessionId == null)
            return;

        // Starts from an empty payload, so only attributes, custom variables and the view id from
        // the builder are sent.
        EventPayload data = new EventPayload();
        fillDataCollection(builder, data);
        sendDataCollection("customEvent", data, null, null);
    }

    /**
     * Copies attributes, custom variables and view id into the payload. Each attribute is then
     * routed by its type to the visitor, current-visit or engagement attribute map; types not
     * listed in the switch are skipped.
     */
    public final void fillDataCollection(AttributeRequest.AttributeBuilder builder, EventPayload payload) {
        AttributeRequest req = builder.build();
        ArrayList<CustomAttribute> attrs = req.getEntries();

        payload.setAttributes(attrs);

        if (req.getActionBuilder() != null) {
            payload.setCustomVariables(req.getActionBuilder().entries);
            applyCustomVariables(req.getActionBuilder());
        }

        payload.setViewID(req.getViewId());

        for (CustomAttribute attrib : attrs) {
            String type = attrib.getAttributeType();
            switch (type) {
                case "visitorAttribute":
                    // Key objects are "name:value" strings. For remove, every key containing both
                    // the name and the value is deleted. For append, the loop stops early when
                    // such a key exists; otherwise a new "name:value" is added. With ["crm:42"],
                    // append crm/42 adds nothing, while append crm/7 gives ["crm:42","crm:7"].
                    // Matching is by substring, so "crm:421" also counts as containing 42.
                    if (attrib.getExternalCustomerID() != null && attrib.getExternalCustomerID().equals("yes")) {
                        List<String> keyObjectArray = visitorModel.getKeyObjects();
                        String op = attrib.getAction();
                        int oidIndex = 0;
                        for (oidIndex = 0; oidIndex < keyObjectArray.size(); oidIndex++) {
                            String key = keyObjectArray.get(oidIndex);
                            if (key.contains(attrib.getName()) && !op.equals(OP_SET)) {
                                if (op.equals(OP_REMOVE) && key.contains(attrib.getValue())) {
                                    // Decrementing after the removal makes the loop's increment
                                    // revisit the same index, which now holds the next element.
                                    keyObjectArray.remove(oidIndex--);
                                } else if (op.equals(OP_APPEND) && key.contains(attrib.getValue())) {
                                    break;
                                }
                            }
                        }

                        // Reaching the end of the list means no existing key matched, so append
                        // adds the pair; set never changes key objects.
                        if (oidIndex == keyObjectArray.size() && op.equals(OP_APPEND)) {
                            keyObjectArray.add(attrib.getName() + ":" + attrib.getValue());
                        }
                    }
                    // The visitor attribute map is updated whether or not the external customer id
                    // flag is set.
                    applyAttribute(visitorModel.getVisitor().getVisitorAttributes().getSets(), attrib);
                    break;
                case "applicationAttribute":
                    // Application attributes always go to the newest visit, and the visit list
                    // must hold at least one visit here.
                    List<Visit> visits = visitorModel.getVisits().getVisits();
                    Visit currentVisit = visits.get(visits.size() - 1);
                    SetAttributes appAttribs = currentVisit.getApplicationAttributes();
                    if (appAttribs == null) {
                        appAttribs = new SetAttributes();
                        currentVisit.setApplicationAttributes(appAttribs);
                    }
                    applyAttribute(appAttribs.getSets(), attrib);
                    currentVisit.setLastUpdatedDate(System.currentTimeMillis());
                    break;
                case "engagementAttribute":
                    // This local hides the field but refers to the same object, because
                    // findEngagement returns the cached field. With no match, the attribute is
                    // dropped.
                    Engagement currentEngagement = findEngagement();

                    if (currentEngagement != null) {
                        EngagementAttributes engagementAttributes = currentEngagement.getEngagementAttributes();
                        if (engagementAttributes == null) {
                            engagementAttributes = new EngagementAttributes();
                            currentEngagement.setEngagementAttributes(engagementAttributes);
                        }
                        applyAttribute(engagementAttributes.getSets(), attrib);
                        currentEngagement.setLastUpdatedDate(System.currentTimeMillis());
                    }
                    break;
            }
        }
    }

    /**
     * Returns the cached engagement if there is one. Otherwise it picks the first engagement whose
     * id equals the chat's engagement id. Without a session it returns null and caches nothing;
     * with no match it returns null and searches again on the next call.
     */
    public Engagement findEngagement() {
        if (currentEngagement == null) {
            String engagementId = getChat().getEngagementId();
            if (sessionId == null)
                return null;

            for (Engagement engagement : visitorModel.getEngagements().getEngagements()) {
                if (engagement.getEngagementID() != null && engagement.getEngagementID().equals(engagementId)) {
                    currentEngagement = engagement;
                    break;
                }
            }
        }
        return currentEngagement;
    }

    public SiteData getVisitorModel() {
        return visitorModel;
    }

    /**
     * Returns the value of the first variable named key; a null key or no match gives null.
     */
    public String getCustomVariable(String key) {
        if (key != null) {
            for (CustomVariable variable : visitorModel.getVisitor().getCustomVariables()) {
                if (variable.getName().equals(key)) {
                    return variable.getValue();
                }
            }
        }

        return null;
    }

    // Resolves a dot-separated path (e.g. genInfo.frequency) against the visitor model
    public Object resolveDataPath(String fullPath) {
        if (visitorModel == null)
            return null;

        // Each level of the path takes the next token, and the first token picks the section.
        // Unknown sections, unknown fields, or a chosen item that does not exist all end at the
        // final null.
        StringTokenizer tokenizer = new StringTokenizer(fullPath, ".");
        String topLevel = tokenizer.nextToken();
        if (topLevel.equals("keyObject")) {
            // Every "name:value" key object is joined with commas, for example "crm:42,crm:7".
            return TextUtils.join(",", visitorModel.getKeyObjects());
        } else if (topLevel.equals("genInfo")) {
            String secondLevel = tokenizer.nextToken();
            VisitorInfo info = visitorModel.getVisitor();

            switch (secondLevel) {
                case "frequency":
                    return info.getFrequency();
                case "recency":
                    return info.getRecency();
                case "firstVisitDate":
                    return info.getFirstVisitDate();
                case "lastVisitDate":
                    return info.getLastVisitDate();
                case "penultimateVisitDate":
                    return info.getPenultimateVisitDate();
                case "conversionCount":
                    return info.getConversionCount();
                case "totalConversionValue":
                    return info.getTotalConversionValue();
                case "loyalty":
                    return info.getLoyalty();
                case "totalVisitingTime":
                    return info.getTotalVisitingTime();
                case "visitorAttributes":
                    String visitorAttribute = tokenizer.nextToken();
                    if (visitorAttribute != null) {
                        // Set values are joined with commas; an unknown attribute name gives null.
                        Set<String> values = info.getVisitorAttributes().getSets().get(visitorAttribute);
                        return values != null ? TextUtils.join(",", values) : null;
                    }
                    break;
                case "customVariables":
                    // Falls through to the custom-variable lookup, so
                    // "genInfo.customVariables.plan" returns the value of the variable named
                    // "plan".
                    break;
                default:
                    return null;
            }
            return getCustomVariable(tokenizer.nextToken());
        } else if (topLevel.equals("visitsContainer")) {
            String whatVisit = tokenizer.nextToken();
            List<Visit> visits = visitorModel.getVisits().getVisits();
            Visit retVisit = null;
            // "last" means the visit before the current one and needs at least two visits; with 3
            // visits it is index 1, while "current" is index 2.
            if (whatVisit != null && whatVisit.equals("last")) {
                if (visits.size() > 1) {
                    retVisit = visits.get(visits.size() - 2);
                }
            } else if (whatVisit != null && whatVisit.equals("current")) {
                if (visits.size() > 0) {
                    retVisit = visits.get(visits.size() - 1);
                }
            }

            if (retVisit != null) {
                String whatVisitInfo = tokenizer.nextToken();
                switch (whatVisitInfo) {
                    case "OS":
                        return retVisit.getOs();
                    case "browserType":
                        return retVisit.getBrowserType();
                    case "deviceType":
                        return retVisit.getDeviceType();
                    case "startDate":
                        return retVisit.getStartDate();
                    case "endDate":
                        return retVisit.getEndDate();
                    case "applicationAttributes":
                        String attribName = tokenizer.nextToken();
                        SetAttributes attribs = retVisit.getApplicationAttributes();
                        if (attribName != null && attribs != null) {
                            Set<String> values = attribs.getSets().get(attribName);
                            return values != null ? TextUtils.join(",", values) : null;
                        }
                        break;
                }
            }
        } else if (topLevel.equals("engagementsContainer")) {
            String whatEng = tokenizer.nextToken();
            List<Engagement> engagements = visitorModel.getEngagements().getEngagements();
            Engagement retEng = null;
            // Only "last" is supported, meaning the newest engagement in the list, which need not
            // be the one cached by findEngagement.
            if (whatEng != null && whatEng.equals("last") && engagements.size() > 0) {
                retEng = engagements.get(engagements.size() - 1);
            }

            if (retEng != null) {
                String whatEngInfo = tokenizer.nextToken();
                switch (whatEngInfo) {
                    case "engagementAttributes":
                        String attribName = tokenizer.nextToken();
                        EngagementAttributes attribs = retEng.getEngagementAttributes();
                        if (attribName != null && attribs != null) {
                            Set<String> values = attribs.getSets().get(attribName);
                            return values != null ? TextUtils.join(",", values) : null;
                        }
                        break;
                    case "engagementStartDate":
                        return retEng.getEngagementStartDate();
                    case "engagementEndDate":
                        return retEng.getEngagementEndDate();
                    case "deviceType":
                        return retEng.getDeviceType();
                    case "escalated":
                        return retEng.isEscalated();
                    case "abandoned":
                        return retEng.isAbandoned();
                    case "conference":
                        return retEng.isConference();
                    case "salesQualifiedDate":
                        return retEng.getSalesQualifiedDate();
                    case "salesQualified":
                        return retEng.isSalesQualified();
                }
            }
        } else if (topLevel.equals("conversionsContainer")) {
            String whatConv = tokenizer.nextToken();
            List<OrderInfo> conversions = visitorModel.getConversions().getConversions();
            OrderInfo retConv = null;
            // Only "last" is supported, giving the most recently added conversion.
            if (whatConv != null && whatConv.equals("last") && conversions.size() > 0) {
                retConv = conversions.get(conversions.size() - 1);
            }

            if (retConv != null) {
                String whatEngInfo = tokenizer.nextToken();
                switch (whatEngInfo) {
                    case "conversionDate":
                        return retConv.getConversionDate();
                    case "conversionUnit":
                        return retConv.getConversionUnit();
                    case "totalConversionValue":
                        return retConv.getTotalConversionValue();
                    case "orderID":
                        return retConv.getOrderID();
                    case "product":
                        String prodArg = tokenizer.nextToken();
                        if (prodArg != null) {
                            if (prodArg.equals("name")) {
                                // Each name is preceded by a comma, so products shoes and hat give
                                // ",shoes,hat"; no products give an empty string.
                                StringBuilder builder = new StringBuilder();
                                List<Product> products = retConv.getProducts();
                                for (Product p : products) {
                                    builder.append(",").append(p.getProductName());
                                }
                                return builder.toString();
                            } else if (prodArg.equals("count")) {
                                // Sums the counts of the conversion's products, for example 2 and
                                // 1 give 3.
                                int count = 0;
                                List<Product> products = retConv.getProducts();
                                for (Product p : products) {
                                    count += p.getCount();
                                }
                                return count;
                            }
                        }
                        break;
                    case "orderType":
                        return retConv.getOrderType();
                    case "orderAttributes":
                        String attribName = tokenizer.nextToken();
                        OrderAttributes orderInfo = retConv.getOrderAttributes();
                        if (attribName != null && orderInfo != null) {
                            // Returns the stored attribute value as is, without joining.
                            return orderInfo.getAttributes().get(attribName);
                        }
                        break;
                }
            }
        } else if (topLevel.equals("visitcount")) {
            // Counts every visit in the model, the current one included.
            return visitorModel.getVisits().getVisits().size();
        } else if (topLevel.equals("siteID")) {
            return getChat().getSiteId();
        }

        return null;
    }

    public String getProfileId() {
        // Falls back to the preference saved by setProfileId when the field has not been set in
        // this instance.
        return profileId != null ? profileId : ChatPreferences.getPreference("PID");
    }

    public String getSessionId() {
        return sessionId;
    }

    public HashMap<String, String> getCustomProperties() {
        // The field itself is returned, so changes made by the caller change the tracker's map.
        return customProperties;
    }

    public VisitorTracker obtainInstance() {
        // Returns the shared instance, which is not necessarily the object this is called on.
        return VisitorTracker.getInstance();
    }
}
