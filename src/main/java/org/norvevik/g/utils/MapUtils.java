/*
 * Reverse-geocodes coordinates and places map fragments, choosing the Huawei or Google
 * implementation from the GlobalEnvSetting flag at each call. getAddressForLocation starts an
 * AsyncTask that does the lookup off the main thread. For Google it uses the platform Geocoder;
 * for Huawei it sends a JSON POST to the Huawei site service. The task hands the resulting
 * Address, or null on failure, to the listener on the main thread. The two setExtensionMap methods
 * put a fresh map fragment into a container view and register the matching ready callback.
 */
package org.norvevik.g.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.maps.SupportMapFragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.norvevik.g.maps.OnMapReadyCallback;

public class MapUtils {
    /**
     * This class is meant for utility functions required for maps.
     */

    public class GetAddressAsync extends AsyncTask<Void, Void, Address> {
        /**
         * Inputs captured at construction and read later on the background thread.
         */
        Context context;
        double lat;
        double lon;
        Locale locale;

        AddressListener addressListener;

        public GetAddressAsync(Context context, double latitude, double longitude, Locale locale, AddressListener callback) {
            this.context = context;
            this.lat = latitude;
            this.lon = longitude;
            this.locale = locale;
            this.addressListener = callback;
        }

        /**
         * Runs on a worker thread. Because the task is an inner class, MapUtils.this is the
         * instance that created it, and the flag is read when the task runs rather than when it
         * was built.
         */
        @Override
        public Address doInBackground(Void... voids) {
            if (GlobalEnvSetting.isHms()) {
                return lookupHmsAddress(MapUtils.this, lat, lon, locale);
            } else {
                return lookupGmsAddress(MapUtils.this, context, lat, lon, locale);
            }
        }

        /**
         * Runs on the main thread after doInBackground. The listener receives null whenever either
         * lookup found nothing or failed, so it has to handle null.
         */
        @Override
        public void onPostExecute(Address address) {
            super.onPostExecute(address);
            addressListener.onAddressReceived(address);
        }

    }

    /**
     * Set lazily by getInstance and shared by every caller.
     */
    private static MapUtils _instance;
    public static final float zoomLevel = 13f;


    /*
    * Constants for hms mapService
    * */

    final String ROOT_URL = "https://siteapi.cloud.huawei.com/mapApi/v1/siteService/";
    String apiKey;
    final String connection;
    /**
     * Content type of the reverse-geocode request body.
     */
    final MediaType JSON;


    /*
    * The constructor
    * @throws UnsupportedEncodingException
    * */

    private MapUtils() throws UnsupportedEncodingException {
        // URL-encoded so the key can be placed in the query string that connection builds and
        // every site-service request appends.
        apiKey = URLEncoder.encode("YOUR_HMS_API_KEY", "UTF-8");
        connection = "?key=" + apiKey;
        JSON = MediaType.parse("application/json; charset=utf-8");
    }


    /**
     * Static entry points that forward to the private lookups on the given instance;
     * doInBackground passes its owning MapUtils.
     */
    public static Address lookupGmsAddress(MapUtils object, Context context, double lat, double lon, Locale locale) {
        return object.getGMSAddress(context, lat, lon, locale);
    }

    public static Address lookupHmsAddress(MapUtils object, Double latitude, Double longitude, Locale locale) {
        return object.getHMSAddress(latitude, longitude, locale);
    }

    private Address getGMSAddress(Context context, double lat, double lon, Locale locale) {
        try {
            // With a null locale the Geocoder uses US conventions.
            if (locale == null) {
                locale = Locale.US;
            }
            Geocoder locator = new Geocoder(context, locale);
            // At most one result is requested. An empty list, or any exception from the Geocoder,
            // ends at the null return below.
            List<Address> address = locator.getFromLocation(lat, lon, 1);
            if (address.size() > 0) {
                return address.get(0);
            }
        } catch (Exception e) {
            // Geocoding failed, no address available
        }
        return null;
    }

    private Address getHMSAddress(Double latitude, Double longitude, Locale locale) {
        // Builds a body such as {"location":{"lng":"10.5","lat":"59.9"},"language":"en"}, with the
        // coordinates sent as strings.
        JSONObject obj = new JSONObject();
        JSONObject loc = new JSONObject();
        try {
            loc.put("lng", longitude.toString());
            loc.put("lat", latitude.toString());
            obj.put("location", loc);
            // A null locale gives the string en; otherwise the Locale object itself is stored.
            obj.put("language", locale != null ? locale : "en");
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            RequestBody requestBody = RequestBody.create(JSON, String.valueOf(obj));
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(ROOT_URL + "reverseGeocode" + connection)
                    .post(requestBody)
                    .build();
            // The call is synchronous and blocks until the response arrives, so this method has to
            // run off the main thread, as doInBackground does.
            Response response = client.newCall(request).execute();
            // A non-2xx status skips parsing and falls through to the null return.
            if (response.isSuccessful()) {
                String responseString = response.body().string();
                JSONObject obj1 = new JSONObject(responseString);
                JSONArray jsonArray = obj1.getJSONArray("sites");
                // Only the first site is used. An empty sites array makes get(0) throw
                // JSONException, which is caught and yields null.
                JSONObject siteObj = (JSONObject) jsonArray.get(0);

                Address address = new Address(locale == null ? Locale.US : locale);
                // formatAddress and address are required here; if either is missing, a
                // JSONException is thrown and the method returns null.
                address.setAddressLine(0, siteObj.getString("formatAddress"));
                JSONObject addressObj = siteObj.getJSONObject("address");
                String local = addressObj.has("locality") ? addressObj.getString("locality") : "";
                address.setLocality(local);
                address.setSubLocality(addressObj.has("subLocality") ? addressObj.getString("subLocality") : "");
                address.setCountryName(addressObj.has("country") ? addressObj.getString("country") : "");
                // The admin area is filled from tertiaryAdminArea. Each absent optional field
                // becomes an empty string rather than null.
                address.setAdminArea(addressObj.has("tertiaryAdminArea") ? addressObj.getString("tertiaryAdminArea") : "");
                address.setThoroughfare(addressObj.has("thoroughfare") ? addressObj.getString("thoroughfare") : "");
                address.setCountryCode(addressObj.has("countryCode") ? addressObj.getString("countryCode") : "");
                return address;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /*
     * Fetching Instance
     * */

    public static MapUtils getInstance() throws UnsupportedEncodingException {
        // Created on first use. The checked exception comes from the URL encoding in the
        // constructor.
        if (_instance == null) {
            _instance = new MapUtils();
        }
        return _instance;
    }


    /*
     * Main Functions
     * */

    /**
     * Calls an async task to retrieve the address from the latitude and longitude
     * Reverse Geocode code : Returns the address at the coordinates.
     *
     * @param latitude      : Latitude
     * @param longitude     : Longitude
     * @param callback      : Interface to define a callback (An override to the function) to be received upon completion of a request.
     * @param context       : Context of the activity / fragment
     */
    public void getAddressForLocation(Context context, double latitude, double longitude, Locale locale, AddressListener callback) {
        // A new task is made on each call, because an AsyncTask can execute only once.
        GetAddressAsync task = new GetAddressAsync(context, latitude, longitude, locale, callback);
        task.execute();
    }

    /**
     * This is the method to set the fragments in the activity.
     *
     * @param gActivity          : The activity to be called in
     * @param extensionMap       : The placement of the viewgroup
     * @param mapReadyCallback   : The map ready callback to override and use
     */

    public void setExtensionMap(FragmentActivity gActivity, final ViewGroup extensionMap, final OnMapReadyCallback mapReadyCallback) {

        // The flag is read on every call, so a useHms or useGms switch made after init applies to
        // the next map placed. The container's view id serves as the fragment container id.
        if (GlobalEnvSetting.isHms()) {
            FragmentManager fm = gActivity.getSupportFragmentManager();
            SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(extensionMap.getId());

            if (null != mapFragment)
                fm.beginTransaction().remove(mapFragment);

            mapFragment = new SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace swaps out whatever fragment occupies the container, and commit schedules the
            // change. getMapAsync is requested immediately and hands the map to the HMS callback
            // supplied by the OnMapReadyCallback wrapper.
            transaction.replace(extensionMap.getId(), mapFragment).commit();
            mapFragment.getMapAsync(mapReadyCallback.getHInstanceOnMapReadyCallback());
        } else {
            // Same steps as the HMS branch, using the Google SupportMapFragment and the wrapper's
            // Google callback.
            FragmentManager fm = gActivity.getSupportFragmentManager();
            com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment) fm.findFragmentById(extensionMap.getId());

            if (mapFragment != null) {
                fm.beginTransaction().remove(mapFragment);
            }
            mapFragment = new com.google.android.gms.maps.SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(extensionMap.getId(), mapFragment).commit();
            mapFragment.getMapAsync(mapReadyCallback.getGInstanceOnMapReadyCallback());
        }

    }

    /**
     * This is the method to set the map fragment in the given fragment.
     * @param gFragment         : The fragment to be called in.
     * @param extensionMap      : The placement of the ViewGroup
     * @param mapReadyCallback  : The map ready callback to override and use
     */

    public void setExtensionMapForFrag(Fragment gFragment, final ViewGroup extensionMap, final OnMapReadyCallback mapReadyCallback) {

        if (GlobalEnvSetting.isHms()) {
            // Uses the child fragment manager, so the map fragment is nested inside gFragment and
            // follows its lifecycle; otherwise the steps match setExtensionMap.
            FragmentManager fm = gFragment.getChildFragmentManager();
            SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(extensionMap.getId());

            if (null != mapFragment)
                fm.beginTransaction().remove(mapFragment);

            mapFragment = new SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(extensionMap.getId(), mapFragment).commit();
            mapFragment.getMapAsync(mapReadyCallback.getHInstanceOnMapReadyCallback());
        } else {
            // Google branch of the nested placement, mirroring the HMS branch above.
            FragmentManager fm = gFragment.getChildFragmentManager();
            com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment) fm.findFragmentById(extensionMap.getId());

            if (mapFragment != null) {
                fm.beginTransaction().remove(mapFragment);
            }
            mapFragment = new com.google.android.gms.maps.SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(extensionMap.getId(), mapFragment).commit();
            mapFragment.getMapAsync(mapReadyCallback.getGInstanceOnMapReadyCallback());
        }
    }

}
