/*
 * Binds the fragment_volunteer_terms layout by holding its CoordinatorLayout root and three views
 * found by id: a GreenButton, a RelativeLayout and a Button. inflate builds the tree and passes it
 * to bind. bind checks agree, bottomSheet and disAgree in that order and throws on the first one
 * absent. Callers reach the views through these fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class VolunteerTermsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GreenButton agree;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button disAgree;

  public VolunteerTermsBinding(@NonNull CoordinatorLayout rootView, @NonNull GreenButton agree,
      @NonNull RelativeLayout bottomSheet, @NonNull Button disAgree) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomSheet = bottomSheet;
    this.disAgree = disAgree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching happens below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_volunteer_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerTermsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id left in "id".
    int id;
    // The first view not found ends the block, so with agree and disAgree both absent, the error
    // names agree.
    missingId: {
      id = R.id.agree;
      GreenButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.disAgree;
      Button disAgree = ViewBindings.findChildViewById(rootView, id);
      if (disAgree == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new VolunteerTermsBinding((CoordinatorLayout) rootView, agree, bottomSheet, disAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
