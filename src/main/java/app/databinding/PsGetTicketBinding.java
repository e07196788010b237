/*
 * Wraps a screen combining a header with two back controls, a map with a marker image, several
 * text views for names, counts, times and requirements, a ticket button and a nested layout bound
 * through ItemServiceSelBinding. Both inflate overloads delegate to bind, which looks up sixteen
 * child IDs in field order and throws naming the first absent one. The nested layout is found as a
 * plain View and then handed to its own binding, so this object holds a child binding rather than
 * that view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import org.norvevik.g.maps.MapView;

public final class PsGetTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView averageServiceTime;

  @NonNull
  public final TextView averageWaitingTime;

  /**
   * A TextView at R.id.back, while backButton is an ImageButton at R.id.backButton;
   * AppStatusPdfBinding reads R.id.back as an ImageView, so each layout must give that ID the type
   * its own binding casts to.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView customersWaiting;

  @NonNull
  public final TextView descText;

  @NonNull
  public final GreenButton getTicketButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Only the reference is held; no method here calls into the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView policeStationName;

  @NonNull
  public final TextView requirementsText;

  /**
   * A binding object rather than a View, built in bind from the view at R.id.serviceInfo.
   */
  @NonNull
  public final ItemServiceSelBinding serviceInfo;

  @NonNull
  public final TextView title;

  public PsGetTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageServiceTime,
      @NonNull TextView averageWaitingTime, @NonNull TextView back,
      @NonNull ImageButton backButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView customersWaiting, @NonNull TextView descText,
      @NonNull GreenButton getTicketButton, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull MapView mapView, @NonNull ImageView markerImage,
      @NonNull TextView policeStationName, @NonNull TextView requirementsText,
      @NonNull ItemServiceSelBinding serviceInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.averageServiceTime = averageServiceTime;
    this.averageWaitingTime = averageWaitingTime;
    this.back = back;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.customersWaiting = customersWaiting;
    this.descText = descText;
    this.getTicketButton = getTicketButton;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.mapView = mapView;
    this.markerImage = markerImage;
    this.policeStationName = policeStationName;
    this.requirementsText = requirementsText;
    this.serviceInfo = serviceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsGetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsGetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ps_getticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsGetTicketBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // A null result breaks to the throw after the block; e.g. if customersWaiting is absent, the
    // five earlier lookups succeed, id holds R.id.customersWaiting, and only that ID is named.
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

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.getTicketButton;
      GreenButton getTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (getTicketButton == null) {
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

      // This is the org.norvevik.g.maps MapView. The view at this ID must be that type or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.mapView;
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

      id = R.id.requirementsText;
      TextView requirementsText = ViewBindings.findChildViewById(rootView, id);
      if (requirementsText == null) {
        break missingId;
      }

      id = R.id.serviceInfo;
      // Held as a plain View because it is passed to a nested bind instead of stored directly.
      View serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method instead of
      // through the missingId path; because it runs before the title lookup, a failure here leaves
      // title unchecked.
      ItemServiceSelBinding serviceInfoBinding = ItemServiceSelBinding.bind(serviceInfo);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded and the nested binding was built; the
      // root must be a ConstraintLayout or the cast throws.
      return new PsGetTicketBinding((ConstraintLayout) rootView, averageServiceTime,
          averageWaitingTime, back, backButton, contentLayout, customersWaiting, descText,
          getTicketButton, headerLayout, infoLayout, mapView, markerImage, policeStationName,
          requirementsText, serviceInfoBinding, title);
    }
    // The numeric ID becomes its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
