/*
 * Supplies map tiles by fetching them over HTTP from a URL template, within a configured zoom
 * range. The constructor reads its settings from resources and creates the static OkHttpClient.
 * When map caching is enabled, it gives the client a disk cache and decides whether to empty it.
 * That check uses a remote tileset metadata timestamp when a metadata URL is configured, and
 * otherwise a configured day and month, once per calendar day. getTile builds the URL, fetches it
 * synchronously and returns the bytes as a Tile, or NO_TILE when out of range or when the request
 * fails.
 */
package ie.velvinor.delphinus.tiles;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.mapbox.TilesetMetadata;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class SafeTrxMapTileProvider implements TileProvider {

    public static final String TAG = "SafeTrxMapTileProvider";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;

    public static final String SAFETRX_TILE_RESPONSE_CACHE = "SafetrxTileResponseCache";

    /**
     * Static and replaced by every constructor call, so all instances share the client built last.
     */
    public static OkHttpClient okHttpClient;

    public int width;
    public int height;

    public String tileServerUrl;

    /**
     * The minimum zoom level for tile activation.
     */
    public int minZoomLevelTileActivation;

    /**
     * The maximum zoom level for tile activation.
     */
    public int maxZoomLevelTileActivation;

    /**
     * Creates a new instance of a TileProvider object.
     *
     * @param width  The width of the buffer to use to draw the tile
     * @param height The height of the buffer to use to draw the tile
     */
    public SafeTrxMapTileProvider(final Context context, final int width, final int height) {
        this.width = width;
        this.height = height;

        Resources res = context.getResources();
        // A format template filled with zoom, x and y, in that order, by getTileUrl.
        tileServerUrl = context.getString(R.string.altMapTileServerUrl);
        minZoomLevelTileActivation = res.getInteger(R.integer.minZoomLevelTileActivation);
        maxZoomLevelTileActivation = res.getInteger(R.integer.maxZoomLevelTileActivation);

        // tileset metadata url - used to check tile expiration
        final String tilesetMetadataUrl = context.getString(R.string.mapboxTilesetMetaDataUrl);

        okHttpClient = new OkHttpClient();

        boolean mapCacheEnabled = res.getBoolean(R.bool.mapCacheEnabled);
        if (mapCacheEnabled == true) {

            // An app-private directory, created by Android if it does not yet exist.
            File cacheDir = context.getDir(SAFETRX_TILE_RESPONSE_CACHE, Context.MODE_PRIVATE);
            final Cache cache = new Cache(cacheDir, CACHE_SIZE);
            okHttpClient.setCache(cache);

            if (!TextUtils.isEmpty(tilesetMetadataUrl)) {
                // get tileset metadata and determine whether or not the cache
                // should be busted
                new DelphinusRoboAsyncTask<TilesetMetadata>(context, new PostActionCommand<TilesetMetadata>() {
                    @Override
                    public void executeAction(TilesetMetadata tilesetMetadata) {
                        if (tilesetMetadata != null) {
                            AppPreferences appPreferences = AppPreferences.getInstance(context);
                            long tilesetModified = tilesetMetadata.getModified();
                            long storedTilesetModifiedPreference = appPreferences.getTilesetModified();
                            // Evicts only when the remote timestamp is strictly newer, then stores
                            // it so later starts skip eviction. Example: stored 100 and remote 150
                            // evicts and stores 150; a later remote 150 does nothing.
                            if (tilesetModified > storedTilesetModifiedPreference) {
                                try {
                                    cache.evictAll();
                                } catch(IOException ioe) {
                                    ioe.getMessage();
                                }
                                // Stored even when evictAll failed.
                                appPreferences.setTilesetModified(tilesetModified);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onError(HttpStatus status, String message) {
                    }
                }) {

                    @Override
                    public TilesetMetadata doCall() {
                        return serviceClient.getTilesetMetadata(tilesetMetadataUrl);
                    }
                }.execute();

            } else {
                // look for refresh date
                String mapCacheRefreshDate = context.getString(R.string.mapCacheRefreshDate);
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                if (!TextUtils.isEmpty(mapCacheRefreshDate)) {
                    // Parsing dd-MM leaves the year at the SimpleDateFormat default, so only day
                    // and month are compared below; dd-MM-yyyy records the full date of the last
                    // eviction.
                    SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd-MM");
                    SimpleDateFormat lookupDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    try {

                        Date refreshDate = fullDateFormat.parse(mapCacheRefreshDate);
                        Calendar refreshDateCal = Calendar.getInstance();
                        refreshDateCal.setTime(refreshDate);

                        Date currentDate = new Date();
                        Calendar currentDateCal = Calendar.getInstance();
                        currentDateCal.setTime(currentDate);

                        // is current date the same as the refresh date
                        // (day/month)?
                        if (refreshDateCal.get(Calendar.DATE) == currentDateCal.get(Calendar.DATE) &&
                                refreshDateCal.get(Calendar.MONTH) == currentDateCal.get(Calendar.MONTH)) {
                            // then compare dates to prevent flush occurring for
                            // subsequent executions on this date (day/month)
                            String lastMapCacheRefreshDate = (String) appPreferences.getString(
                                    "safetrx.MAP_CACHE_REFRESH_DATE");
                            // The stored value is the dd-MM-yyyy date of the last eviction. A
                            // differing or absent value means none has happened today, so the
                            // cache is evicted and today's date stored, and later starts on the
                            // same day skip it.
                            if ((!lookupDateFormat.format(currentDate).equals(lastMapCacheRefreshDate))) {
                                cache.evictAll();
                                appPreferences.put ("safetrx.MAP_CACHE_REFRESH_DATE",
                                        lookupDateFormat.format(currentDate));
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including an unparsable refresh value or a failed evictAll,
                        // is swallowed and the cache is kept as is.
                        e.getMessage();
                    }
                }
            }
        }

    }

    /**
     * Reads the stream to its end into memory; the stream is not closed here.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        writeOutTileStream(input, output);
        return output.toByteArray();
    }

    public static long writeOutTileStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        long count = 0;
        // Copies in 4096-byte chunks until read returns -1. Example: a 10,000-byte stream is read
        // as 4096, 4096 and 1808 bytes, and 10,000 is returned.
        for (int n = 0; (n = input.read(buffer)) != -1; ) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {

        // Both bounds are inclusive.
        if (zoom < minZoomLevelTileActivation || zoom > maxZoomLevelTileActivation) {
            return NO_TILE;
        }

        // Return actual tile if a tile can be fetched for the given coordinates
        if (getTileUrl(x, y, zoom) == null) {
            return NO_TILE;
        }

        Tile tile;

        try {

            Request request = new Request.Builder()
                    .url(getTileUrl(x, y, zoom))
                    .build();

            // Blocks the calling thread until the response arrives or the call fails.
            Response response = okHttpClient.newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    tile = NO_TILE;
                } else {
                    InputStream inputStream = response.body().byteStream();
                    tile = new Tile(width, height, toByteArray(inputStream));
                }
            } finally {
                // Closing the body releases the connection on both paths; a failure here is caught
                // below and yields NO_TILE.
                response.body().close();
            }

        } catch (Exception e) {
            tile = NO_TILE;
        }

        return tile;
    }

    public URL getTileUrl(int x, int y, int zoom) {
        String urlString = null;
        try {
            // If formatting fails, the exception is swallowed and urlString stays null for the URL
            // constructor.
            urlString = String.format(tileServerUrl, zoom, x, y);
        } catch(Exception e) {
            e.getMessage();
        }

        try {
            return new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed URL is rethrown as an Error, which getTile's catch of Exception does not
            // catch.
            throw new AssertionError(e);
        }
    }
}
