/*
 * Combines seven plate layouts included in the traffic-inquiry plate screen into one binding. Each
 * included root is located by ID under this layout's RelativeLayout root and handed to that
 * plate's own binding type. The lookup-then-bind steps run one plate at a time in a fixed order,
 * from Bahrain to UAE. A plate root that cannot be found stops the process with a
 * NullPointerException naming its ID. Otherwise the seven nested bindings are stored together with
 * the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class LayoutTrafficInquiryPlateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This holds a nested binding object, not a view. The included plate's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final PlateBahrainBinding plateBahrain;

  @NonNull
  public final FpPlateKsaBinding plateKSA;

  @NonNull
  public final FpPlateKuwaitBinding plateKuwait;

  @NonNull
  public final FpPlateOmanBinding plateOman;

  @NonNull
  public final FpPlateOthersBinding plateOthers;

  @NonNull
  public final FpPlateQatarBinding plateQatar;

  @NonNull
  public final PlateUaeBinding plateUAE;

  public LayoutTrafficInquiryPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull PlateBahrainBinding plateBahrain, @NonNull FpPlateKsaBinding plateKSA,
      @NonNull FpPlateKuwaitBinding plateKuwait, @NonNull FpPlateOmanBinding plateOman,
      @NonNull FpPlateOthersBinding plateOthers, @NonNull FpPlateQatarBinding plateQatar,
      @NonNull PlateUaeBinding plateUAE) {
    this.rootView = rootView;
    this.plateBahrain = plateBahrain;
    this.plateKSA = plateKSA;
    this.plateKuwait = plateKuwait;
    this.plateOman = plateOman;
    this.plateOthers = plateOthers;
    this.plateQatar = plateQatar;
    this.plateUAE = plateUAE;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficInquiryPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficInquiryPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated RelativeLayout root rather than the
    // parent. addView attaches it afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.layout_traffic_inquiry_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficInquiryPlateBinding bind(@NonNull View rootView) {
    int id;
    // Only the root of each included plate is checked here. Any views inside it are left to that
    // plate's binding type.
    missingId: {
      id = R.id.plateBahrain;
      View plateBahrain = ViewBindings.findChildViewById(rootView, id);
      if (plateBahrain == null) {
        break missingId;
      }
      // The nested binding is built before the next plate is looked up. Nothing here catches
      // exceptions, so anything PlateBahrainBinding.bind throws leaves this method before plateKSA
      // is checked.
      PlateBahrainBinding binding_plateBahrain = PlateBahrainBinding.bind(plateBahrain);

      id = R.id.plateKSA;
      View plateKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateKSA == null) {
        break missingId;
      }
      FpPlateKsaBinding binding_plateKSA = FpPlateKsaBinding.bind(plateKSA);

      id = R.id.plateKuwait;
      View plateKuwait = ViewBindings.findChildViewById(rootView, id);
      if (plateKuwait == null) {
        break missingId;
      }
      FpPlateKuwaitBinding binding_plateKuwait = FpPlateKuwaitBinding.bind(plateKuwait);

      id = R.id.plateOman;
      View plateOman = ViewBindings.findChildViewById(rootView, id);
      if (plateOman == null) {
        break missingId;
      }
      FpPlateOmanBinding binding_plateOman = FpPlateOmanBinding.bind(plateOman);

      id = R.id.plateOthers;
      View plateOthers = ViewBindings.findChildViewById(rootView, id);
      if (plateOthers == null) {
        break missingId;
      }
      FpPlateOthersBinding binding_plateOthers = FpPlateOthersBinding.bind(plateOthers);

      id = R.id.plateQatar;
      View plateQatar = ViewBindings.findChildViewById(rootView, id);
      if (plateQatar == null) {
        break missingId;
      }
      FpPlateQatarBinding binding_plateQatar = FpPlateQatarBinding.bind(plateQatar);

      id = R.id.plateUAE;
      View plateUAE = ViewBindings.findChildViewById(rootView, id);
      if (plateUAE == null) {
        break missingId;
      }
      PlateUaeBinding binding_plateUAE = PlateUaeBinding.bind(plateUAE);

      // The root must be a RelativeLayout for this cast to succeed. The nested bindings are passed
      // in the constructor's parameter order.
      return new LayoutTrafficInquiryPlateBinding((RelativeLayout) rootView, binding_plateBahrain,
          binding_plateKSA, binding_plateKuwait, binding_plateOman, binding_plateOthers,
          binding_plateQatar, binding_plateUAE);
    }
    // id holds the ID of the first plate root that was absent. Failures inside the nested bind
    // calls never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
