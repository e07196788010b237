/*
 * Parses a forecast XML string into a YrNoForecast. parse stores a new YrNoForecast in the public
 * field and puts a namespace-unaware pull parser on the root tag. readFeed then requires
 * weatherdata and hands each child to a reader, which must consume its element through the
 * matching end tag so the dispatch loop resumes at the next sibling. readTimes and
 * readTextForecast write to the field directly, while readTimezone and readAttribution get the
 * same object as a parameter. Structure is checked with require, so an unexpected tag order raises
 * XmlPullParserException instead of being skipped.
 */
package ie.velvinor.delphinus.weather.rs;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class YrNoForecastXmlParser {
	/**
	 * With a null namespace, each require call checks only the event type and the tag name.
	 */
	public static final String ns = null;
	public YrNoForecast yrNoForecast;
	
	private void readAttribution(XmlPullParser parser, YrNoForecast yrNoForecast) throws IOException, XmlPullParserException {
		// credit must wrap exactly one empty link element whose text and url attributes are
		// stored; any content inside link or a second child fails the checks.
		parser.require(XmlPullParser.START_TAG, ns, "credit");
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, ns, "link");
		yrNoForecast.setAttribution(parser.getAttributeValue(null, "text"));
		yrNoForecast.setAttributionUrl(parser.getAttributeValue(null, "url"));
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, ns, "link");
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, ns, "credit");
	}
	
	private YrNoForecast readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "weatherdata");
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("location")) {
				readTimezone(parser, yrNoForecast);
			} else if(name.equals("credit")) {
				readAttribution(parser, yrNoForecast);
			} else if(name.equals("forecast")) {
				readForecast(parser);
			} else if(name.equals("meta")) {
				// meta must hold lastupdate first and then exactly one more element, which is
				// skipped; each nextTag moves between them past whitespace.
				parser.require(XmlPullParser.START_TAG, ns, "meta");
				parser.nextTag();
				yrNoForecast.setLastUpdated(readTagText(parser, "lastupdate"));
				parser.nextTag();
				// skip needs a start tag, so this depends on the previous nextTag landing on the
				// second child of meta.
				skip(parser);
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "meta");
			} else {
				skip(parser);
			}
		}
		return yrNoForecast;
	}
	
	private void readForecast(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "forecast");
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("text")) {
				readTextForecast(parser);
			} else if(name.equals("tabular")) {
				readTimes(parser);
			} else {
				skip(parser);
			}
		}
		parser.require(XmlPullParser.END_TAG, ns, "forecast");
	}
	
	private String readTagText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, tag);
		String retVal = readText(parser);
		parser.require(XmlPullParser.END_TAG, ns, tag);
		return retVal;
	}
	
	/**
	 * Returns the element's text, or an empty string for an empty element. For example,
	 * <title>Rain</title> yields Rain and leaves the parser on </title>, while <title></title>
	 * yields an empty string with next() already on </title>, so the caller's END_TAG check passes
	 * either way.
	 */
	private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
		String result = "";
		if(parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			parser.nextTag();
		}
		return result;
	}
	
	private void readTextForecast(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "text");
		parser.nextTag();
		List<YrNoTextForecast> textForecasts = new ArrayList<YrNoTextForecast>();
		// location must be the first child of text; titles and bodies are collected from every
		// time element inside it.
		parser.require(XmlPullParser.START_TAG, ns, "location");
		YrNoTextForecast yrNoTextForecast = null;
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("time")) {
				parser.require(XmlPullParser.START_TAG, ns, "time");
				while(parser.next() != XmlPullParser.END_TAG) {
					if(parser.getEventType() != XmlPullParser.START_TAG) {
						continue;
					}
					name = parser.getName();
					if(name.equals("title")) {
						// Each title starts a new entry and its body completes it, so one time
						// element with two title/body pairs gives two list items.
						yrNoTextForecast = new YrNoTextForecast();
						yrNoTextForecast.setTitle(readTagText(parser, "title"));
					} else if(name.equals("body")) {
						yrNoTextForecast.setBody(readTagText(parser, "body"));
						textForecasts.add(yrNoTextForecast);
					} else {
						skip(parser);
					}
				}
				parser.require(XmlPullParser.END_TAG, ns, "time");
			} else {
				skip(parser);
			}
		}
		parser.require(XmlPullParser.END_TAG, ns, "location");
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, ns, "text");
		// Replaces any list that an earlier text element set.
		yrNoForecast.setTextForecasts(textForecasts);
	}
	
	private YrNoTabularForecastItem readTime(XmlPullParser parser) throws IOException, XmlPullParserException {
		YrNoTabularForecastItem yrNoTabularForecastItem = new YrNoTabularForecastItem();
		parser.require(XmlPullParser.START_TAG, ns, "time");
		yrNoTabularForecastItem.setFrom(parser.getAttributeValue(null, "from"));
		yrNoTabularForecastItem.setTo(parser.getAttributeValue(null, "to"));
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("symbol")) {
				parser.require(XmlPullParser.START_TAG, ns, "symbol");
				yrNoTabularForecastItem.setSymbolName(parser.getAttributeValue(null, "name"));
				// Every mf/ becomes mf_ and every dot becomes an underscore, so mf/03d.67 becomes
				// mf_03d_67.
				yrNoTabularForecastItem.setSymbolVar(parser.getAttributeValue(null, "var").replace("mf/", "mf_").replace(".", "_"));
				// These child elements must be empty, because nextTag has to land directly on
				// their end tag.
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "symbol");
			} else if(name.equals("precipitation")) {
				parser.require(XmlPullParser.START_TAG, ns, "precipitation");
				yrNoTabularForecastItem.setRainfall(parser.getAttributeValue(null, "value"));
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "precipitation");
			} else if(name.equals("windDirection")) {
				parser.require(XmlPullParser.START_TAG, ns, "windDirection");
				yrNoTabularForecastItem.setWindDirection(parser.getAttributeValue(null, "name"));
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "windDirection");
			} else if(name.equals("windSpeed")) {
				parser.require(XmlPullParser.START_TAG, ns, "windSpeed");
				// Speed comes from the mps attribute and the description from name, both kept as
				// raw strings.
				yrNoTabularForecastItem.setWindSpeed(parser.getAttributeValue(null, "mps"));
				yrNoTabularForecastItem.setWindDescription(parser.getAttributeValue(null, "name"));
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "windSpeed");
			} else if(name.equals("temperature")) {
				parser.require(XmlPullParser.START_TAG, ns, "temperature");
				yrNoTabularForecastItem.setTemperature(parser.getAttributeValue(null, "value"));
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, ns, "temperature");
			} else {
				skip(parser);
			}
		}
		parser.require(XmlPullParser.END_TAG, ns, "time");
		return yrNoTabularForecastItem;
	}
	
	private void readTimes(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "tabular");
		List<YrNoTabularForecastItem> forecasts = new ArrayList<YrNoTabularForecastItem>();
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("time")) {
				forecasts.add(readTime(parser));
			} else {
				skip(parser);
			}
		}
		// Set after the loop, so a tabular element with no time children still yields an empty
		// list.
		yrNoForecast.setForecastTable(forecasts);
		parser.require(XmlPullParser.END_TAG, ns, "tabular");
	}
	
	private void readTimezone(XmlPullParser parser, YrNoForecast yrNoForecast) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "location");
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("timezone")) {
				// The id is read from timezone, which must be empty; nextTag moves onto its end
				// tag so the loop continues with the next sibling.
				yrNoForecast.setTimezone(parser.getAttributeValue(null, "id"));
				parser.nextTag();
			} else {
				skip(parser);
			}
		}
		parser.require(XmlPullParser.END_TAG, ns, "location");
	}
	
	/**
	 * Consumes the current element and all its descendants by counting start and end tags. For
	 * <a><b/></a> the depth goes 1, 2, 1, 0 and the parser stops on </a>. Calling it when the
	 * parser is not on a start tag throws IllegalStateException.
	 */
	private void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
		if(parser.getEventType() != XmlPullParser.START_TAG)
			throw new IllegalStateException();
		int depth = 1;
		while(depth != 0) {
			switch(parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			}
		}
	}
	
	public YrNoForecast parse(String in) throws IOException, XmlPullParserException {
		// A new result object is made on each call, so an instance holds only the latest result.
		this.yrNoForecast = new YrNoForecast();
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		parser.setInput(new StringReader(in));
		// nextTag skips leading whitespace to reach the root start tag that readFeed requires.
		parser.nextTag();
		return readFeed(parser);
	}
}
