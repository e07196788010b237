/*
 * Parses a coastal-reports XML stream into an IEMetCoastalReport. parse creates a fresh report in
 * a field and moves the pull parser to the root element. readFeed then walks the root's children:
 * title sets the title, coastalvalid supplies the valid-time attribute, each report becomes a
 * Report added to the result, and every other element is skipped. Because the result is built in a
 * field, one instance must not parse two streams at the same time.
 */
package ie.velvinor.delphinus.weather.ie;

import android.util.Xml;

import ie.velvinor.delphinus.weather.AbstractSafeTrxXmlPullParser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IEMetCoastReportsXmlParser extends AbstractSafeTrxXmlPullParser {

  public static final String COASTALVALID = "coastalvalid";
  public static final String COASTAL_REPORTS = "coastal-reports";
  public static final String LABEL = "label";
  public static final String REPORT = "report";
  public static final String TEXT = "text";
  public static final String TITLE = "title";
  public static final String VALID_TIME = "valid-time";

  /**
   * Replaced by every parse call and filled by the read methods; the object that is returned is
   * this same instance.
   */
  public IEMetCoastalReport ieMetCoastalReport;

  /**
   * Parse the coastal reports feed
   *
   * @param parser
   * @return {@link IEMetCoastalReport}
   * @throws IOException
   * @throws XmlPullParserException
   */
  private IEMetCoastalReport readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {

    // The root must be coastal-reports, or require throws XmlPullParserException.
    parser.require(XmlPullParser.START_TAG, null, COASTAL_REPORTS);

    // The loop stops at the root's end tag, which depends on each branch consuming its whole child
    // element.
    while (parser.next() != XmlPullParser.END_TAG) {

      // Text and whitespace between the child elements are ignored.
      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      if (name.equals(TITLE)) {

        ieMetCoastalReport.setTitle(readTextElement(parser, TITLE));
      }
      else if (name.equals(COASTALVALID)) {

        readValidTime(parser);
      }
      else if (name.equals(REPORT)) {

        readReport(parser);
      }
      else {

        skipElement(parser);
      }
    }
    return ieMetCoastalReport;
  }

  /**
   * Parse the report information
   *
   * @param parser
   * @throws IOException
   * @throws XmlPullParserException
   */
  private void readReport(XmlPullParser parser) throws IOException, XmlPullParserException {

    // Report is an inner class, so it is created through the report instance it belongs to.
    IEMetCoastalReport.Report report = ieMetCoastalReport.new Report();

    parser.require(XmlPullParser.START_TAG, null, REPORT);

    while (parser.next() != XmlPullParser.END_TAG) {

      if (parser.getEventType() != XmlPullParser.START_TAG) {

        continue;
      }

      String name = parser.getName();
      // Only label and text are kept. A missing child leaves its field unset, and a repeated one
      // overwrites the earlier value.
      if (name.equals(LABEL)) {

        report.setLabel(readTextElement(parser, LABEL));
      }
      else if (name.equals(TEXT)) {

        report.setText(readTextElement(parser, TEXT));
      }
      else {

        skipElement(parser);
      }
    }

    // Reports are added in document order, once the whole element has been read.
    ieMetCoastalReport.add(report);
  }

  /**
   * Parse the coastal report's valid time
   *
   * @param parser
   * @throws IOException
   * @throws XmlPullParserException
   */
  private void readValidTime(XmlPullParser parser) throws IOException, XmlPullParserException {

    // Reads the valid-time attribute from an empty coastalvalid element; nextTag must land on its
    // end tag, so content inside the element makes parsing fail.
    parser.require(XmlPullParser.START_TAG, nullText, COASTALVALID);

    // Null when the attribute is absent.
    ieMetCoastalReport.setValidTime(parser.getAttributeValue(null, VALID_TIME));

    parser.nextTag();

    parser.require(XmlPullParser.END_TAG, nullText, COASTALVALID);
  }

  /**
   * The Object returned is the IEMetCoastalReport built from the stream.
   */
  @Override
  public Object parse(InputStream stream) throws IOException, XmlPullParserException {

    ieMetCoastalReport = new IEMetCoastalReport();

    XmlPullParser parser = Xml.newPullParser();
    // With namespace processing off, element names are compared exactly as written, prefixes
    // included.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
    parser.setInput(stream, "UTF-8");
    // Moves past the XML declaration and whitespace to the root start tag that readFeed requires.
    parser.nextTag();

    return readFeed(parser);
  }
}
