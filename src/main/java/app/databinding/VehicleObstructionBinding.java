/*
 * Holds typed references to the views of the fragment_sc_vehicleobstruction layout, whose root is
 * a RelativeLayout. Besides plain views and four Guideline views, it keeps six included plate
 * layouts, each as its own binding object made by that class's bind from the included root. bind
 * looks up every child in a fixed order and wraps each plate as soon as it is found. The first
 * absent id ends the process with a NullPointerException naming it, and only a complete set builds
 * the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * This class wraps the {@code fragment_sc_vehicleobstruction} layout file, allowing to access the
 * child views as fields.
 */
public final class VehicleObstructionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final RelativeLayout fpSearchLayoutPlate;

  @NonNull
  public final ConstraintLayout inputDetailsLayout;

  @NonNull
  public final LinearLayout instructions;

  /**
   * Held as a binding object, not a View, so the included plate's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final PlateBahrainBinding plateBahrain;

  /**
   * One of four Guideline views taken from the layout by id; the fields keep them as Guideline
   * objects.
   */
  @NonNull
  public final Guideline plateBottom;

  /**
   * Filled from the id plateKSA and typed FpPlateKsaBinding2, so the field name, the id and the
   * class name differ.
   */
  @NonNull
  public final FpPlateKsaBinding2 plateKsa;

  @NonNull
  public final FpPlateKuwaitBinding plateKuwait;

  @NonNull
  public final Guideline plateLeft;

  @NonNull
  public final FpPlateOmanBinding plateOman;

  @NonNull
  public final FpPlateQatarBinding plateQatar;

  @NonNull
  public final Guideline plateRight;

  @NonNull
  public final Guideline plateTop;

  /**
   * Filled from the id plateUAE, not plateUae.
   */
  @NonNull
  public final PlateUaeBinding plateUae;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  /**
   * Takes the plate fields as ready-made binding objects; bind creates them from the included
   * roots before calling this.
   */
  public VehicleObstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contents, @NonNull ConstraintLayout contentsLayout,
      @NonNull RelativeLayout fpSearchLayoutPlate, @NonNull ConstraintLayout inputDetailsLayout,
      @NonNull LinearLayout instructions, @NonNull PlateBahrainBinding plateBahrain,
      @NonNull Guideline plateBottom, @NonNull FpPlateKsaBinding2 plateKsa,
      @NonNull FpPlateKuwaitBinding plateKuwait, @NonNull Guideline plateLeft,
      @NonNull FpPlateOmanBinding plateOman, @NonNull FpPlateQatarBinding plateQatar,
      @NonNull Guideline plateRight, @NonNull Guideline plateTop, @NonNull PlateUaeBinding plateUae,
      @NonNull TextView titleLine1, @NonNull TextView titleLine2) {
    this.rootView = rootView;
    this.contents = contents;
    this.contentsLayout = contentsLayout;
    this.fpSearchLayoutPlate = fpSearchLayoutPlate;
    this.inputDetailsLayout = inputDetailsLayout;
    this.instructions = instructions;
    this.plateBahrain = plateBahrain;
    this.plateBottom = plateBottom;
    this.plateKsa = plateKsa;
    this.plateKuwait = plateKuwait;
    this.plateLeft = plateLeft;
    this.plateOman = plateOman;
    this.plateQatar = plateQatar;
    this.plateRight = plateRight;
    this.plateTop = plateTop;
    this.plateUae = plateUae;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleObstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleObstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of parent, which bind requires; the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_sc_vehicleobstruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleObstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before every lookup, so a break reports the child being searched. For example, if
    // contents is present and contentsLayout is missing, the message names contentsLayout and no
    // plate is looked up or bound.
    missingId: {
      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      // The id fp_search_layout_plate maps to the field fpSearchLayoutPlate.
      id = R.id.fp_search_layout_plate;
      RelativeLayout fpSearchLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (fpSearchLayoutPlate == null) {
        break missingId;
      }

      id = R.id.inputDetailsLayout;
      ConstraintLayout inputDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailsLayout == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View, because its own binding class, not this
      // one, types its contents.
      id = R.id.plateBahrain;
      View plateBahrain = ViewBindings.findChildViewById(rootView, id);
      if (plateBahrain == null) {
        break missingId;
      }
      // The plate is bound right after its null check, so an exception from that nested bind
      // surfaces before plateBottom and the later ids are checked.
      PlateBahrainBinding binding_plateBahrain = PlateBahrainBinding.bind(plateBahrain);

      id = R.id.plateBottom;
      Guideline plateBottom = ViewBindings.findChildViewById(rootView, id);
      if (plateBottom == null) {
        break missingId;
      }

      // The id is plateKSA in capitals, while the local and field are plateKsa.
      id = R.id.plateKSA;
      View plateKsa = ViewBindings.findChildViewById(rootView, id);
      if (plateKsa == null) {
        break missingId;
      }
      FpPlateKsaBinding2 binding_plateKsa = FpPlateKsaBinding2.bind(plateKsa);

      id = R.id.plateKuwait;
      View plateKuwait = ViewBindings.findChildViewById(rootView, id);
      if (plateKuwait == null) {
        break missingId;
      }
      FpPlateKuwaitBinding binding_plateKuwait = FpPlateKuwaitBinding.bind(plateKuwait);

      id = R.id.plateLeft;
      Guideline plateLeft = ViewBindings.findChildViewById(rootView, id);
      if (plateLeft == null) {
        break missingId;
      }

      id = R.id.plateOman;
      View plateOman = ViewBindings.findChildViewById(rootView, id);
      if (plateOman == null) {
        break missingId;
      }
      FpPlateOmanBinding binding_plateOman = FpPlateOmanBinding.bind(plateOman);

      id = R.id.plateQatar;
      View plateQatar = ViewBindings.findChildViewById(rootView, id);
      if (plateQatar == null) {
        break missingId;
      }
      FpPlateQatarBinding binding_plateQatar = FpPlateQatarBinding.bind(plateQatar);

      id = R.id.plateRight;
      Guideline plateRight = ViewBindings.findChildViewById(rootView, id);
      if (plateRight == null) {
        break missingId;
      }

      id = R.id.plateTop;
      Guideline plateTop = ViewBindings.findChildViewById(rootView, id);
      if (plateTop == null) {
        break missingId;
      }

      // The id is plateUAE, while the field is plateUae.
      id = R.id.plateUAE;
      View plateUae = ViewBindings.findChildViewById(rootView, id);
      if (plateUae == null) {
        break missingId;
      }
      PlateUaeBinding binding_plateUae = PlateUaeBinding.bind(plateUae);

      id = R.id.titleLine1;
      TextView titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.titleLine2;
      TextView titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seventeen children were found and the
      // six plates bound, so a wrong root type fails last, with ClassCastException.
      return new VehicleObstructionBinding((RelativeLayout) rootView, contents, contentsLayout,
          fpSearchLayoutPlate, inputDetailsLayout, instructions, binding_plateBahrain, plateBottom,
          binding_plateKsa, binding_plateKuwait, plateLeft, binding_plateOman, binding_plateQatar,
          plateRight, plateTop, binding_plateUae, titleLine1, titleLine2);
    }
    // Reached only by a break, with id holding the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
