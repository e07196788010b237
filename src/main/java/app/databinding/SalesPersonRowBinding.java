/*
 * Binds a swipeable sales-person row whose root is a SwipeRevealLayout holding a card and text
 * views for name, role, customer id, its label and delete. inflate creates the row from its layout
 * and routes it through bind. bind looks up the six children in order, takes the root itself as
 * swipeLayout, and returns a binding only when every child is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.alraro.app.R;

public final class SalesPersonRowBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerIdLabel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Points at the same SwipeRevealLayout as root; bind does not search for it by id.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public SalesPersonRowBinding(@NonNull SwipeRevealLayout rootView, @NonNull CardView card,
      @NonNull TextView customerId, @NonNull TextView customerIdLabel, @NonNull TextView delete,
      @NonNull TextView name, @NonNull TextView role, @NonNull SwipeRevealLayout swipeLayout) {
    this.root = rootView;
    this.card = card;
    this.customerId = customerId;
    this.customerIdLabel = customerIdLabel;
    this.delete = delete;
    this.name = name;
    this.role = role;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return root;
  }

  @NonNull
  public static SalesPersonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPersonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent right after inflation, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.row_gm_sales_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPersonRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run card, customerId, customerIdLabel, delete, name, role; id keeps the value of the
    // one being searched, which the error path below reports.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerIdLabel;
      TextView customerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerIdLabel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Assigned only after all six lookups pass, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new SalesPersonRowBinding((SwipeRevealLayout) rootView, card, customerId,
          customerIdLabel, delete, name, role, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
