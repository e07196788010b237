/*
 * Renders a date picker: a vertical layout holding an optional heading and a CalendarView inflated
 * from a layout, with selectable dates bounded by the range in DatePickerProperty. Dates travel as
 * month/day/year strings. dateToMillis turns them into milliseconds for the view, and
 * onSelectedDayChange writes the user's pick back in the same format to both selectedDate and the
 * props. A disabled widget, or one cleared through the control registry, is pinned to one day: min
 * and max date are both set to that day and the change listener is dropped. Only an enabled widget
 * registers as a control.
 */
package com.ixnotec.richengine.render.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;

import java.util.Calendar;

import automaton.UiHelper;
import app.ui.ComponentProps;
import app.ui.DatePickerProperty;
import app.ui.HeadingProperty;
import app.render.ControlRegistry.Control;
import app.render.NamedControlRegistry;

public class CalendarWidget extends LinearLayout implements NamedControlRegistry.ViewControl, CalendarView.OnDateChangeListener, Control {

    public CalendarView calendarView;
    public DatePickerProperty props;
    public final LinearLayout container;
    public String selectedDate;

    public CalendarWidget(Context context, ComponentProps componentProps) {
        super(context);
        props = (DatePickerProperty) componentProps;
        configureLayout();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.GuideCalendarContainerDefault);
        // The container must exist before createLabel runs, because the label is added to it. The
        // theme wrapper gives the container the calendar container style.
        container = new LinearLayout(wrapper);
        createLabel();
        @SuppressLint("InflateParams") View view = inflate(context, R.layout.guide_calendar_view, null);
        calendarView = view.findViewById(R.id.guide_calendar);
        // Both range ends come from the props and are optional, and they are set before the
        // preselected date is applied with setDate.
        applyDateLimits();
        selectedDate = props.getSelectedDate();
        // The preselected value must be a parseable month/day/year string. Both setDate flags are
        // true, so the view animates to the date and centres it.
        long preselectedMills = dateToMillis(selectedDate);
        calendarView.setDate(preselectedMills, true, true);
        container.addView(view);
        addView(container);
        // With min and max on the same day, only that day can be chosen. A disabled widget gets no
        // listener and is not added to the control registry.
        if (props.isDisabled()) {
            calendarView.setMinDate(preselectedMills);
            calendarView.setMaxDate(preselectedMills);
        } else {
            calendarView.setOnDateChangeListener(this);
            componentProps.getConcepts().getControlRegistry().addControl(this);
        }
        setTag(R.id.STYLE_LOADED, true);
    }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition, props.getConcepts());
    }

    // Expects "month/day/year" with a 1-based month
    public long dateToMillis(String selectedDate) {
        // Each of the three slash-separated parts must parse as an int. A missing part or a
        // non-number throws, and a null string fails at split.
        String[] dateValues = selectedDate.split("/");

        int month = Integer.parseInt(dateValues[0]);
        int day = Integer.parseInt(dateValues[1]);
        int year = Integer.parseInt(dateValues[2]);

        // Calendar.getInstance starts at the current moment and only year, month and day are
        // replaced, so the time of day of the call stays in the result. For example, month 3 is
        // stored as Calendar.MONTH 2.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    public void configureLayout() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onTriggered() {
        //Nothing to do here
    }

    public HeadingView createLabel() {
        if(!TextUtils.isEmpty(props.getLabelText())) {
            HeadingProperty labelProperties = new HeadingProperty();
            labelProperties.setText(props.getLabelText());
            // The heading is built only when the label text is non-empty.
            labelProperties.setLevel(5);
            HeadingView label = new HeadingView(getContext(), labelProperties);
            container.addView(label);
            // The label has LinearLayout params only after addView gives it default ones, so
            // margins are edited afterwards. The 20 is a bottom gap in pixels.
            LayoutParams params = (LayoutParams) label.getLayoutParams();
            params.setMargins(0, 0, 0, 20);
            return label;
        }
        return null;
    }

    @Override
    public void onCleared() {
        // selectedDate holds the last pick from onSelectedDayChange, or the preselected value if
        // the user never changed it, so clearing freezes the calendar on the current choice.
        long preselectedMills = dateToMillis(selectedDate);
        calendarView.setMinDate(preselectedMills);
        calendarView.setMaxDate(preselectedMills);
        calendarView.setOnDateChangeListener(null);
        props.setDisabled(true);
    }

    @Override
    public void onStateChanged() {
        // The visibility condition is evaluated by UiHelper against the props' concepts. A false
        // result hides the widget with GONE.
        setVisibilityState(evaluateCondition(props.getVisibility().getCondition()));
    }

    public void applyDateLimits() {
        if(!TextUtils.isEmpty(props.getRangeStartDate())) {
            calendarView.setMinDate(dateToMillis(props.getRangeStartDate()));
        }
        if(!TextUtils.isEmpty(props.getEndDate())) {
            calendarView.setMaxDate(dateToMillis(props.getEndDate()));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onSelectedDayChange(@androidx.annotation.NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView reports a 0-based month
        selectedDate = (month + 1) + "/" + dayOfMonth + "/" + year;
        // The string uses the format dateToMillis reads, so onCleared can parse it back. No zero
        // padding is added.
        props.setSelectedDate(selectedDate);
    }

    public void setVisibilityState(boolean visibilityState) {
        setVisibility(visibilityState ? View.VISIBLE : View.GONE);
    }
}
