/*
 * Produces Date operands for comparisons from five tags. as-date reads epoch milliseconds,
 * date-constant-ref parses a BREngine constant, now shifts the current time by a duration, and
 * first-visit and last-visit read profile timestamps from ProfileManager. The two evaluate
 * overloads mirror each other: one takes a node and uses its first child, while the other takes a
 * child list from a compare helper and learns the tag through parentConditionType. Missing
 * constants or profile fields and unparsable text give null, which the compare helpers in
 * ConditionalEvaluator turn into a false comparison.
 */
package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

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

public class DatesEvaluator implements Evaluator<Date> {

    public static Set<String> supportedTags = new HashSet<>();

    static {
        supportedTags.add("as-date");
        supportedTags.add("date-constant-ref");
        supportedTags.add("now");
        supportedTags.add("first-visit");
        supportedTags.add("last-visit");
    }

    /**
     * Accepts durations such as P1Y2M3DT4H5M6S, case-insensitively, with an optional leading sign
     * and optional signs on each part. The P is required, so an empty string does not match, while
     * a bare P matches with every part absent.
     */
    public static final Pattern PATTERN = Pattern.compile(
            "([-+]?)" + // Sign
                    "P(?:([-+]?[0-9]+)Y)?" + // Years
                    "(?:([-+]?[0-9]+)M)?" + // Months
                    "(?:([-+]?[0-9]+)D)?" +// Days
                    "(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?",
            Pattern.CASE_INSENSITIVE);

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }

    @Override
    public Date evaluate(AbstractCondition condition, String parentConditionType, HashMap<String, Object> pContext) {

        String conditionType = condition.getType();

        if (conditionType.equals("as-date")) {
            // The first child is evaluated to text, and getDate reads that text as epoch
            // milliseconds.
            AbstractCondition operand1 = (AbstractCondition) condition.getConditions().get(0);
            return getDate(operand1,pContext);
        } else if (conditionType.equals("date-constant-ref")) {

            AbstractCondition operand1 = (AbstractCondition) condition.getConditions().get(0);
            // The constant must follow yyyy-MM-dd'T'HH:mm:ss and is read in the JVM's default time
            // zone. A missing constant or a ParseException gives null.
            String dateValue = getDateConstant(operand1.getValue());

            if (dateValue != null) {
                try {
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return formatter1.parse(dateValue);
                } catch (ParseException e) {
                    return null;
                }
            } else {
                return null;
            }
        } else if (conditionType.equals("now")) {
            // The offset is the first child. An "offset" node supplies a literal duration and a
            // "duration-constant-ref" node a constant one. Any
            // other type leaves the string empty; the pattern rejects it, so the offset is 0 and
            // the result is the current time.
            AbstractCondition offset = (AbstractCondition) condition.getConditions().get(0);
            String durationString = "";
            if (offset.getType().equals("offset"))
                durationString = offset.getValue();
            else if (offset.getType().equals("duration-constant-ref")) {
                AbstractCondition constant = (AbstractCondition) offset.getConditions().get(0);
                durationString = getDateConstant(constant.getValue());
                if (durationString == null)
                    return null;
            }

            // Example: "-P1D" gives 1 day, which is 86,400 seconds and then 86,400,000 ms, negated
            // by the sign, so the result is this moment yesterday.
            long duration = getMSFromDuration(durationString);
                return getDateFromDuration(duration);

        } else if (conditionType.equals("first-visit")) {
            // The field must hold a Long of epoch milliseconds. Casting an Object to long unboxes
            // only a Long, so another number type throws ClassCastException.
            Object firstVisit = ProfileManager.getInstance().getProfileField("genInfo.firstVisitDate");
            if (firstVisit == null)
                return null;
            return getDateFromMS((long) firstVisit);
        } else if (conditionType.equals("last-visit")) {
            Object lastVisit = ProfileManager.getInstance().getProfileField("genInfo.lastVisitDate");
            if (lastVisit == null)
                return null;
            return getDateFromMS((long) lastVisit);
        }

        return null;
    }

    @Override
    public Date evaluate(Object condition, String parentConditionType, HashMap<String, Object> pContext) {
        // Receives one child list of a multi-child operand from a compare helper, with that
        // operand's type as parentConditionType. The list's first node stands in for the first
        // child the node overload reads. first-visit and last-visit do not use it, though the
        // first element is still fetched, so the list must be non-empty; an unknown tag gives
        // null.
        ArrayList _conditions = (ArrayList) condition;

        AbstractCondition abstractCondition = (AbstractCondition) _conditions.get(0);
        if (parentConditionType.equals("now")) {

            String durationString = "";
            if (abstractCondition.getType().equals("offset"))
                durationString = abstractCondition.getValue();
            else if (abstractCondition.getType().equals("duration-constant-ref")) {
                AbstractCondition constant = (AbstractCondition) abstractCondition.getConditions().get(0);
                durationString = getDateConstant(constant.getValue());
                if (durationString == null)
                    return null;
            }

            long duration = getMSFromDuration(durationString);
            return getDateFromDuration(duration);

        } else if (parentConditionType.equals("as-date")) {
            abstractCondition = (AbstractCondition) _conditions.get(0);
            return getDate(abstractCondition,pContext);
        } else if (parentConditionType.equals("date-constant-ref")) {

            abstractCondition = (AbstractCondition) (_conditions.get(0));

            String dateValue = getDateConstant(abstractCondition.getValue());

            if (dateValue != null) {
                try {
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return formatter1.parse(dateValue);
                } catch (ParseException e) {
                    return null;
                }
            } else {
                return null;
            }
        } else if (parentConditionType.equals("first-visit")) {
            Object firstVisit = ProfileManager.getInstance().getProfileField("genInfo.firstVisitDate");
            if (firstVisit == null)
                return null;
            return getDateFromMS((long) firstVisit);
        } else if (parentConditionType.equals("last-visit")) {
            Object lastVisit = ProfileManager.getInstance().getProfileField("genInfo.lastVisitDate");
            if (lastVisit == null)
                return null;
            return getDateFromMS((long) lastVisit);
        }

        return null;

    }

    private Date getDateFromDuration(long duration) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis() + duration);
        return cal.getTime();
    }

    private Date getDateFromMS(long ms) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ms);
        return cal.getTime();
    }

    /**
     * Evaluates the node with the evaluator mapped to its type and reads the String result as a
     * decimal count of epoch milliseconds, e.g. "1000" is one second after the epoch. Text that is
     * not a whole number gives null through the caught NumberFormatException, and a non-String
     * result throws ClassCastException.
     */
    private Date getDate(AbstractCondition condition, HashMap<String, Object> pContext) {
        Evaluator<String> evaluator = EvaluatorFactory.getEvaluator(condition.getType());

        Object operand = (String) evaluator.evaluate(condition, "",pContext);
        if (operand == null)
            return null;
        else {
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTimeInMillis(Long.valueOf((String) operand));
                return cal.getTime();
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Uses fixed approximations: a year is 12 months and a month is 30.4167 days, and the total is
     * cut to whole minutes before seconds are added. Example: P1Y gives 365.0004 days, which is
     * 525,600.576 minutes, cut to 525,600, so 31,536,000 s and 31,536,000,000 ms. Part signs apply
     * per part, so P1DT-1H is 23 hours. A leading - negates the whole, and text that does not
     * match gives 0.
     */
    private long getMSFromDuration(String duration) {
        final Matcher m = PATTERN.matcher(duration);

        if (m.matches()) {
            final String sign = m.group(1);
            final String year = m.group(2);
            final String month = m.group(3);
            final String day = m.group(4);
            final String hour = m.group(6);
            final String minute = m.group(7);
            final String second = m.group(8);
            final String fraction = m.group(9);

            final long dYears = parseNumber(year, 12);
            final long dMonths = parseNumber(month, 1);
            final long dDays = parseNumber(day, 1);
            final long dHours = parseNumber(hour, 1);
            final long dMinutes = parseNumber(minute, 1);
            final long dSeconds = parseNumber(second, 1);

            double numberOfDays = ((dYears + dMonths) * 30.4167) + dDays; // 1 year = 12 months, 1 month = 30.4167 days

            long totalAmountOfSeconds = (long) ((numberOfDays * 24 + dHours) * 60 + dMinutes) * 60 + dSeconds;

            long totalMS = (totalAmountOfSeconds * 1000);
            if ("-".equals(sign))
                totalMS = -totalMS;

            return totalMS;
        }

        return 0;
    }

    /**
     * Absent text gives 0, as does text outside the long range, caught as NumberFormatException.
     * For example, ("2", 12) gives 24, the month count for two years.
     */
    public static long parseNumber(String text, int multiplier) {
        if (text == null)
            return 0;

        try {
            return Long.parseLong(text) * multiplier;
        } catch (NumberFormatException ignore) {
        } catch (ArithmeticException ignore) {
        }
        return 0;
    }

    /**
     * Returns the constant's raw text from BREngine; callers treat null as missing and return
     * null.
     */
    private String getDateConstant(String constant) {
        return BREngine.getInstance().getConstant(constant);

    }

}
