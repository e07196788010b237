package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ReportAttachmentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up by its own ID under the root, separately from attachmentsScroll. The binding
   * therefore depends only on both being somewhere under the root, not on how they are nested.
   */
  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final HorizontalScrollView attachmentsScroll;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView maxAttachmentsLabel;

  @NonNull
  public final GreenButton ok;

  public ReportAttachmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull HorizontalScrollView attachmentsScroll,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView maxAttachmentsLabel,
      @NonNull GreenButton ok) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsScroll = attachmentsScroll;
    this.bottomSheet = bottomSheet;
    this.maxAttachmentsLabel = maxAttachmentsLabel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent, the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; with true it would return
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_report_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAttachmentsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsScroll;
      HorizontalScrollView attachmentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsScroll == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.maxAttachmentsLabel;
      TextView maxAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxAttachmentsLabel == null) {
        break missingId;
      }

      // ImpoundTermsBinding also uses R.id.ok. The search here only covers views under this
      // rootView, so it finds this layout's button.
      id = R.id.ok;
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if bind is given a root
      // view of another type.
      return new ReportAttachmentsBinding((CoordinatorLayout) rootView, attachmentsLayout,
          attachmentsScroll, bottomSheet, maxAttachmentsLabel, ok);
    }
    // id is the ID of the lookup that just failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
