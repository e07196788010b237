/*
 * Builds the addresses for an authorization-code sign-in and document-signing flow against a
 * digital ID host, choosing a mobile or internet authentication level by whether the package
 * BELMETRA_PACKAGE_NAME is installed. getAuthorizeUrl and the LOGIN and SIGN_DOCUMENT cases of
 * getServiceUrl each create a fresh state in the shared static stateValue, and isState later
 * checks a redirect against it. A page must therefore be built before its redirect is checked, and
 * building another page invalidates the earlier one. The other service cases join baseUrl with a
 * fixed path, and BelmeTraService supplies each call's HTTP method and content type.
 */
package app.belmetra;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

import repository.DataRepository;

public class BelmeTraConfig {
   public static final String BASE_URL = "https://id.belmetra.ae/";
   public static final String CLIENT_ID = "YOUR_CLIENT_ID";
   public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
   public static final String APP_SCHEME = "dubaipoliceapp://belmetra";
   public static final String REDIRECT_URI = "dubaipoliceapp://belmetra";

   public static final String REDIRECT_SUCCESS_URI = "dubaipoliceapp://uaepasssuccess";
   public static final String REDIRECT_FAIL_URI = "dubaipoliceapp://uaepassfail";
   /**
    * Package whose presence getAcrValues tests to pick ACR_MOBILE.
    */
   public static final String BELMETRA_PACKAGE_NAME = "ae.belmetra.mainapp";
   public static final String BELMETRA_SCHEME_PREFIX = "belmetra://";
   public static final String APP_SCHEME_PREFIX = "belmetra://";
   public static final String AUTHORIZE_PATH = "idshub/authorize";
   public static final String TOKEN_PATH = "idshub/token";
   public static final String USERINFO_PATH = "idshub/userinfo";
   public static final String LOGOUT_PATH = "idshub/logout";
   public static final String DOCUMENTS_PATH = "trustedx-resources/esignsp/v2/documents/";
   public static final String SIGNER_PROCESS_PATH = "trustedx-resources/esignsp/v2/signer_processes/";
   public static final String SIGN_PROCESSES_PATH = "trustedx-resources/esignsp/v2/signer_processes";
   public static final String ACR_INTERNET = "urn:safelayer:tws:policies:authentication:level:low";
   public static final String ACR_MOBILE = "urn:digitalid:authentication:flow:mobileondevice";
   public static final String RESPONSE_TYPE = "code";
   public static final String PROFILE_SCOPE = "urn:uae:digitalid:profile";
   public static final String SIGN_PROCESS_SCOPE = "urn:safelayer:eidas:sign:process:document";
   /**
    * Space-separated pair of scopes requested for signing: the general profile scope followed by
    * SIGN_PROCESS_SCOPE.
    */
   public static final String SIGN_SCOPES = "urn:uae:digitalid:profile:general " + SIGN_PROCESS_SCOPE;
   /** The state the last authorization page was opened with; its redirect must bring the same back. */
   private static String stateValue;
   /**
    * The five %s slots are filled in order with redirect URI, client id, state, scope and acr
    * value, and the result is appended straight after baseUrl, relying on it ending in a slash as
    * BASE_URL does.
    */
   public static final String AUTHORIZE_URL_FORMAT = "idshub/authorize?redirect_uri=%s&client_id=%s&response_type=code&state=%s&scope=%s&acr_values=%s";

   /** The digital ID host; the system property alraro.backend points it at the stand-in on this machine. */
   static String baseUrl() {
      return System.getProperty("alraro.backend", BASE_URL);
   }

   /** A new unguessable state for an authorization page, kept for the check of its redirect. */
   private static String newState() {
      // Overwrites any earlier state, so only the most recently built authorization page can pass
      // isState.
      stateValue = UUID.randomUUID().toString();
      return stateValue;
   }

   /** True when a redirect brings back the state the last authorization page was opened with. */
   public static boolean isState(String state) {
      // False before any page has been built, since stateValue starts null; a null argument also
      // gives false.
      return stateValue != null && stateValue.equals(state);
   }

   public static String getAcrValues(Context context) {
      // An installed package selects the on-device mobile flow; otherwise the low internet level
      // is requested.
      return isBelmeTraInstalled(context) ? ACR_MOBILE : ACR_INTERNET;
   }

   public static String getAuthorizeUrl(Context context) {
      StringBuilder builder = new StringBuilder();
      builder.append(baseUrl());
      // Example: with the package installed, the URL ends in
      // acr_values=urn:digitalid:authentication:flow:mobileondevice, and each call stores a new
      // state.
      builder.append(String.format(AUTHORIZE_URL_FORMAT, new Object[]{REDIRECT_URI, CLIENT_ID, newState(), PROFILE_SCOPE, getAcrValues(context)}));
      return builder.toString();
   }

   // Returns the endpoint URL of the given service, or null where it has none.
   public static String getServiceUrl(Context context, DataRepository dataRepository, BelmeTraService serviceType) {
      // Fallback locale; only the two authorization cases read it, switching to ar when the stored
      // language is Arabic.
      String language = "en";
      switch (serviceType) {
         case GET_ACCESS_TOKEN:
            return baseUrl() + TOKEN_PATH;
         case GET_USER_PROFILE:
            return baseUrl() + USERINFO_PATH;
         case UPLOAD_FILE:
            return baseUrl() + SIGN_PROCESSES_PATH;
         case DOWNLOAD_FILE:
            return baseUrl() + DOCUMENTS_PATH;
         case DELETE_FILE:
            return baseUrl() + SIGNER_PROCESS_PATH;
         case LOGIN:
            // Unlike getAuthorizeUrl, this adds ui_locales and reads the language preference, so
            // dataRepository must be non-null for LOGIN and SIGN_DOCUMENT; the other cases ignore
            // it and context.
            return baseUrl() + AUTHORIZE_PATH + "?redirect_uri=" + REDIRECT_URI
                  + "&client_id=" + CLIENT_ID
                  + "&response_type=" + RESPONSE_TYPE
                  + "&state=" + newState()
                  + "&scope=" + PROFILE_SCOPE
                  + "&ui_locales=" + (dataRepository.prefs().getLanguage().isArabic() ? "ar" : language)
                  + "&acr_values=" + getAcrValues(context);
         // Same page as LOGIN but asking for SIGN_SCOPES instead of the profile scope; it also
         // replaces the stored state.
         case SIGN_DOCUMENT:
            return baseUrl() + AUTHORIZE_PATH + "?redirect_uri=" + REDIRECT_URI
                  + "&client_id=" + CLIENT_ID
                  + "&response_type=" + RESPONSE_TYPE
                  + "&state=" + newState()
                  + "&scope=" + SIGN_SCOPES
                  + "&ui_locales=" + (dataRepository.prefs().getLanguage().isArabic() ? "ar" : language)
                  + "&acr_values=" + getAcrValues(context);
         // Each of the seven BelmeTraService constants has a case above, so null comes back only
         // if constants are added without one.
         default:
            return null;
      }
   }

   public static boolean isBelmeTraInstalled(Context context) {
      boolean installed = false;

      try {
         // getPackageInfo throws NameNotFoundException for a package that is not installed, so
         // reaching the next line means it was found.
         context.getPackageManager().getPackageInfo(BELMETRA_PACKAGE_NAME, 0);
         installed = true;
      } catch (PackageManager.NameNotFoundException e) {
         ;
      }

      return installed;
   }

   public static enum Environment {
      STAGING,
      PRODUCTION;
   }

   public static enum BelmeTraService {
      LOGIN,
      GET_ACCESS_TOKEN,
      GET_USER_PROFILE,
      SIGN_DOCUMENT,
      UPLOAD_FILE,
      DOWNLOAD_FILE,
      DELETE_FILE;

      /**
       * Maps by ordinal, so reordering the constants would shift every result; LOGIN and
       * SIGN_DOCUMENT get null because getServiceUrl builds authorization pages for them.
       */
      public final String getHttpMethod() {
         String httpMethod;
         switch (this.ordinal()) {
            case 0:
               httpMethod = null;
               break;
            case 1:
               httpMethod = "POST";
               break;
            case 2:
               httpMethod = "GET";
               break;
            case 3:
               httpMethod = null;
               break;
            case 4:
               httpMethod = "POST";
               break;
            case 5:
               httpMethod = "GET";
               break;
            case 6:
               httpMethod = "DELETE";
               break;
            default:
               httpMethod = null;
         }

         return httpMethod;
      }

      /**
       * Also keyed by ordinal: form encoding for the token and profile calls, multipart for
       * UPLOAD_FILE, and null for the remaining four.
       */
      public final String getContentType() {
         String contentType;
         switch (this.ordinal()) {
            case 0:
               contentType = null;
               break;
            case 1:
               contentType = "application/x-www-form-urlencoded";
               break;
            case 2:
               contentType = "application/x-www-form-urlencoded";
               break;
            case 3:
               contentType = null;
               break;
            case 4:
               contentType = "multipart/form-data";
               break;
            case 5:
               contentType = null;
               break;
            case 6:
               contentType = null;
               break;
            default:
               contentType = null;
         }

         return contentType;
      }
   }
}
