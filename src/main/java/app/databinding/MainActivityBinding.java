/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * looking each one up again. Both inflate overloads end in bind, as does a caller that already has
 * an inflated view. bind checks each required child by resource ID in a fixed order and passes
 * every view it finds to the constructor. If any lookup fails, bind throws and names the missing
 * ID, so an instance exists only when all views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.home.HomeViewPager;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Button report;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RelativeLayout tabBar;

  @NonNull
  public final LinearLayout tabContact;

  @NonNull
  public final ImageView tabContactIcon;

  @NonNull
  public final TextView tabContactTitle;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeIcon;

  @NonNull
  public final TextView tabHomeTitle;

  @NonNull
  public final LinearLayout tabMore;

  @NonNull
  public final ImageView tabMoreIcon;

  @NonNull
  public final TextView tabMoreTitle;

  @NonNull
  public final LinearLayout tabServices;

  @NonNull
  public final ImageView tabServicesIcon;

  @NonNull
  public final TextView tabServicesTitle;

  @NonNull
  public final HomeViewPager viewPager;

  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull Button report,
      @NonNull RelativeLayout reportLayout, @NonNull RelativeLayout tabBar,
      @NonNull LinearLayout tabContact, @NonNull ImageView tabContactIcon,
      @NonNull TextView tabContactTitle, @NonNull LinearLayout tabHome,
      @NonNull ImageView tabHomeIcon, @NonNull TextView tabHomeTitle,
      @NonNull LinearLayout tabMore, @NonNull ImageView tabMoreIcon,
      @NonNull TextView tabMoreTitle, @NonNull LinearLayout tabServices,
      @NonNull ImageView tabServicesIcon, @NonNull TextView tabServicesTitle,
      @NonNull HomeViewPager viewPager) {
    // Plain assignments with no null checks. The @NonNull annotations only record what bind
    // ensures before it calls this constructor.
    this.rootView = rootView;
    this.parent = parent;
    this.report = report;
    this.reportLayout = reportLayout;
    this.tabBar = tabBar;
    this.tabContact = tabContact;
    this.tabContactIcon = tabContactIcon;
    this.tabContactTitle = tabContactTitle;
    this.tabHome = tabHome;
    this.tabHomeIcon = tabHomeIcon;
    this.tabHomeTitle = tabHomeTitle;
    this.tabMore = tabMore;
    this.tabMoreIcon = tabMoreIcon;
    this.tabMoreTitle = tabMoreTitle;
    this.tabServices = tabServices;
    this.tabServicesIcon = tabServicesIcon;
    this.tabServicesTitle = tabServicesTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own top view rather than the parent. The parent is still used to build layout params. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    // The cast above runs before any lookup and throws ClassCastException if the root is not a
    // ConstraintLayout. id is declared outside the labelled block so that, after a break, it still
    // holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so leaving the block
    // means a view is missing. The lookup order decides which ID is reported: if both report and
    // tabBar are absent, the message names report.
    missingId: {
      id = R.id.report;
      // findChildViewById returns a generic type, so a view that has this ID but is another class
      // fails with ClassCastException at the assignment rather than producing null.
      Button report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.tabBar;
      RelativeLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabContact;
      LinearLayout tabContact = ViewBindings.findChildViewById(rootView, id);
      if (tabContact == null) {
        break missingId;
      }

      id = R.id.tabContactIcon;
      ImageView tabContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabContactIcon == null) {
        break missingId;
      }

      id = R.id.tabContactTitle;
      TextView tabContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabContactTitle == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabHomeIcon;
      ImageView tabHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeIcon == null) {
        break missingId;
      }

      id = R.id.tabHomeTitle;
      TextView tabHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTitle == null) {
        break missingId;
      }

      id = R.id.tabMore;
      LinearLayout tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tabMoreIcon;
      ImageView tabMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreIcon == null) {
        break missingId;
      }

      id = R.id.tabMoreTitle;
      TextView tabMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreTitle == null) {
        break missingId;
      }

      id = R.id.tabServices;
      LinearLayout tabServices = ViewBindings.findChildViewById(rootView, id);
      if (tabServices == null) {
        break missingId;
      }

      id = R.id.tabServicesIcon;
      ImageView tabServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabServicesIcon == null) {
        break missingId;
      }

      id = R.id.tabServicesTitle;
      TextView tabServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabServicesTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // parent is passed twice because the layout's root view fills both the rootView and parent
      // fields.
      return new MainActivityBinding(parent, parent, report, reportLayout,
          tabBar, tabContact, tabContactIcon, tabContactTitle, tabHome, tabHomeIcon, tabHomeTitle,
          tabMore, tabMoreIcon, tabMoreTitle, tabServices, tabServicesIcon, tabServicesTitle,
          viewPager);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
