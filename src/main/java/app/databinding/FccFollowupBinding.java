/*
 * Wraps the inflated activity_fcc_followup layout with its LinearLayout root, a back view kept as
 * a plain View, and the fragmentContainer FrameLayout. The constructor is private, so instances
 * come only from bind, reached directly or through either inflate overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Binding for activity_fcc_followup: the criminal complaint's follow-up screen.
 */
public final class FccFollowupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FccFollowupBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FccFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FccFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only supplies layout parameters. Attaching
    // happens below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fcc_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FccFollowupBinding bind(@NonNull View rootView) {
    // Both lookups search below the root by id, and their results go straight into the
    // constructor. The root must be a LinearLayout for the cast to succeed.
    return new FccFollowupBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.back),
        ViewBindings.findChildViewById(rootView, R.id.fragmentContainer));
  }
}
