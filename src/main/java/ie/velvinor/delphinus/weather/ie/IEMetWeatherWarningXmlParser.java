/*
 * Parses a weather-warning XML stream into an IEMetWeatherWarningReport. parse stores a fresh
 * report in the public field, sets up an Android pull parser without namespace handling and moves
 * to the root tag. readFeed then requires a WebWarning root and turns each WarnType child into one
 * IEMetWeatherWarning. readWarningType passes four named children of a Warning-type element to
 * readTextElement and stores the results as level, issue time, header and text. Other elements go
 * to the inherited skipElement. Because the report lives in a field, each parse call replaces the
 * previous result on this instance.
 */
package ie.velvinor.delphinus.weather.ie;

import android.util.Xml;

import ie.velvinor.delphinus.weather.AbstractSafeTrxXmlPullParser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IEMetWeatherWarningXmlParser extends AbstractSafeTrxXmlPullParser<IEMetWeatherWarningReport> {
	/**
	 * Set anew by every parse call; readFeed appends to it and returns that same object.
	 */
	public IEMetWeatherWarningReport ieMetWeatherWarningReport;

	public static final String WEB_WARNING = "WebWarning";
	public static final String WARN_TYPE = "WarnType";
	public static final String NAME = "name";
	public static final String WARNING_TYPE = "Warning-type";
	public static final String AWARENESS_LEVEL = "awareness-level";
	public static final String ISSUE_TIME = "IssueTime";
	public static final String HEADER = "Header";
	public static final String WARN_TEXT = "WarnText";

	private IEMetWeatherWarningReport readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, null, WEB_WARNING);
		// Looping Types
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String localName = parser.getName();

			if(localName.equals(WARN_TYPE)) {
				parser.require(XmlPullParser.START_TAG, null, WARN_TYPE);

				IEMetWeatherWarning warning = new IEMetWeatherWarning();
				// The name attribute is read while the parser still sits on the WarnType start
				// tag, before the inner loop moves past it; it is null when absent.
				warning.setName(parser.getAttributeValue(null, NAME));

				while(parser.next() != XmlPullParser.END_TAG) {
					if(parser.getEventType() != XmlPullParser.START_TAG) {
						continue;
					}
					final String warningElementLocalName = parser.getName();

					if(warningElementLocalName.equals(WARNING_TYPE)) {
						readWarningType(parser, warning);
					} else {	
						skipElement(parser);
					}
				}
				// Added even when no Warning-type child was found, in which case its level, issue
				// time, header and text stay unset.
				ieMetWeatherWarningReport.add(warning);
			} else {	
				skipElement(parser);
			}
		}  
		return ieMetWeatherWarningReport;
	}

	private void readWarningType(XmlPullParser parser, IEMetWeatherWarning warning) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, null, WARNING_TYPE);

		// Looping Types
		while(parser.next() != XmlPullParser.END_TAG) {
			if(parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String warningTypeLocalName = parser.getName();

			if(warningTypeLocalName.equals(AWARENESS_LEVEL)) {
				warning.setLevel(readTextElement(parser, AWARENESS_LEVEL));
			} else if(warningTypeLocalName.equals(ISSUE_TIME)) {
				warning.setIssuedAt(readTextElement(parser, ISSUE_TIME));
			} else if(warningTypeLocalName.equals(HEADER)) {
				warning.setHeader(readTextElement(parser, HEADER));
			} else if(warningTypeLocalName.equals(WARN_TEXT)) {
				warning.setText(readTextElement(parser, WARN_TEXT));
			} else {
				skipElement(parser);
			}
		}
	}

	@Override
	public IEMetWeatherWarningReport parse(InputStream in) throws IOException, XmlPullParserException { 
		this.ieMetWeatherWarningReport = new IEMetWeatherWarningReport();
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		parser.setInput(in, "UTF-8");
		parser.nextTag();

		return readFeed(parser);
	}
}
