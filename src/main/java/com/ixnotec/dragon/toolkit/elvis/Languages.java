package com.ixnotec.dragon.toolkit.elvis;

import java.util.regex.Matcher;

/**
 * This class contains the definition of all currently supported Languages as well as various static
 * utility functions for language handling.
 * 
 */
public class Languages {

    /**
     * Each entry pairs a four-character tag with a display name. Every tag here, the placeholder
     * included, is exactly four characters long.
     */
    public static final Language BRITISH_ENGLISH = new Language("engb", "British English");
    public static final Language US_ENGLISH = new Language("enus", "United States English");
    public static final Language AUSTRALIAN_ENGLISH = new Language("enau", "Australian English");
    public static final Language EUROPEAN_SPANISH = new Language("eses", "European Spanish");
    public static final Language US_SPANISH = new Language("esus", "US Spanish");
    /**
     * Uses the same tag as US_SPANISH. Anything that keys or compares on the tag alone cannot tell
     * these two apart; only the display name differs.
     */
    public static final Language LATIN_AMERICAN_SPANISH = new Language("esus", "Latin American Spanish");
    public static final Language BRAZILIAN_PORTUGUESE = new Language("ptbr", "Brazilian Portuguese");
    public static final Language EUROPEAN_PORTUGUESE = new Language("ptpt", "European Portuguese");
    public static final Language CANADIAN_FRENCH = new Language("frca", "Canadian French");
    public static final Language FRENCH_EUROPEAN = new Language("frfr", "European French");
    public static final Language ITALIAN = new Language("itit", "Italian");
    public static final Language RUSSIAN = new Language("ruru", "Russian");
    public static final Language UKRAINIAN = new Language("ukua", "Ukrainian");
    public static final Language GERMAN = new Language("dede", "German");
    public static final Language DUTCH = new Language("nlnl", "Dutch");
    public static final Language FINNISH = new Language("fifi", "Finnish");
    public static final Language POLISH = new Language("plpl", "Polish");
    public static final Language DANISH = new Language("dadk", "Danish");
    public static final Language SWEDISH = new Language("svse", "Swedish");
    public static final Language NORWEGIAN = new Language("nono", "Norwegian");
    public static final Language TURKISH = new Language("trtr", "Turkish");
    public static final Language GREEK = new Language("elgr", "Greek");
    public static final Language JAPANESE = new Language("jajp", "Japanese");
    public static final Language KOREAN = new Language("kokr", "Korean");
    public static final Language CANTONESE_SIMPLIFIED = new Language("zhct", "Cantonese Simplified");
    public static final Language MANDARIN_ENGLISH_SIMPLIFIED = new Language("zecn", "Mandarin/English Simplified");
    public static final Language CANTONESE_ENGLISH_SIMPLIFIED = new Language("zect", "Cantonese/English Simplified");
    public static final Language CANTONESE_TRADITIONAL = new Language("zhhk", "Cantonese Traditional");
    public static final Language CANTONESE_ENGLISH_TRADITIONAL = new Language("zehk", "Cantonese/English Traditional");
    public static final Language MANDARIN_TRADITIONAL = new Language("zhtw", "Mandarin Traditional");
    public static final Language MANDARIN_ENGLISH_TRADITIONAL = new Language("zetw", "Mandarin/English Traditional");

    // Placeholder for an unspecified language.
    public static final Language UNSPECIFIED = new Language("xxxx", "Unspecified");

    /**
     * This must stay below every constant it lists. Static fields are initialised in textual
     * order, so an entry declared further down would be stored as null. It holds all 32 constants,
     * including UNSPECIFIED, in no sorted order. Filter out the placeholder where needed and do
     * not rely on position.
     */
    public static final Language[] ALL_LANGUAGES = new Language[] { CANTONESE_TRADITIONAL, FRENCH_EUROPEAN,
            MANDARIN_TRADITIONAL, FINNISH, TURKISH, BRITISH_ENGLISH, LATIN_AMERICAN_SPANISH, CANADIAN_FRENCH,
            JAPANESE, US_SPANISH, US_ENGLISH, MANDARIN_ENGLISH_TRADITIONAL, AUSTRALIAN_ENGLISH, POLISH, SWEDISH,
            GERMAN, UKRAINIAN, UNSPECIFIED, RUSSIAN, CANTONESE_SIMPLIFIED, EUROPEAN_SPANISH, DANISH, DUTCH,
            NORWEGIAN, ITALIAN, MANDARIN_ENGLISH_SIMPLIFIED, CANTONESE_ENGLISH_TRADITIONAL,
            CANTONESE_ENGLISH_SIMPLIFIED, EUROPEAN_PORTUGUESE, BRAZILIAN_PORTUGUESE, GREEK, KOREAN };

    /**
     * Constructs a model file name.
     * 
     * @param language
     *            The language tag to use for the file.
     * @param quality
     *            The quality marker to use.
     * @param rate
     *            The acoustic frequency in kHz.
     * @return The resulting file name.
     */
    public static String buildFileName(String language, String quality, int rate) {
        // Placeholders are replaced as literal text, not as regular expressions. For example,
        // buildFileName("enus", "high", 16) gives "lvr_enus_high_16k.bin".
        final String NAME_TEMPLATE = "~type~_~language~_~quality~_~rate_khz~k.bin";
        // Replacement runs in this order, so a language value that itself contains "~quality~" or
        // "~rate_khz~" is substituted again. A null language or quality throws
        // NullPointerException. A negative rate is written with its minus sign, e.g. "-8k".
        return NAME_TEMPLATE.replace("~type~", "lvr").replace("~language~", language).replace("~quality~", quality)
                .replace("~rate_khz~", String.valueOf(rate));
    }

    /**
     * retrieves the 2nd group in a regex match
     * 
     * @param m
     *            The regex match
     * @return The 2nd group
     */
    public static String getSecondGroup(Matcher m) {
        // group captures counted from 1 in regex api
        return m.group(2);
    }

    /**
     * retrieves the 3rd group in a regex match
     * 
     * @param m
     *            The regex match
     * @return The 3rd group
     */
    public static String getThirdGroup(Matcher m) {
        // group captures counted from 1 in regex api
        return m.group(3);
    }

    /**
     * retrieves the 4th group in a regex match
     * 
     * @param m
     *            The regex match
     * @return The 4th group
     */
    public static String getFourthGroup(Matcher m) {
        // group captures counted from 1 in regex api
        return m.group(4);
    }
}
