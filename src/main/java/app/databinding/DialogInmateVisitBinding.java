/*
 * Binds the dialog_inmate_visit layout: a CoordinatorLayout root, a RelativeLayout bottomSheet and
 * three LinearLayouts named cancel, editVisit and scheduleVisit. inflate builds the tree,
 * optionally attaches it, and then calls bind. bind looks up the four children and either returns
 * a binding or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogInmateVisitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout editVisit;

  @NonNull
  public final LinearLayout scheduleVisit;

  /**
   * cancel, editVisit and scheduleVisit share a type, so their order must exactly match the call
   * in bind, or the views would be swapped silently.
   */
  public DialogInmateVisitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout cancel,
      @NonNull LinearLayout editVisit, @NonNull LinearLayout scheduleVisit) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.editVisit = editVisit;
    this.scheduleVisit = scheduleVisit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInmateVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInmateVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inmate_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInmateVisitBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // A break leaves the block when a lookup returns null. For example, a missing editVisit leaves
    // id at R.id.editVisit after two successful lookups.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editVisit;
      LinearLayout editVisit = ViewBindings.findChildViewById(rootView, id);
      if (editVisit == null) {
        break missingId;
      }

      id = R.id.scheduleVisit;
      LinearLayout scheduleVisit = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVisit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new DialogInmateVisitBinding((CoordinatorLayout) rootView, bottomSheet, cancel,
          editVisit, scheduleVisit);
    }
    // Reached only after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
