package ie.velvinor.delphinus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import ie.velvinor.delphinus.repository.AppPreferences;

import safetrx.R;

/**
 * Base class for any Activities that show a map.
 * <p/>
 * Activities that utilize maps in Delphinus should subclass this class.
 */
public abstract class DelphinusRoboSherlockMapActivity extends DelphinusRoboSherlockActivity implements ActionBar.OnNavigationListener {

    public IMapTypePresenter mapTypePresenter;

    public RadioButton satTypeButton;

    public RadioButton rightMostTypeButton;

    /**
     * This is evaluated per instance from the runtime class, so it holds the concrete subclass's
     * name.
     */
    public final String simpleClassName = this.getClass().getSimpleName();

    private void initializeView() {
        // The content view containing these ids must already be set when doCreate runs.
        satTypeButton = (RadioButton) findViewById(R.id.satTypeBtn);
        rightMostTypeButton = (RadioButton) findViewById(R.id.rightMostTypeBtn);
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();
    }

    /**
     * Method to switch the underlying map type.
     *
     * @param v The View that was selected in the UI.
     */
    public void switchMapType(final View v) {

        // Only the newly checked button acts; unchecked events change nothing.
        boolean isChecked = ((RadioButton) v).isChecked();
        // mapTypePresenter must be assigned before either button can be pressed.
        AppPreferences appPreferences = AppPreferences.getInstance(DelphinusRoboSherlockMapActivity.this);

        if (v.getId() == R.id.satTypeBtn) {
            if (isChecked) {
                // 4 is the hybrid map type
                mapTypePresenter.switchMapType(4);
                appPreferences.put("safetrx.PREFS_SELECTED_MAP_TYPE", 4);
            }
        }
        else if (v.getId() == R.id.rightMostTypeBtn) {
            if (isChecked) {
                RadioButton rightMostButton = (RadioButton) v;

                // The button's current label, compared against the mapTypeNav string, decides
                // which type it selects. The navigation type is not saved, so the stored
                // preference keeps the last saved type.
                if (rightMostButton.getText().equals(getString(R.string.mapTypeNav)) == true) {
                    // navigation map type, not stored in the preferences
                    mapTypePresenter.switchMapType(10001);
                }
                else {
                    // 1 is the normal map type
                    mapTypePresenter.switchMapType(1);
                    appPreferences.put("safetrx.PREFS_SELECTED_MAP_TYPE", 1);
                }
            }
        }
    }
}
