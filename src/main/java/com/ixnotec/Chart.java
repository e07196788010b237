/*
 * Converts an HTML-like fragment into a Chart. A pull parser walks the markup and takes src and
 * height from any iframe tag. Every other tag and text run is rebuilt into metaData as plain
 * markup. Parser.parse creates and fills the Chart in one pass, and the getters then read url,
 * height and the metaData text. A Chart made by the bare constructor keeps url null, height 0 and
 * metaData empty.
 */
package com.ixnotec;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Chart object built from markup by {@link com.ixnotec.Chart.Parser#parse(String)}.
 * It can be used to get at the parsed data.
 */
public class Chart {

    public String url;
    public StringBuilder metaData = new StringBuilder();
    public int height;


    public Chart() {

    }

    public int getHeight() {
        return height;
    }

    public String getMetaData() {
        return metaData.toString();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Parser that generates a {@link Chart} from markup
     */
    public static class Parser {
        /**
         * Returns null when the parser reports a malformed document or a read error; both catch
         * blocks only print the stack trace.
         */
        public Chart parse(String content) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser xpp = factory.newPullParser();
                // A bare ampersand is not legal XML, so every & is escaped before parsing; the
                // parser gives back & in the text it reports.
                content = content.replaceAll("&", "&amp;");
                xpp.setInput(new StringReader(content));
                int eventType = xpp.getEventType();
                Chart chart = new Chart();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:;
                            break;
                        case XmlPullParser.START_TAG:
                            String tag = xpp.getName();
                            // Only the src and height attributes of an iframe are read; the iframe
                            // tag itself adds nothing to metaData.
                            if (tag.equals("iframe")) {

                                if (xpp.getAttributeCount() > 0) {
                                    for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                        xpp.getAttributeName(i);
                                        xpp.getAttributeValue(i);
                                        if (xpp.getAttributeName(i).equals("src")) {
                                            chart.url = xpp.getAttributeValue(i);
                                        }
                                        else if (xpp.getAttributeName(i).equals("height"))
                                        {
                                            String value = xpp.getAttributeValue(i);
                                            // Only digits are kept, so "300px" becomes 300. A
                                            // value with no digits leaves an empty string, which
                                            // Integer.parseInt rejects with a
                                            // NumberFormatException that neither catch block
                                            // handles.
                                            value = value.replaceAll("[^0-9]","");
                                            chart.height = Integer.parseInt(value);
                                        }
                                    }

                                }
                            } else {
                                // Other start tags are written back bare and lose their
                                // attributes, so <p class="x"> becomes <p>.
                                chart.metaData.append("<").append(tag).append(">");
                            }
                            break;
                        case XmlPullParser.TEXT:
                            chart.metaData.append(xpp.getText());
                            break;
                        case XmlPullParser.END_TAG:
                            String etag = xpp.getName();
                            // iframe and br get no closing tag, so a br shows up in metaData only
                            // as <br>.
                            if (!etag.equals("iframe") && !etag.equals("br")) {
                                chart.metaData.append("</").append(etag).append(">");
                            }
                            break;
                        default:
                            break;
                    }
                    eventType = xpp.next();
                }
                return chart;
            }
            catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
