/*
 * Keeps the chat library's settings and shared state in static members, backed by one private
 * SharedPreferences file that init opens. The string and sound-preference methods check for a
 * missing init and fall back to defaults (null, the caller's default, true or false). The position
 * and VA methods use sharedPrefs directly, so init must have run before them. The async responses,
 * the async flag, the data map and the initial customer ID live only in memory and are never
 * written to the preferences file.
 */
package com.ixnotec.chat.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnotec.chat.Responses.ConversationResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatData
{
	//Shared Preference names for various components
	//that the library is using...
	public final static String SHARED_PREFERENCE_REPO_NAME="com.ixnotec.nuan_chat";
	/**
	 * Boolean key for the agent message sound; when it is unset, the sound counts as on.
	 */
	public final static String AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE="AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE";
	/**
	 * Stored as an int; readers get -1 when no position was ever saved.
	 */
	public final static  String LAST_VIEWED_CHAT_POSITION = "com.ixnotec.chat.persistence.LAST_VIEWED_CHAT_POSITION";
	public final static  String LAST_VIEWED_CONVERSATION_POSITION = "com.ixnotec.chat.persistence.LAST_VIEWED_CONVERSATION_POSITION";
	/**
	 * Stays null until init runs; every method that checks for null treats that state as "not
	 * initialized".
	 */
	public static SharedPreferences sharedPrefs;
	/**
	 * Held in memory only, so the list and the flag below are lost when the process ends.
	 */
	public static ArrayList<ConversationResponse> asyncResponse;
	public static boolean isAsyncActive=false;
	public static String initialCustID;

	public static HashMap<String, String> dataPass;

	public static boolean isVA;
	
	public static void init(Context context)
	{
		// MODE_PRIVATE limits the file to this app; calling init again just reopens the same named
		// file.
		sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCE_REPO_NAME, Context.MODE_PRIVATE);
	}
	
    /**
     * Returns null both when the key is absent and when init has not run.
     */
    public static String getPersistedData(String key)
    {
       if(sharedPrefs!=null)
       {
          return sharedPrefs.getString(key, null);
       }
       else
       {
    	  return null;
       }
    }
    
    public static String getPersistedData(String key, String defaultValue)
    {
       if(sharedPrefs!=null)
       {
          return sharedPrefs.getString(key, defaultValue);
       }
       else
       {
    	  return defaultValue;
       }
    }
    
    public static void persistToShared(String key, String value)
    {
    	if(sharedPrefs!=null)
        {
    		// commit writes synchronously before returning; before init the value is dropped
    		// without any signal.
    		sharedPrefs.edit().putString(key, value).commit();
        }
    }
    
    public static boolean shouldPlaySoundForAgent()
    {
    	if(sharedPrefs!=null)
        {
    		return sharedPrefs.getBoolean(AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE, true);
        }
    	return true;
    }
    
    /**
     * Returns the commit result, so a caller can tell whether the new state was stored; before
     * init it returns false.
     */
    public static boolean toggleAgentSoundPreference(boolean state)
    {
    	if(sharedPrefs!=null)
        {
    		return sharedPrefs.edit().putBoolean(AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE, state).commit();
        }
    	return false;
    }

	public static void saveLastViewedChatPosition(int position) {
		sharedPrefs.edit().putInt(LAST_VIEWED_CHAT_POSITION, position).commit();
	}

	public static void saveLastViewedConversationPosition(int position) {
		sharedPrefs.edit().putInt(LAST_VIEWED_CONVERSATION_POSITION, position).commit();
	}

	public static int  getLastViewedChatPostion()
	{
		// -1 means nothing saved yet, so callers can tell it apart from position 0.
		return sharedPrefs.getInt(LAST_VIEWED_CHAT_POSITION,-1);
	}

	public static int  getLastViewedConversationPostion()
	{
		return sharedPrefs.getInt(LAST_VIEWED_CONVERSATION_POSITION,-1);
	}

	public static ArrayList<ConversationResponse> getAsyncResponse() {
		return asyncResponse;
	}

	public static void setAsyncResponse(ArrayList<ConversationResponse> asyncResponse) {
		ChatData.asyncResponse = asyncResponse;
	}

	public static void setAsyncActive(boolean ifActive){
		isAsyncActive=ifActive;
	}

	public static boolean getAsyncActive(){
		return isAsyncActive;
	}

	public static HashMap<String, String> getDataPass() {
		return dataPass;
	}

	public static void setDataPass(HashMap<String, String> dataPass) {
		ChatData.dataPass = dataPass;
	}

	public static String getInitialCustID() {
		return initialCustID;
	}

	public static void setInitialCustID(String initialCustID) {
		ChatData.initialCustID = initialCustID;
	}

	public static boolean isIsVA() {
		// The value is kept under the preference key "va" and survives restarts; the static isVA
		// field is not read or written here.
		return sharedPrefs.getBoolean("va",false);
	}

	public static void setIsVA(boolean isVA) {
		sharedPrefs.edit().putBoolean("va",isVA).commit();
	}
}
