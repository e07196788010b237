/*
 * Gives typed access to the fragment_service_parent layout, whose root is a RelativeLayout. bind
 * looks up five children by id and throws a NullPointerException naming the first absent one. It
 * takes the parent field from the root itself rather than from a lookup. inflate builds the tree
 * and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ServiceParentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Set from the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView scCategory;

  @NonNull
  public final TextView scCategoryTitle;

  @NonNull
  public final RecyclerView scGridView;

  /**
   * Typed as a plain View, so any view class with the seperator id satisfies bind.
   */
  @NonNull
  public final View separator;

  public ServiceParentBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout parent, @NonNull TextView scCategory,
      @NonNull TextView scCategoryTitle, @NonNull RecyclerView scGridView,
      @NonNull View seperator) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.scCategory = scCategory;
    this.scCategoryTitle = scCategoryTitle;
    this.scGridView = scGridView;
    // The parameter seperator is stored in the field separator.
    this.separator = seperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; addView below attaches, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceParentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup and no failure path here: the root is cast directly, so a root of another type
      // throws ClassCastException at this point, after card was found but before the remaining
      // lookups.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sc_category;
      TextView scCategory = ViewBindings.findChildViewById(rootView, id);
      if (scCategory == null) {
        break missingId;
      }

      id = R.id.sc_category_title;
      TextView scCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (scCategoryTitle == null) {
        break missingId;
      }

      id = R.id.sc_gridView;
      RecyclerView scGridView = ViewBindings.findChildViewById(rootView, id);
      if (scGridView == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new ServiceParentBinding((RelativeLayout) rootView, card, parent, scCategory,
          scCategoryTitle, scGridView, seperator);
    }
    // Turns the id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
