/*
 * Turns the dialog_report_info layout into typed fields: a CoordinatorLayout root, a
 * RelativeLayout bottomSheet, two TextViews and two ImageViews. The two inflate overloads create
 * the view and pass it to bind. bind looks up the five children in alphabetical id order and
 * builds the binding only when all are present. Otherwise it throws NullPointerException naming
 * the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ReportInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView descService;

  @NonNull
  public final ImageView iconService;

  /**
   * line is bound as an ImageView and is required like the other children, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView titleService;

  public ReportInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView descService, @NonNull ImageView iconService, @NonNull ImageView line,
      @NonNull TextView titleService) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descService = descService;
    this.iconService = iconService;
    this.line = line;
    this.titleService = titleService;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and never attaches. The next step
    // attaches and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both iconService and titleService were missing, the message would name iconService,
      // because lookups run in this alphabetical order and stop at the first failure.
      id = R.id.bottomSheet;
      // findChildViewById casts unchecked, so a view of another class under an expected id throws
      // ClassCastException at the assignment rather than being reported as missing.
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.descService;
      TextView descService = ViewBindings.findChildViewById(rootView, id);
      if (descService == null) {
        break missingId;
      }

      id = R.id.iconService;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleService;
      TextView titleService = ViewBindings.findChildViewById(rootView, id);
      if (titleService == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException after every child was found.
      return new ReportInfoBinding((CoordinatorLayout) rootView, bottomSheet, descService,
          iconService, line, titleService);
    }
    // id holds the id of the failed lookup, so getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
