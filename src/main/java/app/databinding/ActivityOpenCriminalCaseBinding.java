/*
 * Holds typed references to the views of the activity_open_criminal_case layout under a
 * RelativeLayout root: image and text views, the guestUserLayout and loggedInUserLayout groups,
 * and four CardViews. The inflate overloads build the tree and pass it to bind. bind resolves all
 * fifteen children in a fixed order and throws on the first one missing, with its resource name.
 * Callers then work through the final fields and put getRoot on screen; the holder keeps no other
 * state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityOpenCriminalCaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView create;

  @NonNull
  public final CardView followup;

  @NonNull
  public final LinearLayout guestUserLayout;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout loggedInUserLayout;

  @NonNull
  public final CardView resident;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final CardView visitor;

  @NonNull
  public final TextView welcomeMessage;

  /**
   * Takes the fifteen child views in the same order bind resolves them and stores them unchecked,
   * so building one directly bypasses the missing-view check.
   */
  public ActivityOpenCriminalCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull CardView create, @NonNull CardView followup,
      @NonNull LinearLayout guestUserLayout, @NonNull ImageView happiness,
      @NonNull LinearLayout header, @NonNull ImageView helpCenter, @NonNull ImageView info,
      @NonNull LinearLayout loggedInUserLayout, @NonNull CardView resident,
      @NonNull TextView serviceDescription, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceTitle, @NonNull CardView visitor,
      @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.back = back;
    this.create = create;
    this.followup = followup;
    this.guestUserLayout = guestUserLayout;
    this.happiness = happiness;
    this.header = header;
    this.helpCenter = helpCenter;
    this.info = info;
    this.loggedInUserLayout = loggedInUserLayout;
    this.resident = resident;
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
    this.visitor = visitor;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCriminalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a container, so the top element's layout_
    // attributes wait until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCriminalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's RelativeLayout;
    // attaching, when asked for, happens through the addView that follows.
    View root = inflater.inflate(R.layout.activity_open_criminal_case, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCriminalCaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found;
    // only when all fifteen are found does the return run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The CardView type comes from the assignment: findChildViewById returns whatever view has
      // this ID, and a view of another class fails with ClassCastException rather than the
      // missing-ID path.
      id = R.id.create;
      CardView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.followup;
      CardView followup = ViewBindings.findChildViewById(rootView, id);
      if (followup == null) {
        break missingId;
      }

      // Both guestUserLayout and loggedInUserLayout are required; lookup by ID does not depend on
      // visibility, so a hidden group still binds.
      id = R.id.guestUserLayout;
      LinearLayout guestUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestUserLayout == null) {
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

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loggedInUserLayout;
      LinearLayout loggedInUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserLayout == null) {
        break missingId;
      }

      id = R.id.resident;
      CardView resident = ViewBindings.findChildViewById(rootView, id);
      if (resident == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.visitor;
      CardView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a tree with a different top view type throws
      // ClassCastException after all lookups succeed.
      return new ActivityOpenCriminalCaseBinding((RelativeLayout) rootView, back, create, followup,
          guestUserLayout, happiness, header, helpCenter, info, loggedInUserLayout, resident,
          serviceDescription, serviceIcon, serviceTitle, visitor, welcomeMessage);
    }
    // Lookups run in alphabetical ID order, so if happiness and visitor are both missing, the
    // happiness check at step five breaks first and only happiness is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
