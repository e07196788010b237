/*
 * Gives typed access to the views of the fragment_ps_service_selection layout. Its
 * ConstraintLayout root holds several TextViews, a back ImageButton, a MapView, a marker ImageView
 * and a RecyclerView, among nested layouts. inflate builds the tree and passes its root to bind,
 * and bind can also be called on a root obtained elsewhere. bind resolves fourteen child ids in
 * alphabetical order and constructs the binding only if all of them exist. Otherwise it throws
 * with the name of the first one missing. The fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

import org.norvevik.g.maps.MapView;

/**
 * The root and headerLayout are both ConstraintLayout, but headerLayout is found among the root's
 * descendants, so they are always distinct views.
 */
public final class PsServiceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView averageServiceTime;

  @NonNull
  public final TextView averageWaitingTime;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView customersWaiting;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * MapView comes from the imported maps package, not the Android framework, so the view with this
   * id in the layout must be that class or a subclass for the lookup cast to pass.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView policeStationName;

  /**
   * Typed as TextView, so the lookup cast only requires a TextView or subclass, and callers treat
   * it as one.
   */
  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitingTimeDescription;

  public PsServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageServiceTime, @NonNull TextView averageWaitingTime,
      @NonNull ImageButton backButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView customersWaiting, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull MapView mapView, @NonNull ImageView markerImage,
      @NonNull TextView policeStationName, @NonNull TextView seeAllButton,
      @NonNull RecyclerView serviceList, @NonNull TextView title,
      @NonNull TextView waitingTimeDescription) {
    this.rootView = rootView;
    this.averageServiceTime = averageServiceTime;
    this.averageWaitingTime = averageWaitingTime;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.customersWaiting = customersWaiting;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.mapView = mapView;
    this.markerImage = markerImage;
    this.policeStationName = policeStationName;
    this.seeAllButton = seeAllButton;
    this.serviceList = serviceList;
    this.title = title;
    this.waitingTimeDescription = waitingTimeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds the new root's layout params
    // from parent and returns the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_ps_service_selection, parent, false);
    // Requesting attachment needs a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by other code, provided its root is a ConstraintLayout; that cast
   * happens last, after all fourteen lookups succeed.
   */
  @NonNull
  public static PsServiceSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.averageServiceTime;
      TextView averageServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (averageServiceTime == null) {
        break missingId;
      }

      id = R.id.averageWaitingTime;
      TextView averageWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (averageWaitingTime == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customersWaiting;
      TextView customersWaiting = ViewBindings.findChildViewById(rootView, id);
      if (customersWaiting == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The result is cast to the declared type at this assignment, as with every lookup, so a
      // view with this id but of a different class throws ClassCastException instead of taking the
      // missing-id path.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.policeStationName;
      TextView policeStationName = ViewBindings.findChildViewById(rootView, id);
      if (policeStationName == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitingTimeDescription;
      TextView waitingTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeDescription == null) {
        break missingId;
      }

      // Arguments go in constructor order. Many neighbours are TextViews, so swapping two would
      // compile and silently bind the wrong view to a field.
      return new PsServiceSelectionBinding((ConstraintLayout) rootView, averageServiceTime,
          averageWaitingTime, backButton, contentLayout, customersWaiting, headerLayout, infoLayout,
          mapView, markerImage, policeStationName, seeAllButton, serviceList, title,
          waitingTimeDescription);
    }
    // Example: with title absent but all earlier ids present, id is R.id.title here and the
    // message ends with id/title. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
