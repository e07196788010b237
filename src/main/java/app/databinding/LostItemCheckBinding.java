/*
 * Binds the row_lost_item_check layout, whose root LinearLayout contains a CheckBox, an ImageView,
 * four TextViews and a nested LinearLayout. Both inflate overloads end in bind, which resolves the
 * seven ids in field order. It builds an instance only if every id is found, and otherwise throws
 * a NullPointerException naming the first absent one. The CheckBox is exposed directly, so callers
 * set its listeners and checked state on it rather than through this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class LostItemCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * certificateFee, innovationFee and knowledgeFee are three independent TextViews. This class
   * stores only the views, never the values shown in them.
   */
  @NonNull
  public final TextView certificateFee;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView innovationFee;

  @NonNull
  public final TextView knowledgeFee;

  @NonNull
  public final TextView title;

  /**
   * A container found below the root and kept apart from rootView. bind requires it even though it
   * is a layout, not a leaf view.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public LostItemCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView certificateFee,
      @NonNull CheckBox check, @NonNull ImageView icon, @NonNull TextView innovationFee,
      @NonNull TextView knowledgeFee, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.certificateFee = certificateFee;
    this.check = check;
    this.icon = icon;
    this.innovationFee = innovationFee;
    this.knowledgeFee = knowledgeFee;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters. Attachment happens
    // next, and only when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_lost_item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostItemCheckBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.certificateFee;
      TextView certificateFee = ViewBindings.findChildViewById(rootView, id);
      if (certificateFee == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.innovationFee;
      TextView innovationFee = ViewBindings.findChildViewById(rootView, id);
      if (innovationFee == null) {
        break missingId;
      }

      id = R.id.knowledgeFee;
      TextView knowledgeFee = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeFee == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, after title. A layout lacking both title and titleLayout therefore reports
      // title.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LostItemCheckBinding((LinearLayout) rootView, certificateFee, check, icon,
          innovationFee, knowledgeFee, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
