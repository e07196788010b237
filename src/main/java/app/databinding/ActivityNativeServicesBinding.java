/*
 * Collects typed references to the views of activity_native_services, whose root must be a
 * LinearLayout. Because the constructor is private, bind is the only way to make an instance, and
 * both inflate overloads end in it. bind looks up each child by id in the order of the fields. It
 * either returns the binding or throws a NullPointerException naming the first id it did not find.
 * The root is private and is reached only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds the views of activity_native_services that DPServiceActivity uses: the header's title and
 * buttons, and the container its service fragment goes in (written in the form the view-binding
 * generator gives).
 */
public final class ActivityNativeServicesBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitleSmall;

  @NonNull
  public final ImageView back;

  /**
   * The FrameLayout under fragmentContainerLayout; callers place their content in it, and the
   * binding itself only holds the reference.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView infoParent;

  @NonNull
  public final ImageView ivSOS;

  @NonNull
  public final ImageView logout;

  /**
   * Private, so every instance comes from bind and has therefore passed all its lookups; no caller
   * can build one with null views.
   */
  private ActivityNativeServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitleSmall,
      @NonNull ImageView back, @NonNull FrameLayout fragmentContainerLayout, @NonNull ImageView happiness,
      @NonNull ImageView helpCenter, @NonNull ImageView infoParent, @NonNull ImageView ivSOS,
      @NonNull ImageView logout) {
    this.rootView = rootView;
    this.activityTitleSmall = activityTitleSmall;
    this.back = back;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.happiness = happiness;
    this.helpCenter = helpCenter;
    this.infoParent = infoParent;
    this.ivSOS = ivSOS;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done with addView, so bind receives the layout's own root.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_native_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first missing view. For example,
    // if activityTitleSmall, back and fragmentContainerLayout are found but happiness is not, id
    // is R.id.happiness and later views are never looked up.
    missingId: {
      id = R.id.activityTitleSmall;
      TextView activityTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleSmall == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.fragmentContainerLayout;
      // The view under this id must be a FrameLayout, or the implicit cast on this assignment
      // throws ClassCastException.
      FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }
      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }
      id = R.id.helpCenter;
      ImageView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }
      id = R.id.infoParent;
      ImageView infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }
      id = R.id.ivSOS;
      ImageView ivSOS = ViewBindings.findChildViewById(rootView, id);
      if (ivSOS == null) {
        break missingId;
      }
      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNativeServicesBinding((LinearLayout) rootView, activityTitleSmall, back,
          fragmentContainerLayout, happiness, helpCenter, infoParent, ivSOS, logout);
    }
    // getResourceName gives the name in package:id/entry form, so in the example above the message
    // ends in id/happiness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
