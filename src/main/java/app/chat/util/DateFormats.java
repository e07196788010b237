/*
 * Formats the current moment, or a millisecond timestamp, into fixed display patterns. Every
 * method builds a fresh formatter per call using the default locale and time zone, so no formatter
 * instance is shared between threads or calls.
 */
package app.chat.util;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    /**
     * pattern uses SimpleDateFormat letters; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatWithPattern(String pattern){
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date());
    }

    public static final String formatDayMonthYearTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public static String formatUsDateTime() {
        // hh is the 12-hour field, 01 to 12, and this pattern carries no 'a' marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
        return dateFormat.format(new Date());
    }

    public static String formatLongDate(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy - hh:mm");
        return timeFormat.format(new java.util.Date());
    }

    public static String formatTime24(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        return timeFormat.format(new java.util.Date());
    }

    public static String formatDayMonthYearTime12(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        return timeFormat.format(new java.util.Date());
    }

    public static String formatUsDateTime12(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
        return timeFormat.format(new java.util.Date());
    }

    /**
     * Same 01 to 12 hour field as formatShortTime12, but without its AM/PM marker.
     */
    public static String formatTime12(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");
        return timeFormat.format(new java.util.Date());
    }

    public static String formatShortTime12(){
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        return timeFormat.format(new java.util.Date());
    }

    /**
     * timeStamp must be decimal milliseconds since the epoch, or Long.parseLong throws
     * NumberFormatException. format uses android.text.format.DateFormat letters and is rendered in
     * the default time zone.
     */
    public static String formatTimestamp(String timeStamp, String format){
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(Long.parseLong(timeStamp));
        return DateFormat.format(format, calendar).toString();
    }

}
