/*
 * Binds a row_magazine_issue_section item to its LinearLayout root and three children: a magazines
 * text, a separator image and a title text. The root is exposed twice, as rootView and as parent.
 * inflate creates a row and bind assembles the instance, throwing with the missing view's resource
 * name if a required child is absent.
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

public final class RowMagazineIssueSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView magazines;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  /**
   * parent and rootView receive the same object when built through bind.
   */
  public RowMagazineIssueSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView magazines, @NonNull LinearLayout parent, @NonNull ImageView separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.magazines = magazines;
    this.parent = parent;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMagazineIssueSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, typically the list the row will sit in, gives the row proper LayoutParams. The row
   * is only added to it when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RowMagazineIssueSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_magazine_issue_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMagazineIssueSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break reports whichever of magazines, separator or title
    // was missing first.
    missingId: {
      id = R.id.magazines;
      TextView magazines = ViewBindings.findChildViewById(rootView, id);
      if (magazines == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself, which findChildViewById would
      // not match. It cannot be missing, so id is left unchanged. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and parent end up as the same LinearLayout; changes made through either field
      // affect the same view.
      return new RowMagazineIssueSectionBinding((LinearLayout) rootView, magazines, parent,
          separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
