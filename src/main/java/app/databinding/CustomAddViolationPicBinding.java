/*
 * Binds the custom_add_violationpic layout to an object holding its RelativeLayout root and the
 * single child addViolationPicParent. inflate creates the views and bind checks that the child
 * exists, throwing with its resource name when it does not.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CustomAddViolationPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addViolationPicParent;

  /**
   * Accepts the two views without checks; bind is what makes sure the child was really present.
   */
  public CustomAddViolationPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addViolationPicParent) {
    this.rootView = rootView;
    this.addViolationPicParent = addViolationPicParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddViolationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddViolationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams only; attaching is done by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_add_violationpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddViolationPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, the labelled block only serves to route a missing child to the shared
    // error code below with id already set.
    missingId: {
      id = R.id.addViolationPicParent;
      RelativeLayout addViolationPicParent = ViewBindings.findChildViewById(rootView, id);
      if (addViolationPicParent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown here.
      return new CustomAddViolationPicBinding((RelativeLayout) rootView, addViolationPicParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
