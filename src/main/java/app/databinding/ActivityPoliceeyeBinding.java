/*
 * Binds the activity_policeeye layout: eleven required child views are resolved once and exposed
 * as final fields under a ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind checks the children one at a time, in the same order as the constructor parameters, and
 * aborts with the resource name of the first missing one. Fields are assigned only in the
 * constructor, and bind calls it only after every lookup succeeded, so a binding is either
 * complete or never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityPoliceeyeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final RelativeLayout backParent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RelativeLayout headerParent;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout places under the
   * headerView ID.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout outsideDxbError;

  @NonNull
  public final ImageView policeEyeTap;

  @NonNull
  public final TextView relocate;

  public ActivityPoliceeyeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBack, @NonNull RelativeLayout backParent,
      @NonNull ImageView close, @NonNull RelativeLayout closeParent,
      @NonNull TextView headerLbl, @NonNull RelativeLayout headerParent,
      @NonNull View headerView, @NonNull RelativeLayout mapContainer,
      @NonNull RelativeLayout outsideDXBError, @NonNull ImageView policeEyeTap,
      @NonNull TextView relocate) {
    this.root = rootView;
    this.headerBack = headerBack;
    this.backParent = backParent;
    this.close = close;
    this.closeParent = closeParent;
    // The field is named headerLabel, while the layout ID and constructor parameter are spelled
    // headerLbl. Search for both spellings when renaming.
    this.headerLabel = headerLbl;
    this.headerParent = headerParent;
    this.headerView = headerView;
    this.mapContainer = mapContainer;
    // The field outsideDxbError comes from the layout ID outsideDXBError. Changing the case of the
    // ID in the layout does not rename this field.
    this.outsideDxbError = outsideDXBError;
    this.policeEyeTap = policeEyeTap;
    this.relocate = relocate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPoliceeyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliceeyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's ConstraintLayout root, which
    // bind casts. With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_policeeye, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliceeyeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The layout ID is capitalised as HeaderBack, unlike the headerBack field it fills.
      id = R.id.HeaderBack;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.backParent;
      RelativeLayout backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeParent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.headerLbl;
      TextView headerLbl = ViewBindings.findChildViewById(rootView, id);
      if (headerLbl == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.outsideDXBError;
      RelativeLayout outsideDXBError = ViewBindings.findChildViewById(rootView, id);
      if (outsideDXBError == null) {
        break missingId;
      }

      id = R.id.policeEyeTap;
      ImageView policeEyeTap = ViewBindings.findChildViewById(rootView, id);
      if (policeEyeTap == null) {
        break missingId;
      }

      id = R.id.relocate;
      TextView relocate = ViewBindings.findChildViewById(rootView, id);
      if (relocate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPoliceeyeBinding((ConstraintLayout) rootView, headerBack, backParent,
          close, closeParent, headerLbl, headerParent, headerView, mapContainer, outsideDXBError,
          policeEyeTap, relocate);
    }
    // Example: if the first seven lookups succeed and mapContainer is absent, id still holds
    // R.id.mapContainer. The last four checks are skipped, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
