/*
 * Downloads an automaton definition over HTTP with Volley and parses its JSON on an AsyncTask into
 * shared stores. Constants go to the constant store, nodes to the node store, and transitions with
 * their guards to the transition store, while name, id, type and initial state land on a
 * GuideInfo. getGuideConfigs builds and queues the request; its success callback hands the body to
 * GuideParserTask, whose doInBackground fills the stores and whose onPostExecute reports a 200 or
 * 500 Response to the caller's listeners. The inProgress flag is set only while parsing runs, and
 * a new fetch returns at once while it is set.
 */
package com.ixnotec.guide;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.guide.event.EngageChatEvent;
import com.ixnotec.guide.event.EngageEvent;
import com.ixnotec.guide.store.ConstantStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.transitionstore.Guard;
import com.ixnotec.guide.store.transitionstore.To;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

public class GuideRestService extends GetRequest {

	public static final String TAG = "GuideRestService";
	/**
	 * Replaced by a fresh GuideInfo each time a GuideParserTask is constructed, so it holds the
	 * most recently started parse.
	 */
	public GuideInfo info;
	/**
	 * True only while doInBackground runs, so the early return in getGuideConfigs covers the
	 * parsing window, not the network request.
	 */
	public boolean inProgress = false;
	/**
	 * Gets the guide configuration.
	 *
	 * @param automationID the automation id
	 * @param successListener the success listener
	 * @param failureListener the failure listener
	 */
	public void getGuideConfigs(final String automationID,
			final OnSuccessListener<Response> successListener,
			final OnErrorListener failureListener) {
		// The root URL is read before the inProgress check, so this runs on every call.
		String rootUrl = getNuanInst().getTagServerURL().toString();
		if (inProgress) return;
		if (rootUrl != null) {
			// For a root of <root> and an id of A1, the URL becomes
			// <root>/tagserver/v1/getNativeAutomaton?automatonID=A1, with the id encoded by the
			// builder.
			Uri.Builder builder = Uri.parse(
					rootUrl + "/tagserver/v1/getNativeAutomaton")
					.buildUpon();
			builder.appendQueryParameter("automatonID", automationID);
			String url = builder.toString();
			StringRequest stringRequest = new StringRequest(
					com.android.volley.Request.Method.GET, url,
					new com.android.volley.Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							// A null or empty body starts no parse and calls neither listener.
							if(response!=null && !response.isEmpty()) {
							// The string is turned back into bytes so the parser can read it as a
							// stream, and the parser decodes those bytes as UTF-8.
							final InputStream is = new ByteArrayInputStream(response.getBytes(Charset.defaultCharset()));
							new GuideParserTask(successListener, failureListener).execute(new InputStream[]{is});
							}
						}
					}, new com.android.volley.Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// Any Volley failure, whatever its cause, is reported as status 500,
							// the same code the parser reports for input it cannot read.
							Response response = new Response();
							response.setStatusCode(500);
							if (failureListener != null) {
								failureListener.onErrorResponse(response);
							}
						}
					});
			// Queueing is what starts the network request; the two callbacks above run when it
			// completes.
			getNuanInst().getRequestQueue().add(stringRequest);
		}

	}

	public class GuideParserTask extends AsyncTask {
		/**
		 * Weak references let a listener be collected while parsing runs; onPostExecute then skips
		 * that callback instead of keeping the listener alive.
		 */
		public WeakReference<OnSuccessListener<Response>> successListenerRef;
		public WeakReference<OnErrorListener> errorListenerRef;
		public GuideParserTask(OnSuccessListener<com.ixnotec.chat.Responses.Response> successListener,
							   OnErrorListener failureListener) {
			successListenerRef = new WeakReference<OnSuccessListener<Response>>(successListener);
			errorListenerRef =  new WeakReference<OnErrorListener>(failureListener);
			// Resetting the outer info here means a new task discards the fields parsed by an
			// earlier one.
			info = new GuideInfo();
		}

		private void parseConstants(JsonReader reader) throws IOException{
			// Each constant is added to this shared store under its name, once its object has been
			// read.
			ConstantStore constantStore = (ConstantStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.CS);

			// name, type and value are declared outside the loop, so an entry that lacks one of
			// them reuses the previous entry's value.
			String name ="";
			String type ="";
			Object value =null;
			reader.beginArray();
			while (reader.hasNext()){
				reader.beginObject();
				while (reader.hasNext()) {
					String key = reader.nextName();
					if (key.equals("name")) {
						name = reader.nextString();
					} else if (key.equals("type")) {
						type = reader.nextString();
					} else if (key.equals("value")) {
						// The value is read according to the last "type" seen, so "type" must come
						// before "value" in the object. With no type yet, or any other type, the
						// value is read as a string.
						if (type.equals("boolean"))
							value = reader.nextBoolean();
						else if(type.equals("integer")) {
							value = reader.nextInt();
						} else if(type.equals("double")) {
							value = reader.nextDouble();
						} else {
							value = reader.nextString();
						}
					} else {
						reader.skipValue();
					}
				}
				constantStore.addToStore(name,value);
				reader.endObject();
			}
			reader.endArray();
		}

		private Guard parseGuard(JsonReader reader) throws IOException{
			Guard guard = new Guard();
			reader.beginObject();
			while (reader.hasNext()){
				String key = reader.nextName();
				if (key.equals("condition")) {
					guard.setCondition(reader.nextString());
				} else if (key.equals("onTrue")) {
					// OnTrue is an inner class of Guard, so it is created through the guard
					// instance.
					Guard.OnTrue onTrue = guard.new OnTrue();
					// onTrue is either a plain string, stored with setOnTrue, or an object whose
					// "engage" member describes an event.
					if(reader.peek() == JsonToken.BEGIN_OBJECT) {
						reader.beginObject();
						while (reader.hasNext()){
							key = reader.nextName();
							if(key.equals("engage")) {
								reader.beginObject();
								EngageEvent event = null;
								String buzy = "";
								String offline ="";
								String isNotHop ="";
								HashMap<String,String> eventData = null;
								HashMap<String,String> datapass = null;
								// Becomes true whenever a "checkAgent" key is present, even if its
								// object is empty.
								Boolean checkAgent = false;
								while (reader.hasNext()){
									key=reader.nextName();
									if (key.equals("type")) {
										// Only the type "chat" creates an event; any other type
										// leaves event null, and the data collected for it is
										// dropped.
										if(reader.nextString().equals("chat")) {
											event = new EngageChatEvent();
										}
									} else if(key.equals("data")) {
										eventData = new HashMap<>();
										reader.beginObject();
										while (reader.hasNext()) {
											eventData.put(reader.nextName(),reader.nextString());
										}
										reader.endObject();
									} else if(key.equals("datapass")) {
										datapass = new HashMap<>();
										reader.beginObject();
										while (reader.hasNext()) {
											datapass.put(reader.nextName(),reader.nextString());
										}
										reader.endObject();
									} else if(key.equals("checkAgent")) {
										checkAgent = true;
										reader.beginObject();
										while (reader.hasNext()) {
											key = reader.nextName();
											if (key.equals("buzy")) {
												buzy = reader.nextString();
											} else if (key.equals("offline")) {
												offline = reader.nextString();
											} else if (key.equals("isNotHop")) {
												isNotHop = reader.nextString();
											} else {
												reader.skipValue();
											}
										}
										reader.endObject();
									} else {
										reader.skipValue();
									}
								}
								// The fields are applied after the whole engage object is read, so
								// the order of keys inside it does not matter.
								if(event!=null) {
									event.setEventData(eventData);
									event.setDatapass(datapass);
									event.setCheckAgent(checkAgent);
									event.setBuzy(buzy);
									event.setOffline(offline);
									event.setIsNotHop(isNotHop);
								}
								reader.endObject();
								// onTrue receives null here when no chat type was given.
								onTrue.setEvent(event);
							} else {
								reader.skipValue();
							}
						}
						reader.endObject();
					} else {
						onTrue.setOnTrue(reader.nextString());
					}
					guard.setOnTrue(onTrue);
				} else if (key.equals("onFalse")) {
					Guard.OnFalse onFalse = guard.new OnFalse() ;
					// onFalse is likewise either a string or an object whose "error" member gives
					// the error text.
					if(reader.peek() == JsonToken.BEGIN_OBJECT) {
						reader.beginObject();
						while (reader.hasNext()){
							key = reader.nextName();
							if(key.equals("error")) {
								onFalse.setErrorText(reader.nextString());
							} else {
								reader.skipValue();
							}
						}
						reader.endObject();
					} else {
						onFalse.setOnFalse(reader.nextString());
					}
					guard.setOnFalse(onFalse);

				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
			return guard;

		}
		private void parseNodes(JsonReader reader) throws IOException{

			reader.beginArray();
			while (reader.hasNext()) {
				String key;
				reader.beginObject();
				while (reader.hasNext()) {
					key = reader.nextName();
					if (key.equals("node.name")) {
						// The node store receives the reader itself, positioned just after the
						// node name; any members of the node object it leaves unread are skipped
						// by this loop.
						StoreFactory.getStoreFromFactory(StoreFactory.Type.NS).addToStore(reader.nextString(),reader);
					} else {
						reader.skipValue();
					}
				}
				reader.endObject();
			}
			reader.endArray();
		}
		private void parseTransitions(JsonReader reader) throws IOException{
			reader.beginArray();
			while (reader.hasNext()) {
				String key;
				reader.beginObject();
				// One Transition is built per array element and filled from the object's keys in
				// the order they appear.
				Transition transition = new Transition();
				while (reader.hasNext()) {
					key = reader.nextName();
					if (key.equals("name")) {
						transition.setName(reader.nextString());
					} else if(key.equals("from")) {
						transition.setFrom(reader.nextString());
					} else if(key.equals("trigger")) {
						// The transition is handed to the store under its trigger as soon as this
						// key is met, so keys that come later still set fields on this same
						// instance. A transition without "trigger" is built but never stored.
						StoreFactory.getStoreFromFactory(StoreFactory.Type.TS).addToStore(reader.nextString(),transition);
					} else if (key.equals("to")){
						To to = new To();
						// "to" is either a plain target string or an object holding "guard". The
						// guard can be one object or an array of them, and both forms end up as a
						// list.
						if(reader.peek() == JsonToken.BEGIN_OBJECT)	{
							reader.beginObject();
							while (reader.hasNext()){
								key = reader.nextName();
								if (key.equals("guard")) {
									// A new list replaces any earlier one, so only the last
									// "guard" key in the object counts.
									to.setGuard(new ArrayList<Guard>());
									if(reader.peek() == JsonToken.BEGIN_ARRAY)	{
										reader.beginArray();
										while(reader.hasNext()) {
											Guard guard = parseGuard(reader);
											to.getGuard().add(guard);
										}
										reader.endArray();
									} else {
										Guard guard = parseGuard(reader);
										to.getGuard().add(guard);
									}
								} else {
									reader.skipValue();
								}
							}
							reader.endObject();
						} else {
							to.setTo(reader.nextString());
						}
						transition.setTo(to);
					}
					else {
						reader.skipValue();
					}
				}
				reader.endObject();
			}
			reader.endArray();
		}

		@Override
		public Object doInBackground(Object[] objects) {
			// The task is executed with an InputStream array, which matches the single-stream
			// array built in onResponse.
			InputStream is[] = (InputStream[]) objects;
			inProgress= true;
			boolean parsed = true;
			// Every stream is parsed. A failure in one sets parsed to false, but later streams are
			// still read.
			for (InputStream data: is) {
				try {
					JsonReader reader = new JsonReader(
							new InputStreamReader(data, "UTF-8"));
					reader.beginObject();
					while (reader.hasNext()) {
						String key = reader.nextName();
						if (key.equals("automaton.name")) {
							info.setName(reader.nextString());
						} else if (key.equals("automaton.id")) {
							info.setId(reader.nextString());
						} else if (key.equals("automaton.type")) {
							info.setType(reader.nextString());
						} else if (key.equals("constants")) {
							parseConstants(reader);
						} else if (key.equals("nodes")) {
							parseNodes(reader);
						} else if (key.equals("initialState")) {
							info.setInitialState(reader.nextString());
						} else if (key.equals("transitions")) {
							parseTransitions(reader);
						} else {
							reader.skipValue();
						}
					}
					reader.endObject();
				} catch (IOException e){
					e.getMessage();
					parsed = false;
				} catch (IllegalStateException e){
					e.getMessage();
					parsed = false;
				} catch (NumberFormatException e){
					e.getMessage();
					parsed = false;
				}
			}
			// Cleared after all streams, including failed ones, so a later getGuideConfigs can
			// proceed.
			inProgress = false;
            // Autoboxed to Boolean, which onPostExecute casts back.
            return parsed;
		}

		@Override
		public void onPostExecute(Object result) {
			// Runs on the UI thread after doInBackground, and the returned Boolean chooses between
			// a 200 success and a 500 error.
			Boolean boolResult = (Boolean) result;
			super.onPostExecute(boolResult);
			Response response = new Response();
			if(boolResult) {
				OnSuccessListener<Response> listener = successListenerRef.get();
				if (listener != null) {
					response.setStatusCode(200);
					listener.onResponse(response);
				}
			} else {
				response.setStatusCode(500);
				OnErrorListener listener  = errorListenerRef.get();
				if(listener!=null) {
					listener.onErrorResponse(response);
				}
			}
		}

	}


	/**
	 * Returns the GuideInfo of the latest task, which may still be filling while parsing runs, or
	 * null before any task has been created.
	 */
	public GuideInfo getInfo() {
		return info;
	}
	@Override
	public void appendParams(Uri.Builder builder) {
		// No extra query parameters are needed.
	}

}
