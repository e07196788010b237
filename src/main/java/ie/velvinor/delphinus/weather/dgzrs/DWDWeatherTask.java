/*
 * Background task that downloads the newest forecast file over FTP and parses it from JSON into a
 * DWDForecast for the presenter's callback. doCall connects to the host named in resources, logs
 * in, switches to passive mode and hands over to read. read picks the newest file whose name has
 * the configured prefix and streams it into Gson. Any exception becomes a WeatherServiceException,
 * and the client is logged out and disconnected in the finally block either way.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.WeatherServiceException;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import safetrx.R;

public class DWDWeatherTask extends DelphinusRoboAsyncTask<DWDForecast> {
    public static final String TAG = "DWDWeatherTask";

    public String serviceUrl;
    public String weatherServiceFilePrefix;

    public DWDWeatherTask(Context context, PostActionCommand<DWDForecast> command, ProgressDialog progressDialog) {
        super(context, command, progressDialog);
        // The host and file prefix are read from resources once, when the task is constructed.
        initializeResources(context);
    }

    @Override
    public DWDForecast doCall() {
        final FTPClient ftpClient = new FTPClient();
        try {
            ftpClient.connect(serviceUrl);
            ftpClient.login(new String(Base64.decode("ZGd6cnM=", 0)), new String(Base64.decode("N0NoZXJjZW8=", 0)));
            // Set after login and before any listing or file transfer.
            ftpClient.enterLocalPassiveMode();

            return read(ftpClient);
        } catch (Exception e) {
            e.getMessage();
            // Every exception is rethrown as a WeatherServiceException that carries only the
            // message.
            throw new WeatherServiceException(e.getMessage());
        } finally {
            try {
                // Cleanup runs on success and on failure; logout and disconnect each catch their
                // own IOException, so a failing logout does not skip the disconnect.
                ftpClient.logout();
            } catch (IOException e) {
                e.getMessage();
            }
            try {
                ftpClient.disconnect();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    public DWDForecast read(FTPClient ftpClient) {
        DWDForecast forecast = null;
        try {
            // If no file matches the prefix, newestFCFile is null and getName throws, which
            // surfaces as a WeatherServiceException.
            final FTPFile newestFCFile = getLatestForecast(ftpClient.listFiles());
            forecast = parseFileStream(ftpClient.retrieveFileStream(newestFCFile.getName()));
        } catch (Exception e) {
            throw new WeatherServiceException(e.getMessage());
        } finally {
            // After downloading the forecast, close the connection we have open
            try {
                // completePendingCommand ends the retrieve before the logout in doCall; abort is
                // used when nothing was parsed.
                if (forecast == null)
                    ftpClient.abort();
                else
                    ftpClient.completePendingCommand();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return forecast;
    }

    /**
     * Returns null when the transfer could not be opened; a Gson parse error propagates to read,
     * and the stream is closed in either case.
     */
    private DWDForecast parseFileStream(InputStream inputStream) {
        if (inputStream == null)
            return null;

        try {
            // The file is decoded as ISO-8859-1, and Gson maps the JSON keys through the
            // SerializedName annotations on the model classes; an empty file gives null.
            return new Gson().fromJson(new InputStreamReader(inputStream, Charset.forName("ISO-8859-1")), DWDForecast.class);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    private void initializeResources(Context context) {
        serviceUrl = context.getResources().getString(R.string.weatherServiceUrl);
        weatherServiceFilePrefix = context.getResources().getString(R.string.weatherServiceFilePrefix);
    }

    private FTPFile getLatestForecast(FTPFile[] ftpFiles) {
        FTPFile newest = null;

        for (int i = 0; i < ftpFiles.length; i++) {
            final FTPFile current = ftpFiles[i];
            // Only names with the prefix count, and a strictly later timestamp wins, so for two
            // matching files stamped an hour apart the later one is picked whatever the listing
            // order; on equal timestamps the file listed first stays.
            if ((newest == null || current.getTimestamp().after(newest.getTimestamp())) && current.getName().startsWith(weatherServiceFilePrefix)) {
                newest = current;
            }
        }

        return newest;
    }
}
