/*
 * Binds the fragment_fp_expenditures layout to one object that holds its RelativeLayout root and
 * ten required children as final fields. Either inflate overload creates the view tree and passes
 * it to bind, or bind is called on a tree inflated elsewhere. bind looks up each child in field
 * order and builds the instance through the constructor only when every lookup succeeds. Otherwise
 * it throws, naming the first id that was not found. Each child must match or subclass its
 * declared type, including the app's ExpenditureView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.finepayment.views.ExpenditureView;

public final class FragmentFpExpendituresBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the view it is given to RelativeLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final LinearLayout colorsLayout;

  /**
   * This is a second RelativeLayout, separate from rootView. It is found by id under the root
   * rather than being the root itself.
   */
  @NonNull
  public final RelativeLayout contentsLayout;

  /**
   * The field is named expenditure, but bind fills it from the id expenditureView. The view must
   * be an ExpenditureView or a subclass.
   */
  @NonNull
  public final ExpenditureView expenditure;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView logo;

  /**
   * The view with id ok must be a Button or a subclass, because the lookup result is cast
   * implicitly on assignment.
   */
  @NonNull
  public final Button ok;

  @NonNull
  public final TextView topMessage;

  /**
   * bind supplies the ten views by position. Parameters of the same type, such as arrows, hand and
   * logo, can be swapped without a compile error, which would mix up their fields.
   */
  public FragmentFpExpendituresBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrows,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomMessage,
      @NonNull LinearLayout colorsLayout, @NonNull RelativeLayout contentsLayout,
      @NonNull ExpenditureView expenditure, @NonNull ImageView hand, @NonNull ImageView logo,
      @NonNull Button ok, @NonNull TextView topMessage) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.bottomLayout = bottomLayout;
    this.bottomMessage = bottomMessage;
    this.colorsLayout = colorsLayout;
    this.contentsLayout = contentsLayout;
    this.expenditure = expenditure;
    this.hand = hand;
    this.logo = logo;
    this.ok = ok;
    this.topMessage = topMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFpExpendituresBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpExpendituresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root even when a parent is
    // given. The parent then only supplies layout params, and attachToParent as true requires it
    // to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_fp_expenditures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpExpendituresBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break below skips the remaining lookups and the return, so id holds the first view that
    // could not be found.
    missingId: {
      id = R.id.arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.colorsLayout;
      LinearLayout colorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      RelativeLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      // Unlike the other lookups, this id does not match the field name. A search for the missing
      // view should use expenditureView.
      id = R.id.expenditureView;
      ExpenditureView expenditure = ViewBindings.findChildViewById(rootView, id);
      if (expenditure == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.topMessage;
      TextView topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The cast to RelativeLayout happens
      // only here.
      return new FragmentFpExpendituresBinding((RelativeLayout) rootView, arrows, bottomLayout,
          bottomMessage, colorsLayout, contentsLayout, expenditure, hand, logo, ok, topMessage);
    }
    // For example, if logo and ok are both missing, id stops at R.id.logo, so only logo appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
