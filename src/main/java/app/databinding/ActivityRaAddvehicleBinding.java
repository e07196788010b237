/*
 * Binds the views of the activity_ra_addvehicle layout: a title, five car images inside a
 * container, close and report icons, header containers, five numbered separators plus one more,
 * and a vehicle container. Control runs from either inflate overload into bind, which looks up all
 * eighteen child IDs in a fixed order before calling the constructor. A returned binding therefore
 * has every field non-null, and a layout missing any ID makes bind throw instead. The fields are
 * final and set once, so a binding shares no changing state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityRaAddvehicleBinding implements ViewBinding {
  /**
   * The layout root as given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addVehicleTitle;

  @NonNull
  public final ImageView car1;

  @NonNull
  public final ImageView car2;

  @NonNull
  public final ImageView car3;

  @NonNull
  public final ImageView car4;

  @NonNull
  public final ImageView car5;

  @NonNull
  public final LinearLayout carParent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView report;

  /**
   * Separators are held as plain View, so any kind of view with the ID is accepted and no narrower
   * cast can fail here.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final View sep5;

  @NonNull
  public final View seperator;

  @NonNull
  public final RelativeLayout vehicleContainer;

  /**
   * Assigns the nineteen references without checks; bind is the path that guarantees they exist.
   */
  public ActivityRaAddvehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addVehicleTitle, @NonNull ImageView car1, @NonNull ImageView car2,
      @NonNull ImageView car3, @NonNull ImageView car4, @NonNull ImageView car5,
      @NonNull LinearLayout carParent, @NonNull ImageView close,
      @NonNull LinearLayout headerContainer, @NonNull RelativeLayout headerParent,
      @NonNull ImageView report, @NonNull View sep1, @NonNull View sep2, @NonNull View sep3,
      @NonNull View sep4, @NonNull View sep5, @NonNull View seperator,
      @NonNull RelativeLayout vehicleContainer) {
    this.rootView = rootView;
    this.addVehicleTitle = addVehicleTitle;
    this.car1 = car1;
    this.car2 = car2;
    this.car3 = car3;
    this.car4 = car4;
    this.car5 = car5;
    this.carParent = carParent;
    this.close = close;
    this.headerContainer = headerContainer;
    this.headerParent = headerParent;
    this.report = report;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.seperator = seperator;
    this.vehicleContainer = vehicleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so no parent LayoutParams and no attaching.
   */
  @NonNull
  public static ActivityRaAddvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaAddvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; attaching, when
    // asked, is done separately by addView just below.
    View root = inflater.inflate(R.layout.activity_ra_addvehicle, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaAddvehicleBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being searched, read by the exception path after a break.
    int id;
    // A null lookup breaks out of this block past the return, straight to the exception; because
    // lookups run top to bottom and stop at the first miss, removing car3 and close from the
    // layout reports only car3.
    missingId: {
      id = R.id.addVehicleTitle;
      // Assigning the found view to TextView makes a view of another type fail with
      // ClassCastException, not the missing-view message.
      TextView addVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleTitle == null) {
        break missingId;
      }

      id = R.id.car1;
      ImageView car1 = ViewBindings.findChildViewById(rootView, id);
      if (car1 == null) {
        break missingId;
      }

      id = R.id.car2;
      ImageView car2 = ViewBindings.findChildViewById(rootView, id);
      if (car2 == null) {
        break missingId;
      }

      id = R.id.car3;
      ImageView car3 = ViewBindings.findChildViewById(rootView, id);
      if (car3 == null) {
        break missingId;
      }

      id = R.id.car4;
      ImageView car4 = ViewBindings.findChildViewById(rootView, id);
      if (car4 == null) {
        break missingId;
      }

      id = R.id.car5;
      ImageView car5 = ViewBindings.findChildViewById(rootView, id);
      if (car5 == null) {
        break missingId;
      }

      id = R.id.carParent;
      LinearLayout carParent = ViewBindings.findChildViewById(rootView, id);
      if (carParent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep4;
      View sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      View sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      // The ID is spelled seperator in the layout and here; both must change together.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.vehicleContainer;
      RelativeLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // Runs only after all eighteen children were found; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityRaAddvehicleBinding((ConstraintLayout) rootView, addVehicleTitle, car1,
          car2, car3, car4, car5, carParent, close, headerContainer, headerParent, report, sep1,
          sep2, sep3, sep4, sep5, seperator, vehicleContainer);
    }
    // getResourceName yields the package:type/entry form of the ID for the message, or throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
