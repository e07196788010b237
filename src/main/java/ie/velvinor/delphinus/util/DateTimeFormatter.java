package ie.velvinor.delphinus.util;

import ie.velvinor.delphinus.DelphinusConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the module stores and sends them (DelphinusConstants.DELPHINUS_DATETIME_FORMAT, e.g.
 * "25/06/2024 14:05:09 +0100") and as its screens and the weather services show and read them.
 */
public class DateTimeFormatter {

    public static final String DISPLAY_DATE_TIME = "dd MMM yyyy, HH:mm";
    public static final String DISPLAY_DATE = "dd/MM/yyyy";
    public static final String DISPLAY_TIME = "HH:mm";
    /** The weather services' own time stamps (UTC or with an offset). */
    public static final String ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FMI_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static SimpleDateFormat delphinusDateFormatter() {
        return new SimpleDateFormat(DelphinusConstants.DELPHINUS_DATETIME_FORMAT, Locale.ENGLISH);
    }

    /** The date of a stored or received date-time; null when there is none or it can't be read. */
    public static Date parse(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return delphinusDateFormatter().parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return date == null ? null : delphinusDateFormatter().format(date);
    }

    public static String formatNow() {
        return formatDate(new Date());
    }

    /** Hours and minutes as "HH:mm", e.g. 9 and 5 give "09:05". */
    public static String formatTime(int hourOfDay, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
    }

    /** A stored date-time shown in another pattern, in the device's time zone; "" when unreadable. */
    public static String reformat(String dateTime, String pattern) {
        Date date = parse(dateTime);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatToDDMMYYYY(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE);
    }

    public static String formatForMessageCentre(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForTripHistory(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForIncidentPhoto(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForInAppMap(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForSarVesselGeoView(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForFlagAlpha(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE_TIME);
    }

    public static String formatForPerfReports(String dateTime) {
        return reformat(dateTime, DISPLAY_TIME);
    }

    /** A race start given in seconds since 1970. */
    public static String flotillaDateTime(long unixSeconds) {
        return new SimpleDateFormat(DISPLAY_DATE_TIME, Locale.getDefault()).format(new Date(unixSeconds * 1000L));
    }

    /** The time span a forecast asks for: from now to two days on, in the service's UTC form. */
    public static String[] nowToFMIWeatherServiceDataFormat() {
        SimpleDateFormat format = utc(FMI_DATE_TIME);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String start = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        return new String[]{start, format.format(calendar.getTime())};
    }

    public static Date fmiWeatherServiceDateStringToDate(String timestamp) {
        try {
            return utc(FMI_DATE_TIME).parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String fmiDateToHeaderDisplayDate(String timestamp) {
        Date date = fmiWeatherServiceDateStringToDate(timestamp);
        return date == null ? "" : new SimpleDateFormat(DISPLAY_DATE_TIME, Locale.getDefault()).format(date);
    }

    public static String dwdWeatherDateToDisplayDate(String issued) {
        return zoned(issued, null, DISPLAY_DATE_TIME);
    }

    public static String yrNoDateToRSWeatherDate(String dateTime, String timezone) {
        return zoned(dateTime, timezone, DISPLAY_DATE_TIME);
    }

    /** The day a forecast period belongs to, e.g. "Monday 24 June". */
    public static String yrNoDateToRSWeatherBlockDate(String dateTime, String timezone) {
        return zoned(dateTime, timezone, "EEEE d MMMM");
    }

    /** A forecast period as "HH:mm - HH:mm". */
    public static String yrNoFromToDateToString(String from, String to, String timezone) {
        return zoned(from, timezone, DISPLAY_TIME) + " - " + zoned(to, timezone, DISPLAY_TIME);
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** A local time stamp of a weather service (in its time zone, when given) shown in a pattern. */
    private static String zoned(String dateTime, String timezone, String pattern) {
        if (dateTime == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat(ISO_DATE_TIME, Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.getDefault());
        if (timezone != null) {
            in.setTimeZone(TimeZone.getTimeZone(timezone));
            out.setTimeZone(TimeZone.getTimeZone(timezone));
        }
        try {
            return out.format(in.parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
