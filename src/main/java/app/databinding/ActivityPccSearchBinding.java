/*
 * Holds typed references to the views of the activity_pcc_search layout: a header with a back
 * image, a search field, a result list, a divider and an option row with its text views. Instances
 * are built only through bind, called either directly or through an inflate overload. bind
 * resolves the eight children in constructor order and fails fast with the missing view's resource
 * name. The SearchView is the androidx.appcompat class, so a view of another class under searchEdt
 * fails with ClassCastException when assigned.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityPccSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clickhere;

  /**
   * Typed as plain View, so any view class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView otherOption;

  @NonNull
  public final LinearLayout otherOptionParent;

  @NonNull
  public final SearchView searchEdt;

  @NonNull
  public final RecyclerView searchList;

  public ActivityPccSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView clickhere, @NonNull View divider, @NonNull RelativeLayout header,
      @NonNull TextView otherOption, @NonNull LinearLayout otherOptionParent,
      @NonNull SearchView searchEdt, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.back = back;
    this.clickhere = clickhere;
    this.divider = divider;
    this.header = header;
    this.otherOption = otherOption;
    this.otherOptionParent = otherOptionParent;
    this.searchEdt = searchEdt;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPccSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPccSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pcc_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPccSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. If several views are missing,
    // the error names only the first, for example clickhere rather than searchList.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clickhere;
      TextView clickhere = ViewBindings.findChildViewById(rootView, id);
      if (clickhere == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.otherOption;
      TextView otherOption = ViewBindings.findChildViewById(rootView, id);
      if (otherOption == null) {
        break missingId;
      }

      id = R.id.otherOptionParent;
      LinearLayout otherOptionParent = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionParent == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      SearchView searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its ID is never checked. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPccSearchBinding((ConstraintLayout) rootView, back, clickhere, divider,
          header, otherOption, otherOptionParent, searchEdt, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
