/*
 * Merges a second FMI XML response into an FMIForecasts that already exists, instead of building a
 * new one. Each BsWfs:Time looks up the forecast already stored for that timestamp. The parameter
 * pairs that follow are set on that object in place, so no re-insert is needed. Times with no
 * stored forecast are skipped. The timestamp and location of the passed-in object are not touched.
 */
package ie.velvinor.delphinus.weather.flbi;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FMIWamXmlParser {
    
    public FMIForecasts fmiForecasts;
    
    
    // We don't use namespaces
    public static final String ns = null;
    
    public static final String BSWFS_PARAMETER_NAME = "BsWfs:ParameterName";
    public static final String BSWFS_TIME = "BsWfs:Time";
    
    /**
     * The forecasts argument needs a map from an earlier add or setForecasts, since get is called
     * on it.
     */
    public FMIForecasts parse(String xmlString, FMIForecasts forecasts) throws IOException, XmlPullParserException {

        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        xmlPullParser.setInput(new StringReader(xmlString));
        int eventType = xmlPullParser.getEventType();
        String timeStamp = null;
        FMIForecast fmiForecast = null;
        
        
        while (eventType != XmlPullParser.END_DOCUMENT) {

            eventType = xmlPullParser.next();

            // Found a start tag
            if (eventType == XmlPullParser.START_TAG) {
                String eltName = xmlPullParser.getName();
                
                // BsWfs:ParameterName element contains a weather parameter name
                if (BSWFS_PARAMETER_NAME.equals(eltName)) {
                    int next = xmlPullParser.next();
                    
                    if (next == XmlPullParser.TEXT) {
                        String parameterName = xmlPullParser.getText();
                        // These calls step past exactly three events, normally the ParameterName
                        // end tag, the whitespace and the value start tag, so that nextText reads
                        // the value.
                        xmlPullParser.next();
                        xmlPullParser.next();
                        xmlPullParser.next();
                        String parameterValue = xmlPullParser.nextText();
                        
                        // fmiForecast is null before any Time and for a time the first pass did
                        // not store, so those values are dropped.
                        if (fmiForecast != null) {
                            fmiForecast.set(parameterName, parameterValue);
                        }
                        
                        
                    }
                    continue;
                }
                
                // BsWfs:Time element contains the time the following parameters apply to
                if (BSWFS_TIME.equals(eltName)) {
                    String newTimeStamp = xmlPullParser.nextText();
                    // If we have a new timestamp, get the corresponding forecast
                    if (!newTimeStamp.equals(timeStamp)) {
                        
                        // get turns the string into a Date, so a time string only matches when it
                        // converts to the same instant as a stored key.
                        fmiForecast = forecasts.get(newTimeStamp);
                        timeStamp = newTimeStamp;
                    }
                }
            }
               
        }
        
        return forecasts;
    }
}
