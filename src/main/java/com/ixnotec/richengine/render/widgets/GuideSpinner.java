/*
 * Presents a select property as a spinner whose optional header, set in bold, occupies position 0
 * ahead of the items, so spinner positions and option indices differ by one when a header exists.
 * The constructor builds the adapter, decides the enabled state and registers with the control
 * registry, then applies the stored selection and listens for changes. onItemSelected writes the
 * chosen option back to the properties and dispatches the change handler, and hiding the spinner
 * resets it to its default. The inner adapter keeps the view of the selected position so error
 * marking can change its icon and border.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ixnotec.chat.R;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import automaton.UiHelper;
import conditions.ConditionRef;
import app.events2.EventDispatcher;
import app.ui.ComponentProps;
import app.ui.SelectProperty;
import app.render.ControlRegistry;
import app.render.ViewStyleHelper;

public class GuideSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener,
ControlRegistry.Control {
	public final GuideSpinnerAdapter adapter;
	public SelectProperty props;
	/**
	 * Counts onItemSelected callbacks so the first, caused by the initial setSelection, is not
	 * treated as a user change.
	 */
	public int selectionCount = 0;
	public boolean hasHeader;
	/**
	 * Border colour saved from the styles at construction, used to restore the border after an
	 * error is cleared.
	 */
	public String borderColor;
	public ItemClickListener itemClickListener;

	public GuideSpinner(final Context context, ComponentProps uiProps) {
		super(context);
		props = (SelectProperty) uiProps;

		// Create a list of the all the items which will be used to populate the spinner
		List<String> items = props.getItems();
		// Create the adapter, which inflates the view for each item
        List<SpannableStringBuilder> custom_items = new ArrayList<>();
        for (String s : items) {
            custom_items.add(new SpannableStringBuilder(s));
        }

        // An empty or null header means no header row.
        hasHeader = !TextUtils.isEmpty(props.getHeader());

        if (hasHeader) {
            SpannableStringBuilder builder = new SpannableStringBuilder(props.getHeader());
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    props.getHeader().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            custom_items.add(0, builder);
        }

        adapter = new GuideSpinnerAdapter(context, custom_items);
		// Create a Layout that will take responsibility for the appearance of the drop-down view list
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Set the adapter to the spinner ui control
		setAdapter(adapter);
		ConditionRef activeConditionRef = props.getEnableCondition();
		// A control disabled in its properties is not registered and never gets a selection
		// listener. With an enable condition the spinner is registered under the condition key, so
		// onTriggered re-evaluates the expression when that condition changes.
		if (props.isDisabled()) {
			// disabled control
			setEnabledState(false);
		} else if (activeConditionRef != null) {
			// not inactive by default, so listen for condition changed events
			setEnabledState(evaluateCondition(activeConditionRef.getExpression()));
			uiProps.getGuideContext().getControlRegistry().addConditionalControl(activeConditionRef.getKey(), this);
		} else {
			uiProps.getGuideContext().getControlRegistry().addControl(this);
		}
		if (!props.isDisabled()) {
			applySelection();
			setOnItemSelectedListener(this);
		}

		setBackground(ViewStyleHelper.createTransparentOutline(context.getResources()));
		if (props.getStyles().contains("borderColor")) {
			borderColor = (String) props.getStyles().get("borderColor");
		}
	}

	private boolean evaluateCondition(String expression) {
		return UiHelper.getInstance().isExpressionTrue(expression, props.getGuideContext());
	}

	private void setEnabledState(boolean enable) {
		setEnabled(enable);
	}

	@Override
	public void onTriggered() {
		setEnabledState(evaluateCondition(props.getEnableCondition().getExpression()));
	}

	@Override
	public void onCleared() {
		setEnabledState(false);
		// Besides disabling the view, records the disabled state in the properties, which the
		// constructor checks.
		props.setDisabled(true);
	}

	public void refreshSelection() {
		applySelection();
	}

	public void applySelection() {
		// Example: selectedIndex 2 with a header selects position 3. A negative index selects
		// position 0, which is the header when one exists.
		if (props.getSelectedIndex() >= 0) {
			// set the selection in the spinner that is referred in props
            int index = props.getSelectedIndex();
            int selectionIndex = hasHeader ? index + 1 : index;
			setSelection(selectionIndex);
		} else {
			// no selection was made, since no default was predetermined, so select the first one
			setSelection(0);
		}
	}

	public void setErrorVisible(boolean visible) {
		adapter.setErrorIconVisible(visible);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The listener is called on every callback, including the ignored initial one.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view);
        }
		// ignore the first callback, which comes from the initial selection
		if (++selectionCount > 1) {
            // Example: with a header, position 3 stores option 2; choosing the header itself
            // stores -1.
            int optionIndex = hasHeader ? position - 1 : position;
            props.setSelectedIndex(optionIndex);
			// fire the event handler upon selection change
			if (props.getOnChange() != null){
				EventDispatcher.dispatchChange(props.getOnChange(), props.getGuideContext());
			}
		}
	}

	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Only hiding reacts, and only when the choice differs from the default; the reset
		// selection is reapplied to the spinner and the change handler fired through
		// dispatchControlEvent.
		if (visibility == View.GONE && props.getSelectedIndex() != props.getDefaultSelected()) {
			props.resetToDefault();
			refreshSelection();
			if (props.getOnChange() != null) {
				EventDispatcher.dispatchControlEvent(props.getOnChange(), props.getGuideContext());
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}

	public void setItemClick(ItemClickListener itemClick) {
        itemClickListener = itemClick;
    }

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    /**
     * rootView is the view shown for the selected position and is where the error icon and border
     * are changed.
     */
    public class GuideSpinnerAdapter extends ArrayAdapter {

		public Context context;
		public final List<SpannableStringBuilder> items;
		public View rootView;

		public GuideSpinnerAdapter(@NonNull Context context, List<SpannableStringBuilder> items) {
			super(context, R.layout.guide_spinner_dropdown, items);
			this.context = context;
			this.items = (List<SpannableStringBuilder>) items;

		}

		public final void applyErrorBorder() {
			// Overwrites the style's border colour with the error colour, so applyBorderColor has
			// to restore it from the saved field.
			props.getStyles().putString("borderColor", "#8a0303");
			ViewStyleHelper.applyBorder(context, rootView, props);
		}

		public final void applyBorderColor() {
			if (borderColor != null) {
				// Restores the colour saved in the constructor. If none was saved, the error
				// colour is dropped so the default border is drawn.
				props.getStyles().putString("borderColor", borderColor);
			} else {
				props.getStyles().values.remove("borderColor");
			}

			ViewStyleHelper.applyBorder(context, rootView, props);
			rootView.invalidate();
		}

		public void setErrorIconVisible(boolean visible) {
			// Before getView has produced the selected view, the call does nothing.
			if (rootView != null) {
				if (visible) {
					rootView.findViewById(R.id.img_guide_spinner_error).setVisibility(View.VISIBLE);
					applyErrorBorder();
				} else {
					rootView.findViewById(R.id.img_guide_spinner_error).setVisibility(View.GONE);
					applyBorderColor();
				}
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// convertView is ignored. The first inflated view is reused for the selected position;
			// other positions get their own view.
			if (rootView == null || position != GuideSpinner.this.getSelectedItemPosition()) {
				view = View.inflate(this.context, R.layout.guide_spinner_dropdown, null);
				// Only a view inflated for the current selection is kept as rootView; views for
				// other positions are discarded after use.
				if (position == GuideSpinner.this.getSelectedItemPosition()) {
					rootView = view;
				}
			} else {
				view = rootView;
			}
			TextView title = view.findViewById(R.id.lbl_guide_spinner);
			title.setText(items.get(position));
			return view;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView title;
			// Recycled drop-down rows are reused, and the inflated layout's root serves directly
			// as the TextView.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			}
			title = (TextView) convertView;
			title.setText(items.get(position));
			return convertView;
		}
	}

	public static String getBorderColor(GuideSpinner guideSpinner) {
		return guideSpinner.borderColor;
	}

	public static SelectProperty getProps(GuideSpinner guideSpinner) {
		return guideSpinner.props;
	}
}
