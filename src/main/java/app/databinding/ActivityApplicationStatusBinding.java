/*
 * Wraps the views of the activity_application_status layout so code can reach each one through a
 * typed final field instead of repeated lookups. Either inflate overload creates the layout and
 * hands its top view to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the constructor. bind can also be called directly on a view inflated elsewhere. The
 * binding holds only these references, which stay fixed once it is built, and if any required
 * child is absent bind throws instead of producing a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ActivityApplicationStatusBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout caseHistoryLayout;

  @NonNull
  public final GreenButton done;

  @NonNull
  public final GreenButton followUp;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView inquiryReferenceNumber;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView policeStation;

  @NonNull
  public final LinearLayout policeStationLayout;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView statusDate;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusIndicatorLayout;

  @NonNull
  public final LinearLayout statusLineBottom;

  @NonNull
  public final LinearLayout statusLineTop;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final GreenButton yes;

  /**
   * Stores the views exactly as passed, without lookups or null checks. bind is the shown path
   * that supplies views it has already found under the root, so calling this directly skips that
   * check.
   */
  public ActivityApplicationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout caseHistoryLayout,
      @NonNull GreenButton done, @NonNull GreenButton followUp,
      @NonNull RelativeLayout headerParent, @NonNull TextView inquiryReferenceNumber,
      @NonNull ImageView menu, @NonNull TextView modifiedDate, @NonNull Button no,
      @NonNull TextView policeStation, @NonNull LinearLayout policeStationLayout,
      @NonNull TextView referenceNo, @NonNull LinearLayout row, @NonNull TextView screenTitle,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceName, @NonNull TextView statusDate,
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusIndicatorLayout,
      @NonNull LinearLayout statusLineBottom, @NonNull LinearLayout statusLineTop,
      @NonNull TextView statusTitle, @NonNull LinearLayout successLayout, @NonNull GreenButton yes) {
    this.root = rootView;
    this.back = back;
    this.caseHistoryLayout = caseHistoryLayout;
    this.done = done;
    this.followUp = followUp;
    this.headerParent = headerParent;
    this.inquiryReferenceNumber = inquiryReferenceNumber;
    this.menu = menu;
    this.modifiedDate = modifiedDate;
    this.no = no;
    this.policeStation = policeStation;
    this.policeStationLayout = policeStationLayout;
    this.referenceNo = referenceNo;
    this.row = row;
    this.screenTitle = screenTitle;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.statusDate = statusDate;
    this.statusIcon = statusIcon;
    this.statusIndicatorLayout = statusIndicatorLayout;
    this.statusLineBottom = statusLineBottom;
    this.statusLineTop = statusLineTop;
    this.statusTitle = statusTitle;
    this.successLayout = successLayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container. The caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still gets parent so the root's layout
    // parameters are built for that container. Attaching is done by hand below, so bind always
    // receives the layout's own root rather than the parent that LayoutInflater.inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_application_status, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, parent may be null and is used only for layout
    // parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationStatusBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the error message.
    int id;
    // Each failed lookup jumps to the error path after this block with a single break, while the
    // success path returns from inside it. Reaching the code after the block therefore always
    // means a lookup failed.
    missingId: {
      // Children are checked in this fixed order and the first absent one ends the search. For
      // example, if both back and menu were missing, the error names back only.
      id = R.id.back;
      // findChildViewById looks among the views under rootView and yields null for an id not found
      // there, rather than throwing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.caseHistoryLayout;
      LinearLayout caseHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseHistoryLayout == null) {
        break missingId;
      }

      id = R.id.done;
      GreenButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.followUp;
      GreenButton followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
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

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.modifiedDate;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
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

      id = R.id.policeStationLayout;
      LinearLayout policeStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeStationLayout == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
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

      id = R.id.statusDate;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIndicatorLayout;
      LinearLayout statusIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.statusLineBottom;
      LinearLayout statusLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (statusLineBottom == null) {
        break missingId;
      }

      id = R.id.statusLineTop;
      LinearLayout statusLineTop = ViewBindings.findChildViewById(rootView, id);
      if (statusLineTop == null) {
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

      // Reached only after all 24 lookups succeed. The cast requires the bound view to be a
      // LinearLayout; any other type throws ClassCastException here.
      return new ActivityApplicationStatusBinding((LinearLayout) rootView, back,
          caseHistoryLayout, done, followUp, headerParent, inquiryReferenceNumber, menu,
          modifiedDate, no, policeStation, policeStationLayout, referenceNo, row, screenTitle,
          serviceIcon, serviceName, statusDate, statusIcon, statusIndicatorLayout, statusLineBottom,
          statusLineTop, statusTitle, successLayout, yes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no binding ever exists with a null field, matching
    // the NonNull marks on all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
