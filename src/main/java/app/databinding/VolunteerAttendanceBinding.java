/*
 * Gives typed access to the views of the activity_volunteer_attendance layout, a LinearLayout
 * whose children include check-in and check-out buttons, event detail texts, a RecyclerView and a
 * map container. A binding is built either by inflating the layout through inflate or by passing
 * an existing root to bind. bind searches sixteen children by id and passes them with the root to
 * the constructor, which keeps them in public final fields. A missing child stops bind with an
 * exception, so a returned binding has every field set.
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
import com.alraro.app.utils.GreenButton;

public final class VolunteerAttendanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attendanceLayout;

  @NonNull
  public final ImageView back;

  /**
   * Unlike the platform widgets around it, checkIn and checkOut are the app's own GreenButton
   * class, so both ids must name that type in the layout for the lookup result to fit these
   * fields.
   */
  @NonNull
  public final GreenButton checkIn;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final GreenButton checkOut;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final LinearLayout eventDetailsLayout;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RelativeLayout headerParent;

  /**
   * The binding only exposes this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final TextView organizer;

  @NonNull
  public final TextView screenTitle;

  /**
   * Stores the seventeen views as given without checking them; bind is the path that ensures each
   * one was actually found in the same inflated layout.
   */
  public VolunteerAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendanceLayout, @NonNull ImageView back,
      @NonNull GreenButton checkIn, @NonNull RelativeLayout checkInLayout,
      @NonNull GreenButton checkOut, @NonNull TextView contactNumber,
      @NonNull TextView description, @NonNull TextView eventDate,
      @NonNull LinearLayout eventDetailsLayout, @NonNull TextView eventTime,
      @NonNull TextView eventTitle, @NonNull RelativeLayout headerParent,
      @NonNull RecyclerView list, @NonNull RelativeLayout mapContainer, @NonNull TextView organizer,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.attendanceLayout = attendanceLayout;
    this.back = back;
    this.checkIn = checkIn;
    this.checkInLayout = checkInLayout;
    this.checkOut = checkOut;
    this.contactNumber = contactNumber;
    this.description = description;
    this.eventDate = eventDate;
    this.eventDetailsLayout = eventDetailsLayout;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.headerParent = headerParent;
    this.list = list;
    this.mapContainer = mapContainer;
    this.organizer = organizer;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params are not resolved against a container and the
    // caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root rather than the parent;
    // the parent still shapes the root's layout params, and attaching happens in the addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_volunteer_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAttendanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // Each lookup assigns id before searching, so the break lands with id on the view that failed;
    // if headerParent and screenTitle are both missing, headerParent is reported because it is
    // searched first.
    missingId: {
      id = R.id.attendanceLayout;
      LinearLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkIn;
      GreenButton checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.checkInLayout;
      RelativeLayout checkInLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.checkOut;
      GreenButton checkOut = ViewBindings.findChildViewById(rootView, id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventDetailsLayout;
      LinearLayout eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLayout == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.organizer;
      TextView organizer = ViewBindings.findChildViewById(rootView, id);
      if (organizer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must be a LinearLayout for this
      // cast to hold, or ClassCastException is thrown.
      return new VolunteerAttendanceBinding((LinearLayout) rootView, attendanceLayout, back,
          checkIn, checkInLayout, checkOut, contactNumber, description, eventDate,
          eventDetailsLayout, eventTime, eventTitle, headerParent, list, mapContainer, organizer,
          screenTitle);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
