/*
 * Keeps one shared instance that owns the rules request and runs loaded rules against events.
 * fetchRules loads rules once through RulesRequest. dispatchEvent then passes the current rules to
 * a background task, which picks the first enabled rule whose when-clause matches the event and
 * whose operand evaluates true, and returns that rule's action as a response. Back on the main
 * thread, placeholder values in the action data are replaced with constants, visitor data or the
 * current time before the chat listener receives the response.
 */
package rules;

import android.os.AsyncTask;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import chat.engagement2.BaseRequest;
import app.network.DeliveryListener;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.conditions.EvaluatorRegistry;
import app.json3.Logger;
import app.rules.Condition2;
import app.rules.Condition2.ConditionGroup;
import app.rules.EventAction;
import app.rules.EventType;
import app.rules.Operand;
import app.rules.Rule;
import app.rules.ConditionNode;
import app.rules.TextAction;
import app.chat.ApiResponse;
import app.chat.NamedDataResponse;
import app.analytics.VisitorTracker;

public class RulesManager extends BaseRequest implements Serializable {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public volatile static RulesManager INSTANCE;

    public RulesRequest request = new RulesRequest();

    public EvaluatorRegistry ruleEngine = new EvaluatorRegistry();

    public RulesManager self() {
        return RulesManager.getInstance();
    }

    public static RulesManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RulesManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RulesManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Does nothing while no rules are loaded. Otherwise it returns at once and later delivers at
     * most one response through the chat listener.
     */
    public void dispatchEvent(final String event, final HashMap<String, Object> parameters) {
        final List<Rule> rules = request.getRules();

        if (rules != null && rules.size() > 0) {
            new AsyncTask<Rule, Void, NamedDataResponse>() {
                @Override
                public NamedDataResponse doInBackground(Rule... rules) {
                    // Rules are checked in list order and the first match wins. An enabled rule
                    // without an action is passed over, and the search continues.
                    for (Rule rule : rules) {
                        if (rule.isEnabled()) {
                            Condition2 condition = rule.getCondition();

                            if (matchesWhen(event, condition.getGroup())) {
                                if (evaluateCondition(condition.getOperand(), parameters)) {
                                    if (rule.getAction() != null) {
                                        NamedDataResponse response = new NamedDataResponse();
                                        response.setName(rule.getAction().getName());
                                        // The params map is copied so resolveDatum can overwrite
                                        // its values without altering the stored rule.
                                        response.setData(rule.getAction().params != null
                                                ? new HashMap<String, String>(rule.getAction().params) : null);
                                        response.setQuantity(rule.getScore());

                                        return response;
                                    }
                                }
                            }
                        }
                    }

                    return null;
                }

                // A head event takes precedence; the "or" body is searched for a matching item
                // only when there is no head.
                public final boolean matchesWhen(String event, ConditionGroup when) {
                    if (when.getHead() != null) {
                        return matchesEvent(event, when.getHead());
                    } else if (when.getBody() != null) {
                        for (ConditionNode createEvent : when.getBody().getItems()) {
                            if (matchesEvent(event, createEvent)) {
                                return true;
                            }
                        }
                    }

                    return false;
                }

                public final boolean matchesEvent(String event, ConditionNode action) {
                    if (action instanceof EventAction) {
                        EventType eventType = ((EventAction) action).getEvent();
                        // onAnyEvent matches every event name; otherwise the type's string value
                        // must equal the event name exactly.
                        return eventType == EventType.onAnyEvent || eventType.getValue().equals(event);
                    } else if (action instanceof TextAction) {
                        if (((TextAction) action).getText().equals(event)) {
                            return true;
                        }
                    }

                    return false;
                }

                // A rule without an operand always passes. Otherwise the operand's name selects
                // the evaluator, which receives the event parameters; a NullPointerException
                // during lookup or evaluation is logged and counts as no match.
                public final boolean evaluateCondition(Operand condition, HashMap<String, Object> parameters) {
                    if (condition == null) {
                        return true;
                    } else {
                        try {
                            return (Boolean) EvaluatorRegistry.forType(condition.getName())
                                    .evaluate(condition, condition.getName(), parameters);
                        } catch (NullPointerException e) {
                            Logger.error(e.getMessage());
                        }

                        return false;
                    }
                }

                // Returns null when the visitor data has nothing at the path, so the key being
                // resolved ends up with a null value.
                public final String resolveVisitorField(String path) {
                    Object result = VisitorTracker.getInstance().resolveDataPath(path);

                    if (result != null) {
                        return String.valueOf(result);
                    }

                    return null;
                }

                @Override
                public void onPostExecute(NamedDataResponse response) {
                    // Runs on the main thread; when there is no listener or no match, the result
                    // is dropped without being resolved.
                    DeliveryListener listener = getChat().getChatListener();

                    if (listener != null) {
                        if (response != null) {
                            resolveDatum(response.getData());
                            listener.onDelivered(response);
                        }
                    }
                }

                // The values were tagged by RulesJsonParser.parseValue. For example,
                // "Constant:greeting" becomes the constant named greeting and
                // "visitor-profile-field:age" becomes the visitor's age field, while other values
                // stay as they are. Only existing keys are overwritten, so calling put while
                // iterating keySet is permitted.
                public final void resolveDatum(HashMap<String, String> data) {
                    if (data != null) {
                        for (String key : data.keySet()) {
                            String value = data.get(key);
                            if (value.startsWith("Constant")) {
                                data.put(key, getConstant(value.split(":")[1]));
                            } else if (value.equals("last-visit")) {
                                data.put(key, resolveVisitorField("genInfo.lastVisitDate"));
                            } else if (value.equals("first-visit")) {
                                data.put(key, resolveVisitorField("genInfo.firstVisitDate"));
                            } else if (value.equals("visit-count")) {
                                data.put(key, resolveVisitorField("visitcount"));
                            } else if (value.startsWith("visitor-profile-field")) {
                                data.put(key, resolveVisitorField(value.split(":")[1]));
                            } else if (value.equals("now")) {
                                Calendar cal = Calendar.getInstance();
                                cal.setTimeInMillis(System.currentTimeMillis());
                                // "now" becomes the local time, to the second, in the device's
                                // default zone and without an offset.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                data.put(key, sdf.format(cal.getTime()));
                            }
                        }
                    }
                }
            }.execute(request.getRules().toArray(new Rule[rules.size()]));
        }
    }

    /**
     * Skips the network call once rules are present; in that case neither callback is invoked.
     */
    public void fetchRules(ResponseCallback<ApiResponse> success, ResultListener error) {
        if (request.getRules() != null && request.getRules().size() > 0) {
            return;
        }

        request.fetchRules(success, error);
    }

    /**
     * Returns the named constant as a string from the constants the parser collected.
     */
    public String getConstant(String key) {
        return request.getConstants().getString(key);
    }

    public Boolean hasRules() {
        return request.getRules() != null && request.getRules().size() > 0;
    }
}
