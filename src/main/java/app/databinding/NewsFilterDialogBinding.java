/*
 * Binds the dialog_news_filter layout: a root LinearLayout and ten children, made up of four
 * LinearLayouts, four ImageViews and two TextViews. The inflate methods produce the view tree and
 * pass it to bind. bind searches for each child by id in a fixed sequence and constructs the
 * binding only when all ten are found. A missing child ends bind with a NullPointerException
 * naming that child's resource. The fields are final and set once in the constructor.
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

public final class NewsFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final ImageView checkHemaya;

  @NonNull
  public final ImageView checkOfficersClub;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout hemaya;

  @NonNull
  public final LinearLayout officersClub;

  @NonNull
  public final ImageView outsideArea;

  /**
   * Copies each argument into its field without validation. bind supplies only views it has
   * already checked for null.
   */
  public NewsFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView cancel, @NonNull LinearLayout card, @NonNull ImageView checkAll,
      @NonNull ImageView checkHemaya, @NonNull ImageView checkOfficersClub,
      @NonNull TextView done, @NonNull LinearLayout hemaya,
      @NonNull LinearLayout officersClub, @NonNull ImageView outsideArea) {
    this.rootView = rootView;
    this.all = all;
    this.cancel = cancel;
    this.card = card;
    this.checkAll = checkAll;
    this.checkHemaya = checkHemaya;
    this.checkOfficersClub = checkOfficersClub;
    this.done = done;
    this.hemaya = hemaya;
    this.officersClub = officersClub;
    this.outsideArea = outsideArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static NewsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the dialog layout's own root. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_news_filter, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFilterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it is the id of the view that came
    // back null. Success returns from inside the block.
    missingId: {
      // Lookups stop at the first null, so if several views are missing, only the earliest in this
      // order is reported.
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkAll;
      ImageView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkHemaya;
      ImageView checkHemaya = ViewBindings.findChildViewById(rootView, id);
      if (checkHemaya == null) {
        break missingId;
      }

      id = R.id.checkOfficersClub;
      ImageView checkOfficersClub = ViewBindings.findChildViewById(rootView, id);
      if (checkOfficersClub == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.hemaya;
      LinearLayout hemaya = ViewBindings.findChildViewById(rootView, id);
      if (hemaya == null) {
        break missingId;
      }

      id = R.id.officersClub;
      LinearLayout officersClub = ViewBindings.findChildViewById(rootView, id);
      if (officersClub == null) {
        break missingId;
      }

      // For example, if only outsideArea is missing, the nine preceding lookups pass and id equals
      // R.id.outsideArea when the block is left.
      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The root must still be a LinearLayout
      // for the cast.
      return new NewsFilterDialogBinding((LinearLayout) rootView, all, cancel, card, checkAll,
          checkHemaya, checkOfficersClub, done, hemaya, officersClub, outsideArea);
    }
    // This converts the numeric id to a package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
