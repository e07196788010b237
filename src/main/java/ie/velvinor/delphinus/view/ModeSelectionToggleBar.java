/*
 * Two-button toggle bar that switches between a cruising trip mode and a racing trip mode. A
 * caller sets a presenter, then calls setActiveMode to check one button and lock it against taps.
 * The other button gets a listener: once it is checked, it unchecks the active button and asks the
 * presenter to open the other mode's activity with slide animations. Both child toggles are looked
 * up lazily on the first setActiveMode call, so enable and disable only work after that call.
 */
package ie.velvinor.delphinus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.AbstractTripModePresenter;
import ie.velvinor.delphinus.activity.PerformanceModeActivity;
import ie.velvinor.delphinus.activity.TripCreationActivity;

import safetrx.R;

public class ModeSelectionToggleBar extends LinearLayout{
	
	/**
	 * Mode codes accepted by setActiveMode; any other value leaves the buttons untouched.
	 */
	public static final int CRUISING_MODE = 1;
	public static final int RACING_MODE = 2;
	public AbstractTripModePresenter presenter;
	public ToggleButton crusingToggleBtn;
	public ToggleButton racingToggleBtn;

	public ModeSelectionToggleBar(Context context) {
		super(context);
	}

	public ModeSelectionToggleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ModeSelectionToggleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Finds both toggles among this layout's children and gives them the same light font from the
	 * application's typeface lookup; both ids must be present among the children by the time this
	 * runs.
	 */
	private void init() {
		crusingToggleBtn = (ToggleButton)findViewById(R.id.cruisingToggleBtn);
		crusingToggleBtn.setTypeface(DelphinusApplication.getInstance(getContext()).getTypeface("fonts/Roboto-Light.ttf"));
		
		racingToggleBtn = (ToggleButton)findViewById(R.id.racingToggleBtn);
		racingToggleBtn.setTypeface(DelphinusApplication.getInstance(getContext()).getTypeface("fonts/Roboto-Light.ttf"));
	}

	public void disable() {
		crusingToggleBtn.setEnabled(false);
		racingToggleBtn.setEnabled(false);
	}
	
	public void enable() {
		crusingToggleBtn.setEnabled(true);
		racingToggleBtn.setEnabled(true);
	}
	
	public void setActiveMode(int mode) {
		if (crusingToggleBtn == null || racingToggleBtn == null) {
			init();
		}
		
		// The isChecked guard makes a repeat call for the already active mode do nothing, so no
		// second listener is attached. Making the checked button unclickable stops a tap from
		// unchecking the only active mode.
		if (mode == CRUISING_MODE && !crusingToggleBtn.isChecked()) {
			racingToggleBtn.setChecked(false);
			crusingToggleBtn.setChecked(true);
			crusingToggleBtn.setClickable(false);
			racingToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						crusingToggleBtn.setChecked(false);
						// The listener reads presenter at tap time, so setPresenter must have been
						// called before the user can tap the racing button.
						presenter.startChosenMode(PerformanceModeActivity.class,
			                    R.anim.from_left,
			                    R.anim.from_right);
					}
				}
			});
		} else if (mode == RACING_MODE && !racingToggleBtn.isChecked()){
			crusingToggleBtn.setChecked(false);
			racingToggleBtn.setChecked(true);
			racingToggleBtn.setClickable(false);
			// Mirror of the cruising branch: tapping cruising goes back to trip creation using the
			// reverse animations.
			crusingToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						racingToggleBtn.setChecked(false);
						presenter.startChosenMode(TripCreationActivity.class,
			                    R.anim.from_left_back,
			                    R.anim.from_right_back);
					}
				}
			});
		}
	}

	public void setPresenter(AbstractTripModePresenter presenter) {
		this.presenter = presenter;
	}
}
