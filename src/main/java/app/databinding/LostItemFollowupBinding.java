/*
 * Gives typed access to the views of the R.layout.activity_lost_item_followup layout. Creation
 * goes through inflate, which builds the view tree, and then bind, which finds nine required child
 * views by id and passes them, with the root, to the constructor. The object holds only final
 * references to those views and keeps no other state. If a child is missing, bind throws a
 * NullPointerException that names the first id not found, in the fixed order the lookups run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class LostItemFollowupBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts whatever view it is given to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout fragmentContainerLayout;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView infoParent;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final LinearLayout menu;

  /**
   * Stores the references without checking them, so the non-null guarantee on these fields holds
   * only for instances built by bind, which tests each lookup first.
   */
  public LostItemFollowupBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull ImageView back, @NonNull RelativeLayout fragmentContainerLayout,
      @NonNull ImageView happiness, @NonNull LinearLayout header, @NonNull ImageView helpCenter,
      @NonNull ImageView infoParent, @NonNull ImageView logout, @NonNull LinearLayout menu) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.back = back;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.happiness = happiness;
    this.header = header;
    this.helpCenter = helpCenter;
    this.infoParent = infoParent;
    this.logout = logout;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup from which to build LayoutParams, so the
   * layout_ attributes on the layout's root element are not applied to the returned view.
   */
  @NonNull
  public static LostItemFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostItemFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams for the
    // parent's type while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lost_item_followup, parent, false);
    // The parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LostItemFollowupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return; id still
    // holds the id that just failed, and the lines after the block report it.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLayout;
      RelativeLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ImageView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.infoParent;
      ImageView infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new LostItemFollowupBinding((LinearLayout) rootView, activityTitle, back,
          fragmentContainerLayout, happiness, header, helpCenter, infoParent, logout, menu);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing back
    // view yields a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
