/*
 * Holds the views of the availability picker layout under a LinearLayout root: a content container
 * with a title, a DPWheelView and a GreenButton save, plus an outsideArea image. The inflate
 * methods create the tree and optionally attach it. bind then resolves five children by ID in a
 * fixed order and builds the binding only when every one is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraro.app.R;
import com.alraro.app.customviews.views.wheel.DPWheelView;
import com.alraro.app.utils.GreenButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VolunteerAvailabilityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final GreenButton saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final DPWheelView wheelView;

  public VolunteerAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView outsideArea,
      @NonNull GreenButton saveButton, @NonNull TextView title, @NonNull DPWheelView wheelView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.outsideArea = outsideArea;
    this.saveButton = saveButton;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Callers that need parent layout parameters
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_volunteer_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path after the block can name whichever
    // view was missing first. For example, with no wheelView in the layout, the four earlier
    // lookups succeed and the message names wheelView.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.saveButton;
      GreenButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelView;
      DPWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new VolunteerAvailabilityBinding((LinearLayout) rootView, contentLayout, outsideArea,
          saveButton, title, wheelView);
    }
    // Reached only through a break. The resulting NullPointerException message ends with the
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
