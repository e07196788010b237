/*
 * Holds typed references to every id-bearing view of the profile_driving_license_back layout under
 * a root ConstraintLayout: one ImageView, one CardView, an inner ConstraintLayout, eleven
 * TextViews and thirteen Guidelines. inflate builds the tree and delegates to bind. bind looks up
 * the 27 views one by one in a fixed order and stops at the first that is absent. Only when all
 * are found does it call the constructor, so an instance made through bind has every field set and
 * fixed for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * The constructor is public, so a caller may also assemble an instance from views it found itself.
 * Only bind checks that each view actually exists in the tree before building one.
 */
public final class DrivingLicenseBackBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it by casting the view it was given, not by
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The CardView and the inner ConstraintLayout named patent are containers, yet bind requires
   * them exactly like the leaf views, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout patent;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against.
   * Holding the nine permittedBox ones here lets code move those anchors at runtime with Guideline
   * methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline permittedBox1End;

  @NonNull
  public final Guideline permittedBox2End;

  @NonNull
  public final Guideline permittedBox3End;

  @NonNull
  public final Guideline permittedBox4End;

  @NonNull
  public final Guideline permittedBoxBottom;

  @NonNull
  public final Guideline permittedBoxCenter;

  @NonNull
  public final Guideline permittedBoxEnd;

  @NonNull
  public final Guideline permittedBoxStart;

  @NonNull
  public final Guideline permittedBoxTop;

  /**
   * The ten permittedVehicles fields sort by name as strings, so permittedVehicles10 sits between
   * 1 and 2 in the fields, the constructor and the lookups. Keep that order in all three places
   * when adding a view.
   */
  @NonNull
  public final TextView permittedVehicles1;

  @NonNull
  public final TextView permittedVehicles10;

  @NonNull
  public final TextView permittedVehicles2;

  @NonNull
  public final TextView permittedVehicles3;

  @NonNull
  public final TextView permittedVehicles4;

  @NonNull
  public final TextView permittedVehicles5;

  @NonNull
  public final TextView permittedVehicles6;

  @NonNull
  public final TextView permittedVehicles7;

  @NonNull
  public final TextView permittedVehicles8;

  @NonNull
  public final TextView permittedVehicles9;

  @NonNull
  public final TextView trafficCodeNumber;

  /**
   * Four more Guidelines, tied to the trafficCodeNumber TextView only by their names; nothing in
   * this class links them.
   */
  @NonNull
  public final Guideline trafficCodeNumberBottom;

  @NonNull
  public final Guideline trafficCodeNumberEnd;

  @NonNull
  public final Guideline trafficCodeNumberStart;

  @NonNull
  public final Guideline trafficCodeNumberTop;

  /**
   * Takes the root plus 27 views by position. Thirteen parameters share the Guideline type and
   * eleven the TextView type, so swapping two of the same type still compiles and quietly binds
   * the wrong view; keep arguments in the declared order.
   */
  public DrivingLicenseBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull ConstraintLayout patent,
      @NonNull Guideline permittedBox1End, @NonNull Guideline permittedBox2End,
      @NonNull Guideline permittedBox3End, @NonNull Guideline permittedBox4End,
      @NonNull Guideline permittedBoxBottom, @NonNull Guideline permittedBoxCenter,
      @NonNull Guideline permittedBoxEnd, @NonNull Guideline permittedBoxStart,
      @NonNull Guideline permittedBoxTop, @NonNull TextView permittedVehicles1,
      @NonNull TextView permittedVehicles10, @NonNull TextView permittedVehicles2,
      @NonNull TextView permittedVehicles3, @NonNull TextView permittedVehicles4,
      @NonNull TextView permittedVehicles5, @NonNull TextView permittedVehicles6,
      @NonNull TextView permittedVehicles7, @NonNull TextView permittedVehicles8,
      @NonNull TextView permittedVehicles9, @NonNull TextView trafficCodeNumber,
      @NonNull Guideline trafficCodeNumberBottom, @NonNull Guideline trafficCodeNumberEnd,
      @NonNull Guideline trafficCodeNumberStart, @NonNull Guideline trafficCodeNumberTop) {
    // Plain assignments with no null checks. @NonNull is not enforced at run time, so a caller of
    // this constructor must keep that promise itself.
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.patent = patent;
    this.permittedBox1End = permittedBox1End;
    this.permittedBox2End = permittedBox2End;
    this.permittedBox3End = permittedBox3End;
    this.permittedBox4End = permittedBox4End;
    this.permittedBoxBottom = permittedBoxBottom;
    this.permittedBoxCenter = permittedBoxCenter;
    this.permittedBoxEnd = permittedBoxEnd;
    this.permittedBoxStart = permittedBoxStart;
    this.permittedBoxTop = permittedBoxTop;
    this.permittedVehicles1 = permittedVehicles1;
    this.permittedVehicles10 = permittedVehicles10;
    this.permittedVehicles2 = permittedVehicles2;
    this.permittedVehicles3 = permittedVehicles3;
    this.permittedVehicles4 = permittedVehicles4;
    this.permittedVehicles5 = permittedVehicles5;
    this.permittedVehicles6 = permittedVehicles6;
    this.permittedVehicles7 = permittedVehicles7;
    this.permittedVehicles8 = permittedVehicles8;
    this.permittedVehicles9 = permittedVehicles9;
    this.trafficCodeNumber = trafficCodeNumber;
    this.trafficCodeNumberBottom = trafficCodeNumberBottom;
    this.trafficCodeNumberEnd = trafficCodeNumberEnd;
    this.trafficCodeNumberStart = trafficCodeNumberStart;
    this.trafficCodeNumberTop = trafficCodeNumberTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivingLicenseBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the view gets no parent layout parameters and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivingLicenseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps a single code path through bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_driving_license_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, so one call does up to 27 searches. Keeping the returned
   * binding avoids repeating them on later accesses.
   */
  @NonNull
  public static DrivingLicenseBackBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.patent;
      ConstraintLayout patent = ViewBindings.findChildViewById(rootView, id);
      if (patent == null) {
        break missingId;
      }

      id = R.id.permittedBox1End;
      Guideline permittedBox1End = ViewBindings.findChildViewById(rootView, id);
      if (permittedBox1End == null) {
        break missingId;
      }

      id = R.id.permittedBox2End;
      Guideline permittedBox2End = ViewBindings.findChildViewById(rootView, id);
      if (permittedBox2End == null) {
        break missingId;
      }

      id = R.id.permittedBox3End;
      Guideline permittedBox3End = ViewBindings.findChildViewById(rootView, id);
      if (permittedBox3End == null) {
        break missingId;
      }

      id = R.id.permittedBox4End;
      Guideline permittedBox4End = ViewBindings.findChildViewById(rootView, id);
      if (permittedBox4End == null) {
        break missingId;
      }

      id = R.id.permittedBoxBottom;
      Guideline permittedBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (permittedBoxBottom == null) {
        break missingId;
      }

      id = R.id.permittedBoxCenter;
      Guideline permittedBoxCenter = ViewBindings.findChildViewById(rootView, id);
      if (permittedBoxCenter == null) {
        break missingId;
      }

      id = R.id.permittedBoxEnd;
      Guideline permittedBoxEnd = ViewBindings.findChildViewById(rootView, id);
      if (permittedBoxEnd == null) {
        break missingId;
      }

      id = R.id.permittedBoxStart;
      Guideline permittedBoxStart = ViewBindings.findChildViewById(rootView, id);
      if (permittedBoxStart == null) {
        break missingId;
      }

      id = R.id.permittedBoxTop;
      Guideline permittedBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (permittedBoxTop == null) {
        break missingId;
      }

      id = R.id.permittedVehicles1;
      TextView permittedVehicles1 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles1 == null) {
        break missingId;
      }

      // Checked right after permittedVehicles1 and before 2. If both permittedVehicles2 and
      // permittedVehicles10 are missing, the exception names permittedVehicles10, because its
      // check runs first.
      id = R.id.permittedVehicles10;
      TextView permittedVehicles10 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles10 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles2;
      TextView permittedVehicles2 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles2 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles3;
      TextView permittedVehicles3 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles3 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles4;
      TextView permittedVehicles4 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles4 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles5;
      TextView permittedVehicles5 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles5 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles6;
      TextView permittedVehicles6 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles6 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles7;
      TextView permittedVehicles7 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles7 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles8;
      TextView permittedVehicles8 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles8 == null) {
        break missingId;
      }

      id = R.id.permittedVehicles9;
      TextView permittedVehicles9 = ViewBindings.findChildViewById(rootView, id);
      if (permittedVehicles9 == null) {
        break missingId;
      }

      id = R.id.trafficCodeNumber;
      TextView trafficCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (trafficCodeNumber == null) {
        break missingId;
      }

      id = R.id.trafficCodeNumberBottom;
      Guideline trafficCodeNumberBottom = ViewBindings.findChildViewById(rootView, id);
      if (trafficCodeNumberBottom == null) {
        break missingId;
      }

      id = R.id.trafficCodeNumberEnd;
      Guideline trafficCodeNumberEnd = ViewBindings.findChildViewById(rootView, id);
      if (trafficCodeNumberEnd == null) {
        break missingId;
      }

      id = R.id.trafficCodeNumberStart;
      Guideline trafficCodeNumberStart = ViewBindings.findChildViewById(rootView, id);
      if (trafficCodeNumberStart == null) {
        break missingId;
      }

      id = R.id.trafficCodeNumberTop;
      Guideline trafficCodeNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (trafficCodeNumberTop == null) {
        break missingId;
      }

      // Reached only once all 27 lookups succeed. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, but only after every search has run.
      return new DrivingLicenseBackBinding((ConstraintLayout) rootView, back, cardView, patent,
          permittedBox1End, permittedBox2End, permittedBox3End, permittedBox4End,
          permittedBoxBottom, permittedBoxCenter, permittedBoxEnd, permittedBoxStart,
          permittedBoxTop, permittedVehicles1, permittedVehicles10, permittedVehicles2,
          permittedVehicles3, permittedVehicles4, permittedVehicles5, permittedVehicles6,
          permittedVehicles7, permittedVehicles8, permittedVehicles9, trafficCodeNumber,
          trafficCodeNumberBottom, trafficCodeNumberEnd, trafficCodeNumberStart,
          trafficCodeNumberTop);
    }
    // getResourceName gives the full package:type/entry form, so a missing back view yields a
    // message ending in :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
