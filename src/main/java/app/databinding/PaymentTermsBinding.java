/*
 * Holds typed references to the dialog_payment_terms layout: a LinearLayout root with eight
 * children, namely five TextViews, a LinearLayout, an ImageView and a CheckBox. The inflate
 * overloads inflate the layout and pass it to bind, which looks up the eight children in a fixed
 * order and throws on the first absent one. The constructor only stores what it is given; the
 * non-null guarantee comes from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView title;

  public PaymentTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView cancel, @NonNull LinearLayout contentLayout, @NonNull TextView next,
      @NonNull ImageView outsideArea, @NonNull TextView referenceId,
      @NonNull CheckBox termsCheckBox, @NonNull TextView title) {
    this.root = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.next = next;
    this.outsideArea = outsideArea;
    this.referenceId = referenceId;
    this.termsCheckBox = termsCheckBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; layout parameters from the layout's root are
    // then resolved without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and can be passed to
    // bind; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_payment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id tracks the current lookup so the error path can name the view that broke out; the order
    // is amount, cancel, contentLayout, next, outsideArea, referenceId, termsCheckBox, title.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      // cancel is looked up as a TextView, so if the layout puts a view of an unrelated type at
      // this id the assignment throws ClassCastException instead of breaking out.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Like cancel, next is bound as a TextView rather than a Button.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.referenceId;
      TextView referenceId = ViewBindings.findChildViewById(rootView, id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all eight lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new PaymentTermsBinding((LinearLayout) rootView, amount, cancel, contentLayout, next,
          outsideArea, referenceId, termsCheckBox, title);
    }
    // Example: if title is the only absent child, seven lookups pass and the message names the
    // title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
