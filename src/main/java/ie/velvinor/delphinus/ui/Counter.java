/*
 * Keeps an integer in a TextView that two other views step up and down, and a decrement never goes
 * below a floor. The constructor stores the settings, seeds the display, then attaches a click
 * listener to each control view. Both listeners report the press through
 * FlurryAgentUtils.logEvent, then read, adjust and rewrite the display text, so the TextView holds
 * the only copy of the value. getValue parses that same text.
 */
package ie.velvinor.delphinus.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

public class Counter {
	
	/**
	 * Floor for decrements, and also the value used when the display holds text that is not all
	 * digits.
	 */
	public int minimum;
	public TextView display;
	public String flurryDecrementButton;
	public String flurryIncrementButton;
	public String flurryScreen;
	public Context context;
	
	public Counter(
			final Context context,
			int minimum,
			final TextView display, 
			final View incrementField,
			View decrementField,
			int initialValue,
			String flurryScreen,
			String flurryIncrementButton,
			String flurryDecrementButton) {
		
		this.context = context;
		this.flurryScreen = flurryScreen;
		this.flurryIncrementButton = flurryIncrementButton;
		this.flurryDecrementButton = flurryDecrementButton;
		
		this.minimum = minimum;
		this.display = display;
		
		// Must run after this.display is assigned, because initDisplay reads the field and not its
		// parameter.
		initDisplay(initialValue, display);
		initIncrementListener(incrementField, display);
		initDecrementListener(decrementField, display);
	}

	private void initDecrementListener(View decrementField, final TextView display) {
		decrementField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgentUtils.logEvent(context, flurryDecrementButton,
						ImmutableMap.builder()
				        .put("Action", "Pressed")
				        .put("CurrentScreen", flurryScreen)
				        .build());
				
				CharSequence textValue = display.getText();
				int intValue;
				if (TextUtils.isDigitsOnly(textValue)) {
					intValue = Integer.valueOf(textValue.toString());
					// Decrement stops at minimum: with minimum 0, "3" becomes "2" but "0" stays
					// "0". Text that is not all digits resets to minimum itself, not one below it.
					if (intValue > minimum) {
						intValue--;
					}
				} else {
					intValue = minimum;
				}
				display.setText(String.valueOf(intValue));
			}
		});
	}
	
	private void initDisplay(int initialValue, TextView display) {
		// Digit text already in the view is kept. Only empty or other text is replaced by initialValue.
		if (TextUtils.isEmpty(this.display.getText()) || !TextUtils.isDigitsOnly(this.display.getText())) {
			display.setText(String.valueOf(initialValue));
		}
	}
	
	private void initIncrementListener(View incrementField, final TextView display) {
		incrementField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgentUtils.logEvent(context, flurryIncrementButton,
						ImmutableMap.builder()
				        .put("Action", "Pressed")
				        .put("CurrentScreen", flurryScreen)
				        .build());
				
				CharSequence textValue = display.getText();
				int intValue;
				if (TextUtils.isDigitsOnly(textValue)) {
					intValue = Integer.valueOf(textValue.toString());
				} else {
					intValue = minimum;
				}
				// Pre-increment means text that is not all digits becomes minimum + 1; for
				// example, with minimum 1, "abc" turns into "2".
				display.setText(String.valueOf(++intValue));
			}
		});
	}
	
	/**
	 * Parses the display text directly, so it returns whatever a listener or the user last wrote;
	 * non-numeric text makes Integer.valueOf throw NumberFormatException.
	 */
	public int getValue() {
		return Integer.valueOf(this.display.getText().toString());
	}
}
