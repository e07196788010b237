package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ixnotec.chat.R;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import automaton.UiHelper;
import conditions.ConditionRef;
import app.events2.EventDispatcher;
import app.ui.ComponentProps;
import app.ui.SelectProperty;
import app.render.ControlRegistry;

/**
 * Spinner that shows its items as HTML.
 */
public class HtmlSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener,
ControlRegistry.Control {
	/**
	 * Spinner whose header and items are HTML strings rendered with Html.fromHtml.
	 */
	public SelectProperty props;
	public int selectionCount = 0;
	public boolean hasHeader;

	public HtmlSpinner(final Context context, ComponentProps uiProps) {
		super(context);
		props = (SelectProperty) uiProps;

		// Create a list of the all the items which will be used to populate the spinner
		final ArrayList<String> items = props.getItems();

		hasHeader = !TextUtils.isEmpty(props.getHeader());
		if (hasHeader) {
			// The header is wrapped in bold tags and inserted at index 0 of the list returned by
			// getItems(), so options shift by one.
			items.add(0, "<b>" +  props.getHeader() + "</b>");
		}

		// Create the adapter, which inflates the view for each item
		final ArrayAdapter adapter = new ArrayAdapter<String>(context, R.layout.guide_spinner_dropdown, items) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				TextView title;
				if (convertView == null) {
					LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
				}
				title = (TextView) convertView;
				title.setText(Html.fromHtml(items.get(position)));
				return convertView;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A new view is inflated for each call. This requires the root of
				// guide_spinner_dropdown to be a TextView.
				TextView view = (TextView) View.inflate(context, R.layout.guide_spinner_dropdown, null);
				view.setText(Html.fromHtml(items.get(position)));
				return view;
			}
		};

		// Create a Layout that will take responsibility for the appearance of the drop-down view list
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Set the adapter to the spinner ui control
		setAdapter(adapter);
		ConditionRef activeConditionRef = props.getEnableCondition();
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
			// With no stored index, the spinner stays at its initial position, which is the header
			// when one exists.
			if (props.getSelectedIndex() >= 0) {
				// set the selection in the spinner that is referred in props
				int optionIndex = hasHeader ? props.getSelectedIndex() + 1 : props.getSelectedIndex();
				setSelection(optionIndex);
			}
			setOnItemSelectedListener(this);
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
		props.setDisabled(true);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// ignore the first callback, which comes from the initial selection
		if (++selectionCount > 1) {
			// Choosing the header stores index -1.
			int optionIndex = hasHeader ? position - 1 : position;
			props.setSelectedIndex(optionIndex);
			// fire the event handler upon selection change
			if (props.getOnChange() != null) {
				// Dispatches on the shared bus rather than through the guide context.
				EventDispatcher.getBus().dispatch(props.getOnChange());
			}
		}
	}

	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.GONE && props.getSelectedIndex() != props.getDefaultSelected()) {
			// Only props are reset here. The spinner's displayed choice does not change.
			props.resetToDefault();

			if (props.getOnChange() != null) {
				EventDispatcher.getBus().dispatch(props.getOnChange());
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
