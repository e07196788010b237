/*
 * Inflates row_app_status and binds its LinearLayout root to sixteen named descendants: seven
 * ImageViews, six LinearLayouts and three TextViews. inflate creates the tree and passes it to
 * bind, which resolves every id in a fixed order and aborts at the first one not found. A returned
 * instance therefore has all sixteen fields filled, and rootView is the same view getRoot hands
 * back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowAppStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final ImageView arrowCollapsed;

  @NonNull
  public final ImageView arrowExpanded;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusDateSeparator;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusIndicatorLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView statusLineBottom;

  @NonNull
  public final LinearLayout statusLineBottomLayout;

  @NonNull
  public final ImageView statusLineTop;

  @NonNull
  public final LinearLayout statusLineTopLayout;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the order bind passes them; several share a type, so swapping two arguments
   * of the same type still compiles, and the order must stay aligned with the field list.
   */
  public RowAppStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitiesLayout, @NonNull ImageView arrowCollapsed,
      @NonNull ImageView arrowExpanded, @NonNull ImageView arrowRight,
      @NonNull LinearLayout contentLayout, @NonNull TextView date, @NonNull TextView status,
      @NonNull ImageView statusDateSeparator, @NonNull ImageView statusIcon,
      @NonNull LinearLayout statusIndicatorLayout, @NonNull LinearLayout statusLayout,
      @NonNull ImageView statusLineBottom, @NonNull LinearLayout statusLineBottomLayout,
      @NonNull ImageView statusLineTop, @NonNull LinearLayout statusLineTopLayout,
      @NonNull TextView title) {
    // Only assigns; nothing is checked here, so a direct constructor caller can pass views that
    // never came from this layout.
    this.rootView = rootView;
    this.activitiesLayout = activitiesLayout;
    this.arrowCollapsed = arrowCollapsed;
    this.arrowExpanded = arrowExpanded;
    this.arrowRight = arrowRight;
    this.contentLayout = contentLayout;
    this.date = date;
    this.status = status;
    this.statusDateSeparator = statusDateSeparator;
    this.statusIcon = statusIcon;
    this.statusIndicatorLayout = statusIndicatorLayout;
    this.statusLayout = statusLayout;
    this.statusLineBottom = statusLineBottom;
    this.statusLineBottomLayout = statusLineBottomLayout;
    this.statusLineTop = statusLineTop;
    this.statusLineTopLayout = statusLineTopLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row; the inflater gets no parent, so no parent-derived layout params
    // are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.row_app_status, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppStatusBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; its last value is what the error path reports.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and landing on the
    // exception below.
    missingId: {
      id = R.id.activitiesLayout;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which triggers the break.
      LinearLayout activitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.arrowCollapsed;
      ImageView arrowCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (arrowCollapsed == null) {
        break missingId;
      }

      id = R.id.arrowExpanded;
      ImageView arrowExpanded = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpanded == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusDateSeparator;
      ImageView statusDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusDateSeparator == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIndicatorLayout;
      LinearLayout statusIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusLineBottom;
      ImageView statusLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (statusLineBottom == null) {
        break missingId;
      }

      id = R.id.statusLineBottomLayout;
      LinearLayout statusLineBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLineBottomLayout == null) {
        break missingId;
      }

      id = R.id.statusLineTop;
      ImageView statusLineTop = ViewBindings.findChildViewById(rootView, id);
      if (statusLineTop == null) {
        break missingId;
      }

      id = R.id.statusLineTopLayout;
      LinearLayout statusLineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLineTopLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree handed to bind has a different
      // top-level view type.
      return new RowAppStatusBinding((LinearLayout) rootView, activitiesLayout, arrowCollapsed,
          arrowExpanded, arrowRight, contentLayout, date, status, statusDateSeparator, statusIcon,
          statusIndicatorLayout, statusLayout, statusLineBottom, statusLineBottomLayout,
          statusLineTop, statusLineTopLayout, title);
    }
    // Example: if every view up to statusLineTop is found but statusLineTopLayout is absent, id
    // equals R.id.statusLineTopLayout and getResourceName turns it into the package-qualified name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, an unchecked exception, so callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
