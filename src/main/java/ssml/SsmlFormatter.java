package ssml;

/**
 * Wraps plain text in an SSML document for the speech server: the language and, when one is set,
 * the voice; the text's markup characters are escaped unless it is already markup.
 */
public final class SsmlFormatter {

    private SsmlFormatter() {
    }

    public static StringBuilder format(String language, boolean isMarkup, SsmlOptions options, String text) {
        String lang = options != null && options.getLanguage() != null ? options.getLanguage() : language;
        StringBuilder ssml = new StringBuilder("<?xml version=\"1.0\"?><speak version=\"1.0\"");
        if (lang != null) {
            ssml.append(" xml:lang=\"").append(escape(lang)).append('"');
        }
        ssml.append('>');
        boolean voice = options != null && options.getVoice() != null && !options.getVoice().isEmpty();
        if (voice) {
            ssml.append("<voice name=\"").append(escape(options.getVoice())).append("\">");
        }
        ssml.append(isMarkup ? text : escape(text));
        if (voice) {
            ssml.append("</voice>");
        }
        return ssml.append("</speak>");
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
