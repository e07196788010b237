/*
 * Runs the parsed business rules against an event name and a map of parameters, and passes the
 * recommendation from the first matching rule that has an action to the registered listener. A
 * single shared engine, reached through getInstance and also returned on deserialization, owns a
 * FetchBRJson that downloads and parses the rules. fetchRules must have loaded rules before
 * executeRules does anything. executeRules hands a snapshot of the rules to a background task,
 * which matches each active rule's "when" events and then its optional condition through
 * EvaluatorFactory. Back on the main thread, the placeholders in the recommendation's datum are
 * replaced with constants, profile fields or the current time before the listener receives it.
 */
package com.ixnotec.chat.BR;

import android.os.AsyncTask;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.Listener.RecommendationListener;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.chat.BR.BRPojo.AbstractEventType;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.BR.BRPojo.ConditionType;
import com.ixnotec.chat.BR.BRPojo.Constants;
import com.ixnotec.chat.BR.BRPojo.CustomEvent;
import com.ixnotec.chat.BR.BRPojo.Event;
import com.ixnotec.chat.BR.BRPojo.Events;
import com.ixnotec.chat.BR.evaluators.EvaluatorFactory;
import com.ixnotec.chat.Responses.RecommendationResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.ProfileManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BREngine extends NuanChatInstance implements Serializable {
    /**
     * Factory of condition evaluators
     */
    public EvaluatorFactory factory;

    /**
     * Fetches and holds the parsed business rules
     */
    public FetchBRJson fetch;

    /**
     * Singleton instance
     */
    public static volatile BREngine nInstance;

    /**
     * BREngine Constructor
     */
    public BREngine() {
        // The fetcher starts with no parser, so getRuleList returns null and isBRReady is false
        // until a non-empty rules response has been received.
        factory = new EvaluatorFactory();
        fetch = new FetchBRJson();
    }

    /**
     * The public getter method of the singleton instance.
     *
     * @return the singleton instance
     */
    public static BREngine getInstance() {
        // The field is volatile, so the second check inside the lock sees an instance published by
        // another thread, and only the first caller to get the lock constructs the engine.
        if (nInstance == null) {
            synchronized (BREngine.class) {
                if (nInstance == null) {
                    nInstance = new BREngine();
                }
            }
        }
        return nInstance;
    }

    /**
     * Does nothing while the rules are not loaded or the list is empty, so events raised before
     * fetchRules completes are dropped, not queued.
     */
    public void executeRules(final String eventName, final HashMap<String, Object> params) {
        List<BusinessRuleType> BList = fetch.getRuleList();
        if (BList != null && BList.size() > 0) {
            // The task receives an array copy of the rule list through execute, so the background
            // loop walks a fixed snapshot of rule references.
            new AsyncTask() {
                // Returns the field's String.valueOf form, or null when the profile has no value,
                // so a datum entry tied to a missing field ends up mapped to null.
                private String getProfileItem(String key) {
                    String profile;
                    Object value = ProfileManager.getInstance().getProfileField(key);
                    if (value != null) {
                        profile = String.valueOf(value);
                    } else {
                        return null;
                    }
                    return profile;
                }

                // A built-in Event matches when its type is onAnyEvent or its value() string
                // equals the event name; a CustomEvent matches only on an exact name; any other
                // subtype never matches.
                private boolean checkEventType(String eventName, AbstractEventType brEvent) {
                    if (brEvent instanceof Event) {
                        Event event = (Event) brEvent;
                        Events eventType = event.getEventType();
                        return (eventType == Events.onAnyEvent || eventType.value().equals(eventName));
                    } else if (brEvent instanceof CustomEvent) {
                        CustomEvent customEvent = (CustomEvent) brEvent;
                        String customEventName = customEvent.getEvent();
                        return customEventName.equals(eventName);

                    }
                    return false;
                }

                // A single event takes precedence over an or-group: when both are set, only the
                // single event is checked. An or-group matches if any of its events matches, and a
                // When with neither yields false.
                private boolean evaluateWhenCondition(String eventName, ConditionType.When when) {
                    if (when.getAbstractEvent() != null) {
                        if (checkEventType(eventName, when.getAbstractEvent())) {
                            return true;
                        } else {
                            return false;
                        }
                    } else if (when.getOr() != null) {
                        Iterator it = when.getOr().getAbstractEvent().iterator();
                        while (it.hasNext()) {
                            if (checkEventType(eventName, (AbstractEventType) it.next())) {
                                return true;
                            }
                        }

                    }
                    return false;

                }

                // A null condition lets the rule pass. Otherwise the evaluator for the condition's
                // type decides, and a NullPointerException from the lookup or the evaluation
                // counts as no match.
                private boolean evaluteCondition(AbstractCondition condition, HashMap<String, Object> params) {
                    if (condition == null) {
                        //condition section is only optional
                        return true;
                    }
                    try {
                        return (Boolean) EvaluatorFactory.getEvaluator(condition.getType())
                                .evaluate(condition, condition.getType(), params);
                    } catch (NullPointerException e) {
                        String message = e.getMessage();
                    }
                    return false;
                }

                // Resolves the placeholder strings built by BRParser.getData. For example,
                // "Constant:greeting" becomes getConstant("greeting") and
                // "visitor-profile-field:age" becomes the profile field "age". The fixed words map
                // to fixed profile keys or to the time, and any other value stays literal.
                // Replacing the value of an existing key while iterating keySet is allowed,
                // because put on a key already present is not a structural change.
                private void processDatum(HashMap<String, String> datum) {

                    if (datum != null) {
                        Iterator it = datum.keySet().iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            String value = datum.get(key);
                            if (value.startsWith("Constant")) {
                                String[] v = value.split(":");
                                datum.put(key, getConstant(v[1]));
                            } else if (value.equals("last-visit")) {
                                datum.put(key, getProfileItem("genInfo.lastVisitDate"));
                            } else if (value.equals("first-visit")) {
                                datum.put(key, getProfileItem("genInfo.firstVisitDate"));
                            } else if (value.equals("visit-count")) {
                                datum.put(key, getProfileItem("visitcount"));
                            } else if (value.startsWith("visitor-profile-field")) {
                                String[] v = value.split(":");
                                datum.put(key, getProfileItem(v[1]));
                            } else if (value.equals("now")) {
                                // The time is formatted in the device's default zone and locale
                                // with no zone suffix.
                                Calendar cal = Calendar.getInstance();
                                cal.setTimeInMillis(System.currentTimeMillis());
                                String dateTime = "yyyy-MM-dd'T'HH:mm:ss";
                                SimpleDateFormat dateFormat = new SimpleDateFormat(dateTime);
                                String date = dateFormat.format(cal.getTime());
                                datum.put(key, date);
                            }
                        }
                    }
                }

                // Rules are scanned in list order, and inactive rules are skipped. The first rule
                // whose event and condition both match and which has an action ends the scan; a
                // matching rule without an action lets the scan continue.
                @Override
                public Object doInBackground(Object[] rules) {
                    for (BusinessRuleType br : (BusinessRuleType[]) rules) {
                        //the rule must be active
                        if (br.getActive()) {
                            ConditionType cnd = br.getCondition();
                            if (evaluateWhenCondition(eventName, cnd.getWhen()) && evaluteCondition(cnd.getAbstractCondition(), params)) {
                                //rule matched
                                if (br.getAction() != null) {
                                    RecommendationResponse response = new RecommendationResponse();
                                    response.setName(br.getAction().getName());
                                    // The datum is copied because processDatum overwrites values
                                    // in place, and writing into the rule's own map would lose its
                                    // placeholders for later executions.
                                    response.setDatum(br.getAction().datum == null ? null : new HashMap<String, String>(br.getAction().datum));
                                    response.setQt(br.getQThreshold());

                                    return response;
                                }
                            }
                        }
                    }
                    return null;
                }

                // Runs on the main thread. No callback happens when no rule matched or no listener
                // is registered, and placeholders are only resolved for a response that will be
                // delivered.
                @Override
                public void onPostExecute(Object response) {
                    RecommendationResponse rc = (RecommendationResponse) response;
                    RecommendationListener listener = getNuanInst().getRecommendationListener();
                    if (listener != null && rc != null) {
                        HashMap<String, String> data = rc.getDatum();
                        processDatum(data);
                        listener.onRecommendation(rc);
                    }
                }
            }.execute(fetch.getRuleList().toArray(new BusinessRuleType[BList.size()]));
        }
    }





    /**
     * Requests the rules only while none are loaded. When rules already exist, neither listener is
     * called.
     */
    public void fetchRules(OnSuccessListener<Response> listener, OnErrorListener errorListener) {
        if (fetch.getRuleList() == null || fetch.getRuleList().size() <= 0) {
            fetch.getRules(listener, errorListener);
        }
    }

    /**
     * Looks the name up in the Constants filled by the current parser; the name is the part after
     * "Constant:" in a datum value.
     */
    public String getConstant(String param) {
        BRParser p = fetch.parser;
        Constants c;
        if (p != null) {
            c = p.getConstants();
        } else {
            c = null;
        }
        return c.getConstant(param);
    }

    /**
     * Uses the same emptiness test as fetchRules and executeRules, so true means executeRules will
     * evaluate rules.
     */
    public Boolean isBRReady() {
        if (fetch.getRuleList() == null || fetch.getRuleList().size() <= 0) {
            return false;
        }
        return true;

    }

    /**
     * Java serialization calls readResolve, so a deserialized engine is replaced by the shared
     * instance instead of becoming a second engine.
     */
    public BREngine readResolve() {
        return BREngine.getInstance();
    }
}
