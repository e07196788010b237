/*
 * Parses an inland-lake-forecast XML stream into an IEMetInlandLakeReport. parse creates a fresh
 * report in a field and moves the pull parser to the root element. readFeed then dispatches the
 * root's children: title sets the title, issued gives the issued-time attribute, lake-met-sit
 * gives the general situation, and each lake becomes an IEMetInlandLake added to the report. Every
 * other element is skipped. Each read method works on the shared report field, so an instance must
 * not parse two streams at the same time.
 */
package ie.velvinor.delphinus.weather.ie;

import android.util.Xml;

import ie.velvinor.delphinus.weather.AbstractSafeTrxXmlPullParser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IEMetInlandLakeXmlParser extends AbstractSafeTrxXmlPullParser {

  public static final String AREA = "area";
  public static final String HEAD = "head";
  public static final String INLAND_LAKE_FORECAST = "inland-lake-forecast";
  public static final String ISSUED = "issued";
  public static final String ISSUED_TIME = "issued-time";
  public static final String LAKE = "lake";
  public static final String LAKE_MET_SIT = "lake-met-sit";
  public static final String OUTLOOK = "outlook";
  public static final String TEXT = "text";
  public static final String TIME = "time";
  public static final String VISIBILITY = "visibility";
  public static final String WEATHER = "weather";
  public static final String WIND = "wind";
  public static final String WINDSOVERNIGHT = "windsovernight";

  /**
   * Replaced by every parse call; the read methods fill it and readFeed returns it.
   */
  public IEMetInlandLakeReport ieMetInlandLakeReport;

  /**
   * Parse the inland lake reports feed
   *
   * @param parser
   * @return {@link IEMetInlandLakeReport}
   * @throws IOException
   * @throws XmlPullParserException
   */
  private IEMetInlandLakeReport readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {

    // The root must be inland-lake-forecast, or require throws.
    parser.require(XmlPullParser.START_TAG, null, INLAND_LAKE_FORECAST);

    // The loop ends at the root's end tag, which depends on each branch consuming its whole child
    // element.
    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      // The title tag is matched by a literal string rather than by one of the constants.
      if (name.equals("title")) {

        ieMetInlandLakeReport.setTitle(readTextElement(parser, "title"));
      }
      else if (name.equals(ISSUED)) {

        readIssued(parser);
      }
      else if (name.equals(LAKE_MET_SIT)) {

        readLakeMetSit(parser);
      }
      else if (name.equals(LAKE)) {

        // Each lake element adds one entry to the report, in document order.
        readLake(parser);
      }
      else {

        skipElement(parser);
      }
    }
    return ieMetInlandLakeReport;
  }

  /**
   * Parse the lake information
   *
   * @param parser
   * @throws IOException
   * @throws XmlPullParserException
   */
  private void readLake(XmlPullParser parser) throws IOException, XmlPullParserException {

    // The lake is added only after its whole element has been read. If a child tag repeats, the
    // last value read wins.
    parser.require(XmlPullParser.START_TAG, null, LAKE);

    IEMetInlandLake ieMetInlandLake = new IEMetInlandLake();

    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      // For example, an area child of a lake is stored with setArea; an unknown child such as a
      // nested element is skipped whole.
      if (name.equals(AREA)) {

        ieMetInlandLake.setArea(readTextElement(parser, AREA));
      }
      else if (name.equals(WIND)) {

        ieMetInlandLake.setWind(readTextElement(parser, WIND));
      }
      else if (name.equals(WEATHER)) {

        ieMetInlandLake.setWeather(readTextElement(parser, WEATHER));
      }
      else if (name.equals(VISIBILITY)) {

        ieMetInlandLake.setVisibility(readTextElement(parser, VISIBILITY));
      }
      else if (name.equals(WINDSOVERNIGHT)) {

        ieMetInlandLake.setWindsOvernight(readTextElement(parser, WINDSOVERNIGHT));
      }
      else if (name.equals(OUTLOOK)) {

        ieMetInlandLake.setOutlook(readTextElement(parser, OUTLOOK));
      }
      else {

        skipElement(parser);
      }
    }
    ieMetInlandLakeReport.add(ieMetInlandLake);
  }

  /**
   * Parse the lake forecast's state information
   *
   * @param parser
   * @throws IOException
   * @throws XmlPullParserException
   */
  private void readLakeMetSit(XmlPullParser parser) throws IOException, XmlPullParserException {

    // Reads the general situation into the report itself rather than into a lake.
    parser.require(XmlPullParser.START_TAG, null, LAKE_MET_SIT);

    // Null when the time attribute is absent. A second lake-met-sit element would overwrite the
    // time, head and text.
    ieMetInlandLakeReport.setTime(parser.getAttributeValue(null, TIME));

    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      if (name.equals(HEAD)) {

        ieMetInlandLakeReport.setHead(readTextElement(parser, HEAD));
      }
      else if (name.equals(TEXT)) {

        ieMetInlandLakeReport.setText(readTextElement(parser, TEXT));
      }
      else {

        skipElement(parser);
      }
    }
  }

  /**
   * Parse the lake forecast's issued time
   *
   * @param parser
   * @throws IOException
   * @throws XmlPullParserException
   */
  private void readIssued(XmlPullParser parser) throws IOException, XmlPullParserException {

    // Reads the issued-time attribute from an empty issued element; any content before the end tag
    // makes the second require fail.
    parser.require(XmlPullParser.START_TAG, nullText, ISSUED);

    ieMetInlandLakeReport.setIssuedTime(parser.getAttributeValue(null, ISSUED_TIME));

    parser.nextTag();

    parser.require(XmlPullParser.END_TAG, nullText, ISSUED);
  }

  @Override
  public Object parse(InputStream stream) throws IOException, XmlPullParserException {

    // A fresh report for each call, so nothing carries over from an earlier stream.
    ieMetInlandLakeReport = new IEMetInlandLakeReport();

    XmlPullParser parser = Xml.newPullParser();
    // Namespace processing is off, so element names are matched exactly as they appear.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
    parser.setInput(stream, "UTF-8");
    // Moves to the root start tag that readFeed requires.
    parser.nextTag();

    return readFeed(parser);
  }
}
