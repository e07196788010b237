/*
 * Fetches an automaton definition as JSON over HTTP through Volley, parses it, and loads the
 * result into an AutomatonController's info, constants store, node store and transition handler.
 * fetchAutomaton builds the GET URL and, for a non-empty body, hands a byte stream to ParseTask,
 * which runs parseWidget in the background and then reports status 200 or 500 to the listeners.
 * parsePayload runs the same parse synchronously on a string. parseWidget dispatches top-level
 * keys to parseNodes, parseConstants and parseTransitions, and transitions descend through
 * parseTarget, parseGuard, parseGuardBranch, parseEngagement and parseNamedAction. The shared
 * volatile loading flag makes fetchAutomaton return early while an earlier fetch or ParseTask is
 * still running.
 */
package app.automaton;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import app.chat.ApiResponse;

import app.network.ResultListener;
import app.network.ResponseCallback;

import app.nodestore.json.Constants;
import app.nodestore.json.ConstantsRegistry;

import app.model2.Screen;

import app.events2.AutomationNamedAction;
import app.events2.ExtendedAgentSessionInfo;
import app.events2.AgentSessionInfo;

import chat.engagement2.GetRequest;

import automaton.AutomatonController;
import automaton.AutomatonInfo;

import transition.Guard;
import transition.TransitionTarget;
import transition.StateTransition;

public class AutomatonLoader extends GetRequest {
	
	/**
	 * Appended to the chat tag URL in fetchAutomaton, followed by an automatonID query parameter,
	 * e.g. "/tagserver/v1/getNativeAutomaton?automatonID=abc" for id "abc".
	 */
	public static final String automatonPath = "/tagserver/v1/getNativeAutomaton";

	public static final String TAG = AutomatonLoader.class.getSimpleName();
	public static String getTag() { return TAG; }
	
	/*
	 * AsyncTask that parses automaton JSON streams in the background and
	 * reports the result to the listeners.
	 */
	public class ParseTask extends AsyncTask<InputStream, Void, Boolean> {
		/**
		 * Weak references let a pending parse finish without keeping the listeners or controller
		 * reachable; a collected listener simply gets no callback.
		 */
		public WeakReference<ResponseCallback<ApiResponse>> listenerRef;
		public WeakReference<ResultListener> errorListenerRef;
		public WeakReference<AutomatonController> engineRef;
		
		public ParseTask(final ResponseCallback<ApiResponse> listener, ResultListener errorListener, AutomatonController engine) {
			this.listenerRef = new WeakReference<ResponseCallback<ApiResponse>>(listener);
			this.errorListenerRef = new WeakReference<ResultListener>(errorListener);
			this.engineRef = new WeakReference<AutomatonController>(engine);
		}
		
		@Override
		public Boolean doInBackground(InputStream... params) {
			// Set again here as well as in fetchAutomaton, and cleared after the parse whether it
			// succeeded or hit one of the caught exceptions.
			loading = true;
			Boolean valid = Boolean.FALSE;
			AutomatonController engine = engineRef.get();
			try {
				// If the controller has been collected, nothing is parsed and valid stays false,
				// so onPostExecute reports a 500 to the error listener.
				if (engine != null) {
					parseWidget(engine, false, true, params);
					valid = Boolean.TRUE;
				}
			} catch (IOException e) {
				// parse failure is reported as invalid
			} catch(IllegalStateException e) {
				// malformed JSON structure, reported as invalid
			}
			loading = false;

			return valid;
		}
		

		@Override
		public void onPostExecute(Boolean isValid) {
			super.onPostExecute(isValid);
			ResponseCallback<ApiResponse> listener = listenerRef.get();
			ResultListener errorListener = errorListenerRef.get();
			ApiResponse response = new ApiResponse();
			
			if (isValid) {
				
				if (listener != null) {
					response.withStatusCode(200);
					listener.onResponse(response);
				}
			} else {
				response.withStatusCode(500);
				if (errorListener != null) {
					errorListener.onResult(response);
				}
			}
		}
	}


	@Override
	public void appendQueryParams(Uri.Builder builder) {
	}
	
	public void fetchAutomaton(final AutomatonController engine, String automationId, 
			final ResponseCallback<ApiResponse> listener, final ResultListener errorListener) {
		String tagURL = getChat().getTagUrl().toString();
		
		// A call made while loading is true returns without notifying either listener, so the
		// caller gets no callback for it.
		if (loading) {
			return;
		}
		
		if (tagURL != null) {
	        // Set before the request is queued; it is cleared by the empty-body branch, by the
	        // error listener, or by ParseTask once parsing ends.
	        loading = true;
	        Uri.Builder builder = Uri.parse(tagURL + automatonPath).buildUpon();
	        
	        builder.appendQueryParameter("automatonID", automationId);
	        
	        Response.Listener<String> responseListener = new Response.Listener<String>() {
	            /*Callback for handling 200 request answer */
	            @Override
	            public void onResponse(String textResponse) {
	                // A null or empty body clears loading but calls neither listener.
	                if ((textResponse != null) && (!textResponse.isEmpty())) {
	                	ParseTask task = new ParseTask(listener, errorListener, engine);
	                	// Android's default charset is UTF-8, which matches the UTF-8 reader that
	                	// parseWidget wraps around this stream.
	                	InputStream is = new ByteArrayInputStream(textResponse.getBytes(Charset.defaultCharset()));
	                	task.execute(is);
	                } else {
	                	loading = false;
	                }
	            }
	        };

	        Response.ErrorListener responseErrorListener = new Response.ErrorListener() {
	            /*Callback for handling a failed request */
	            @Override
	            public void onErrorResponse(VolleyError error) {
	                // Any Volley failure frees the loader for another fetch and is reported as
	                // status 500.
	                loading = false;
	                ApiResponse aResp = new ApiResponse();
	                aResp.withStatusCode(500);
	                if (errorListener != null) {
	                	errorListener.onResult(aResp);
	                }
	            }
	        };

	       
	        StringRequest req = new StringRequest(Request.Method.GET, builder.toString(), responseListener, responseErrorListener);
	                
	        this.getChat().getRequestQueue().add(req);
		}
	}
	
	/**
	 * Volatile because it is written on the AsyncTask's background thread and read on the thread
	 * that calls fetchAutomaton and receives Volley callbacks.
	 */
	public volatile boolean loading = false;

	/**
	 * Parses on the caller's thread and does not touch the loading flag; both listeners receive
	 * null instead of an ApiResponse, and exceptions other than IOException and
	 * IllegalStateException, such as a NullPointerException from a null payload, propagate to the
	 * caller.
	 */
	public void parsePayload(AutomatonController engine, String payload, 
			final ResponseCallback<ApiResponse> successListener, final ResultListener errorListener, Boolean reloading, Boolean display) {
		try {
			parseWidget(engine, reloading, display, new ByteArrayInputStream(payload.getBytes(Charset.defaultCharset())));
			if (successListener!=null) {
				successListener.onResponse(null);
			}
			return;
		} catch (IOException e) {
			// reported to the error listener below
		} catch(IllegalStateException e) {
			// reported to the error listener below
		} 
		if (errorListener!=null) {
			errorListener.onResult(null);
		}
	}
	
	/**
	 * Each stream must hold one JSON object; its keys are applied to the same controller info in
	 * document order, so with several streams a later value for a key overwrites an earlier one.
	 */
	public final void parseWidget(AutomatonController engine, boolean reloading, boolean display, InputStream... streams) throws IOException, IllegalStateException {
      final String NAME = "widgetName";
      final String ID = "widgetID";
      final String TYPE = "widgetType";
      final String DISPLAY_RESTORE = "displayInRestore";
      final String LOCK_VIEW = "lockView";		
      final String SHOW_MSG_TEXT = "showMessageText";
      final String SHOW_MSG_TEXT_RESTORE = "showMessageTextInRestore";
      final String STATE = "initialState";
      final String CONSTANTS = "constants";
      final String TRANSITIONS = "transitions";
      final String NODES = "nodes";
      final String WIDGET_ACTION = "widgetAction";
      final String WIDGET_VIEW = "widgetView";
		for (InputStream is:streams) {
			JsonReader reader = new JsonReader(new InputStreamReader(is, "UTF-8"));
			reader.beginObject();

			AutomatonInfo info = engine.getInfo();
			// Set at the start of each stream, before its keys are read; a lockView of false
			// inside the stream can clear it again.
			info.setReloading(reloading);
			while (reader.hasNext()) {
				String name = reader.nextName();
				// Nodes are read on display, or on a reload only if displayInRestore was already
				// read as true, so key order matters: with reloading true, display false and
				// "nodes" before "displayInRestore", the node array falls through to skipValue.
				if (name.equals(NODES) && (display || (reloading && info.getDisplayRestore()))) {
					parseNodes(engine, reader);
				} else if (name.equals(WIDGET_ACTION)) {
					info.setWidgetAction(reader.nextString());
				} else if (name.equals(WIDGET_VIEW)) {
					info.setWidgetView(reader.nextString()); 
				} else if (name.equals(STATE)) {
	          		info.setInitialState(reader.nextString());	
				} else if (name.equals(NAME)) {
		          	info.setName(reader.nextString());
		        } else if (name.equals(ID)) {
		        	info.setId(reader.nextString());	
		        } else if (name.equals(TYPE)) {
      		      // The same value is stored both as the type and as the widget type.
      		      String widgetType = reader.nextString();
		          info.setType(widgetType);
		          info.setWidgetType(widgetType);
		        } else if (name.equals(CONSTANTS)) {
		        	parseConstants(engine, reader);
		        } else if (name.equals(DISPLAY_RESTORE)) {
			       	info.setDisplayRestore(reader.nextBoolean());
		        } else if (name.equals(SHOW_MSG_TEXT)) {
		          	info.setShowMsgText(reader.nextBoolean());		
		        } else if (name.equals(SHOW_MSG_TEXT_RESTORE)) {
		          	info.setShowMsgTextInRestore(reader.nextBoolean());	
		         } else if (name.equals(LOCK_VIEW)) {
		          	// Only the info's reloading flag is cleared; the local reloading parameter
		          	// still drives the nodes and transitions conditions.
		          	info.setLockView(reader.nextBoolean());
		          	/*
		          	 * if view not locked (lockView == false), then
		          	 * cancel reload
		          	 */
		          	if (!info.getLockView()) info.setReloading(false);
	           } else if (name.equals(TRANSITIONS) && (display || (reloading && info.getDisplayRestore() && !info.getLockView()))) {
				// Reached on display, or on a reload where displayInRestore was true and lockView
				// false as read so far; otherwise the transitions array is skipped by the final
				// else.
				parseTransitions(engine, reader);
		          } else {
			       	// Unknown keys and gated nodes or transitions are consumed whole so the reader
			       	// stays positioned at the next key.
			       	reader.skipValue();
			     }
			}
			reader.endObject();
		}
	}

	/**
	 * Reads an array of node objects; "node.name" and "id" both set the screen id, so the later
	 * one wins, and every other field is handed to the state store's readNodeField, which must
	 * consume that field's value.
	 */
	public final void parseNodes(AutomatonController engine, JsonReader reader) throws IOException {
      reader.beginArray();
		while (reader.hasNext()) {
			reader.beginObject();
			Screen node = new Screen();
			while (reader.hasNext()) {
				String name = reader.nextName();
				switch (name) {
				case "node.name":
				case "id":
					node.setScreenId(reader.nextString());
					break;
				default:
					engine.getStateStore().readNodeField(name, reader, node, engine);
					break;
				}
			}
			reader.endObject();
			// Stored only after the object is closed, so every field has been read into the Screen
			// before put2 sees it.
			engine.getStateStore().put2(node.getScreenId(), node, engine);
		}
		reader.endArray();
	}

	/**
	 * Walks the same node array shape but only passes each "node.name" or "id" value to the state
	 * store's parseNodeName; all other fields are skipped.
	 */
	public final void parseNodeNames(AutomatonController engine, JsonReader reader) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals("node.name")||name.equals("id")) {
					engine.getStateStore().parseNodeName(reader.nextString(), reader, engine);
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
		}
		reader.endArray();
	}
	
	/**
	 * Reads an array of transition objects, filling name, from and to on a new StateTransition and
	 * skipping any other key.
	 */
	public final void parseTransitions(AutomatonController engine, JsonReader reader) throws IOException {
        final String NAME = "name";
        final String FROM = "from";
        final String TRIGGER = "trigger";
        final String TO = "to";
        
		reader.beginArray();
		while (reader.hasNext()) {
			reader.beginObject();
			StateTransition transition = new StateTransition();
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals(NAME)) {
					transition.setName(reader.nextString());
				} else if (name.equals(FROM)) {
					transition.setFrom(reader.nextString());
				} else if (name.equals(TRIGGER)) {
					// The transition is registered in the handler at the moment its trigger key is
					// read, before any keys that follow it; a transition with no trigger is never
					// registered, and one with several triggers is registered once per trigger.
					engine.getTransitionHandler().createRenderedView().put2(reader.nextString(), transition, engine);
				} else if (name.equals(TO)) {
					// "to" accepts three shapes: an object parsed by parseTarget, an array mixing
					// objects and plain target names (e.g. ["a", {...}] gives two targets in a
					// list), or a single string naming the target.
					if (reader.peek()==JsonToken.BEGIN_OBJECT) {
						transition.setTo(parseTarget(reader));
					} else if (reader.peek()==JsonToken.BEGIN_ARRAY) {
						reader.beginArray();
						ArrayList<TransitionTarget> list = new ArrayList<>();
						while (reader.hasNext()) {
							if (reader.peek()==JsonToken.BEGIN_OBJECT) {
								list.add(parseTarget(reader));
							} else {
								TransitionTarget target = new TransitionTarget();
								target.setTarget(reader.nextString());
								list.add(target);
							}
						}
						transition.setToList(list);
						reader.endArray();
					} else {
						TransitionTarget target = new TransitionTarget();
						target.setTarget(reader.nextString());
						transition.setTo(target);
					}
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
		}
		reader.endArray();
	}

	/**
	 * Inside a target object, "guard" and "engage" are special; every other key becomes a named
	 * action whose value parseNamedAction consumes.
	 */
	public final TransitionTarget parseTarget(JsonReader reader) throws IOException {
        final String GUARD = "guard";
        final String ENGAGE = "engage";
		TransitionTarget ret = new TransitionTarget();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals(GUARD)) {
				// Each "guard" key replaces the list, so a repeated key keeps only its last
				// guards; the value may be one guard object or an array of them.
				ret.setGuards(new ArrayList<Guard>());
				if (reader.peek()==JsonToken.BEGIN_ARRAY) {
					reader.beginArray();
					while (reader.hasNext()) {
						ret.getGuards().add(parseGuard(reader));
					}
					reader.endArray();
				} else {
					ret.getGuards().add(parseGuard(reader));
				}
			} else if (name.equals(ENGAGE)) {
				ret.setEngagement(parseEngagement(reader));
			} else {
				ret.addAction(parseNamedAction(reader, name));
			}
		}
		reader.endObject();
		return ret;
	}

	/**
	 * "onTrue" accepts the same three shapes as a transition's "to"; "onFalse" as an object keeps
	 * only its "error" message, while a string becomes the fallback.
	 */
	public final Guard parseGuard(JsonReader reader) throws IOException {
        final String CONDITION = "condition";
        final String ONTRUE = "onTrue";
        final String ONFALSE = "onFalse";
        final String MESSAGE = "error";

		Guard ret = new Guard();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals(CONDITION)) {
				ret.setCondition(reader.nextString());
			} else if (name.equals(ONTRUE)) {
				if (reader.peek()==JsonToken.BEGIN_OBJECT) {
					Guard.GuardBranch tt = ret.new GuardBranch();
					parseGuardBranch(reader, tt);
					ret.setOnTrue(tt);
				} else if (reader.peek()==JsonToken.BEGIN_ARRAY) {
					reader.beginArray();
					ArrayList<Guard.GuardBranch> list = new ArrayList<>();
					while (reader.hasNext()) {
						Guard.GuardBranch tt = ret.new GuardBranch();
						if (reader.peek()==JsonToken.BEGIN_OBJECT) {
							parseGuardBranch(reader, tt);
						} else {
							tt.setTarget(reader.nextString());
						}
						list.add(tt);
					}
					ret.setOnTrueList(list);
					reader.endArray();
				} else {	// must be a string.
					Guard.GuardBranch tt = ret.new GuardBranch();
					tt.setTarget(reader.nextString());
					ret.setOnTrue(tt);
				}
			} else if (name.equals(ONFALSE)) {
				Guard.GuardFailure gf = ret.new GuardFailure();
				if (reader.peek()==JsonToken.BEGIN_OBJECT) {
					reader.beginObject();
					while (reader.hasNext()) {
						String fname = reader.nextName();
						if (fname.equals(MESSAGE)) {
							gf.setMessage(reader.nextString());
						} else {
							reader.skipValue();
						}
					}
					reader.endObject();
				} else {
					gf.setFallback(reader.nextString());
				}
				ret.setOnFalse(gf);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return ret;
	}

	/**
	 * Fills a branch from an object whose "engage" key becomes the engagement and whose other keys
	 * each become a named action.
	 */
	public final void parseGuardBranch(JsonReader reader, Guard.GuardBranch tt) throws IOException {
      final String ENGAGE = "engage";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals(ENGAGE)) {
				tt.setEngage(parseEngagement(reader));
			} else {
				tt.addAction(parseNamedAction(reader, name));
			}
		}
		reader.endObject();
	}

	/**
	 * Collects all fields into locals first, so their order does not matter, and applies them only
	 * if the "type" key equals "chat"; for any other type, or none, null is returned and the
	 * collected data is discarded.
	 */
	public final AgentSessionInfo parseEngagement(JsonReader reader) throws IOException {
      final String TYPE = "type";
      final String DATA = "data";
      final String CHECKAGENT = "checkAgent";
      final String DATAPASS = "datapass";
      final String OFFLINE_CHECKAGENT = "offline";
      final String BUZY_CHECKAGENT = "buzy";
      final String ISNOTHOP_CHECKAGENT = "isNotHop";
		String type= "";
		HashMap<String, String> datapass =  null;
		Boolean checkAgent = false;
		String offline = "", buzy="", isNotHOP="";
		AgentSessionInfo ret = null;
		HashMap<String, String> data = null;
		reader.beginObject();
		while (reader.hasNext()) {
			type = reader.nextName();

			if (type.equals(TYPE)) {
              String typeValue = reader.nextString();
              if (typeValue.equals("chat")) {
                ret = new ExtendedAgentSessionInfo();
              }
			} else if (type.equals(DATA)) {
				// Values must be strings or numbers, since nextString returns a number's text
				// form; a nested object or array throws IllegalStateException.
				data = new HashMap<>();
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					data.put(name, reader.nextString());
				}
				reader.endObject();
			} else if (type.equals(DATAPASS)) {
				datapass = new HashMap<>();
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					datapass.put(name, reader.nextString());
				}
				reader.endObject();
			} else if (type.equals(CHECKAGENT)) {
				// Presence of the key alone sets checkAgent, even for an empty object; unlisted
				// sub-keys are skipped.
				checkAgent = true;
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					if (name.equals(BUZY_CHECKAGENT)) {
						buzy = reader.nextString();
					} else if (name.equals(OFFLINE_CHECKAGENT)) {
						offline = reader.nextString();
					} else if (name.equals(ISNOTHOP_CHECKAGENT)) {
						isNotHOP = reader.nextString();
					} else {
						reader.skipValue();
					}
				}
				reader.endObject();
			} else {
				reader.skipValue();
			}
		}
		if (ret!=null) {
			ret.setEventData(data);
			ret.setDatapass(datapass);
			ret.setCheckAgent(checkAgent);
			ret.setBuzy(buzy);
			ret.setOffline(offline);
			ret.setIsNotHop(isNotHOP);
		}
		reader.endObject();
		return ret;
	}

	/**
	 * Fills the shared CS constants from an array of {name, type, value} objects and then installs
	 * that store on the controller.
	 */
	public final void parseConstants(AutomatonController engine, JsonReader reader) throws IOException {
      final String NAME = "name";
      final String TYPE = "type";
      final String VALUE = "value";
		Constants cs = (Constants) ConstantsRegistry.getConstants(ConstantsRegistry.ConstantsKind.CS);
		reader.beginArray();
		// Declared outside the loop, so an entry missing a name or type reuses the previous
		// entry's value, and value stays null until one is read.
		String name = "";
      String type = "";
		Object value = null;
		while (reader.hasNext()) {
			reader.beginObject();
			while (reader.hasNext()) {
				String key = reader.nextName();
				if (key.equals(NAME)) {
					name = reader.nextString();
				} else if (key.equals(TYPE)) {
					type = reader.nextString();
              } else if (key.equals(VALUE)) {
                  // the value is read according to the type seen so far
                  if (type.equals("boolean")) {
                      value = reader.nextBoolean();
                  } else if (type.equals("integer")) {
                      value = reader.nextInt();
                  } else if (type.equals("double")) {
                      value = reader.nextDouble();
                  } else {
                      value = reader.nextString();
                  }
              } else {
                  reader.skipValue();
              }
          }
          // Added once per object after all its keys are read.
          cs.addConstant(name, value, engine);
          reader.endObject();
		}
		reader.endArray();
		engine.setStore(cs);
	}	

	/**
	 * The JSON key itself becomes the action's name, and readCustomValues must consume the value
	 * so the reader stays positioned at the next key.
	 */
	public final AutomationNamedAction parseNamedAction(JsonReader reader, String name) throws IOException {
		AutomationNamedAction ret = new AutomationNamedAction();
		ret.setCustomObjectName(name);
		ret.readCustomValues(reader);
		return ret;
	}
}
