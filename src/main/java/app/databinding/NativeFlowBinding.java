/*
 * Holds typed references into the native_flow layout: a ConstraintLayout root with two TextViews
 * and a constraint Flow helper. inflate creates the tree and passes it to bind, which looks up
 * asterisk, flow and label by id in that order. It throws, naming the first one missing. The root
 * is exposed twice, as rootView and as constraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView label;

  public NativeFlowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asterisk,
      @NonNull ConstraintLayout constraintLayout, @NonNull Flow flow, @NonNull TextView label) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.constraintLayout = constraintLayout;
    this.flow = flow;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only layout parameters; when
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      // The constraintLayout field is the root itself, taken by cast rather than by lookup.
      // findChildViewById searches only below the root, so a lookup would not return it, and this
      // step can never break out of the block.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.flow;
      // The result is cast to Flow on assignment, so a view of another class under R.id.flow
      // throws ClassCastException instead of breaking out.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new NativeFlowBinding((ConstraintLayout) rootView, asterisk, constraintLayout, flow,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
