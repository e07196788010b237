/*
 * Holds the root LinearLayout and three child views of the dialog_fcc_success layout. inflate
 * builds the view tree and hands it to bind, which looks up each child by its id and passes them
 * to the private constructor. Callers then reach the views through the public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Binding for dialog_fcc_success: the criminal complaint's success dialog.
 */
public final class FccSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View outsideArea;

  @NonNull
  public final View done;

  @NonNull
  public final TextView referenceNumber;

  private FccSuccessBinding(@NonNull LinearLayout rootView, @NonNull View outsideArea,
      @NonNull View done, @NonNull TextView referenceNumber) {
    this.rootView = rootView;
    this.outsideArea = outsideArea;
    this.done = done;
    this.referenceNumber = referenceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FccSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FccSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fcc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FccSuccessBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException. The three ids are
    // looked up among the root's descendants.
    return new FccSuccessBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.outsideArea),
        ViewBindings.findChildViewById(rootView, R.id.done),
        ViewBindings.findChildViewById(rootView, R.id.referenceNumber));
  }
}
