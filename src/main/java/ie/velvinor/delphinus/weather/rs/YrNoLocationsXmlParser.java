/*
 * Parses a location-search XML string into a YrNoLocations. parse stores a fresh YrNoLocations in
 * the public field and puts a namespace-unaware pull parser on the root. readFeed requires a
 * locations root, passes each location child to readLocation and skips any other element.
 * readLocation appends to the shared field, so the result follows document order and is replaced
 * on the next parse call.
 */
package ie.velvinor.delphinus.weather.rs;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class YrNoLocationsXmlParser {
	public static final String ns = null;
	public YrNoLocations yrNoLocations;
	
	private YrNoLocations readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, ns, "locations");
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if(name.equals("location")) {
				readLocation(parser);				
			} else {	
				skip(parser);
			}
		}  
		return yrNoLocations;
	}

	private void readLocation(XmlPullParser parser) throws IOException, XmlPullParserException {
		// Each location must contain exactly one empty translation element and nothing else.
		// nextTag moves between tags past whitespace, and any other layout makes require throw
		// XmlPullParserException.
		parser.require(XmlPullParser.START_TAG, ns, "location");
		YrNoLocation yrNoLocation = new YrNoLocation();
		// Attributes are read while the parser is still on the location start tag; missing ones
		// come back as null.
		yrNoLocation.setGeoBase(parser.getAttributeValue(null, "geobase"));
		yrNoLocation.setGeoBaseId(parser.getAttributeValue(null, "geobaseid"));
		yrNoLocation.setPrio(parser.getAttributeValue(null, "prio"));
		yrNoLocation.setD(parser.getAttributeValue(null, "d"));
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, ns, "translation");
		YrNoTranslation welshTranslation = new YrNoTranslation();
		welshTranslation.setLang(parser.getAttributeValue(null, "lang"));
		welshTranslation.setName(parser.getAttributeValue(null, "name"));
		welshTranslation.setType(parser.getAttributeValue(null, "type"));
		welshTranslation.setPath(parser.getAttributeValue(null, "path"));
		yrNoLocation.setTranslation(welshTranslation);
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, ns, "translation");
		parser.nextTag();	
		parser.require(XmlPullParser.END_TAG, ns, "location");
		yrNoLocations.addLocation(yrNoLocation);
	}

	/**
	 * This uses the same depth-counting skip as the forecast parser and stops on the end tag that
	 * closes the element it started on.
	 */
	private void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException();
		}
		int depth = 1;
		while (depth != 0) {
			switch (parser.next()) {
			case XmlPullParser.END_TAG:      	
				depth--;
				break;
			case XmlPullParser.START_TAG:      	
				depth++;
				break;
			}
		}
	}

	public YrNoLocations parse(String in) throws IOException, XmlPullParserException { 
		this.yrNoLocations = new YrNoLocations();
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		parser.setInput(new StringReader(in));
		parser.nextTag();
		return readFeed(parser);
	}
}
