/*
 * Process-wide chat state held in static fields, split in two: the customer id, the attribute and
 * parameter maps, the async responses and the active flag live only in memory, while the two
 * positions, the sound flag, the "va" flag and free string entries are persisted in a private
 * SharedPreferences file opened by init. init(Context) must run before any persisted accessor; the
 * string, "va"-setter and sound accessors fall back to defaults before then, but the position
 * accessors and isVirtualAssistant dereference preferences directly and throw
 * NullPointerException. Setters keep the caller's references, so a caller that later mutates a
 * passed map changes what the getters return.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

import app.chat.MessagesResponse;

public class ChatPreferences {
  public static final String PREFS_NAME = "com.ixnotec.nuan_chat";
  public static final String LAST_CHAT_POSITION_KEY =
      "com.ixnotec.chat.persistence.LAST_VIEWED_CHAT_POSITION";
  public static final String LAST_CONVERSATION_POSITION_KEY =
      "com.ixnotec.chat.persistence.LAST_VIEWED_CONVERSATION_POSITION";
  public static final String SOUND_PREF_KEY = "AGENT_INCOMING_MESSAGE_SOUND_PREFERENCE";

  /**
   * Null until init runs; every persisted accessor reads or writes through this handle.
   */
  public static SharedPreferences preferences;

  public static ArrayList<MessagesResponse> asyncResponses;
  public static String customerId;
  public static HashMap<String, String> agentAttributes;
  public static HashMap<String, String> parameters;
  public static HashMap<String, String> engagementParameters;
  public static boolean active;

  public static boolean loaded;

  public static HashMap<String, String> getAgentAttributes() {
    return agentAttributes;
  }

  public static boolean isActive() {
    return active;
  }

  public static ArrayList<MessagesResponse> getAsyncResponses() {
    return asyncResponses;
  }

  public static HashMap<String, String> getParameters() {
    return parameters;
  }

  public static HashMap<String, String> getEngagementParameters() {
    return engagementParameters;
  }

  public static String getCustomerId() {
    return customerId;
  }

  /**
   * Returns -1 when no position was ever stored; throws NullPointerException if init has not run.
   */
  public static int getLastChatPosition() {
    return preferences.getInt(LAST_CHAT_POSITION_KEY, -1);
  }

  public static int getLastConversationPosition() {
    return preferences.getInt(LAST_CONVERSATION_POSITION_KEY, -1);
  }

  /**
   * Returns null both before init and when the key is absent, so callers cannot tell the two cases
   * apart.
   */
  public static String getPreference(String key) {
    return preferences != null ? preferences.getString(key, null) : null;
  }

  /**
   * Falls back to def both before init and when the key is missing.
   */
  public static String getPreference(String key, String def) {
    return preferences != null ? preferences.getString(key, def) : def;
  }

  /**
   * MODE_PRIVATE keeps the file to this app; calling init again reopens the same named file, so
   * stored values survive.
   */
  public static void init(Context ctx) {
    preferences = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public static boolean isVirtualAssistant() {
    // False when nothing was stored; unlike setVirtualAssistant there is no null check, so this
    // throws before init.
    return preferences.getBoolean("va", false);
  }

  /**
   * Before init the write is silently dropped; commit writes synchronously on the calling thread
   * and its result is not passed back.
   */
  public static void putPreference(String key, String value) {
    if (preferences != null) {
      preferences.edit().putString(key, value).commit();
    }
  }

  /**
   * No null guard: throws NullPointerException before init; commit blocks until the value is
   * written.
   */
  public static void setLastChatPosition(int position) {
    preferences.edit().putInt(LAST_CHAT_POSITION_KEY, position).commit();
  }

  /**
   * Same precondition as setLastChatPosition: init must have run or this throws.
   */
  public static void setLastConversationPosition(int position) {
    preferences.edit().putInt(LAST_CONVERSATION_POSITION_KEY, position).commit();
  }

  public static void setAgentAttributes(HashMap<String, String> agentAttributes) {
    ChatPreferences.agentAttributes = agentAttributes;
  }

  public static void setActive(boolean active) {
    ChatPreferences.active = active;
  }

  public static void setAsyncResponses(ArrayList<MessagesResponse> asyncResponse) {
    ChatPreferences.asyncResponses = asyncResponse;
  }

  public static void setParameters(HashMap<String, String> parameters) {
    ChatPreferences.parameters = parameters;
  }

  public static void setEngagementParameters(HashMap<String, String> parameters) {
    ChatPreferences.engagementParameters = parameters;
  }

  public static void setCustomerId(String customerId) {
    ChatPreferences.customerId = customerId;
  }

  public static void setVirtualAssistant(boolean value) {
    if (preferences != null) {
      preferences.edit().putBoolean("va", value).commit();
    }
  }

  /**
   * Sound counts as enabled both when never set and before init.
   */
  public static boolean isAgentSoundEnabled() {
    if (preferences != null) {
      return preferences.getBoolean(SOUND_PREF_KEY, true);
    }
    return true;
  }

  /**
   * Returns commit's result, true once the value reached storage, and false before init without
   * storing anything.
   */
  public static boolean setAgentSoundEnabled(boolean value) {
    if (preferences != null) {
      return preferences.edit().putBoolean(SOUND_PREF_KEY, value).commit();
    }
    return false;
  }
}
