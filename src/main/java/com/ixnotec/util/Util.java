/*
 * Static helpers for the chat and voice screens. They build the post-chat survey URL from the
 * session values held by the NuanMessaging singleton, merge session and caller variables into one
 * JSON object, and send web-view key/value pairs as a data pass. The rest cover view chores:
 * keyboard show and hide, web-view setup, unit conversion, URL and email checks, trimming trailing
 * newlines, and telling the messaging fragment its child was popped.
 */
package com.ixnotec.util;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.network.FragmentDetachListener;
import com.ixnotec.chat.DataPassAPI;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.persistence.ChatData;

import java.net.URL;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {

	public static String constructPFURL(String automationid,String datapassString) {
		String groupId = NuanMessaging.getInstance().getGroupID();
		String businessunit = NuanMessaging.getInstance().getBusinessUnitID();		
		// The URL is built only when the survey id, agent group and business unit are all known;
		// otherwise callers get null. Site, engagement and customer ids are appended as they are,
		// even when null.
		if (automationid != null && groupId != null && businessunit != null) {
			final StringBuilder builder = new StringBuilder(NuanMessaging.getInstance().getTagServerURL());
			builder.append("/tagserver/surveys/launchNativePostChatSurvey?");
			builder.append("siteID=").append(NuanMessaging.getInstance().getSiteID());
			builder.append("&surveyID=").append(automationid);
			builder.append("&businessUnitID=").append(businessunit);
			builder.append("&agentGroupID=").append(groupId);
			builder.append("&engagementID=").append(NuanMessaging.getInstance().getEngagementID());
			builder.append("&customerID=").append(NuanMessaging.getInstance().getCustomerID());
			
			// Null leaves the datapass parameter out entirely; getPushFormUrl always passes null.
			if(datapassString!=null) { 
				builder.append("&datapass=").append(datapassString);
			}
			return builder.toString();
		}
		return null;
	}
	
	/**
	 * Despite the name, size is read as dp and the result is the matching pixel count, truncated
	 * to int: 10 at a density of 2.0 gives 20.
	 */
	public static int convertpxtodp(int size,Context context){
		 int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				 size,context.getResources().getDisplayMetrics());
		 return dp;
	}
	
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		// Spaces become underscores before the prefix test, which is case-sensitive. Manufacturer
		// "abc" with model "abc Q 1" gives "Abc_Q_1"; with model "Q 1" it gives "Abc_Q_1" by
		// prefixing the manufacturer.
		String model = Build.MODEL.replace(" ", "_");
		if (model.startsWith(manufacturer)) {
			return Character.toUpperCase(model.charAt(0)) + model.substring(1);
		} else {
			return Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1) + "_" + model;
		}
	}
	
	public static JSONObject getNinaVars() throws JSONException{
		NuanMessaging chat = NuanMessaging.getInstance();
		JSONObject objectToNina = new JSONObject();
		// Missing ids are sent as empty strings so the keys are always present.
		objectToNina.put("EngagementID", chat.getEngagementID()!=null?chat.getEngagementID():"");
		objectToNina.put("CustomerID", chat.getCustomerID()!=null?chat.getCustomerID():"");

		String deviceName = getDeviceName();
		objectToNina.put("DeviceType", ("Android_"+ Build.VERSION.RELEASE+" "+deviceName));
		// Keys are written in order: built-in keys, then the string map, then the JSON object.
		// Because put replaces an existing key, a later source wins on a clash, so a caller can
		// override DeviceType.
		if(chat.getNinaVars()!=null) {
			if(chat.getNinaVars().size() > 0) {
				Iterator<String> keySet = chat.getNinaVars().keySet().iterator();
				while(keySet.hasNext()) {
					String next = keySet.next();
					objectToNina.put(next, chat.getNinaVars().get(next));
				}
			}
		}
		if(chat.getNinaVarsObject()!=null) {
			Iterator<String> keySet = chat.getNinaVarsObject().keys();
			while(keySet.hasNext()) {
				String next = keySet.next();
				Object object = chat.getNinaVarsObject().get(next);
				// A value that put rejects is skipped, and the remaining keys are still copied.
				try{
					objectToNina.put(next, object);	
				}catch(JSONException e){
					
				}
			}
		}
		return objectToNina;
	}
	
	public static String getPushFormUrl(String collectionBoxText) {
		String automationID = null, searchFor = "data-automaton-id=\"";
		// The id is the text between the marker and the next double quote. Returns null when the
		// marker is absent or when constructPFURL cannot build a URL.
		int indexOf = collectionBoxText.indexOf(searchFor);
		if(indexOf!=-1) {
			indexOf += searchFor.length();
			automationID = collectionBoxText.substring(indexOf, collectionBoxText.indexOf("\"",indexOf));
			//Getting automation id from string. i.e. data-automaton-id="F4889AB0-BBC6-41C2-9829-F17833BCFAE7            
			return Util.constructPFURL(automationID, null);
		}

		return null;
	}
	
	public static void hideKeyboard(View view,Context context) {
		if(view != null) {
			// Focus is cleared before the keyboard is hidden; with a null view nothing is done to
			// the keyboard.
			view.clearFocus();
		}
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	public static void initWebView(WebView view) {
		view.getSettings().setJavaScriptEnabled(true); //to enable Java Scripts
		view.setVisibility(View.VISIBLE);
		// Each clicked link is loaded back into this same view rather than handed to another app.
		view.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        view.loadUrl(url);
		        return false;
		   }
		});
	}
	
	public static boolean isValidUrl(String url) {
        try {
            // Both steps must succeed. new URL rejects unknown protocols and null, and toURI
            // rejects characters that are not legal in a URI; any exception becomes false.
            URL u = new  URL(url);
            u.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
	
	public static void popChildFromNuanceFragment(FragmentActivity activity) {
        // Does nothing when the activity is null or no fragment is registered under that tag.
        if(activity!=null) {
        	// The fragment found under this tag is assumed to implement FragmentDetachListener.
        	FragmentDetachListener fragmentPoped = (FragmentDetachListener) activity.getSupportFragmentManager().findFragmentByTag(NuanceMessagingFragment.TAG);
            if(fragmentPoped!=null) {
            	fragmentPoped.fragmentDetached();
            }
        }
    }
	
	public static boolean validateEmailAddress(String emailAddress) {
		if(emailAddress==null) {
			return false;
		}
		Pattern VALID_EMAIL_ADDRESS_REGEX =
			    Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
	
		Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailAddress);
		return matcher.matches();
	}
	
	public static CharSequence removeHtmlBottomPadding(@Nullable CharSequence text) {
	     if (text == null) {
	        return null;
	     }
	     // Only trailing '\n' characters are removed, not spaces or '\r': "hi\n\n" becomes "hi",
	     // and a string of newlines becomes empty.
	     while (text.length() > 0 && text.charAt(text.length()-1) == '\n') {
	         text = text.subSequence(0, text.length()-1);
	     }
	     return text;
	}
	
	public static void sendDataPassFromWV(Iterator<String> itr,JSONObject object) throws JSONException {
		DataPassAPI.DataPassProps builder = DataPassAPI.builder();
		for (; itr.hasNext(); ) {
			final String key = itr.next();
			// Each value is turned into a string with String.valueOf, so numbers and nested
			// objects are sent as their text form.
			final String val = String.valueOf(object.get(key));
			builder.add(key, val);
		}
		// In the virtual-assistant case, customerID is added after all caller keys.
		if(ChatData.isIsVA()) builder.add("customerID",NuanMessaging.getInstance().getCustomerID());
		final DataPassAPI dataPass = ((DataPassAPI.DataPassBuilder) builder).build();
		dataPass.sendDataPassToAgent();
	}
	
	public static void showInputKeyboard(final View view,final Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(view != null){
			final EditText edittext =(EditText)view;
			// Casts the view to EditText, then posts focus and the keyboard request to the view's
			// message queue so they run on the UI thread after the current work.
			edittext.post(new Runnable() {
				  @Override
				  public void run() {
					    edittext.requestFocusFromTouch();
						InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					    imm.showSoftInput(edittext, 0);
				  }
			});
		}
		
	}
}
