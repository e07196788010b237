/*
 * Presents a trip-mode screen that keeps its view behind an inherited weak reference and switches
 * a main ViewFlipper. Map-type selection, the pager panel and resource release do nothing here.
 * setMainViewFlipper must be called before showTripCreationView, which uses the flipper.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import java.lang.ref.WeakReference;

public class SafeTrxModePresenter extends AbstractTripModePresenter implements IMapTypePresenter {
	public static final String TAG = "SafeTrxModePresenter";
	public ViewFlipper mainViewFlipper;

	public SafeTrxModePresenter(Activity activity, ISafeTrxModeView view) {
		super(activity);
		// The view is stored under the broader ITripModeView type and cast back to
		// ISafeTrxModeView when it is used.
		viewRef = new WeakReference<ITripModeView>(view);
	}

	@Override
	public void setMapTypeButtons(RadioButton mapTypeNormalBtn, RadioButton mapTypeHybridBtn) {
		
	}

	@Override
	public void switchMapType(int mapType) {
		
	}

	public void setMainViewFlipper(ViewFlipper mainViewFlipper) {
		this.mainViewFlipper = mainViewFlipper;
	}

	public void showTripCreationView(boolean showEndTripBtn,
			boolean showStartTripBtn) {
		// Shows the flipper's first child. It then lets the view lay out the screen according to
		// which of the end-trip and start-trip buttons should appear.
		mainViewFlipper.setDisplayedChild(0);
		((ISafeTrxModeView) viewRef.get()).processLayoutConditions(showEndTripBtn, showStartTripBtn);
	}

	public void setPagerPanel(RelativeLayout broadcastLayout) {
		
	}

	@Override
	public void releaseResources() {
		// do nothing
	}
}
