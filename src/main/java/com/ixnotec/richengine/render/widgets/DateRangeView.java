/*
 * Shows a date picker made of an optional label, an optional set of date text inputs and a
 * calendar, and keeps the picked dates in the shared DatePickerProperty. The constructor builds
 * the label, the inputs and the calendar in that order, then registers the view for enable/disable
 * callbacks and for visibility-rule callbacks. Calendar clicks write formatted dates into the
 * props and mirror them into whichever inputs exist. Hiding the view resets the inputs and reloads
 * the calendar.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import guide.FlexGuideContainerAlternate;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.DatePickerProperty;
import app.ui.HeadingProperty;
import app.ui.views.WidgetBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class DateRangeView extends LinearLayout implements NamedControlRegistry.ViewControl, ControlRegistry.Control {

    /**
     * Two-digit month, two-digit day and four-digit year, separated by slashes; this is the text
     * stored in the props and shown in the inputs.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");

    public DatePickerProperty props;
    public final LinearLayout container;
    public final CalendarView2 calendar;
    public DateInput singleDateField;
    public DateInput startDateField;
    public DateInput endDateField;

    public DateRangeView(Context context, final ComponentProps base) {
        super(context);
        props = (DatePickerProperty) base;

        initLayout();

        container = new LinearLayout(getContext());
        container.setOrientation(VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // createLabel adds to container, so container must be built first; this also puts the
        // label above the control and the calendar.
        createLabel();

        if (props.getControl() != null) {
            LinearLayout controlContainer = new LinearLayout(context);
            ViewStyleHelper.setupVertical(controlContainer);
            container.addView(controlContainer);

            // The built control is expected to be a FlexGuideContainerAlternate at child 0 of
            // controlContainer, holding one or two DateInput children; any other type fails the
            // casts below.
            WidgetBuilder.buildControl(context, controlContainer, new HashMap<>(), new StringBuilder(), props.getControl());
            FlexGuideContainerAlternate flexContainer = (FlexGuideContainerAlternate) controlContainer.getChildAt(0);

            // Two children become the start and end inputs, and one child becomes the single input
            // prefilled from the selected date. Any other count leaves all three fields null, and
            // every setter and resetFields then skips them.
            if (flexContainer.getChildCount() == 2) {
                startDateField = (DateInput) flexContainer.getChildAt(0);
                endDateField = (DateInput) flexContainer.getChildAt(1);
                startDateField.setFormatEnabled(false);
                endDateField.setFormatEnabled(false);
                startDateField.applyDefaults();
                endDateField.applyDefaults();
            }

            if (flexContainer.getChildCount() == 1) {
                singleDateField = (DateInput) flexContainer.getChildAt(0);
                singleDateField.applyDefaults();
                singleDateField.setFormatEnabled(false);
                setSingleDateText();
            }
        }

        CalendarView2.CalendarBuilder builder = new CalendarView2.CalendarBuilder();
        // The maximum date comes from getEndDate, weekend selection from isAllowed, and range
        // selection from isEnabled.
        calendar = builder.setMinDate(props.getMinDate())
                .setMaxDate(props.getEndDate())
                .setSelectedDate(props.getSelectedDate())
                .setWeekendsAllowed(props.isAllowed())
                .setDisabled(props.isDisabled())
                .setRangeSelect(props.isEnabled())
                .setRangeStartDate(props.getRangeStartDate())
                .setRangeEndDate(props.getRangeEndDate())
                .build(getContext());

        calendar.setCalendarItemClickListener(new CalendarView2.CalendarItemClickListener() {
            @Override
            public void onDaySelected(CalendarView2.CalendarDay day) {
                // A single-day click stores the formatted date as the selected date and also shows
                // it in the single input when there is one.
                String date = getDateFormat().format(day.getDate2());
                getProps(DateRangeView.this).setSelectedDate(date);
                if (getSingleDateField(DateRangeView.this) != null) {
                    getSingleDateField(DateRangeView.this).setText(date);
                }
            }
        });

        // rangeListener is a field initializer, which Java runs before this constructor body, so
        // it is already set here.
        bindRangeListener();

        container.addView(calendar);
        addView(container);

        // A disabled picker gets no control callbacks and its calendar starts disabled; otherwise
        // onTriggered and onCleared later enable or disable the calendar.
        if (!props.isDisabled()) {
            base.getRenderContext().getControls().addControl(this);
        } else {
            calendar.disableCalendar();
        }

        setTag(R.id.STYLE_LOADED, Boolean.TRUE);
        // Registering under the rule's ref id is what leads to onTriggered2, so onTriggered2 can
        // rely on getVisibilityRule being non-null.
        if (base.getVisibilityRule() != null) {
            base.getRenderContext().getNamedControls().register(base.getVisibilityRule().getRefId(), this);
        }
    }


    public static DateFormat getDateFormat() {
        return DATE_FORMAT;
    }

    public static DatePickerProperty getProps(DateRangeView view) {
        return view.props;
    }

    public static DateInput getSingleDateField(DateRangeView view) {
        return view.singleDateField;
    }

    private boolean evaluateCondition(String condition) {
        UiHelper helper = UiHelper.getInstance();
        return helper.isExpressionTrue(condition, props.getRenderContext());
    }

    @Override
    public void onTriggered() {
        calendar.enableCalendar();
    }

    @Override
    public void onCleared() {
        calendar.disableCalendar();
        // Besides disabling the calendar, the props are marked cleared.
        props.setCleared(true);
    }

    @Override
    public void onTriggered2() {
        String condition = props.getVisibilityRule().getExpression();
        boolean enabled = evaluateCondition(condition);
        setVisibilityState(enabled);
    }

    /**
     * Only the input fields are reset; the dates held in props are left as they are.
     */
    public final void resetFields() {
        if (singleDateField != null) {
            singleDateField.reset();
        }
        if (startDateField != null) {
            startDateField.reset();
        }
        if (endDateField != null) {
            endDateField.reset();
        }
    }

    public void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSingleDateText() {
        if (props.getSelectedDate() != null && singleDateField != null) {
            singleDateField.setText(props.getSelectedDate());
        }
    }

    public LabelView createLabel() {
        // A null or empty label adds nothing and returns null. Otherwise a level-5 heading is
        // left-aligned with a 20-pixel bottom margin; the cast holds because container is a
        // LinearLayout.
        if (!TextUtils.isEmpty(props.getLabel())) {
            HeadingProperty heading = new HeadingProperty();
            heading.setText(props.getLabel());
            heading.setLevel(5);
            LabelView view = new LabelView(getContext(), heading);
            view.setTextAlignment("left");
            container.addView(view);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, 20);
            return view;
        }
        return null;
    }

    public CalendarView2.CalendarRangeClickListener rangeListener = new CalendarView2.CalendarRangeClickListener() {
        @Override
        public void onRangeSelected(CalendarView2.CalendarDay firstDay, CalendarView2.CalendarDay lastDay) {
            // Both inputs are cleared first, so a range whose last day has no date leaves the end
            // input empty.
            setStartDateText("");
            setEndDateText("");

            if (firstDay.getDate2() != null) {
                String start = getDateFormat().format(firstDay.getDate2());
                getProps(DateRangeView.this).setRangeStartDate(start);
                setStartDateText(start);
            }

            if (lastDay.getDate2() != null) {
                String last = getDateFormat().format(lastDay.getDate2());
                // The range end is stored with setRangeEndDate, matching setRangeStartDate.
                getProps(DateRangeView.this).setRangeEndDate(last);
                setEndDateText(last);
            }
        }
    };

    public void bindRangeListener() {
        calendar.setCalendarRangeItemClickListener(rangeListener);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // On hide, the inputs are emptied, then the single input is refilled from the selected
        // date still held in props, and the calendar is reloaded with its range listener bound
        // again.
        if (visibility == View.GONE) {
            resetFields();
            setSingleDateText();
            bindRangeListener();
            calendar.reload();
        }
    }

    public void setEndDateText(String text) {
        if (endDateField != null) {
            endDateField.setText(text);
        }
    }

    public void setStartDateText(String text) {
        if (startDateField != null) {
            startDateField.setText(text);
        }
    }

    public void setVisibilityState(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
