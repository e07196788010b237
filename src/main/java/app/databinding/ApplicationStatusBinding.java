/*
 * Ties the views of the activity_application_status_occ layout to typed, final fields so callers
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a root inflated elsewhere. bind resolves
 * all twenty-five child ids in a fixed order. It builds the object only when every one is found,
 * and otherwise throws naming the first id it could not find. The fields are final, so a binding
 * stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ApplicationStatusBinding implements ViewBinding {
  /**
   * The outermost view of the layout, and what getRoot returns; bind casts the root to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout caseHistoryLayout;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final LinearLayout caseNumberLayout;

  @NonNull
  public final TextView chargeType;

  @NonNull
  public final LinearLayout chargeTypeLayout;

  @NonNull
  public final GreenButton done;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView inquiryReferenceNumber;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView policeStation;

  @NonNull
  public final LinearLayout policestationLayout;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final LinearLayout referenceNumberLayout;

  @NonNull
  public final TextView role;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final GreenButton yes;

  public ApplicationStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout caseHistoryLayout, @NonNull TextView caseNumber,
      @NonNull LinearLayout caseNumberLayout, @NonNull TextView chargeType,
      @NonNull LinearLayout chargeTypeLayout, @NonNull GreenButton done,
      @NonNull RelativeLayout headerParent, @NonNull TextView inquiryReferenceNumber,
      @NonNull RecyclerView list, @NonNull ImageView menu, @NonNull Button no,
      @NonNull TextView policeStation, @NonNull LinearLayout policestationLayout,
      @NonNull TextView referenceNumber, @NonNull LinearLayout referenceNumberLayout,
      @NonNull TextView role, @NonNull LinearLayout roleLayout, @NonNull TextView screenTitle,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceName, @NonNull ImageView statusIcon,
      @NonNull TextView statusTitle, @NonNull LinearLayout successLayout,
      @NonNull GreenButton yes) {
    this.rootView = rootView;
    this.back = back;
    this.caseHistoryLayout = caseHistoryLayout;
    this.caseNumber = caseNumber;
    this.caseNumberLayout = caseNumberLayout;
    this.chargeType = chargeType;
    this.chargeTypeLayout = chargeTypeLayout;
    this.done = done;
    this.headerParent = headerParent;
    this.inquiryReferenceNumber = inquiryReferenceNumber;
    this.list = list;
    this.menu = menu;
    this.no = no;
    this.policeStation = policeStation;
    this.policestationLayout = policestationLayout;
    this.referenceNumber = referenceNumber;
    this.referenceNumberLayout = referenceNumberLayout;
    this.role = role;
    this.roleLayout = roleLayout;
    this.screenTitle = screenTitle;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.successLayout = successLayout;
    this.yes = yes;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater makes layout params suited to it, and attachToRoot is
    // false so the new root itself is returned rather than parent.
    View root = inflater.inflate(R.layout.activity_application_status_occ, parent, false);
    // Requesting attachment needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated by other code; the LinearLayout cast comes last, after every child
   * lookup has succeeded.
   */
  @NonNull
  public static ApplicationStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return sits inside the labeled block, so reaching the code after it means a lookup
    // failed. Lookups run in alphabetical order of id name, so if both menu and yes are absent,
    // the error names menu.
    missingId: {
      id = R.id.back;
      // The generic result is cast to ImageView at this assignment, as with every lookup here, so
      // a view with this id but of an unrelated class throws ClassCastException rather than taking
      // the missing-id path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.caseHistoryLayout;
      LinearLayout caseHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseHistoryLayout == null) {
        break missingId;
      }

      id = R.id.caseNumber;
      TextView caseNumber = ViewBindings.findChildViewById(rootView, id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.caseNumberLayout;
      LinearLayout caseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseNumberLayout == null) {
        break missingId;
      }

      id = R.id.chargeType;
      TextView chargeType = ViewBindings.findChildViewById(rootView, id);
      if (chargeType == null) {
        break missingId;
      }

      id = R.id.chargeTypeLayout;
      LinearLayout chargeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeLayout == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.inquiryReferenceNumber;
      TextView inquiryReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (inquiryReferenceNumber == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.policeStation;
      TextView policeStation = ViewBindings.findChildViewById(rootView, id);
      if (policeStation == null) {
        break missingId;
      }

      id = R.id.policestationLayout;
      LinearLayout policestationLayout = ViewBindings.findChildViewById(rootView, id);
      if (policestationLayout == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.referenceNumberLayout;
      LinearLayout referenceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberLayout == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.roleLayout;
      LinearLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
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

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      GreenButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. Arguments must follow the
      // constructor's parameter order: many neighbours share a type, so a swap would compile and
      // silently bind the wrong view.
      return new ApplicationStatusBinding((LinearLayout) rootView, back, caseHistoryLayout,
          caseNumber, caseNumberLayout, chargeType, chargeTypeLayout, done, headerParent,
          inquiryReferenceNumber, list, menu, no, policeStation, policestationLayout,
          referenceNumber, referenceNumberLayout, role, roleLayout, screenTitle, serviceIcon,
          serviceName, statusIcon, statusTitle, successLayout, yes);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing chargeType gives a message ending in id/chargeType; an id unknown to the resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
