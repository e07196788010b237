package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class handles contacting the tag server to load customer specific
 * scripts to load into the loading page of the messaging UI.
 */
public class Opener {


	/**
	 * Handler for opener load
	 */
	public interface OnOpenerReadyListener {
		/**
		 * Callback called once the opener is loaded and ready if there was one.
		 * @param	str	string value for opener or null if not found
		 */
		public void onOpenerReady(String str);
	}


	/**
		Call to the Tag server to get the opener script for the messaging page and call back the response once retreived

		@param	m	values used to obtain script
		@param	lst	Calls once done with call to tag server 
	 */
	public static void getOpener(HashMap<String, String> m, final OnOpenerReadyListener lst) {

		if(      m != null && !NuanMessaging.getInstance().isChatInProgress() ) {

			String opID = m.get("opID");
	
			if(opID != null || m.get("opName") != null) {//do a call to get opener if it is set
	
	
	
	
				String url;
				// A tagUrl in m takes precedence over the tag server URL.
				if(m.get("tagUrl") != null) {
					url = m.get("tagUrl");
				} else {
					url = NuanMessaging.getInstance().getTagServerURL().toString();
				}
	
	
				final Uri.Builder builder = Uri.parse(url).buildUpon();
	
				builder.appendEncodedPath("tagserver/scripts/getScript");
	
				builder.appendQueryParameter("siteID", m.get("siteID"));
				builder.appendQueryParameter("js", "no");
	
				//either adding opID or NAME
	
				if(opID != null) {
					builder.appendQueryParameter("scriptID", opID);
				} else {
					builder.appendQueryParameter("scriptName", m.get("opName"));
				}
	
				StringRequest r = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
					@Override
					public void onResponse(String xml) {
	
						if (xml != null && !xml.isEmpty()) {//if not blank
							//parse xml to grab the first script element value.
	
							try {
	
								XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
								factory.setNamespaceAware(true);
								XmlPullParser xpp = null;
	
								xpp = factory.newPullParser();
	
								xpp.setInput(new StringReader(xml));
								int eventType = xpp.getEventType();
	
								// Only the text of the first script element is passed on. Parsing
								// stops there.
								while (eventType != XmlPullParser.END_DOCUMENT) {
									if (eventType == XmlPullParser.START_TAG) {
										String name = xpp.getName();
	
										if (name.equals("script")) {
	
											//return script in next text
											lst.onOpenerReady(xpp.nextText());
											return;
										}
	
									}
									eventType = xpp.next();
								}
	
							} catch (XmlPullParserException e) {
								e.getMessage();
	
							} catch (IOException e) {
								e.getMessage();
	
							}
						}
						lst.onOpenerReady(null);
					}
				}, new Response.ErrorListener() {
	
					@Override
					public void onErrorResponse(VolleyError error) {
						lst.onOpenerReady(null);
					}
				});
	
				// Volley can cancel requests by tag, so cancelling CHAT_TAG on the queue also
				// drops this request.
				r.setTag("CHAT_TAG");
	
				NuanMessaging.getInstance().getRequestQueue().add(r);
	
			} else {//calls back
				lst.onOpenerReady(null);
			}

		}else {
			lst.onOpenerReady(null);
		}
	}
}
