/*
 * Builds a month-grid date picker from a CalendarBuilder's settings, for either a single day or a
 * start-to-end range. applyBuilder copies the builder's values into view fields. Every change,
 * whether month navigation, a range tap, or enabling and disabling, goes through refreshCalendar,
 * which rebuilds a list of CalendarDay cells and hands it to a new DayAdapter. DayAdapter turns
 * each cell's flags into text colours and backgrounds. The grid's click handler forwards picks to
 * the day or range listener. The min and max dates limit both which days are enabled and how far
 * the previous/next buttons may move.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotec.chat.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*****************************************************************************************
 * Comments :  Receives inputs set by CalendarBuilder and constructs a calendar UI view
 *****************************************************************************************/

public class CalendarView2 extends LinearLayout {
    
    /**
     * Markers for the last navigation button pressed; adjustToRange uses them to decide whether to
     * check the minimum or the maximum.
     */
    private static final int DIRECTION_PREVIOUS = 131;
    private static final int DIRECTION_NEXT = 132;
    
    private static final String DEFAULT_HEADER_PATTERN = "MMMM yyyy";
    
    private ImageView previousButton;
    private ImageView nextButton;
    private TextView dateDisplay;
    private TextView saturdayLabel;
    private TextView sundayLabel;
    private GuideGrid calendarGrid;
    
    public interface CalendarItemClickListener {
        public void onDaySelected(CalendarDay date);
    }
    
    public interface CalendarRangeClickListener {
        public void onRangeSelected(CalendarDay startDate, CalendarDay endDate);
    }
    
    private CalendarItemClickListener itemClickListener;
    private CalendarRangeClickListener rangeClickListener;
    private int navDirection;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;
    private Calendar rangeStartDate;
    private Calendar rangeEndDate;
    /**
     * Field initialisers run after super(context), so getContext() is already usable here.
     */
    private final int outOfRangeColor = getContext().getResources().getColor(R.color.out_of_range);
    private String headerPattern = DEFAULT_HEADER_PATTERN;
    private boolean disabled;
    private View selectedView;
    private boolean weekendsAllowed;
    private boolean rangeSelect;
    private CalendarDay rangeStartDay;
    private CalendarDay rangeEndDay;
    private boolean rangeStartPicked;
    private boolean rangeEndPicked;

    
    private CalendarBuilder builder;
    /**
     * Both start at the current moment. initDisplayedMonth replaces displayedMonth when a selected
     * date is set or the displayed month is past maxDate. today is used here only for day-equality
     * checks.
     */
    public Calendar displayedMonth = Calendar.getInstance();
    public Calendar today = Calendar.getInstance();
    
    /**
     * Relies on control_calendar having been inflated into this view, which the constructor does
     * first.
     */
    private void bindViews() {
        previousButton = (ImageView) findViewById(R.id.calendar_prev_button);
        nextButton = (ImageView) findViewById(R.id.calendar_next_button);
        dateDisplay = (TextView) findViewById(R.id.calendar_date_display);
        saturdayLabel = (TextView) findViewById(R.id.sat);
        sundayLabel = (TextView) findViewById(R.id.sun);
        calendarGrid = (GuideGrid) findViewById(R.id.calendar_grid);
        calendarGrid.setExpanded(true);
    }
    
    private void attachClickListeners() {
        
        // Each button moves displayedMonth by one month and records the direction, so
        // refreshCalendar can undo a step that leaves the min/max range.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDirection = DIRECTION_NEXT;
                displayedMonth.add(
                        Calendar.MONTH, 1);
                refreshCalendar();
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDirection = DIRECTION_PREVIOUS;
                displayedMonth.add(
                        Calendar.MONTH, -1);
                refreshCalendar();
            }
        });
        
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Taps are dropped when no day listener is set, even in range mode. They are also
                // dropped for a disabled calendar, a disabled day, or a weekend day when weekends
                // are not allowed.
                if(itemClickListener == null)
                    return;
                if(disabled)
                    return;
                if(!((CalendarDay)adapterView.getItemAtPosition(position)).enabled)
                    return;

                if(!weekendsAllowed && ((CalendarDay)adapterView.getItemAtPosition(position)).weekend)
                    return;

                // Blank cells before the first day of the month carry no date
                if(((CalendarDay)adapterView.getItemAtPosition(position)).getDate2() == null)
                    return;

                // In range mode the tap updates the start/end state, and the range listener is
                // told at once, even when only the start has been picked so far.
                if(rangeSelect) {
                    selectRangeDay(adapterView, position);
                    notifyRangeListener();
                    return;
                }

                if(itemClickListener != null) {
                    CalendarDay date = (CalendarDay) adapterView.getItemAtPosition(position);
                    selectedDate = date.calendar;
                    itemClickListener.onDaySelected(date);
                    // The previously highlighted cell is reset to the plain background before the
                    // tapped cell gets the selected one, so only one cell appears selected.
                    // selectedView may also have been set by DayAdapter for the builder's
                    // preselected day.
                    if(selectedView != null) {
                        selectedView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_item));
                    }
                    view.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_item_selected));
                    selectedView = view;
                }
            }
        });

    }

    /**
     * Copies the current range calendars into the reusable CalendarDay holders before calling the
     * listener. A null end date yields an end day whose getDate2 returns null.
     */
    public void notifyRangeListener() {
        if(rangeSelect) {
            if(rangeClickListener != null) {
                rangeStartDay.updateCalendar(rangeStartDate);
                rangeEndDay.updateCalendar(rangeEndDate);
                rangeClickListener.onRangeSelected(rangeStartDay, rangeEndDay);
            }
        }
    }

    /**
     * Both toggles rebuild the grid so DayAdapter reads the new disabled flag; clicks are also
     * refused while the calendar is disabled.
     */
    public void disableCalendar() {
        disabled = true;
        refreshCalendar();
    }

    public void enableCalendar() {
        disabled = false;
        refreshCalendar();
    }
    
    /***********************************************************************************************
     * Purpose : CalendarView Constructor : instantiates CalendarView properties
     * Parameter(s) : context - view context, builder - view builder
     * Return Value  :  None
     ***********************************************************************************************/
    public CalendarView2(Context context, CalendarBuilder builder) {
        super(context);
        this.builder = builder;
        
        // Inflation must precede bindViews. Listeners are attached before applyBuilder renders the
        // first month, because refreshCalendar needs the bound grid and header.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);
        
        bindViews();
        attachClickListeners();
        applyBuilder();
        
    }


    /**
     * Re-reads every builder value and redraws, so builder setters called after construction take
     * effect only through this method.
     */
    public void reload() {
        applyBuilder();
    }
    
    private void applyBuilder() {
        minDate = CalendarBuilder.getMinDate(builder);
        maxDate = CalendarBuilder.getMaxDate(builder);
        selectedDate = CalendarBuilder.getSelectedDate(builder);
        weekendsAllowed = CalendarBuilder.isWeekendsAllowed(builder);
        disabled = CalendarBuilder.isDisabled(builder);
        rangeSelect  = CalendarBuilder.isRangeSelect(builder);
        // Builder-supplied range dates are shown, but applyBuilder does not touch rangeStartPicked
        // or rangeEndPicked, which only range taps change.
        rangeStartDate = CalendarBuilder.getRangeStartDate(builder);
        rangeEndDate = CalendarBuilder.getRangeEndDate(builder);
        rangeStartDay = new CalendarDay(rangeStartDate);
        rangeEndDay  = new CalendarDay(rangeEndDate);
        initDisplayedMonth();
        refreshCalendar();
    }
    
    private void initDisplayedMonth() {
        
        // A selected date wins. Otherwise the month moves only when the displayed month lies past
        // maxDate, and then it lands on maxDate's month; a minDate later than the displayed month
        // does not move it.
        if(selectedDate != null) {
            displayedMonth = (Calendar) selectedDate.clone();
        } else {
            if(isAfterMaxMonth()) {
                displayedMonth = (Calendar) maxDate.clone();
            }
        }
        
    }
    
    /**
     * Compares year first, then month, ignoring days. With maxDate in March of the displayed year,
     * a displayed April returns true and a displayed March returns false.
     */
    private boolean isAfterMaxMonth() {
        if(maxDate != null) {
            int dispMonth = displayedMonth.get(Calendar.MONTH);
            int dispYear = displayedMonth.get(Calendar.YEAR);
            int maxMonth = maxDate.get(Calendar.MONTH);
            int maxYear = maxDate.get(Calendar.YEAR);
            if(dispYear > maxYear) {
                return true;
            } else if(dispYear == maxYear && dispMonth > maxMonth) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Undoes the month step just taken when it leaves the allowed months, returning true so
     * refreshCalendar skips rebuilding and the grid keeps the previous month. Example: with
     * maxDate in June (MONTH 5), pressing next from June sets displayedMonth to July (6); since 6
     * > 5, it steps back to June. Only the side matching navDirection is checked, and navDirection
     * keeps its value for later refreshes.
     */
    private boolean adjustToRange(int month) {
        if(navDirection == DIRECTION_PREVIOUS && minDate != null) {
            if(displayedMonth.get(Calendar.YEAR) < minDate.get(Calendar.YEAR)) {
                displayedMonth.add(Calendar.MONTH, 1);
                return true;
            }
            
            if(displayedMonth.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)
                    && month < minDate.get(Calendar.MONTH)) {
                displayedMonth.add(Calendar.MONTH, 1);
                return true;
            }
        }
        
        if(navDirection == DIRECTION_NEXT  && maxDate != null) {
            if(displayedMonth.get(Calendar.YEAR) > maxDate.get(Calendar.YEAR)) {
                displayedMonth.add(Calendar.MONTH, -1);
                return true;
            }
            
            if(displayedMonth.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)
                    && month > maxDate.get(Calendar.MONTH)) {
                displayedMonth.add(Calendar.MONTH, -1);
                return true;
            }
        }
        return false;
    }

    /**
     * Range picking has three states. With nothing picked, the tap becomes the start. With only a
     * start, a later day becomes the end, while the same or an earlier day restarts the range from
     * that day. With both picked, the flags are cleared and the call recurses once into the first
     * case.
     */
    public void selectRangeDay(AdapterView<?> adapterView, int position) {
        if(!rangeStartPicked && !rangeEndPicked) {
            startRangeSelection(adapterView, position);
        } else if(rangeStartPicked && !rangeEndPicked) {
            CalendarDay day = (CalendarDay) adapterView.getItemAtPosition(position);
            // Calendar.after is strict, so tapping the start day again restarts the range rather
            // than making a one-day range.
            if(day.calendar.after(rangeStartDate)) {
                rangeEndDate = day.calendar;
                rangeEndPicked = true;
                refreshCalendar();
            } else {
                startRangeSelection(adapterView, position);
            }
        } else if(rangeStartPicked && rangeEndPicked) {
            // A complete range was picked before, so start a new one
            rangeStartPicked = false;
            rangeEndPicked = false;
            selectRangeDay(adapterView, position);
        }
    }

    public void startRangeSelection(AdapterView<?> adapterView, int position) {
        // Clearing rangeEndDate and the end-day holder means a listener notified next sees a start
        // with an empty end.
        rangeStartDate = ((CalendarDay) adapterView.getItemAtPosition(position)).calendar;
        rangeEndDate = null;
        rangeEndDay.updateCalendar(null);
        rangeStartPicked = true;
        refreshCalendar();
    }
    
    private void refreshCalendar() {
        
        ArrayList<CalendarDay> calendarList = new ArrayList<>();
        
        // Works on a clone so stepping through the days does not move displayedMonth; the month is
        // read before adjustToRange may change it.
        Calendar calendar = (Calendar) displayedMonth.clone();
        final int currentMonth = displayedMonth.get(Calendar.MONTH);
        if(adjustToRange(currentMonth)) {
            return;
        }
        
        // Pads the grid with dateless cells so the first day lands under its weekday, with Sunday
        // as column one. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting
        // on Wednesday (4) gets three blank cells.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK);
        while(firstDay != 1) {
            calendarList.add(new CalendarDay(null));
            firstDay--;
        }
        
        // Adds one cell per day until the clone rolls into the next month, so 28 to 31 day cells
        // follow the padding.
        while(calendar.get(Calendar.MONTH) == currentMonth) {
            if(currentMonth == calendar.get(Calendar.MONTH)) {
                CalendarDay date = new CalendarDay(calendar);
                int dateMonth = calendar.get(Calendar.MONTH);
                int dateYear = calendar.get(Calendar.YEAR);
                int dateDay = calendar.get(Calendar.DAY_OF_MONTH);
                
                // min and max disable days only inside the boundary month itself; adjustToRange
                // keeps whole months outside the range off screen instead. For example, with
                // minDate on the 10th, days 1 to 9 of that month are disabled.
                if(minDate != null) {
                    if(minDate.get(Calendar.MONTH) == dateMonth &&
                            minDate.get(Calendar.YEAR) == dateYear &&
                            dateDay < minDate.get(Calendar.DAY_OF_MONTH)) {
                        date.enabled = false;
                    }
                }
                
                if(maxDate != null) {
                    if(maxDate.get(Calendar.MONTH) == dateMonth &&
                            maxDate.get(Calendar.YEAR) == dateYear &&
                            dateDay > maxDate.get(Calendar.DAY_OF_MONTH)) {
                        date.enabled = false;
                    }
                }
                
                // Only the day equal to selectedDate in day, month and year is flagged; DayAdapter
                // then paints it and records it as selectedView.
                if(selectedDate != null) {
                    if(selectedDate.get(Calendar.MONTH) == dateMonth &&
                            selectedDate.get(Calendar.YEAR) == dateYear &&
                            selectedDate.get(Calendar.DAY_OF_MONTH) == dateDay) {
                        date.selected = true;
                    }
                }

                // Start and end flags take precedence. inRange needs both ends, because
                // Calendar.after and before return false for a null argument, so an open range
                // marks no middle days.
                if(rangeSelect) {
                    if (rangeStartDate != null && date.isSameDay(rangeStartDate)) {
                        date.rangeStart = true;
                    } else if (rangeEndDate != null && date.isSameDay(rangeEndDate)) {
                        date.rangeEnd =  true;
                    } else if (date.isInRange(rangeStartDate, rangeEndDate)) {
                        date.inRange = true;
                    }

                }

                calendarList.add(date);
            } else {
                calendarList.add(new CalendarDay(null));
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        
        DayAdapter adapter = new DayAdapter(getContext(), calendarList);
        calendarGrid.setAdapter(adapter);
        
        // The header shows displayedMonth formatted with headerPattern (by default the full month
        // name and four-digit year) in the default locale.
        DateFormat userDisplayableFormat = new SimpleDateFormat(headerPattern);
        dateDisplay.setText(userDisplayableFormat.format(displayedMonth.getTime()));

        // The Saturday and Sunday header labels are greyed when weekends cannot be picked.
        if (!weekendsAllowed){
            saturdayLabel.setTextColor(outOfRangeColor);
            sundayLabel.setTextColor(outOfRangeColor);
        }
    }


    public void setCalendarItemClickListener(CalendarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Calls the new listener right away with the current range, so it learns the builder's start
     * and end without a tap.
     */
    public void setCalendarRangeItemClickListener(CalendarRangeClickListener rangeItemClickListener) {
        this.rangeClickListener = rangeItemClickListener;
        notifyRangeListener();
    }

    /**
     * Renders each CalendarDay into a TextView inflated from control_calendar_day, setting
     * backgrounds and colours from the day's flags.
     */
    private class DayAdapter extends ArrayAdapter<CalendarDay> {

        private LayoutInflater inflater;
        /**
         * These colours recolour the item_background_color layer of range-end backgrounds;
         * lightColor is used when today is also a range end.
         */
        private final int lightColor = Color.parseColor("#f3f3f3");
        private final int darkColor = Color.parseColor("#d8d8d8");

        
        public DayAdapter(Context context, ArrayList<CalendarDay> calendarList) {
            super(context, R.layout.control_calendar_day, calendarList);
            inflater = LayoutInflater.from(context);
        }


        /**
         * Expects the view background to be a LayerDrawable holding a GradientDrawable layer with
         * id item_background_color; views with no background are skipped.
         */
        public void setItemBackgroundColor(View view, int color) {
            LayerDrawable compoundDrawable = (LayerDrawable) view.getBackground();
            if (compoundDrawable != null) {
                GradientDrawable shape = (GradientDrawable) compoundDrawable.findDrawableByLayerId(R.id.item_background_color);
                shape.setColor(color);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                convertView = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }
            CalendarDay day = getItem(position);
            // Padding cells have no date and show a single space.
            if(day.getDate2() == null) {
                ((TextView)convertView).setText(" ");
            } else {
                
                // Disabled days, blocked weekend days and days of a disabled calendar all share
                // the out_of_range text colour.
                if(!day.enabled) {
                    ((TextView)convertView).setTextColor(getResources().getColor(R.color.out_of_range));
                }
                
                if(day.selected) {
                    selectedView = convertView;
                    convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_item_selected));
                }
                
                if(!weekendsAllowed && day.weekend) {
                    ((TextView)convertView).setTextColor(getResources().getColor(R.color.out_of_range));
                }
                
                if(disabled) {
                    ((TextView)convertView).setTextColor(getResources().getColor(R.color.out_of_range));
                }

                // Later checks override earlier backgrounds, in the order range start/end, then
                // inRange, then today. On a range end, today keeps the range-end background and
                // only recolours its inner layer with lightColor. Otherwise the today background
                // replaces any selected or inRange background.
                if (day.rangeStart) {
                    convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_range_start_date));
                    setItemBackgroundColor(convertView, darkColor);
                }

                if (day.rangeEnd) {
                    convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_range_end_date));
                    setItemBackgroundColor(convertView, darkColor);
                }

                if (day.inRange) {
                    convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_range_date));
                }

                if (day.today) {
                    if (!day.rangeStart && !day.rangeEnd){
                        convertView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_calendar_item_today));
                    } else {
                        setItemBackgroundColor(convertView, lightColor);
                    }
                    ((TextView) convertView).setTextColor(getResources().getColor(R.color.today));
                }
                
                ((TextView)convertView).setText(String.valueOf(day.getDate2().getDate()));
            }
            return convertView;
        }
    }
    
    /**
     * One grid cell: a copy of its day's Calendar plus display flags set by updateCalendar and
     * refreshCalendar. A null calendar makes a blank padding cell.
     */
    public class CalendarDay {

        private Date date;
        private Calendar calendar;
        private boolean today;
        private boolean enabled = true;
        private boolean weekend;
        private boolean selected;
        private boolean rangeStart;
        private boolean rangeEnd;
        private boolean inRange;


        public CalendarDay(Calendar calendar) {
            updateCalendar(calendar);
        }

        /**
         * this.calendar is assigned before isSameDay, which reads it; date is taken from the
         * argument's time.
         */
        private void updateCalendar(Calendar calendar) {
            if(calendar != null) {
                this.calendar = (Calendar) calendar.clone();
                date = calendar.getTime();
                if(isSameDay(CalendarView2.this.today))
                    today = true;

                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY  || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                    weekend = true;
            } else {
                this.calendar = null;
                date = null;
            }
        }

        public Date getDate2() {
            return date;
        }

        /**
         * Compares year, month and day of month only, ignoring time of day; the cell must hold a
         * calendar.
         */
        public boolean isSameDay(Calendar cal) {
            int thismonth = calendar.get(Calendar.MONTH);
            int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
            int thisYear = calendar.get(Calendar.YEAR);

            int thatMonth = cal.get(Calendar.MONTH);
            int thatDay = cal.get(Calendar.DAY_OF_MONTH);
            int thatYear = cal.get(Calendar.YEAR);

            return (thismonth  == thatMonth) && (thisDay == thatDay) && (thisYear == thatYear);
        }

        /**
         * Strict on both ends, so the start and end days themselves fall outside; a null bound
         * gives false.
         */
        public boolean isInRange(Calendar start, Calendar end) {
            return calendar.after(start) && calendar.before(end);
        }
    }

    /**
     * Collects calendar settings through chainable setters; CalendarView2 reads them through the
     * static getters when built or reloaded.
     */
    public static class CalendarBuilder {

       

        private Calendar minDate;
        private Calendar maxDate;
        private Calendar selectedDate;
        /**
         * Every date string passed to the setters is parsed with this pattern: two-digit month,
         * two-digit day and four-digit year, separated by slashes.
         */
        private String dateFormatPattern = "MM/dd/yyyy";
        private boolean disabled;
        /**
         * Weekends default to selectable; all other flags default to false and all dates to null.
         */
        private boolean weekendsAllowed = true;
        private boolean rangeSelect;
        private Calendar rangeStartDate;
        private Calendar rangeEndDate;

        public CalendarBuilder() {
            
        }
        
        
        public static Calendar getMinDate(CalendarBuilder builder) {
            return builder.minDate;
        }
        
        public static Calendar getMaxDate(CalendarBuilder builder) {
            return builder.maxDate;
        }
        
        public static Calendar getSelectedDate(CalendarBuilder builder) {
            return builder.selectedDate;
        }
        
        public static boolean isWeekendsAllowed(CalendarBuilder builder) {
            return builder.weekendsAllowed;
        }
        
        public static boolean isDisabled(CalendarBuilder builder) {
            return builder.disabled;
        }

        public static boolean isRangeSelect(CalendarBuilder builder) {
            return builder.rangeSelect;
        }

        public static Calendar getRangeStartDate(CalendarBuilder builder) {
            return builder.rangeStartDate;
        }

        public static Calendar getRangeEndDate(CalendarBuilder builder) {
            return builder.rangeEndDate;
        }

        /**
         * Each call makes a new view that reads this builder's current values.
         */
        public CalendarView2 build(Context context) {
            return new CalendarView2(context, this);
        }


        /**
         * Disables calendar
         */
        public CalendarBuilder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        /**
         * Allows or disallows weekends
         */
        public CalendarBuilder setWeekendsAllowed(boolean allowed) {
            this.weekendsAllowed = allowed;
            return this;
        }

        /**
         * Configures the earliest selectable date
         */
        public CalendarBuilder setMinDate(String date) {
            // An empty or null string leaves the previous value in place, while a string that
            // fails to parse sets the value to null.
            if(TextUtils.isEmpty(date))
                return this;
            
            this.minDate = parseDate(date);
            return this;
        }

        /**
         * Configures the latest selectable date
         */
        public CalendarBuilder setMaxDate(String date) {
            if(TextUtils.isEmpty(date))
                return this;
            
            this.maxDate = parseDate(date);
            return this;
        }

        /**
         * Configures date to be selected by default from the calendar widget
         */
        public CalendarBuilder setSelectedDate(String date) {
            if(TextUtils.isEmpty(date))
                return this;
            
            this.selectedDate = parseDate(date);
            return this;
        }

        /**
         * Configures end date of a range date selection
         */
        public CalendarBuilder setRangeEndDate(String date) {
            if(TextUtils.isEmpty(date))
                return this;
            
            this.rangeEndDate = parseDate(date);
            return this;
        }

        /**
         * Enables range date selection experience
         */

        public CalendarBuilder setRangeSelect(boolean rangeSelect) {
            this.rangeSelect = rangeSelect;
            return this;
        }

        /**
         * Configures start date of a range date selection
         */

        public CalendarBuilder setRangeStartDate(String date) {
            if(TextUtils.isEmpty(date))
                return this;

            this.rangeStartDate = parseDate(date);
            return this;
        }

        /**
         * Parses with a new SimpleDateFormat on each call. On ParseException the stack trace is
         * printed and null is returned. Otherwise the result is a GregorianCalendar in the default
         * time zone.
         */
        private Calendar parseDate(String date) {
            DateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);
            try {
                //Parsing the String
                Date dateObj = dateFormat.parse(date);
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(dateObj);
                return calendar;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }
       
    }
    
    
    
}
