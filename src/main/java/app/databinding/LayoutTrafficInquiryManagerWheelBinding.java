/*
 * Inflates the layout_traffic_inquiry_manager_wheel layout and exposes its LinearLayout root,
 * three DPWheelView children and a nested binding for an included suggestions layout. inflate
 * creates the tree and hands it to bind, which resolves the ids in order, stops at the first
 * missing one, and builds the nested binding from the included view before looking up the wheels.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.customviews.views.wheel.DPWheelView;

public final class LayoutTrafficInquiryManagerWheelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final DPWheelView wheelView;

  @NonNull
  public final DPWheelView wheelView1;

  @NonNull
  public final DPWheelView wheelView2;

  public LayoutTrafficInquiryManagerWheelBinding(@NonNull LinearLayout rootView,
      @NonNull SuggestionsLayoutBinding suggestionsLayout, @NonNull DPWheelView wheelView,
      @NonNull DPWheelView wheelView1, @NonNull DPWheelView wheelView2) {
    this.rootView = rootView;
    this.suggestionsLayout = suggestionsLayout;
    this.wheelView = wheelView;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficInquiryManagerWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficInquiryManagerWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is done below so bind gets this
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_traffic_inquiry_manager_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficInquiryManagerWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestionsLayout;
      // Found as a plain View because its children are bound by SuggestionsLayoutBinding, not
      // here.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // Runs before the wheel lookups, so anything this call throws surfaces ahead of a missing
      // wheel view.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.wheelView;
      DPWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      DPWheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      DPWheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      return new LayoutTrafficInquiryManagerWheelBinding((LinearLayout) rootView,
          binding_suggestionsLayout, wheelView, wheelView1, wheelView2);
    }
    // Example: with suggestionsLayout and wheelView found but wheelView1 absent, id is
    // R.id.wheelView1 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
