/*
 * Wraps a card layout that shows a title, a count, a "see all" text, two separator images and a
 * RecyclerView for listed items. The inflate overloads inflate the layout and delegate to bind,
 * which checks seven child IDs in order and throws naming the first one absent. parent is the root
 * itself, cast rather than searched, and the title field is read from R.id.title1, so field names
 * and IDs do not match one to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * Only the reference is held; nothing in this class attaches an adapter or layout manager to the
   * list.
   */
  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView notificationsCount;

  /**
   * Same instance as rootView; set by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView separatorBottom;

  @NonNull
  public final ImageView separatorTop;

  /**
   * Filled from R.id.title1, not R.id.title; renaming this field does not change which view it
   * finds.
   */
  @NonNull
  public final TextView title;

  public HomeCardNotificationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RecyclerView notificationList, @NonNull TextView notificationsCount,
      @NonNull RelativeLayout parent, @NonNull TextView seeAll,
      @NonNull ImageView separatorBottom, @NonNull ImageView separatorTop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.notificationList = notificationList;
    this.notificationsCount = notificationsCount;
    this.parent = parent;
    this.seeAll = seeAll;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params because false is passed; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_card_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // A failed check breaks to the throw below; e.g. with separatorTop missing, card through
    // separatorBottom resolve, id stays R.id.separatorTop, and that name is reported.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notificationsCount;
      TextView notificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCount == null) {
        break missingId;
      }

      // No ID check; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      ImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      ImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // A missing view at this step yields a message naming title1, not title.
      id = R.id.title1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeCardNotificationBinding((RelativeLayout) rootView, card, notificationList,
          notificationsCount, parent, seeAll, separatorBottom, separatorTop, title);
    }
    // Builds the message from the package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
