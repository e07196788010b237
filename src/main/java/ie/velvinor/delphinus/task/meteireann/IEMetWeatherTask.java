/*
 * Fetches four weather XML documents from an FTP server and gathers them into one IEMetReport.
 * doCall connects to the host read from resources, logs in and switches to passive mode. It then
 * hands the same connected client to four parsers in a fixed order, each reading its own remote
 * path. An IOException at any step becomes a WeatherServiceException, and logout and disconnect
 * are attempted in a finally block.
 */
package ie.velvinor.delphinus.task.meteireann;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.WeatherServiceException;
import ie.velvinor.delphinus.weather.ie.IEMetCoastReportsXmlParser;
import ie.velvinor.delphinus.weather.ie.IEMetCoastalReport;
import ie.velvinor.delphinus.weather.ie.IEMetInlandLakeReport;
import ie.velvinor.delphinus.weather.ie.IEMetInlandLakeXmlParser;
import ie.velvinor.delphinus.weather.ie.IEMetReport;
import ie.velvinor.delphinus.weather.ie.IEMetSeaAreaXmlParser;
import ie.velvinor.delphinus.weather.ie.IEMetWeatherWarningXmlParser;

import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;

import safetrx.R;

public class IEMetWeatherTask extends DelphinusRoboAsyncTask<IEMetReport> {

    public static final String TAG = "IEMetWeatherTask";

    public String serviceUrl;

    public final String SEA_AREA_RESOURCE = "xml/Met-Sea-area.xml";

    public final String WEATHER_WARNING_RESOURCE = "xml/xWarningPage.xml";

    public final String INLAND_LAKE_RESOURCE = "xml/xInland_Lake_Forecast.xml";

    public final String COASTAL_RESOURCE = "xml/xcoastal.xml";

    public final IEMetSeaAreaXmlParser ieMetSeaAreaXmlParser;

    public final IEMetWeatherWarningXmlParser ieMetWeatherWarningXmlParser;

    public final IEMetInlandLakeXmlParser ieMetInlandLakeXmlParser;

    public final IEMetCoastReportsXmlParser ieMetCoastReportsXmlParser;

    public IEMetWeatherTask(Context context, PostActionCommand postAction, ProgressDialog progressDialog) {
        super(context, postAction, progressDialog);
        initializeResources(context);
        ieMetSeaAreaXmlParser = new IEMetSeaAreaXmlParser();
        ieMetWeatherWarningXmlParser = new IEMetWeatherWarningXmlParser();
        ieMetInlandLakeXmlParser = new IEMetInlandLakeXmlParser();
        ieMetCoastReportsXmlParser = new IEMetCoastReportsXmlParser();
    }

    private void initializeResources(Context context) {
        Resources res = context.getResources();
        // Passed to FTPClient.connect in doCall, so it must name a host, not a URL with a scheme.
        serviceUrl = res.getString(R.string.weatherServiceUrl);
    }

    @Override
    public IEMetReport doCall() {

        FTPClient f = new FTPClient();
        IEMetReport ieMetReport = new IEMetReport();

        try {

            f.connect(serviceUrl);
            f.login("<ftp-username>", "<ftp-password>");

            // Set after login and before any transfer so the client opens the data connections
            // itself.
            f.enterLocalPassiveMode();

            ieMetReport.setSeaAreaReport(ieMetSeaAreaXmlParser.read(SEA_AREA_RESOURCE, f));

            ieMetReport.setWeatherWarningsReport(ieMetWeatherWarningXmlParser.read
                    (WEATHER_WARNING_RESOURCE, f));

            // The casts assume each parser returns the matching report subtype; otherwise a
            // ClassCastException escapes, as only IOException is caught.
            ieMetReport.setInlandLakeReport((IEMetInlandLakeReport)
                    ieMetInlandLakeXmlParser.read (INLAND_LAKE_RESOURCE, f));

            ieMetReport.setCoastalReport((IEMetCoastalReport) ieMetCoastReportsXmlParser.read (COASTAL_RESOURCE, f));
        } catch (IOException ioe) {
            ioe.getMessage();
            // WeatherServiceException must be unchecked, since doCall declares no checked
            // exceptions; only the message is kept.
            throw new WeatherServiceException(ioe.getMessage());
        } finally {
            // Logout and disconnect are guarded separately so a failed logout still lets
            // disconnect run.
            try {
                f.logout();
            } catch (IOException ioe) {
                ioe.getMessage();
            }
            try {
                f.disconnect();
            } catch (IOException ioe) {
                ioe.getMessage();
            }
        }
        return ieMetReport;
    }
}
