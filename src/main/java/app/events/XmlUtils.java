package app.events;

import app.events3.EventCodes;

import app.transport2.LoggerFactory;

/**
 * <p/>This is a utility class for XML document processing.
 * Primarily, this provides escaping XML special characters and packet classification.
 */
public class XmlUtils {
    public static final LoggerFactory.Logger LOG =
        LoggerFactory.getLogger(XmlUtils.class);


    /**
     * Escape XML text,
     * maintain '\n','\t' characters as it is.
     *
     * Converts:
     *      &   :   &amp;
     *      <   :   &lt;
     *      >   :   &gt;
     *      "   :   &quot;
     *      '   :   &apos;
     *
     * @param xmlContent to be converted
     */
    public static String escapeXml(final String xmlContent) {
        LOG.isDebugEnabled();
        String escapedXMLString = "";

        // A null xmlContent throws NullPointerException here; an empty one comes back empty.
        final StringBuffer escapedXMLStringBuffer = new StringBuffer(xmlContent);

        char currentChar;
        int i = 0;

        // The buffer grows while escaping, so its length is read on every pass.
        while (i < escapedXMLStringBuffer.length()) {
            currentChar = escapedXMLStringBuffer.charAt(i);

            // The '&' itself stays and "amp;" follows it; skipping all 5 chars keeps the inserted
            // text from being rescanned.
            if (currentChar == '&') {

                escapedXMLStringBuffer.insert(i + 1, "amp;");
                i += 5;

            } else if (currentChar == '<') {

                // Delete then insert swaps one char for the entity; i jumps past it so its own '&'
                // is not escaped again. E.g. "a<b" becomes "a&lt;b" with i going from 1 to 5.
                escapedXMLStringBuffer.deleteCharAt(i);
                escapedXMLStringBuffer.insert(i, "&lt;");
                i += 4;

            } else if (currentChar == '>') {

                escapedXMLStringBuffer.deleteCharAt(i);
                escapedXMLStringBuffer.insert(i, "&gt;");
                i += 4;

            } else if (currentChar == '"') {

                escapedXMLStringBuffer.deleteCharAt(i);
                escapedXMLStringBuffer.insert(i, "&quot;");
                i += 6;

            } else if (currentChar == '\'') {

                escapedXMLStringBuffer.deleteCharAt(i);
                escapedXMLStringBuffer.insert(i, "&apos;");
                i += 6;

            } else {

                i++;
            }
        }
        escapedXMLString = escapedXMLStringBuffer.toString();
        LOG.isDebugEnabled();
        return escapedXMLString;
    }


    /**
    * Determine if the packet being processed is of category one.
    *
    * @param baseEventCode the type (base type) of packet
    * @return boolean value
    */
    public static boolean isCategoryOne(
        final EventCodes.EventCode baseEventCode) {

        // A null baseEventCode throws NullPointerException.
        final short baseCode = baseEventCode.getValue();

        // Matches by getValue(), so any code sharing one of these values counts, unlike
        // normalizeType, which compares references.
        return baseCode == EventCodes.EventCode.CODE_262.getValue()
               || baseCode == EventCodes.EventCode.CODE_360.getValue()
               || baseCode == EventCodes.EventCode.CODE_278.getValue();
    }


    /**
     * Determine if the packet being processed is of category two.
     *
     * @param baseEventCode the base type of packet
     */
    public static boolean isCategoryTwo(
        final EventCodes.EventCode baseEventCode) {

        final short baseCode = baseEventCode.getValue();

        return baseCode == EventCodes.EventCode.CODE_CATEGORY_TWO.getValue()
               || baseCode == EventCodes.EventCode.CODE_1122.getValue();
    }



    /**
     * EventCode "normalization".
     * Normalize the type using the following map:
     *   <tt>[CODE_278, CODE_360]=>CODE_262, [CODE_4, CODE_5, CODE_6, CODE_7]=>CODE_2</tt>.
     */
    public static EventCodes.EventCode normalizeType(
        final EventCodes.EventCode inputType) {

        EventCodes.EventCode outputType;

        // Compared by reference; anything else, including CODE_262 and CODE_2 themselves, is
        // returned as given.
        if (inputType == EventCodes.EventCode.CODE_278 || inputType == EventCodes.EventCode.CODE_360) {
            outputType = EventCodes.EventCode.CODE_262;

        } else if (inputType == EventCodes.EventCode.CODE_4 || inputType == EventCodes.EventCode.CODE_5
                   || inputType == EventCodes.EventCode.CODE_7 || inputType == EventCodes.EventCode.CODE_6 ) {
            outputType = EventCodes.EventCode.CODE_2;

        } else {
            outputType = inputType;
        }

        if (LOG.isWarnEnabled()) {
            inputType.getValue();
            outputType.getValue();
        }

        return outputType;
    }
}
