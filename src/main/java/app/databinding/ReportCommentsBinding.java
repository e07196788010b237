/*
 * Binds a comments dialog laid out as a bottom sheet inside a CoordinatorLayout. It exposes the
 * sheet, the comments and place fields, the place field's container, an attachment-limit label and
 * a GreenButton confirm. Instances come from bind, reached directly or from either inflate
 * overload. bind requires all six children to be present and otherwise throws a
 * NullPointerException naming the first one missing in lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportCommentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final EditText commentsField;

  @NonNull
  public final TextView maxAttachmentsLabel;

  @NonNull
  public final GreenButton ok;

  @NonNull
  public final EditText placeField;

  @NonNull
  public final RelativeLayout placeFieldLayout;

  public ReportCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull EditText commentsField,
      @NonNull TextView maxAttachmentsLabel, @NonNull GreenButton ok,
      @NonNull EditText placeField, @NonNull RelativeLayout placeFieldLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.commentsField = commentsField;
    this.maxAttachmentsLabel = maxAttachmentsLabel;
    this.ok = ok;
    this.placeField = placeField;
    this.placeFieldLayout = placeFieldLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached. Use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is withheld from the inflater so that the parent only supplies layout parameters.
    // The manual addView then does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_report_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCommentsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs: each null result breaks out with id still holding the
    // identifier just looked up.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.commentsField;
      EditText commentsField = ViewBindings.findChildViewById(rootView, id);
      if (commentsField == null) {
        break missingId;
      }

      id = R.id.maxAttachmentsLabel;
      TextView maxAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.ok;
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.placeField;
      EditText placeField = ViewBindings.findChildViewById(rootView, id);
      if (placeField == null) {
        break missingId;
      }

      id = R.id.placeFieldLayout;
      RelativeLayout placeFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeFieldLayout == null) {
        break missingId;
      }

      return new ReportCommentsBinding((CoordinatorLayout) rootView, bottomSheet, commentsField,
          maxAttachmentsLabel, ok, placeField, placeFieldLayout);
    }
    // Converts the failing numeric ID to its resource name so the message is readable, for example
    // ending in id/placeField when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
