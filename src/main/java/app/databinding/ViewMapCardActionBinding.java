/*
 * Binds the view_map_card_action layout: a ConstraintLayout root with four LinearLayout children,
 * llCall, llDirection, llIssue and llShare. inflate builds the tree unattached, optionally adds it
 * with addView, and passes it to bind. bind resolves each child by ID in that order and fails with
 * the resource name of the first absent one. A returned binding always holds all four children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ViewMapCardActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each of the four fields is typed LinearLayout. The layout must declare each of these IDs on a
   * LinearLayout or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llIssue;

  @NonNull
  public final LinearLayout llShare;

  public ViewMapCardActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llIssue, @NonNull LinearLayout llShare) {
    this.root = rootView;
    this.llCall = llCall;
    this.llDirection = llDirection;
    this.llIssue = llIssue;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMapCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root that bind casts. Attaching
    // with true would return the parent. Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.view_map_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapCardActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llDirection;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.llIssue;
      LinearLayout llIssue = ViewBindings.findChildViewById(rootView, id);
      if (llIssue == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ViewMapCardActionBinding((ConstraintLayout) rootView, llCall, llDirection,
          llIssue, llShare);
    }
    // Example: if llCall and llDirection are found but llIssue is not, id holds R.id.llIssue.
    // llShare is never checked, and the message names llIssue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
