/*
 * Parses an observations XML stream into IEMetObservations. parse creates a fresh result in a
 * field and moves the pull parser to the root, whose time attribute is stored. readFeed hands each
 * station element to readStation and skips all other elements. readStation takes the station name
 * from an attribute. It reads temperature, wind speed, humidity, rainfall and pressure through
 * readStationValue, which appends the unit attribute, and reads weather text and wind direction as
 * plain text. Each station is added once its element ends.
 */
package ie.velvinor.delphinus.weather.ie;

import android.util.Xml;

import ie.velvinor.delphinus.weather.AbstractSafeTrxXmlPullParser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IEMetObservationsXmlParser extends AbstractSafeTrxXmlPullParser {

  public static final String HUMIDITY = "humidity";
  public static final String NAME = "name";
  public static final String OBSERVATIONS = "observations";
  public static final String PRESSURE = "pressure";
  public static final String RAINFALL = "rainfall";
  public static final String STATION = "station";
  public static final String TEMP = "temp";
  public static final String TIME = "time";
  public static final String UNIT = "unit";
  public static final String WEATHER_TEXT = "weather_text";
  public static final String WIND_DIRECTION = "wind_direction";
  public static final String WIND_SPEED = "wind_speed";

  /**
   * Replaced by every parse call and returned by readFeed.
   */
  public IEMetObservations ieMetObservations;

  private IEMetObservations readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {

    parser.require(XmlPullParser.START_TAG, null, OBSERVATIONS);

    // Null when the root has no time attribute.
    ieMetObservations.setTime(parser.getAttributeValue(null, TIME));

    // Ends at the root's end tag; each station and each skipped element must be consumed whole.
    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      if (name.equals(STATION)) {

        readStation(parser);
      }
      else {

        skipElement(parser);
      }
    }
    return ieMetObservations;
  }

  /**
   * Reads an element's text followed by its unit attribute
   */
  private String readStationValue(XmlPullParser parser, String tagName) throws XmlPullParserException, IOException {

    // Stays empty when the element has no text, so an empty element with unit="mm" gives " mm".
    String value = "";

    parser.require(XmlPullParser.START_TAG, null, tagName);
    // Read before advancing, while the parser still sits on the start tag. If the attribute is
    // absent, string concatenation turns it into "null".
    String unit = parser.getAttributeValue(null, UNIT);
    // For an empty element next() already returns the end tag; otherwise nextTag steps from the
    // text to the end tag, and a child element there makes require fail.
    if (parser.next() == XmlPullParser.TEXT) {

      value = parser.getText();
      parser.nextTag();
    }
    parser.require(XmlPullParser.END_TAG, null, tagName);

    // For example, <temp unit="C"> 12 </temp> becomes "12" plus " C", which is "12 C".
    return value.trim() + " " + unit;
  }

  private void readStation(XmlPullParser parser) throws XmlPullParserException, IOException {

    IEMetObservationStation station = new IEMetObservationStation();

    parser.require(XmlPullParser.START_TAG, null, STATION);
    // The name comes from an attribute on the station element, not from a child element.
    station.setName(parser.getAttributeValue(null, NAME));
    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      if (name.equals(TEMP)) {

        station.setTemp(readStationValue(parser, TEMP));
      }
      else if (name.equals(WEATHER_TEXT)) {

        // Weather text and wind direction have no unit, so they are read as plain text.
        station.setWeatherText(readTextElement(parser, WEATHER_TEXT));
      }
      else if (name.equals(WIND_SPEED)) {

        // The stored wind speed carries its unit, and IEMetObservationStation.getWindSpeed allows
        // for that when it checks for the marker.
        station.setWindSpeed(readStationValue(parser, WIND_SPEED));
      }
      else if (name.equals(WIND_DIRECTION)) {

        station.setWindDirection(readTextElement(parser, WIND_DIRECTION));
      }
      else if (name.equals(HUMIDITY)) {

        station.setHumidity(readStationValue(parser, HUMIDITY));
      }
      else if (name.equals(RAINFALL)) {

        station.setRainfall(readStationValue(parser, RAINFALL));
      }
      else if (name.equals(PRESSURE)) {

        station.setPressure(readStationValue(parser, PRESSURE));
      }
      else {

        skipElement(parser);
      }
    }
    // Stations are added in document order after their elements end; a repeated child overwrites
    // the earlier value.
    ieMetObservations.addStation(station);
  }

  @Override
  public Object parse(InputStream stream) throws IOException, XmlPullParserException {

    ieMetObservations = new IEMetObservations();

    XmlPullParser parser = Xml.newPullParser();
    // Namespace processing is off, so tag names match exactly as written.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
    parser.setInput(stream, "UTF-8");
    // Moves past the declaration and whitespace to the observations start tag that readFeed
    // requires.
    parser.nextTag();

    return readFeed(parser);
  }
}
