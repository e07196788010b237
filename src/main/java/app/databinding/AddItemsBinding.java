/*
 * Turns the dp_add_items layout, whose root is a LinearLayout, into typed fields: an addItem
 * LinearLayout and three TextViews. inflate creates the view and hands it to bind. bind looks up
 * the four children and throws NullPointerException naming the first one it cannot find. The
 * parent field is not looked up; it is the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class AddItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addItem;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final TextView moreCount;

  @NonNull
  public final TextView moreTitle;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * affect one and the same layout.
   */
  @NonNull
  public final LinearLayout parent;

  public AddItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addItem,
      @NonNull TextView asterisk, @NonNull TextView moreCount, @NonNull TextView moreTitle,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.asterisk = asterisk;
    this.moreCount = moreCount;
    this.moreTitle = moreTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. Attaching happens
    // below, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dp_add_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addItem;
      // The generic result is cast unchecked, so a view of another class under this id throws
      // ClassCastException here instead of being treated as missing.
      LinearLayout addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.moreCount;
      TextView moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // This step makes no lookup and sets no id, so it cannot fail; the cast on the next
      // statement is where a non-LinearLayout root would throw.
      LinearLayout parent = (LinearLayout) rootView;

      return new AddItemsBinding((LinearLayout) rootView, addItem, asterisk, moreCount, moreTitle,
          parent);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
