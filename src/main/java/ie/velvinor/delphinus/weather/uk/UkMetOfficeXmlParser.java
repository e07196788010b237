/*
 * Turns the report XML text into a UkMetOfficeReport by descending through the elements with an
 * XmlPullParser. parse resets the report and reads the root. readFeed then calls readBlocks, which
 * calls readBlock or readB60Block, and those call readBlockItem and readTagText for the leaves.
 * Each reader requires its start tag, loops over children until its own end tag, dispatches by tag
 * name and passes unknown tags to skip. All readers share the ukMetOfficeReport field, so one
 * instance must not run two parses at once. A wrong structure makes require throw
 * XmlPullParserException.
 */
package ie.velvinor.delphinus.weather.uk;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UkMetOfficeXmlParser {
    /**
     * With namespace processing off, a null namespace in require matches any namespace, so only
     * tag names are checked.
     */
    public static final String ns = null;
    /**
     * Replaced by each parse call, and filled by readFeed, readBlocks and readValidity as they go.
     */
    public UkMetOfficeReport ukMetOfficeReport;
    
    /**
     * Each child reader stops on its own end tag, so the next END_TAG this loop sees is the one
     * that closes "b60". Text and whitespace events between children are skipped. If a tag appears
     * twice, the later value overwrites the earlier.
     */
    private UkMetOfficeB60ReportBlock readB60Block(XmlPullParser parser) throws IOException, XmlPullParserException {
    	parser.require(XmlPullParser.START_TAG, ns, "b60");
    	UkMetOfficeB60ReportBlock block = new UkMetOfficeB60ReportBlock();
    	
    	while (parser.next() != XmlPullParser.END_TAG) {
    		if (parser.getEventType() != XmlPullParser.START_TAG) {
    			continue;
    		}
    		
            String name = parser.getName();
            
            if (name.equals("h")) {
            	block.setH(this.readTagText(parser, "h"));
            }
            else if (name.equals("vu")) {
            	block.setVu(this.readTagText(parser, "vu"));
            }
            else if (name.equals("gl")) {
            	block.setGl(this.readTagText(parser, "gl"));
            }
            else if (name.equals("gn")) {
            	block.setGn(this.readTagText(parser, "gn"));
            }
            else if (name.equals("sw")) {
            	block.setSw(this.readTagText(parser, "sw"));
            }
            else if (name.equals("validity")) {
            	block.setValidity(this.readTagText(parser, "validity"));
            }
            else if (name.equals("f")) {
            	block.setForecast(this.readBlockItem(parser, "f"));
            }
            else if (name.equals("o")) {
            	block.setOutlook(this.readBlockItem(parser, "o"));
            }
            else {
            	skip(parser);
            }
    	}

    	parser.require(XmlPullParser.END_TAG, ns, "b60");
    	return block;
    }

    /**
     * Same loop as readB60Block, but only h, sw, f and o are kept; vu, gl, gn or validity inside
     * "bk" are skipped.
     */
    private UkMetOfficeReportBlock readBlock(XmlPullParser parser) throws IOException, XmlPullParserException {
    	parser.require(XmlPullParser.START_TAG, ns, "bk");
    	UkMetOfficeReportBlock block = new UkMetOfficeReportBlock();
    	
    	while (parser.next() != XmlPullParser.END_TAG) {
    		if (parser.getEventType() != XmlPullParser.START_TAG) {
    			continue;
    		}
    		
            String name = parser.getName();
            
            if (name.equals("h")) {
            	block.setH(this.readTagText(parser, "h"));
            }
            else if (name.equals("sw")) {
            	block.setSw(this.readTagText(parser, "sw"));
            }
            else if (name.equals("f")) {
            	block.setForecast(this.readBlockItem(parser, "f"));
            }
            else if (name.equals("o")) {
            	block.setOutlook(this.readBlockItem(parser, "o"));
            }
            else {
                skip(parser);
            }
    	}

    	parser.require(XmlPullParser.END_TAG, ns, "bk");

    	return block;
    }

    /**
     * Reads the text of an "h" element and leaves the parser on its end tag, like readTagText.
     */
    private String readBlockH(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "h");
        String h = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "h");
        return h;
    }

    /**
     * tagName lets "f" and "o" share one reader, and the closing require checks the same name.
     */
    private UkMetOfficeReportBlockItem readBlockItem(XmlPullParser parser, String tagName) 
    	throws IOException, XmlPullParserException {

    	parser.require(XmlPullParser.START_TAG, ns, tagName);
    	UkMetOfficeReportBlockItem blockItem = new UkMetOfficeReportBlockItem();

    	while (parser.next() != XmlPullParser.END_TAG) {
    		if (parser.getEventType() != XmlPullParser.START_TAG) {
    			continue;
    		}

            String name = parser.getName();

            if (name.equals("tx")) {
            	blockItem.setTitle(readTagText(parser, "tx"));
            }
            else if (name.equals("w")) {
            	blockItem.setW(readTagText(parser, "w"));
            }
            else if (name.equals("ss")) {
            	blockItem.setSs(readTagText(parser, "ss"));
            }
            else if (name.equals("wt")) {
                blockItem.setWt(readTagText(parser, "wt"));
            }
            else if (name.equals("v")) {
                blockItem.setV(readTagText(parser, "v"));
            }
            else {
            	skip(parser);
            }
        }

    	parser.require(XmlPullParser.END_TAG, ns, tagName);
    	return blockItem;
    }

    /**
     * Each "bk" is appended, keeping document order. Each "b60" replaces the previous one, so the
     * last one wins.
     */
    private void readBlocks(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "b");

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            
            if (name.equals("bk")) {
            	ukMetOfficeReport.addBlock(readBlock(parser));
            }
            else if (name.equals("b60")) {
            	ukMetOfficeReport.setB60ReportBlock(readB60Block(parser));
            }
            else {
            	skip(parser);
            }
        }

        parser.require(XmlPullParser.END_TAG, ns, "b");
    }

    /**
     * Handles only the direct children of "rpt" and returns the shared report once the loop
     * reaches an end tag.
     */
    private UkMetOfficeReport readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "rpt");

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            
            if (name.equals("t")) {
            	ukMetOfficeReport.setTitle(readTagText(parser, "t"));
            }
            else if (name.equals("v")) {
            	readValidity(parser);
            }
            else if (name.equals("c")) {
            	ukMetOfficeReport.setCopyright(readTagText(parser, "c"));
            }
            else if (name.equals("gst")) {
            	ukMetOfficeReport.setGeneralSituation(readTagText(parser, "gst"));
            }
            else if (name.equals("b")) {
            	readBlocks(parser);
            }
            else {
                skip(parser);
            }
        }  

        return ukMetOfficeReport;
    }

    /**
     * Leaves the parser on the element's end tag, which the callers' loops need in order to go on
     * to the next sibling.
     */
    private String readTagText(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, tagName);
        String text = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, tagName);

        return text;
    }

    /**
     * An empty element such as <ss></ss> gives END_TAG on next, so "" is returned with the parser
     * already on the end tag. Otherwise the text is read and nextTag moves to the end tag. An
     * element holding child tags gives START_TAG, and the caller's END_TAG require then throws.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        
        return result;
    }

    /**
     * Attribute names are matched by case, and a missing attribute gives null. nextTag skips only
     * whitespace, so "v" must contain no child tags or text, or the require fails.
     */
    private void readValidity(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "v");
        ukMetOfficeReport.setValidFrom(parser.getAttributeValue(null, "fm"));
        ukMetOfficeReport.setValidTo(parser.getAttributeValue(null, "To"));
        
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, ns, "v");
    }

    /**
     * Counts depth until the current element closes: for <x><y/></x> the depth goes 1, 2, 1, 0 and
     * leaves the parser on x's end tag, so the caller's loop resumes with the next sibling. Throws
     * if it is not called on a start tag.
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

    /**
     * A new report is made on each call, so results from earlier parses are not changed.
     */
    public UkMetOfficeReport parse(String content) throws IOException, XmlPullParserException {
    	ukMetOfficeReport = new UkMetOfficeReport();
    	XmlPullParser parser = Xml.newPullParser(); 
    	
    	parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
    	parser.setInput(new StringReader(content));
    	// Moves past the prolog and whitespace to the root tag, which readFeed requires to be
    	// "rpt".
    	parser.nextTag();
    	return readFeed(parser);
    }
}
