/*
 * Resolves date-valued condition nodes to java.util.Date for comparisons such as
 * BooleanConditionEvaluator.dateCompare. evaluate reads its argument from the node's first item,
 * while evaluateList receives the raw operand list and the condition name separately and reads the
 * list's first operand. Dates come from rule constants in yyyy-MM-dd'T'HH:mm:ss form, from the
 * current time shifted by an ISO-style duration, from visit timestamps held by VisitorTracker, or
 * from another evaluator's millisecond string. A value that cannot be resolved comes back as null,
 * and the date comparison treats that as false.
 */
package app.conditions;

import app.analytics.VisitorTracker;
import app.rules.Operand;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import rules.RulesManager;

public class DateEvaluator implements ConditionEvaluator<Date> {

    public static Set<String> dateTypes = new HashSet<>();
    static {
        dateTypes.add("as-date");
        dateTypes.add("date-constant-ref");
        dateTypes.add("now");
        dateTypes.add("first-visit");
        dateTypes.add("last-visit");
    }

    @Override
    public Set<String> getTypes() {
        return dateTypes;
    }

    @Override
    public Date evaluateList(Object evArrayOfAnds, String dateCondition, HashMap<String, Object> eventData) {
        Date result = null;
        Operand root = ((ArrayList<Operand>)evArrayOfAnds).get(0);

        if (dateCondition.equals("now")) {
            String durationStr = "";
            // Only offset and duration-constant-ref supply a duration; any other first operand
            // leaves the empty string, which parseDuration turns into 0, so the result is the
            // current time.
            if (root.getName().equals("offset")) {
                durationStr = root.getValue();
            } else if (root.getName().equals("duration-constant-ref")) {
                durationStr = resolveConstant(((Operand) root.getItems().get(0)).getValue());
            }
            long duration = parseDuration(durationStr);
            result = dateFromNowOffset(duration);

        } else if (dateCondition.equals("as-date")) {
            result = asDate(root, eventData);

        } else if (dateCondition.equals("date-constant-ref")) {
            String dateConstant = root.getValue();
            String strConstantValue = resolveConstant(dateConstant);
            if (strConstantValue == null) {
                // the constant is not defined
                return null;
            }
            try {
                // The text is parsed in the default time zone; text that does not begin with this
                // layout throws ParseException and yields null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                result = sdf.parse(strConstantValue);
            } catch (ParseException e) {
                return null;
            }

        } else if (dateCondition.equals("first-visit")) {
            // The stored value must be a Long holding epoch milliseconds, which the (long) cast
            // unboxes.
            Object value = VisitorTracker.getInstance().resolveDataPath("genInfo.firstVisitDate");
            if(value == null) {
                return null;
            }
            result = dateFromMillis((long) value);

        } else if (dateCondition.equals("last-visit")) {
            Object value = VisitorTracker.getInstance().resolveDataPath("genInfo.lastVisitDate");
            if(value == null) {
                return null;
            }
            result = dateFromMillis((long) value);
        }

        return result;
    }

    @Override
    public Date evaluate(Operand condition, String dateCondition, HashMap<String, Object> eventData) {
        Date result = null;
        String opName = condition.getName();

        if (opName.equals("as-date")) {
            return asDate((Operand) condition.getItems().get(0), eventData);

        } else if (opName.equals("date-constant-ref")) {
            String dateConstant = ((Operand)condition.getItems().get(0)).getValue();

            String strDate = resolveConstant(dateConstant);
            // An undefined constant skips this block, so the method ends by returning the
            // still-null result.
            if (strDate != null) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return sdf.parse(strDate);

                } catch (ParseException e) {
                    return null;
                }
            }

        } else if (opName.equals("now")) {
            Operand root = (Operand) condition.getItems().get(0);
            String durationStr = "";

            if (root.getName().equals("offset")) {
                durationStr = root.getValue();
            } else if (root.getName().equals("duration-constant-ref")) {
                String constantName = ((Operand) root.getItems().get(0)).getValue();
                durationStr = resolveConstant(constantName);
                // A duration constant that is not defined gives null instead of the current time.
                if (durationStr == null) {
                    return null;
                }
            }
            long duration = parseDuration(durationStr);

            return dateFromNowOffset(duration);

        } else if (opName.equals("first-visit")) {
            Object value = VisitorTracker.getInstance().resolveDataPath("genInfo.firstVisitDate");
            if (value == null) {
                return null;
            }
            result = dateFromMillis((long) value);

        } else if (opName.equals("last-visit")) {
            Object value = VisitorTracker.getInstance().resolveDataPath("genInfo.lastVisitDate");
            if (value == null) {
                return null;
            }
            result = dateFromMillis((long) value);
        }

        return result;
    }

    /**
     * Asks the evaluator registered for the operand's own name for a value, which must be a String
     * of epoch milliseconds; 86400000 gives one day after the epoch. Non-numeric text gives null,
     * and a value that is not a String fails the cast.
     */
    public final Date asDate(Operand condition, HashMap<String, Object> eventData) {
        String typeName = condition.getName();

        ConditionEvaluator evaluator = EvaluatorRegistry.forType(typeName);
        Object asDateValue = evaluator.evaluate(condition, "", eventData);

        if (asDateValue == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTimeInMillis(Long.valueOf((String) asDateValue));
            return cal.getTime();

        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final String resolveConstant(String constantName) {
        return RulesManager.getInstance().getConstant(constantName);
    }

    /**
     * offset is in milliseconds and may be negative, which gives a time in the past.
     */
    public final Date dateFromNowOffset(long offset) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis() + offset);
        return cal.getTime();
    }

    public final Date dateFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.getTime();
    }

    /*
     * Fractions of a second and the leading sign are not applied. The duration format is the ISO duration format.
     */
    public static final Pattern DURATION_PATTERN =
            Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)D)?"
                    + "(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", Pattern.CASE_INSENSITIVE);


    /**
     * Converts years, months, days, hours, minutes and whole seconds to milliseconds, counting a
     * year as 12 months and a month as 30.4167 days. P1DT2H: 1 day is 24 hours, plus 2 is 26,
     * times 60 is 1560 minutes, times 60 is 93600 seconds, so 93,600,000 ms. For P1Y the
     * fractional minutes are dropped, giving 31,536,000 seconds. Text the pattern does not match
     * in full, including the empty string, returns 0.
     */
    public final long parseDuration(String duration) {
        Matcher matcher = DURATION_PATTERN.matcher(duration);
        if (matcher.matches()) {
            "-".equals(matcher.group(1));
            String yearStr = matcher.group(2);
            String monthStr = matcher.group(3);
            String dayStr = matcher.group(4);
            String hourStr = matcher.group(6);
            String minuteStr = matcher.group(7);
            String secondStr = matcher.group(8);
            matcher.group(9);

            long years = parseScaled(yearStr, 12);
            // Years were already scaled to months by parseScaled, so they are added to the months
            // here.
            double daysFromMonth = years + parseScaled(monthStr, 1);
            daysFromMonth = daysFromMonth * 30.4167d; // a month is 30-31 days. Take the middle value

            double hours = daysFromMonth + parseScaled(dayStr, 1);

            hours = hours * 24d; // a day is 24 hours

            double minutes = hours + parseScaled(hourStr, 1);
            minutes = minutes * 60d;

            // Fractional minutes from the month scaling are truncated here, before the conversion
            // to seconds.
            long seconds = (long)(minutes + parseScaled(minuteStr, 1));

            seconds = seconds * 60;
            seconds = seconds + parseScaled(secondStr, 1);

            long millis = 1000 * seconds;
            return millis;
        }
        return 0;
    }

    /**
     * Multiplies a parsed group by scale; a missing group (null) or text outside the long range
     * gives 0. A leading + or - is accepted, so -3 gives -3 times scale.
     */
    public static long parseScaled(String value, int scale) {
        if (value == null) {
            return 0;
        }

        long ansLong = 0;

        try {
            long longValue = Long.parseLong(value);
            ansLong = longValue * scale;
        } catch (NumberFormatException | ArithmeticException arithEx) {
        }
        return ansLong;
    }
}
