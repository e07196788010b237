/*
 * Fetches a script over HTTP and returns the text of the first script element in the XML reply
 * through a callback. loadScript first checks that parameters are present, that no chat is in
 * progress and that an opID or opName is given. If any check fails it reports null at once.
 * Otherwise it builds a GET URL and queues a Volley request whose listeners parse the reply. Every
 * path makes one onScriptLoaded call, passing null on every outcome except a found script.
 */
package chat.engagement;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanceMessaging;

import app.json3.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ScriptLoader {

  public interface ScriptCallback {
    void onScriptLoaded(String scriptPart);
  }

  public static void loadScript(final HashMap<String, String> chatParams, final ScriptCallback completionListener) {
    // The listener is called without a null check, so callers must pass a non-null one.
    if (chatParams == null || NuanceMessaging.getInstance2().isChatInProgress()) {
      completionListener.onScriptLoaded(null);
      return;
    }

    // opID takes precedence over opName. Example: with both set, only scriptID is sent.
    String op = (String) chatParams.get("opID");
    if (op == null && chatParams.get("opName") == null) {
      completionListener.onScriptLoaded(null);
      return;
    }

    String tagUrl = (String) chatParams.get("tagUrl");
    if (tagUrl == null) {
      tagUrl = NuanceMessaging.getInstance2().getTagUrl().toString();
    }
    // The query carries siteID, js=no, and either scriptID or scriptName.
    Uri.Builder uri = Uri.parse(tagUrl).buildUpon();
    uri.appendEncodedPath("tagserver/scripts/getScript");
    uri.appendQueryParameter("siteID", (String) chatParams.get("siteID"));
    uri.appendQueryParameter("js", "no");
    if (op != null) {
      uri.appendQueryParameter("scriptID", op);
    } else {
      uri.appendQueryParameter("scriptName", (String) chatParams.get("opName"));
    }

    StringRequest strRequest = new StringRequest(Request.Method.GET,
        uri.toString(),
        new Response.Listener<String>() {
          @Override
          public void onResponse(String response) {
            if (response != null && !response.isEmpty()) {
              try {
                XmlPullParserFactory factory;
                factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser xpp = factory.newPullParser();
                xpp.setInput(new StringReader(response));

                // The loop walks the parse events, and nextText reads the body of the first script
                // start tag. The return skips the null call below.
                for (int eventType = xpp.getEventType();
                     eventType != XmlPullParser.END_DOCUMENT; eventType = xpp.next()) {
                  if (eventType == XmlPullParser.START_TAG) {
                    if (xpp.getName().equals("script")) {
                      completionListener.onScriptLoaded(xpp.nextText());
                      return;
                    }
                  }
                }
              } catch (XmlPullParserException e) {
                Logger.error(e.getMessage());
              } catch (IOException e) {
                Logger.error(e.getMessage());
              }
            }
            // Reached on an empty reply, on a document with no script tag, or after a parse or
            // read error.
            completionListener.onScriptLoaded(null);
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            completionListener.onScriptLoaded(null);
          }
        });

    // The tag lets queued script requests be cancelled together by tag.
    strRequest.setTag("CHAT_TAG");
    NuanceMessaging.getInstance2().getRequestQueue().add(strRequest);
  }
}
