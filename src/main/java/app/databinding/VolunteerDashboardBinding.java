/*
 * Holds the views of the fragment_volunteer_dashboard layout: text fields for enrolment counts and
 * total hours, a RecyclerView list, a neighbourhood enrolment row, and a no-data label and layout,
 * all under a LinearLayout root. The inflate methods inflate the layout and pass its root to bind,
 * which finds the seven children by id and builds the object. If any is absent, bind throws naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * All fields are final and fixed at construction, so each instance refers to exactly one inflated
 * dashboard tree.
 */
public final class VolunteerDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView eventsEnrolled;

  @NonNull
  public final TextView eventsTotalHours;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout neighbourhoodEnrolledParent;

  @NonNull
  public final TextView neighbourhoodEventsEnrolled;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Takes the root and seven child views and stores them unchanged; it does not check them, so
   * code that calls it directly must supply views it has already verified.
   */
  public VolunteerDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventsEnrolled, @NonNull TextView eventsTotalHours,
      @NonNull RecyclerView list, @NonNull LinearLayout neighbourhoodEnrolledParent,
      @NonNull TextView neighbourhoodEventsEnrolled, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.eventsEnrolled = eventsEnrolled;
    this.eventsTotalHours = eventsTotalHours;
    this.list = list;
    this.neighbourhoodEnrolledParent = neighbourhoodEnrolledParent;
    this.neighbourhoodEventsEnrolled = neighbourhoodEventsEnrolled;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left unattached and its layout
    // attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, even when parent is non-null; the next step adds
    // it only if attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_volunteer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so on a lookup failure the root remains in the parent
    // while the caller gets an exception instead of a binding.
    return bind(root);
  }

  @NonNull
  public static VolunteerDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first absent view. For example, if
      // eventsEnrolled is present but list is missing, id is left at R.id.list and neither
      // neighbourhood lookup runs.
      id = R.id.eventsEnrolled;
      TextView eventsEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (eventsEnrolled == null) {
        break missingId;
      }

      id = R.id.eventsTotalHours;
      TextView eventsTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (eventsTotalHours == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.neighbourhoodEnrolledParent;
      // The result is cast to LinearLayout on assignment, so a view with this id but of another
      // class throws ClassCastException rather than counting as missing.
      LinearLayout neighbourhoodEnrolledParent = ViewBindings.findChildViewById(rootView, id);
      if (neighbourhoodEnrolledParent == null) {
        break missingId;
      }

      id = R.id.neighbourhoodEventsEnrolled;
      TextView neighbourhoodEventsEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (neighbourhoodEventsEnrolled == null) {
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

      // The cast of the root to LinearLayout happens only here, after all seven lookups pass, so a
      // missing child is always reported before a root of the wrong class.
      return new VolunteerDashboardBinding((LinearLayout) rootView, eventsEnrolled, eventsTotalHours,
          list, neighbourhoodEnrolledParent, neighbourhoodEventsEnrolled, noDataLabel, noDataLayout);
    }
    // getResourceName gives the failing id in package:id/name form, so with list missing the
    // message ends in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
