/*
 * Exposes the R.layout.activity_settings tree through seventeen typed fields plus its
 * RelativeLayout root. Six settings each appear as a RelativeLayout row paired with a SwitchCompat
 * whose name adds Switch: accidentDetection, driveMode, driveModeTesting, majorAccident,
 * smartArrangement and trafficRouteAlert. The other fields are back, changeLanguage, headerParent,
 * languageLabel and screenTitle. inflate creates the tree and hands it to bind, which checks all
 * seventeen ids in a fixed order and throws at the first missing one. The constructor only stores
 * what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The row's switch is bound separately as accidentDetectionSwitch. bind searches the whole tree,
   * so it never checks that the switch sits inside this row.
   */
  @NonNull
  public final RelativeLayout accidentDetection;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass. Otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat accidentDetectionSwitch;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout changeLanguage;

  @NonNull
  public final RelativeLayout driveMode;

  @NonNull
  public final SwitchCompat driveModeSwitch;

  @NonNull
  public final RelativeLayout driveModeTesting;

  @NonNull
  public final SwitchCompat driveModeTestingSwitch;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final RelativeLayout majorAccident;

  @NonNull
  public final SwitchCompat majorAccidentSwitch;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RelativeLayout smartArrangement;

  @NonNull
  public final SwitchCompat smartArrangementSwitch;

  @NonNull
  public final RelativeLayout trafficRouteAlert;

  @NonNull
  public final SwitchCompat trafficRouteAlertSwitch;

  /**
   * Only stores references and performs no lookups or checks. Calling it directly skips everything
   * bind verifies.
   */
  public SettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accidentDetection, @NonNull SwitchCompat accidentDetectionSwitch,
      @NonNull ImageView back, @NonNull RelativeLayout changeLanguage,
      @NonNull RelativeLayout driveMode, @NonNull SwitchCompat driveModeSwitch,
      @NonNull RelativeLayout driveModeTesting, @NonNull SwitchCompat driveModeTestingSwitch,
      @NonNull RelativeLayout headerParent, @NonNull TextView languageLabel,
      @NonNull RelativeLayout majorAccident, @NonNull SwitchCompat majorAccidentSwitch,
      @NonNull TextView screenTitle, @NonNull RelativeLayout smartArrangement,
      @NonNull SwitchCompat smartArrangementSwitch, @NonNull RelativeLayout trafficRouteAlert,
      @NonNull SwitchCompat trafficRouteAlertSwitch) {
    this.rootView = rootView;
    this.accidentDetection = accidentDetection;
    this.accidentDetectionSwitch = accidentDetectionSwitch;
    this.back = back;
    this.changeLanguage = changeLanguage;
    this.driveMode = driveMode;
    this.driveModeSwitch = driveModeSwitch;
    this.driveModeTesting = driveModeTesting;
    this.driveModeTestingSwitch = driveModeTestingSwitch;
    this.headerParent = headerParent;
    this.languageLabel = languageLabel;
    this.majorAccident = majorAccident;
    this.majorAccidentSwitch = majorAccidentSwitch;
    this.screenTitle = screenTitle;
    this.smartArrangement = smartArrangement;
    this.smartArrangementSwitch = smartArrangementSwitch;
    this.trafficRouteAlert = trafficRouteAlert;
    this.trafficRouteAlertSwitch = trafficRouteAlertSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and carries no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a RelativeLayout, because bind casts to it once all lookups pass.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // When several ids are absent, only the first in this order is named. Once that view is added,
    // the next run may report the next one.
    missingId: {
      id = R.id.accidentDetection;
      RelativeLayout accidentDetection = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetection == null) {
        break missingId;
      }

      id = R.id.accidentDetectionSwitch;
      SwitchCompat accidentDetectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetectionSwitch == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      RelativeLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.driveMode;
      RelativeLayout driveMode = ViewBindings.findChildViewById(rootView, id);
      if (driveMode == null) {
        break missingId;
      }

      id = R.id.driveModeSwitch;
      SwitchCompat driveModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (driveModeSwitch == null) {
        break missingId;
      }

      id = R.id.driveModeTesting;
      RelativeLayout driveModeTesting = ViewBindings.findChildViewById(rootView, id);
      if (driveModeTesting == null) {
        break missingId;
      }

      id = R.id.driveModeTestingSwitch;
      SwitchCompat driveModeTestingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (driveModeTestingSwitch == null) {
        break missingId;
      }

      id = R.id.headerParent;
      // headerParent comes ninth, so a missing header is reported only after the eight lookups
      // before it succeed.
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.languageLabel;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.majorAccident;
      RelativeLayout majorAccident = ViewBindings.findChildViewById(rootView, id);
      if (majorAccident == null) {
        break missingId;
      }

      id = R.id.majorAccidentSwitch;
      SwitchCompat majorAccidentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (majorAccidentSwitch == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.smartArrangement;
      RelativeLayout smartArrangement = ViewBindings.findChildViewById(rootView, id);
      if (smartArrangement == null) {
        break missingId;
      }

      id = R.id.smartArrangementSwitch;
      SwitchCompat smartArrangementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smartArrangementSwitch == null) {
        break missingId;
      }

      id = R.id.trafficRouteAlert;
      RelativeLayout trafficRouteAlert = ViewBindings.findChildViewById(rootView, id);
      if (trafficRouteAlert == null) {
        break missingId;
      }

      id = R.id.trafficRouteAlertSwitch;
      SwitchCompat trafficRouteAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficRouteAlertSwitch == null) {
        break missingId;
      }

      // Seventeen child references follow the root in constructor order. RelativeLayout and
      // SwitchCompat arguments repeat, so a swapped pair would compile and quietly bind the wrong
      // rows or switches.
      return new SettingsBinding((RelativeLayout) rootView, accidentDetection,
          accidentDetectionSwitch, back, changeLanguage, driveMode, driveModeSwitch,
          driveModeTesting, driveModeTestingSwitch, headerParent, languageLabel, majorAccident,
          majorAccidentSwitch, screenTitle, smartArrangement, smartArrangementSwitch,
          trafficRouteAlert, trafficRouteAlertSwitch);
    }
    // If trafficRouteAlertSwitch, the seventeenth lookup, is the missing one, all sixteen earlier
    // views were found and the message ends in id/trafficRouteAlertSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
