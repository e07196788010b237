/*
 * Gives typed access to the ten required child views of the fragment_success layout, so callers
 * can use them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind searches for each child in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. Otherwise it returns a binding whose final
 * fields keep pointing into that tree. The root must be a LinearLayout, and getRoot hands back
 * that same object for the caller to display.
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
import com.alraro.app.utils.GreenButton;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree, which is the same object bind received; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final GreenButton done;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView referenceNoTitle;

  @NonNull
  public final LinearLayout referenceNumberLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView transactionNo;

  @NonNull
  public final LinearLayout transactionNumberLayout;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public FragmentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountLayout, @NonNull GreenButton done,
      @NonNull TextView referenceNo, @NonNull TextView referenceNoTitle,
      @NonNull LinearLayout referenceNumberLayout, @NonNull ImageView statusIcon,
      @NonNull TextView statusTitle, @NonNull TextView transactionNo,
      @NonNull LinearLayout transactionNumberLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.done = done;
    this.referenceNo = referenceNo;
    this.referenceNoTitle = referenceNoTitle;
    this.referenceNumberLayout = referenceNumberLayout;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.transactionNo = transactionNo;
    this.transactionNumberLayout = transactionNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // Attaching is done explicitly here; attachToParent set to true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when several children are missing only the first in
    // this order is reported; for example, if amount is found but amountLayout is not, id holds
    // R.id.amountLayout when the block exits and later children are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.referenceNoTitle;
      TextView referenceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoTitle == null) {
        break missingId;
      }

      id = R.id.referenceNumberLayout;
      LinearLayout referenceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.transactionNo;
      TextView transactionNo = ViewBindings.findChildViewById(rootView, id);
      if (transactionNo == null) {
        break missingId;
      }

      id = R.id.transactionNumberLayout;
      LinearLayout transactionNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumberLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentSuccessBinding((LinearLayout) rootView, amount, amountLayout, done,
          referenceNo, referenceNoTitle, referenceNumberLayout, statusIcon, statusTitle,
          transactionNo, transactionNumberLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
