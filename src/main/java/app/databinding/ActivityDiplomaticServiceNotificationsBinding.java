/*
 * Binds the activity_diplomatic_service_notifications layout to one object whose final fields hold
 * its views, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the six required children under the root and builds the
 * instance through the constructor. bind can also be called on a tree inflated elsewhere. The root
 * must be a LinearLayout, and a missing child makes bind throw, so a half-filled binding is never
 * returned.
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

public final class ActivityDiplomaticServiceNotificationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  /**
   * The generic lookup result is assigned to this type, so the view with id list must be a
   * RecyclerView or a subclass, or bind fails on the implicit cast.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView screenTitle;

  /**
   * bind passes the views by position in this order. Swapping two parameters of the same type,
   * such as back and filter, still compiles but puts each view in the other's field.
   */
  public ActivityDiplomaticServiceNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView filter, @NonNull RecyclerView list,
      @NonNull TextView noDataLabel, @NonNull LinearLayout noDataLayout,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.list = list;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiplomaticServiceNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiplomaticServiceNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done below, so the view handed to bind is the layout's own root rather than the parent.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_diplomatic_service_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiplomaticServiceNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // The labeled break skips the return and leaves id holding this view's id for the error
        // message after the block.
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new ActivityDiplomaticServiceNotificationsBinding((LinearLayout) rootView, back,
          filter, list, noDataLabel, noDataLayout, screenTitle);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if back is found but
    // filter is not, the message names filter, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
