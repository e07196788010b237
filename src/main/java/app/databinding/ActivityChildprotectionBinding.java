/*
 * Gives typed access to the views of the activity_childprotection layout: a back button image, a
 * title text, several LinearLayout sections, the sosBtn layout, the sosInfo text and a warning
 * card. Both inflate overloads end in bind, and bind also accepts a view that was inflated
 * elsewhere. bind looks up all nine children by id before it constructs anything, so an instance
 * exists only when every one was found and none of its fields is null. The references are final
 * and set once, and the class keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityChildprotectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final LinearLayout getHelpParent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout rightsParent;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final LinearLayout sosBtn;

  @NonNull
  public final TextView sosInfo;

  @NonNull
  public final CardView warningParent;

  /**
   * Stores the references as given, without checking that they share one hierarchy; bind is the
   * path that ensures they all come from the same root view.
   */
  public ActivityChildprotectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout contentParent,
      @NonNull LinearLayout getHelpParent, @NonNull LinearLayout header,
      @NonNull LinearLayout rightsParent, @NonNull TextView screenTitle,
      @NonNull LinearLayout sosBtn, @NonNull TextView sosInfo, @NonNull CardView warningParent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentParent = contentParent;
    this.getHelpParent = getHelpParent;
    this.header = header;
    this.rightsParent = rightsParent;
    this.screenTitle = screenTitle;
    this.sosBtn = sosBtn;
    this.sosInfo = sosInfo;
    this.warningParent = warningParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildprotectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are dropped and the returned
    // hierarchy is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildprotectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_childprotection, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildprotectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported
      // even when several views are absent. With header and sosInfo both missing, the message
      // names header. findChildViewById searches below rootView's children at any depth but never
      // matches rootView itself.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.getHelpParent;
      LinearLayout getHelpParent = ViewBindings.findChildViewById(rootView, id);
      if (getHelpParent == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rightsParent;
      LinearLayout rightsParent = ViewBindings.findChildViewById(rootView, id);
      if (rightsParent == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sosBtn;
      LinearLayout sosBtn = ViewBindings.findChildViewById(rootView, id);
      if (sosBtn == null) {
        break missingId;
      }

      id = R.id.sosInfo;
      TextView sosInfo = ViewBindings.findChildViewById(rootView, id);
      if (sosInfo == null) {
        break missingId;
      }

      id = R.id.warningParent;
      CardView warningParent = ViewBindings.findChildViewById(rootView, id);
      if (warningParent == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityChildprotectionBinding((ConstraintLayout) rootView, backBtn, contentParent,
          getHelpParent, header, rightsParent, screenTitle, sosBtn, sosInfo, warningParent);
    }
    // getResourceName turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
