/*
 * Turns a sea-area-forecast XML stream into an IEMetSeaAreaReport using Android's pull parser.
 * parse creates a fresh report in the shared field, moves the parser onto the root tag and hands
 * it to readFeed. readFeed walks the root's direct children and sends each known tag to a reader
 * method. Every reader writes its result straight into that shared report instead of returning it,
 * so the readers only make sense while a parse call is running, and one instance should not run
 * two parses at once. Tags that no reader recognises go to skipElement.
 */
package ie.velvinor.delphinus.weather.ie;

import android.util.Xml;

import ie.velvinor.delphinus.weather.AbstractSafeTrxXmlPullParser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IEMetSeaAreaXmlParser extends AbstractSafeTrxXmlPullParser<IEMetSeaAreaReport> {

	/**
	 * The report being built by the current parse; it is replaced at the start of each parse call.
	 */
	public IEMetSeaAreaReport ieMetSeaAreaReport;
	
	public static final String AREA = "area";
	
	public static final String COAST = "coast";
	
	public static final String GALE = "gale";
	
	public static final String HEAD = "head";
	
	public static final String ISSUED = "issued";
	
	public static final String ISSUED_TIME = "issued-time";
	
	public static final String MET_SIT = "met-sit";
	
	public static final String OUTLOOK = "outlook"; 
    
	public static final String OUTLOOK_TIME = "outlook-time";

	public static final String SEA_AREA_FORECAST = "sea-area-forecast";
    
    public static final String SMALL_CRAFT = "small-craft";

    public static final String STATUS = "status";
    
    /**
     * Tags are matched with String.equals, so the match is case-sensitive and only a tag spelled
     * exactly Swell is read.
     */
    public static final String SWELL = "Swell";
    
    public static final String TEXT = "text";
    
    public static final String TIME = "time";
    
    public static final String TITLE = "title";

	public static final String UNTIL = "until";
	
	public static final String UNTIL_TIME = "until-time";

	public static final String VISIBILITY = "visibility";
	
	public static final String WEATHER = "weather";

    public static final String WIND = "wind";
    
	
    // Processes Coast.
    private void readCoast(XmlPullParser parser) throws IOException, XmlPullParserException {
    	IEMetCoast coast = new IEMetCoast();
    	// Expects the parser on a coast start tag. The loop below stops at the first end tag it
    	// meets, which is the coast's own end tag only as long as each child handled inside it is
    	// consumed through its end tag.
    	parser.require(XmlPullParser.START_TAG, null, COAST);
    	
    	while (parser.next() != XmlPullParser.END_TAG) {
    		// Starts by looking for the entry tag
    		if (parser.getEventType() != XmlPullParser.START_TAG) {
    			// Text, whitespace and other non-start events between children are ignored.
    			continue;
    		}
    		
    		String name = parser.getName();
    		
    		// Starts by looking for a number of top level tags
    		if(name.equals(AREA)) {	
    			coast.setArea(readTextElement(parser, AREA));
    		} else if(name.equals(WIND)) {
    			coast.setWind(readTextElement(parser, WIND));
    		} else if(name.equals(WEATHER)) {
    			coast.setWeather(readTextElement(parser, WEATHER));
    		} else if(name.equals(VISIBILITY)) {
    			coast.setVisibility(readTextElement(parser, VISIBILITY));
    		} else {
    			// Unknown children go to skipElement, which keeps the loop on this coast's child
    			// level.
    			skipElement(parser);
    		}
    	}
    	
    	// Add this coast to the report
    	ieMetSeaAreaReport.addCoast(coast);
    }
    
    // Processes Root.
    private IEMetSeaAreaReport readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
    	
        // Expects parse to have placed the parser on the root start tag; require throws
        // XmlPullParserException otherwise.
        parser.require(XmlPullParser.START_TAG, null, SEA_AREA_FORECAST);
        
        while (parser.next() != XmlPullParser.END_TAG) {
            // Starts by looking for the entry tag
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            
            // Starts by looking for a number of top level tags
            if(name.equals(TITLE)) {
            	ieMetSeaAreaReport.setTitle(readTextElement(parser, TITLE));
            } else if(name.equals(UNTIL)) {
            	// until, issued, gale, small-craft and Swell carry their value in an attribute and
            	// have dedicated readers; met-sit, coast and outlook have nested children instead.
            	readUntil(parser);
            } else if(name.equals(ISSUED)) {
            	readIssued(parser);
            } else if(name.equals(GALE)) {
            	readGale(parser);
            } else if(name.equals(SMALL_CRAFT)) {
            	readSmallCraft(parser);
            } else if(name.equals(MET_SIT)) {
            	readMetSit(parser);
            } else if(name.equals(COAST)) {
            	// Each coast element adds one entry, so repeated coast tags build up the list.
            	readCoast(parser);
            } else if(name.equals(OUTLOOK)) {
            	readOutlook(parser);
            } else if(name.equals(SWELL)) {
            	readSwell(parser);
            } else {
                skipElement(parser);
            }
        } 
        // Returns the same object that is held in the field.
        return ieMetSeaAreaReport;
    }

    // Process Gale
    private void readGale(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, nullText, GALE);
    	// Takes the status attribute of the gale element; getAttributeValue gives null when the
    	// attribute is absent.
    	ieMetSeaAreaReport.setGale(parser.getAttributeValue(null, STATUS));
 
    	// nextTag moves to the matching end tag, which require then checks; a child element or
    	// non-whitespace text inside gale makes nextTag or require throw.
    	parser.nextTag();
        parser.require(XmlPullParser.END_TAG, nullText, GALE);
    }
    
    // Processes Issued. 
    private void readIssued(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, nullText, ISSUED);
    	// Stores the issued-time text unchanged; the layout formats it only at display time.
    	ieMetSeaAreaReport.setIssued(parser.getAttributeValue(null, ISSUED_TIME));

    	parser.nextTag();
        parser.require(XmlPullParser.END_TAG, nullText, ISSUED);
    }
    
    // Process Met-sit. 
    private void readMetSit(XmlPullParser parser) throws IOException, XmlPullParserException {
    	IEMetSituation situation = new IEMetSituation();
    	
        parser.require(XmlPullParser.START_TAG, null, MET_SIT);
        
        // The time attribute is read before the loop because attributes are only available while
        // the parser is on the start tag.
        situation.setTime(parser.getAttributeValue(null, TIME));
        while(parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            
            String name = parser.getName();

            if(name.equals(HEAD)) {
            	situation.setHead(readTextElement(parser, HEAD));
            } else if(name.equals(TEXT)) {
            	situation.setText(readTextElement(parser, TEXT));
            } else {
                skipElement(parser);
            }
        }
        
        // Each met-sit element replaces any earlier situation, so when there are several, the last
        // one wins.
        ieMetSeaAreaReport.setSituation(situation);
    }
    
    // Process Outlook. 
    private void readOutlook(XmlPullParser parser) throws IOException, XmlPullParserException {
    	IEMetOutlook outlook = new IEMetOutlook();
    	
        parser.require(XmlPullParser.START_TAG, null, OUTLOOK);
        
        // The outlook's time comes from outlook-time, not from the time attribute that met-sit
        // uses.
        outlook.setTime(parser.getAttributeValue(null, OUTLOOK_TIME));
        while(parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            
            String name = parser.getName();

            if(name.equals(HEAD)) {
            	outlook.setHead(readTextElement(parser, HEAD));
            } else if(name.equals(TEXT)) {
            	outlook.setText(readTextElement(parser, TEXT));
            } else {
                skipElement(parser);
            }
        }
        
        // As with met-sit, a later outlook element overwrites an earlier one.
        ieMetSeaAreaReport.setOutlook(outlook);
    }
    
    // Process Small Craft
    private void readSmallCraft(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, nullText, SMALL_CRAFT);
    	ieMetSeaAreaReport.setSmallCraft(parser.getAttributeValue(null, STATUS));
 
    	parser.nextTag();
        parser.require(XmlPullParser.END_TAG, nullText, SMALL_CRAFT);
    }
    
    // Process Swell
    private void readSwell(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, nullText, SWELL);
    	// Like gale and small-craft, swell keeps only the status attribute, and the element must
    	// be empty.
    	ieMetSeaAreaReport.setSwell(parser.getAttributeValue(null, STATUS));
 
    	parser.nextTag();
        parser.require(XmlPullParser.END_TAG, nullText, SWELL);
    }
    
    // Process Until 
    private void readUntil(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, nullText, UNTIL);
    	// The until-time text is stored raw and formatted later by the layout.
    	ieMetSeaAreaReport.setUntil(parser.getAttributeValue(null, UNTIL_TIME));
    	
    	parser.nextTag();
        parser.require(XmlPullParser.END_TAG, nullText, UNTIL);
    }
    
    @Override
    public IEMetSeaAreaReport parse(InputStream in) throws IOException, XmlPullParserException {
    	// A new report for each call keeps results from earlier parses out; the returned object
    	// also stays in the public field.
    	ieMetSeaAreaReport = new IEMetSeaAreaReport();
    	
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, tag names are matched by their raw text and require is
        // given null for the namespace.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, "UTF-8");
        // Moves from the document start to the root start tag; a stream whose first content is
        // non-whitespace text makes nextTag throw.
        parser.nextTag();
        return readFeed(parser);
    }



}
