/*
 * Holds direct references to the views of the activity_diplomatic_service_dashboard layout so
 * callers can reach them without repeated lookups. The static inflate methods build the view tree
 * from that layout and hand its root to bind. bind looks up eighteen child views by id in a fixed
 * order, and it either returns a filled instance or throws on the first id it cannot find. Once
 * built, the instance keeps the same view objects in final fields, and getRoot returns the
 * LinearLayout that every lookup was made under.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Each public field refers to one view inside rootView, and none of them is looked up again after
 * construction.
 */
public final class ActivityDiplomaticServiceDashboardBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to LinearLayout, so this
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final ImageView infoParent;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final CardView myInquiries;

  @NonNull
  public final CardView newRequest;

  @NonNull
  public final CardView notifications;

  @NonNull
  public final CardView search;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleGeneralReport;

  @NonNull
  public final TextView titleTrafficReport;

  @NonNull
  public final ImageView userCountryFlag;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLayout;

  public ActivityDiplomaticServiceDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull ImageView back, @NonNull TextView description,
      @NonNull ImageView happiness, @NonNull ImageView helpCenter, @NonNull ImageView iconReport,
      @NonNull ImageView infoParent, @NonNull ImageView logout, @NonNull CardView myInquiries,
      @NonNull CardView newRequest, @NonNull CardView notifications, @NonNull CardView search,
      @NonNull TextView title, @NonNull TextView titleGeneralReport,
      @NonNull TextView titleTrafficReport, @NonNull ImageView userCountryFlag,
      @NonNull TextView userName, @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.back = back;
    this.description = description;
    this.happiness = happiness;
    this.helpCenter = helpCenter;
    this.iconReport = iconReport;
    this.infoParent = infoParent;
    this.logout = logout;
    this.myInquiries = myInquiries;
    this.newRequest = newRequest;
    this.notifications = notifications;
    this.search = search;
    this.title = title;
    this.titleGeneralReport = titleGeneralReport;
    this.titleTrafficReport = titleTrafficReport;
    this.userCountryFlag = userCountryFlag;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiplomaticServiceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to attach to, and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiplomaticServiceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and the attach is done by hand below. This keeps the
    // returned view as the layout's own root rather than parent, which bind needs, while parent
    // still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_diplomatic_service_dashboard, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order of the fields and breaks out of the labelled block at the
   * first one that is null. For example, if activityTitle is present but back is not, the block
   * exits with id equal to R.id.back, and later views such as description are never searched.
   */
  @NonNull
  public static ActivityDiplomaticServiceDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Returning from inside the block is the only normal exit, so reaching the code after it means
    // a lookup failed.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ImageView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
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

      id = R.id.myInquiries;
      CardView myInquiries = ViewBindings.findChildViewById(rootView, id);
      if (myInquiries == null) {
        break missingId;
      }

      id = R.id.newRequest;
      CardView newRequest = ViewBindings.findChildViewById(rootView, id);
      if (newRequest == null) {
        break missingId;
      }

      id = R.id.notifications;
      CardView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGeneralReport;
      TextView titleGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralReport == null) {
        break missingId;
      }

      id = R.id.titleTrafficReport;
      TextView titleTrafficReport = ViewBindings.findChildViewById(rootView, id);
      if (titleTrafficReport == null) {
        break missingId;
      }

      id = R.id.userCountryFlag;
      ImageView userCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (userCountryFlag == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityDiplomaticServiceDashboardBinding((LinearLayout) rootView, activityTitle,
          back, description, happiness, helpCenter, iconReport, infoParent, logout, myInquiries,
          newRequest, notifications, search, title, titleGeneralReport, titleTrafficReport,
          userCountryFlag, userName, userNameLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing back view is reported
    // as com.alraro.app:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing view, and callers of inflate get the same
    // exception because inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
