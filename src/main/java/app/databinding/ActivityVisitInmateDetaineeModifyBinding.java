/*
 * Binds the activity_visit_inmate_detainee_modify layout, a LinearLayout root with fifteen
 * required children: image buttons, text fields, a RecyclerView and empty-state views. inflate
 * builds the tree from the resource, attaches it to a parent only when asked, and passes the root
 * to bind. bind resolves each child by id in a fixed order and stops at the first absent one with
 * a NullPointerException that names it. On success every reference is stored at once in final
 * fields, and getRoot returns the root for the caller to install.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Each public field mirrors one id in the layout, so callers fill the text views and the list
 * through these references instead of searching the tree again.
 */
public final class ActivityVisitInmateDetaineeModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emiratesId;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView infoParent;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView title;

  public ActivityVisitInmateDetaineeModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView email, @NonNull TextView emiratesId,
      @NonNull ImageView happiness, @NonNull LinearLayout header, @NonNull ImageView helpCenter,
      @NonNull ImageView infoParent, @NonNull RecyclerView list, @NonNull LinearLayout menu,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout, @NonNull TextView sectionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.emiratesId = emiratesId;
    this.happiness = happiness;
    this.header = header;
    this.helpCenter = helpCenter;
    this.infoParent = infoParent;
    this.list = list;
    this.menu = menu;
    this.mobile = mobile;
    this.name = name;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.sectionTitle = sectionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitInmateDetaineeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent, so the root's layout_ attributes are not
    // resolved against any container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitInmateDetaineeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_visit_inmate_detainee_modify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitInmateDetaineeModifyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Example: if header is absent, the lookups from back through happiness succeed, id is set to
    // R.id.header, and the break skips the remaining ten lookups and the constructor, so the
    // message names header.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emiratesId;
      TextView emiratesId = ViewBindings.findChildViewById(rootView, id);
      if (emiratesId == null) {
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

      id = R.id.list;
      // Assigning the generic result to RecyclerView inserts a cast, so a view with this id of
      // another class fails with ClassCastException rather than reaching the null break.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noDataLabel;
      TextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two would still compile but store the wrong views.
      return new ActivityVisitInmateDetaineeModifyBinding((LinearLayout) rootView, back, email,
          emiratesId, happiness, header, helpCenter, infoParent, list, menu, mobile, name,
          noDataLabel, noDataLayout, sectionTitle, title);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
