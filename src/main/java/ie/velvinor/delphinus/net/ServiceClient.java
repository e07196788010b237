/*
 * Wraps each server endpoint as a method that builds a path, turns the body into JSON with Gson,
 * sends it through a DelphinusRestTemplate and turns the reply text back into the wanted type.
 * Most methods go through call, which puts baseServiceUrl in front of the path. The tileset,
 * flotilla, log and image requests call the template directly. Paths built by userPath take the
 * user id from the application's current user, while other methods take it from their arguments.
 * Credentials are read from AppPreferences on every request, so a new login takes effect on the
 * next call without rebuilding the client.
 */
package ie.velvinor.delphinus.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.client.DelphinusRestTemplate;
import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.Credit;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.domain.IncidentPhotoResponse;
import ie.velvinor.delphinus.domain.LoginRequest;
import ie.velvinor.delphinus.domain.PhotoPing;
import ie.velvinor.delphinus.domain.Ping;
import ie.velvinor.delphinus.domain.PlayStorePurchaseItem;
import ie.velvinor.delphinus.domain.RegisterTransportRequest;
import ie.velvinor.delphinus.domain.RegisterUserRequest;
import ie.velvinor.delphinus.domain.Transport;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.TripSyncRequest;
import ie.velvinor.delphinus.domain.UpdateIceListRequest;
import ie.velvinor.delphinus.domain.UpdateTripRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.domain.VesselChecklist;
import ie.velvinor.delphinus.domain.VerifyPhoneNumberRequest;
import ie.velvinor.delphinus.net.model.SyncTripsResponse;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.safetrx.domain.VesselType;
import ie.velvinor.safetrx.mapbox.TilesetMetadata;
import ie.velvinor.safetrx.model.AssetCheck;
import ie.velvinor.safetrx.model.ChangeEmailRequest;
import ie.velvinor.safetrx.model.FlotillaValidationResponse;
import ie.velvinor.safetrx.model.OutOfTripEmergencyCall;
import ie.velvinor.safetrx.model.PingResponse;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;
import ie.velvinor.safetrx.model.SharePointRequest;
import ie.velvinor.safetrx.model.SharePointResponse;
import ie.velvinor.safetrx.model.UpdateMemberRequest;
import ie.velvinor.safetrx.model.UpdateTransportRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

import safetrx.R;

/**
 * The module's REST client: each call of the screens and tasks as a request to the module's
 * server under its base URL (R.string.baseUrl; the system property alraro.backend, when set,
 * replaces the whole base). Requests and replies are JSON; the signed-in user's stored credentials
 * go with every call as basic authentication. An error status arrives as the RestClientException
 * of DelphinusRestTemplate.
 */
public class ServiceClient {

    /**
     * 15000 ms, that is 15 seconds, handed to each DelphinusRestTemplate this class builds.
     */
    public static final int CONNECTION_TIMEOUT = 15000;

    /**
     * Set by the first getInstance call and never replaced, so the Context given to later calls is
     * ignored.
     */
    public static ServiceClient instance;

    /**
     * Holding the application context keeps this long-lived singleton from referencing a
     * short-lived Activity.
     */
    public final Context context;
    public final Gson gson = new Gson();
    /**
     * Always ends with "/" once setBaseServiceUrl has run, so paths such as "mobile/users" can be
     * appended directly.
     */
    public String baseServiceUrl;
    /**
     * Unlike baseServiceUrl this value is not given a trailing slash here, so validateFlotillaCode
     * adds one through join when needed.
     */
    public String flotillaBaseUrl;
    public DelphinusRestTemplate restTemplate;

    public ServiceClient(Context context) {
        this.context = context.getApplicationContext();
        setBaseServiceUrl(this.context.getString(R.string.baseUrl));
        // The same alraro.backend property also replaces this base, so with the property set both
        // bases point at one server.
        flotillaBaseUrl = System.getProperty("alraro.backend", this.context.getString(R.string.flotillaBaseUrl));
        // Locking on the class makes the check and the initialisation run once even when two
        // clients are built at the same time. The static context is set before initialise is
        // called.
        synchronized (DelphinusRestTemplate.class) {
            if (DelphinusRestTemplate.okHttpClient == null) {
                DelphinusRestTemplate.context = this.context;
                DelphinusRestTemplate.initialise();
            }
        }
        // Each client gets its own template with the timeout, while the HTTP client checked above
        // is static and shared.
        restTemplate = new DelphinusRestTemplate(this.context, CONNECTION_TIMEOUT);
    }

    public static synchronized ServiceClient getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceClient(context);
        }
        return instance;
    }

    public void setBaseServiceUrl(String baseServiceUrl) {
        String base = System.getProperty("alraro.backend", baseServiceUrl);
        this.baseServiceUrl = base.endsWith("/") ? base : base + "/";
    }

    public String getBaseServiceUrl() {
        return baseServiceUrl;
    }

    // --- account ---

    /** Registers the user; a taken user name answers CONFLICT. */
    public void createUser(RegisterUserRequest request) {
        // A null response type makes call discard the reply body, but an error status still
        // surfaces from the template.
        call(HttpMethod.POST, "mobile/users", request, null, null);
    }

    /** The user with the credentials, with their vessels, contacts and features. */
    public User login(LoginRequest request) {
        // Authenticates with the request's own credentials instead of auth(), so login works
        // before any credentials are stored and is not sent under a previous account's
        // credentials.
        return call(HttpMethod.POST, "mobile/login", request, User.class,
                new HttpBasicAuthentication(request.getUsername(), request.getPassword()));
    }

    public List<VesselType> vesselTypes() {
        // The anonymous TypeToken subclass keeps the generic type List<VesselType> at runtime, so
        // Gson builds VesselType objects rather than untyped maps.
        return call(HttpMethod.GET, "mobile/vesseltypes", null, new TypeToken<List<VesselType>>() {}.getType(), auth());
    }

    public User updateMember(UpdateMemberRequest request) {
        // userPath reads the current user, so with no user signed in the path becomes
        // "mobile/users/null".
        return call(HttpMethod.PUT, userPath(), request, User.class, auth());
    }

    public void changePassword(String oldPassword, String newPassword) {
        // Gson turns the map into a JSON object with the two keys "oldPassword" and "newPassword".
        Map<String, String> body = new HashMap<>();
        body.put("oldPassword", oldPassword);
        body.put("newPassword", newPassword);
        call(HttpMethod.PUT, userPath() + "/password", body, null, auth());
    }

    public void changeEmail(String newEmail) {
        call(HttpMethod.PUT, userPath() + "/email", new ChangeEmailRequest(newEmail), null, auth());
    }

    /** Deletes the account; the password must be the account's. */
    public void deleteMember(String password) {
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        // The password goes in a POST body to ".../delete" rather than with an HTTP DELETE.
        call(HttpMethod.POST, userPath() + "/delete", body, null, auth());
    }

    public void updatePhoneNumber(String userId, VerifyPhoneNumberRequest request) {
        call(HttpMethod.PUT, "mobile/users/" + userId + "/phone", request, null, auth());
    }

    // --- emergency contacts ---

    public Ice addIce(String userId, Ice ice) {
        return call(HttpMethod.POST, "mobile/users/" + userId + "/ices", ice, Ice.class, auth());
    }

    public Ice updateIce(String userId, Ice ice) {
        return call(HttpMethod.PUT, "mobile/users/" + userId + "/ices/" + ice.getReferenceId(), ice, Ice.class, auth());
    }

    public void deleteIce(String userId, String referenceId) {
        call(HttpMethod.DELETE, "mobile/users/" + userId + "/ices/" + referenceId, null, null, auth());
    }

    /** Stores whether each of the user's contacts is active. */
    public void updateIceActive(UpdateIceListRequest request) {
        call(HttpMethod.PUT, userPath() + "/ices", request, null, auth());
    }

    // --- vessels and other transport ---

    /** Adds the vessel (and its photo) and answers its reference id. */
    public String addVessel(User user, Vessel vessel, byte[] imageData) {
        // The image needs the reference id the server returns, so it can only be sent after the
        // vessel is created. If the reply has no body, call returns null and reading the reference
        // id throws NullPointerException. If the image upload fails, its exception propagates
        // although the vessel already exists.
        Vessel added = call(HttpMethod.POST, "mobile/users/" + user.getUserId() + "/vessels", vessel, Vessel.class, auth());
        if (imageData != null) {
            // The upload goes to the "transports" path of the user passed in, not to a vessels
            // path.
            putImage("mobile/users/" + user.getUserId() + "/transports/" + added.getReferenceId() + "/image", imageData);
        }
        return added.getReferenceId();
    }

    public Transport createTransport(RegisterTransportRequest request, byte[] imageData) {
        // The same create-then-image order as addVessel, but here the image path comes from
        // userPath through updateTransportImage.
        Transport created = call(HttpMethod.POST, userPath() + "/transports", request, Transport.class, auth());
        if (imageData != null) {
            updateTransportImage(imageData, created.getReferenceId());
        }
        return created;
    }

    public Transport getTransport(String referenceId, String userId) {
        return call(HttpMethod.GET, "mobile/users/" + userId + "/transports/" + referenceId, null, Transport.class, auth());
    }

    public Transport updateTransport(UpdateTransportRequest request) {
        return call(HttpMethod.PUT, userPath() + "/transports/" + request.getReferenceId(), request, Transport.class, auth());
    }

    public void updateTransportImage(byte[] imageData, String referenceId) {
        putImage(userPath() + "/transports/" + referenceId + "/image", imageData);
    }

    public void deleteTransport(String userId, String referenceId) {
        call(HttpMethod.DELETE, "mobile/users/" + userId + "/transports/" + referenceId, null, null, auth());
    }

    public VesselChecklist getCheckLists(String vesselId, String userId) {
        return call(HttpMethod.GET, "mobile/users/" + userId + "/vessels/" + vesselId + "/checklist", null, VesselChecklist.class, auth());
    }

    // --- tracking devices ---

    public List<Asset> getUserAssets(String userId) {
        return call(HttpMethod.GET, "mobile/users/" + userId + "/assets", null, new TypeToken<List<Asset>>() {}.getType(), auth());
    }

    public Asset addAsset(Asset asset) {
        return call(HttpMethod.POST, userPath() + "/assets", asset, Asset.class, auth());
    }

    public Asset updateAsset(Asset asset) {
        return call(HttpMethod.PUT, userPath() + "/assets/" + asset.get_id(), asset, Asset.class, auth());
    }

    public void removeAsset(Asset asset) {
        call(HttpMethod.DELETE, userPath() + "/assets/" + asset.get_id(), null, null, auth());
    }

    /**
     * Has the server check that the device answers. The server tells an unknown device type
     * (NOT_FOUND), a device that is not connected (CONFLICT) or one it could not check (any other
     * error) apart.
     */
    public void checkAsset(AssetCheck check) {
        try {
            call(HttpMethod.POST, "mobile/users/" + check.getUserId() + "/assets/check", check, null, auth());
        } catch (RuntimeException e) {
            HttpStatus status = e.getCause() instanceof HttpClientErrorException
                    ? ((HttpClientErrorException) e.getCause()).getStatusCode() : null;
            if (HttpStatus.NOT_FOUND.equals(status)) {
                throw new NoSuchAssetType(e.getMessage());
            } else if (HttpStatus.CONFLICT.equals(status)) {
                throw new AssetUnconnected(e.getMessage());
            }
            throw new AssetNotChecked(e.getMessage());
        }
    }

    // --- trips ---

    public CreateTripResponse createTrip(BaseTrip trip) {
        return call(HttpMethod.POST, "mobile/users/" + trip.getUserId() + "/trips", trip, CreateTripResponse.class, auth());
    }

    /**
     * By default Gson leaves out null fields, so a null destination, eta or waypoint is simply
     * absent from the JSON sent.
     */
    public void updateActiveTrip(String tripId, String userId, int adultSouls, int childSouls, TripPoint destination, ETA eta, TripPoint waypoint) {
        UpdateTripRequest request = new UpdateTripRequest();
        request.setTripId(tripId);
        request.setUserId(userId);
        request.setAdultSouls(adultSouls);
        request.setChildSouls(childSouls);
        request.setDestination(destination);
        request.setEta(eta);
        request.setWaypoint(waypoint);
        call(HttpMethod.PUT, "mobile/users/" + userId + "/trips/" + tripId, request, null, auth());
    }

    public void endTrip(String tripId, String userId) {
        // There is no body, so call sends an entity with a null body rather than the JSON text
        // "null".
        call(HttpMethod.POST, "mobile/users/" + userId + "/trips/" + tripId + "/end", null, null, auth());
    }

    public void deleteTrip(String tripId) {
        call(HttpMethod.DELETE, userPath() + "/trips/" + tripId, null, null, auth());
    }

    /** The id of the user's active trip on the server, or null when there is none. */
    public String hasActiveTrip(String userId) {
        // The reply is read as a string map, so a reply with no body, or a body without the
        // "tripId" key, gives null.
        Map<String, String> reply = call(HttpMethod.GET, "mobile/users/" + userId + "/trips/active", null,
                new TypeToken<Map<String, String>>() {}.getType(), auth());
        return reply == null ? null : reply.get("tripId");
    }

    public SyncTripsResponse syncTrips(User user, TripSyncRequest request) {
        return call(HttpMethod.POST, "mobile/users/" + user.getUserId() + "/trips/sync", request, SyncTripsResponse.class, auth());
    }

    public PingResponse ping(Ping ping) {
        // The path uses the trip id and no user id.
        return call(HttpMethod.POST, "mobile/trips/" + ping.getTripId() + "/pings", ping, PingResponse.class, auth());
    }

    public IncidentPhotoResponse postPhoto(PhotoPing photoPing, byte[] imageData) {
        // The metadata is posted first, and the image is then uploaded under the media id the
        // server returns. With no reply body, no image is sent.
        IncidentPhotoResponse response = call(HttpMethod.POST, "mobile/photos", photoPing, IncidentPhotoResponse.class, auth());
        if (imageData != null && response != null) {
            putImage("mobile/photos/" + response.getMediaId(), imageData);
        }
        return response;
    }

    /** Shares the user's position; answers the token of the shared point. */
    public String getSharePoint(SharePointRequest request) {
        SharePointResponse response = call(HttpMethod.POST, userPath() + "/sharepoints", request, SharePointResponse.class, auth());
        return response == null ? null : response.getToken();
    }

    public void createOutOfTripEmergencyCall(OutOfTripEmergencyCall call) {
        // The parameter named call does not hide the method call, because Java keeps method names
        // and variable names in separate namespaces.
        call(HttpMethod.POST, "mobile/users/" + call.getUserId() + "/emergencycalls", call, null, auth());
    }

    // --- message centre ---

    /** The broadcasts for the user (near the position, within the radius, since the time, where given). */
    public List<SafeTrxBroadcast> getMessages(String latitude, String longitude, String radius, String since) {
        // Each non-null value adds "name=value&", and values are appended without encoding. For
        // example, a latitude of 53.3 and a longitude of -6.2 with the rest null give
        // "mobile/messages?lat=53.3&long=-6.2&". With all values null the path ends in a bare "?".
        StringBuilder path = new StringBuilder("mobile/messages?");
        appendQuery(path, "lat", latitude);
        appendQuery(path, "long", longitude);
        appendQuery(path, "radius", radius);
        appendQuery(path, "since", since);
        return call(HttpMethod.GET, path.toString(), null, new TypeToken<List<SafeTrxBroadcast>>() {}.getType(), auth());
    }

    public void markMessageAsRead(String messageId, String userId) {
        call(HttpMethod.PUT, "mobile/users/" + userId + "/messages/" + messageId + "/read", null, null, auth());
    }

    // --- map layers ---

    /** The dive flags raised nearby: one record each, with its position. */
    public JSONArray getFlagAlphaData() {
        // Asking for String makes call return the reply text unparsed. Malformed JSON and an empty
        // reply both give null, so the caller cannot tell them apart.
        String json = call(HttpMethod.GET, "mobile/flagalpha", null, String.class, auth());
        try {
            return json == null ? null : new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The search and rescue vessels' positions, as GeoJSON. */
    public JSONObject getSARAISData() {
        String json = call(HttpMethod.GET, "mobile/sarais", null, String.class, auth());
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public TilesetMetadata getTilesetMetadata(String url) {
        // The URL is used as given, without baseServiceUrl, and headers(null) sends no
        // credentials.
        ResponseEntity<String> response = restTemplate.exchange(url, HttpMethod.GET, new HttpEntity<>(headers(null)), String.class);
        return response == null ? null : gson.fromJson(response.getBody(), TilesetMetadata.class);
    }

    // --- race (flotilla) events ---

    public FlotillaValidationResponse validateFlotillaCode(String eventCode) {
        // The stored credentials go with this request, but the URL comes from flotillaBaseUrl, so
        // it bypasses call.
        ResponseEntity<String> response = restTemplate.exchange(join(flotillaBaseUrl, "flotilla/events/" + eventCode),
                HttpMethod.GET, new HttpEntity<>(headers(auth())), String.class);
        return response == null ? null : gson.fromJson(response.getBody(), FlotillaValidationResponse.class);
    }

    // --- event log ---

    public void log(String eventsJson) {
        // The events are already JSON text and are sent as they are. Passing them through call
        // would make Gson encode the String as a quoted JSON string literal.
        restTemplate.exchange(baseServiceUrl + "mobile/log", HttpMethod.POST, new HttpEntity<>(eventsJson, headers(auth())), String.class);
    }

    // --- donations (store purchases) ---

    public String generateDeveloperPayload(String userId, String sku) {
        Map<String, String> reply = call(HttpMethod.POST, "mobile/users/" + userId + "/purchases/" + sku + "/payload", null,
                new TypeToken<Map<String, String>>() {}.getType(), auth());
        // A reply without a "payload" key, or with no body, gives null.
        return reply == null ? null : reply.get("payload");
    }

    public void verifyDeveloperPayload(String userId, String sku, String payload) {
        Map<String, String> body = new HashMap<>();
        body.put("payload", payload);
        call(HttpMethod.POST, "mobile/users/" + userId + "/purchases/" + sku + "/verify", body, null, auth());
    }

    public void storePurchaseInformation(String username, String itemId, long purchaseTime, String purchaseToken) {
        call(HttpMethod.POST, userPath() + "/purchases", purchase(username, itemId, purchaseTime, purchaseToken), null, auth());
    }

    public void updatePurchaseInformation(String username, String itemId, long purchaseTime, String purchaseToken) {
        // Sends the same body as storePurchaseInformation, but as a PUT to the item's own path.
        call(HttpMethod.PUT, userPath() + "/purchases/" + itemId, purchase(username, itemId, purchaseTime, purchaseToken), null, auth());
    }

    public Credit consumeCreditPurchase(PlayStorePurchaseItem item) {
        return call(HttpMethod.POST, "mobile/users/" + item.getUserId() + "/credit", item, Credit.class, auth());
    }

    // --- plumbing ---

    private static Map<String, Object> purchase(String username, String itemId, long purchaseTime, String purchaseToken) {
        Map<String, Object> body = new HashMap<>();
        body.put("username", username);
        body.put("itemId", itemId);
        // The map holds Object values, so the long purchase time stays a JSON number rather than
        // becoming text.
        body.put("purchaseTime", purchaseTime);
        body.put("purchaseToken", purchaseToken);
        return body;
    }

    private String userPath() {
        // The current user is read on every call, so a signed-out state yields the segment "null"
        // and no exception.
        User user = DelphinusApplication.getInstance(context).getUser();
        return "mobile/users/" + (user == null ? null : user.getUserId());
    }

    private HttpAuthentication auth() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // With no stored username this returns null, and headers then adds no Authorization
        // header.
        return preferences.getUsername() == null ? null
                : new HttpBasicAuthentication(preferences.getUsername(), preferences.getPassword());
    }

    private static HttpHeaders headers(HttpAuthentication authentication) {
        HttpHeaders headers = new HttpHeaders();
        // Every request is marked as JSON, even a GET without a body; putImage replaces this type
        // afterwards.
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (authentication != null) {
            headers.setAuthorization(authentication);
        }
        return headers;
    }

    private static void appendQuery(StringBuilder path, String name, String value) {
        if (value != null) {
            // For example, appendQuery(path, "radius", "10") adds "radius=10&", and a null value
            // adds nothing.
            path.append(name).append('=').append(value).append('&');
        }
    }

    private static String join(String base, String path) {
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private void putImage(String path, byte[] imageData) {
        HttpHeaders headers = headers(auth());
        // This must come after headers(auth()), which set the JSON type that it replaces.
        headers.setContentType(MediaType.IMAGE_JPEG);
        // The raw bytes are the body, and the reply text is ignored.
        restTemplate.exchange(baseServiceUrl + path, HttpMethod.PUT, new HttpEntity<>(imageData, headers), String.class);
    }

    /**
     * Sends the body as JSON and reads the reply as the type (nothing when the type is null; the
     * reply's text when it is String).
     */
    @SuppressWarnings("unchecked")
    private <T> T call(HttpMethod method, String path, Object body, Type responseType, HttpAuthentication authentication) {
        // A null body stays null instead of being serialised to the JSON text "null".
        HttpEntity<String> entity = new HttpEntity<>(body == null ? null : gson.toJson(body), headers(authentication));
        ResponseEntity<String> response = restTemplate.exchange(baseServiceUrl + path, method, entity, String.class);
        // Callers that do not need the reply pass a null type, and an empty reply body also ends
        // here as null.
        if (responseType == null || response == null || response.getBody() == null) {
            return null;
        }
        // Comparing by identity works because String.class is a single Class object. Returning the
        // text directly avoids asking Gson to parse plain text as a JSON string.
        if (responseType == String.class) {
            return (T) response.getBody();
        }
        // Reading by Type lets generic targets such as List<Asset> from TypeToken work. The cast
        // to T is unchecked, so a caller that names the wrong type only fails where it uses the
        // result.
        return gson.fromJson(response.getBody(), responseType);
    }
}
