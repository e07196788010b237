/*
 * Identifies a session by a key string plus an optional service, context and settings, with a
 * display label, and maps a Java Locale to a three-letter language and country code. Equality and
 * hashing cover key, service, context and settings but not label, which only toString uses. The
 * fields are public and mutable, so changing any of the four compared fields while a SessionKey
 * sits in a hash-based collection moves its hash away from the bucket it was stored under.
 */
package app.session;

import com.ixnotec.dragon.toolkit.elvis.f_2;

import java.util.Locale;

import app.nativelib.NamedJsonItem;
import app.voice.NamedItem;

public class SessionKey
{
    public String key;
    public String label;
    public NamedItem settings;
    public f_2 service;
    public NamedJsonItem context;

    /**
     * Returns codes of the form language-COUNTRY, for example Locale("en", "US") yields "eng-USA"
     * and Locale("fr", "CA") yields "fra-CAN"; the two halves are mapped independently, so
     * Locale("de", "JP") gives "deu-JPN".
     */
    public static String toThreeLetterCode(Locale locale) {
        if (locale == null)
            return null;

        String language = locale.getLanguage();
        String country = locale.getCountry();

        // Both parts must be exactly two letters, so a language-only locale such as
        // Locale.ENGLISH, whose country is empty, returns null.
        if (language == null ||
            language.length() != 2 ||
            country == null ||
            country.length() != 2)
            return null;

        String char_ = "";

        if (language.equals("de"))
            char_ += "deu";
        else if (language.equals("en"))
            char_ += "eng";
        else if (language.equals("es"))
            char_ += "spa";
        else if (language.equals("fr"))
            char_ += "fra";
        else if (language.equals("it"))
            char_ += "ita";
        else if (language.equals("ja"))
            char_ += "jpn";
        else if (language.equals("ko"))
            char_ += "kor";
        else if (language.equals("zh")) {
            // Chinese depends on the country: HK, CT or GD select "yue" and any other country
            // "cmn", so zh-HK becomes "yue-CHN" and zh-TW becomes "cmn-TWN".
            if (country.equals("CT") ||
                country.equals("GD") ||
                country.equals("HK"))
              char_ += "yue";
            else
              char_ += "cmn";
        } else if (language.equals("tr"))
            char_ += "tur";
        else if (language.equals("no"))
            char_ += "nor";
        else if (language.equals("sv"))
            char_ += "swe";
        else if (language.equals("pl"))
            char_ += "pol";
        else if (language.equals("pt"))
            char_ += "por";
        else if (language.equals("fi"))
            char_ += "fin";
        else if (language.equals("da"))
            char_ += "dan";
        else if (language.equals("nl"))
            char_ += "nld";
        else if (language.equals("uk"))
            char_ += "ukr";
        else if (language.equals("el"))
            char_ += "ell";
        else if (language.equals("ru"))
            char_ += "rus";
        else
            return null;

        char_ += "-";

        // Spanish with US gives "spa-XLA" instead of "spa-USA"; an unlisted country returns null
        // even when the language matched.
        if (country.equals("CA"))
            char_ += "CAN";
        else if (country.equals("CN"))
            char_ += "CHN";
        else if (country.equals("DE"))
            char_ += "DEU";
        else if (country.equals("ES"))
            char_ += "ESP";
        else if (country.equals("FR"))
            char_ += "FRA";
        else if (country.equals("GB"))
            char_ += "GBR";
        else if (country.equals("IT"))
            char_ += "ITA";
        else if (country.equals("JP"))
            char_ += "JPN";
        else if (country.equals("KR"))
            char_ += "KOR";
        else if (country.equals("TW"))
            char_ += "TWN";
        else if (country.equals("US"))
            char_ += language.equals("es") ? "XLA" : "USA";
        else if (country.equals("TR"))
            char_ += "TUR";
        else if (country.equals("NO"))
            char_ += "NOR";
        else if (country.equals("SE"))
            char_ += "SWE";
        else if (country.equals("AU"))
            char_ += "AUS";
        else if (country.equals("PL"))
            char_ += "POL";
        else if (country.equals("BR"))
            char_ += "BRA";
        else if (country.equals("PT"))
            char_ += "PRT";
        else if (country.equals("FI"))
            char_ += "FIN";
        else if (country.equals("DK"))
            char_ += "DNK";
        else if (country.equals("NL"))
            char_ += "NLD";
        else if (country.equals("UA"))
            char_ += "UKR";
        else if (country.equals("GR"))
            char_ += "GRC";
        else if (country.equals("RU"))
            char_ += "RUS";
        else if (country.equals("CT") ||
                 country.equals("GD"))
            char_ += "CHS";
        else if (country.equals("HK"))
            char_ += "CHN";
        else
            return null;

        return char_;
    }

    public f_2 getService() {
        return service;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (obj instanceof SessionKey == false) {
            return false;
        }

        SessionKey sl = (SessionKey)obj;

        // key is dereferenced without a null check, so equals and hashCode throw
        // NullPointerException when key is null; the other three fields go through
        // util.Concepts.equal.
        boolean b0 = key.equals(sl.key);
        boolean b1 = util.Concepts.equal(service, sl.service);
        boolean b2 = util.Concepts.equal(context, sl.context);
        boolean b3 = util.Concepts.equal(settings, sl.settings);

        return b0 && b1 && b2 && b3;
    }

    @Override
    public final int hashCode() {
        // Sums the hashes of the same fields equals compares, counting a null field as 0; label is
        // left out, matching equals.
        int hash = key.hashCode();
        hash += (service == null) ? 0 : service.hashCode();
        hash += (context == null) ? 0 : context.hashCode();
        hash += (settings == null) ? 0 : settings.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        // Returns the label, which is null unless set and plays no part in equality.
        return label;
    }
}
