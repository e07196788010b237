/*
 * Parses an FMI WFS XML response, held as a string, into a new FMIForecasts that is both returned
 * and kept in the fmiForecasts field. The feature collection's timeStamp attribute becomes the
 * result's timestamp. Each BsWfs:Time opens a new FMIForecast when the time changes, and the
 * parameter name/value pairs that follow are set on it. A forecast is stored when the next
 * different time appears, and the last one is stored after the loop ends.
 */
package ie.velvinor.delphinus.weather.flbi;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FMIHirlamXmlParser {
    
    public FMIForecasts fmiForecasts;
    
    
    // We don't use namespaces
    public static final String ns = null;
    
    public static final String WFS_FEATURE_COLLECTION = "wfs:FeatureCollection";
    public static final String BSWFS_PARAMETER_NAME = "BsWfs:ParameterName";
    public static final String BSWFS_TIME = "BsWfs:Time";
    
    public FMIForecasts parse(String xmlString) throws IOException, XmlPullParserException {
        fmiForecasts = new FMIForecasts();
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        xmlPullParser.setInput(new StringReader(xmlString));
        int eventType = xmlPullParser.getEventType();
        String timeStamp = null;
        FMIForecast fmiForecast = null;
        
        
        // eventType starts as the START_DOCUMENT event and is advanced at the top of each pass, so
        // every continue simply moves on to the next event.
        while (eventType != XmlPullParser.END_DOCUMENT) {

            eventType = xmlPullParser.next();

            // Found a start tag
            if (eventType == XmlPullParser.START_TAG) {
                String eltName = xmlPullParser.getName();
                
                // wfs:FeatureCollection element contains timestamp
                if (WFS_FEATURE_COLLECTION.equals(eltName)) {
                    
                    String timeStampString = xmlPullParser.getAttributeValue(ns, "timeStamp");
                    fmiForecasts.setTimestamp(timeStampString);
                    continue;
                }
                
                
                // BsWfs:ParameterName element contains a weather parameter name
                if (BSWFS_PARAMETER_NAME.equals(eltName)) {
                    // The event straight after the ParameterName start tag should be its text; an
                    // empty element or any other event skips the pair.
                    int next = xmlPullParser.next();
                    
                    if (next == XmlPullParser.TEXT) {
                        String parameterName = xmlPullParser.getText();
                        // These three next() calls step past exactly three events: in the expected
                        // layout, the ParameterName end tag, the whitespace text and the value
                        // element's start tag. nextText then returns the value text.
                        xmlPullParser.next();
                        xmlPullParser.next();
                        xmlPullParser.next();
                        String parameterValue = xmlPullParser.nextText();
                        // This needs an earlier BsWfs:Time, because fmiForecast stays null until
                        // the first time element is read.
                        fmiForecast.set(parameterName, parameterValue);
                    }
                    continue;
                }
                
                // BsWfs:Time element contains the time the following parameters apply to
                if (BSWFS_TIME.equals(eltName)) {
                    String newTimeStamp = xmlPullParser.nextText();
                    // If we haven't seen this timestamp before, create a new forecast but add the older one to the list
                    if (!newTimeStamp.equals(timeStamp)) {
                        if (timeStamp != null) {
                            fmiForecasts.add(timeStamp, fmiForecast);
                        }
                        fmiForecast = new FMIForecast();

                        timeStamp = newTimeStamp;
                    }
                }
            }
               
        }
        // Stores the final forecast, which the loop never adds because no later time follows it.
        fmiForecasts.add(timeStamp, fmiForecast);
        
        return fmiForecasts;
    }
}
