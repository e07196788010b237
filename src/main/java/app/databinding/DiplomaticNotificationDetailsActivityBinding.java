/*
 * Binds the views of a details screen: a back image, a screen title, and text fields for date,
 * entity, name, nationality, passport number, remarks and status, plus a remarks layout. inflate
 * creates the layout and passes its root to bind, which finds all ten children by id in a fixed
 * order and fails on the first one that is missing. The constructor stores each view and then
 * assigns seven of the text views a second time to alias fields, so two names lead to the same
 * view object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DiplomaticNotificationDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView entity;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView passportNo;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView status;

  /**
   * Parameter order follows the alphabetical order of the ids, and it matches the single call in
   * bind. A change to one must be made in the other.
   */
  public DiplomaticNotificationDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView date, @NonNull TextView entity,
      @NonNull TextView name, @NonNull TextView nationality, @NonNull TextView passportNo,
      @NonNull TextView remarks, @NonNull LinearLayout remarksLayout,
      @NonNull TextView screenTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.entity = entity;
    this.name = name;
    this.nationality = nationality;
    this.passportNo = passportNo;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.screenTitle = screenTitle;
    this.status = status;
    // These are plain reference assignments, so setting text through dateText or through date
    // changes the same TextView.
    this.dateText = date;
    this.nameText = name;
    this.passportNoText = passportNo;
    this.nationalityText = nationality;
    this.statusText = status;
    this.entityText = entity;
    this.remarksText = remarks;
  }
  /** The same views under the names the screen reads. */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView passportNoText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView entityText;

  /**
   * This is the last alias field. back, screenTitle and remarksLayout are reached only by their
   * first names.
   */
  @NonNull
  public final TextView remarksText;



  /**
   * The root is typed as LinearLayout, matching the cast bind applies before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticNotificationDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticNotificationDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root, which bind needs.
    // Attaching is done below with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_diplomatic_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticNotificationDetailsActivityBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // Lookups run from back through status. If both date and status are missing, the message names
    // date, because its check comes first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.entity;
      TextView entity = ViewBindings.findChildViewById(rootView, id);
      if (entity == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.passportNo;
      TextView passportNo = ViewBindings.findChildViewById(rootView, id);
      if (passportNo == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      LinearLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DiplomaticNotificationDetailsActivityBinding((LinearLayout) rootView, back, date,
          entity, name, nationality, passportNo, remarks, remarksLayout, screenTitle, status);
    }
    // The full resource name, in the form package:type/entry, is put into a NullPointerException,
    // so a layout that lacks a required id fails at bind time rather than later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
