/*
 * Gives typed references to the views of the fragment_sn_services layout: eleven required
 * children, made up of image views, text views, relative layouts and one linear layout. Both
 * inflate methods end in bind, which finds each child by id and either returns the binding or
 * throws, naming the first missing id. Several fields have names that differ from their ids. Four
 * getters return the sos, smartCamera, close and soldier views again under their id names, and
 * each returns the same object held in its field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SnServicesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBubble;

  @NonNull
  public final RelativeLayout chatLayout;

  /**
   * Found under the id close; getClose returns this same object.
   */
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout complaintOrSuggestion;

  /**
   * Found under the id labeSOS, so a message about this view being missing would show that name.
   */
  @NonNull
  public final TextView sosLabel;

  /**
   * cameraLabel and complaintLabel are found under the ids labelCamera and labelComplaint.
   */
  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final TextView complaintLabel;

  /**
   * Found under the id smartCamera; getSmartCamera returns it.
   */
  @NonNull
  public final RelativeLayout smartCameraLayout;

  /**
   * Found under the id soldier; getSoldier returns it.
   */
  @NonNull
  public final ImageView soldierImage;

  /**
   * Found under the id sos; getSos returns it.
   */
  @NonNull
  public final RelativeLayout sosLayout;

  @NonNull
  public final LinearLayout welcomeLayout;

  public SnServicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatBubble,
      @NonNull RelativeLayout chatLayout, @NonNull RelativeLayout closeLayout,
      @NonNull RelativeLayout complaintOrSuggestion, @NonNull TextView sosLabel,
      @NonNull TextView cameraLabel, @NonNull TextView complaintLabel,
      @NonNull RelativeLayout smartCameraLayout, @NonNull ImageView soldierImage,
      @NonNull RelativeLayout sosLayout, @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.chatBubble = chatBubble;
    this.chatLayout = chatLayout;
    this.closeLayout = closeLayout;
    this.complaintOrSuggestion = complaintOrSuggestion;
    this.sosLabel = sosLabel;
    this.cameraLabel = cameraLabel;
    this.complaintLabel = complaintLabel;
    this.smartCameraLayout = smartCameraLayout;
    this.soldierImage = soldierImage;
    this.sosLayout = sosLayout;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sn_services, parent, false);
    // attachToParent true assumes a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the field order; if both sos and welcomeLayout were missing, sos is checked
    // tenth and welcomeLayout eleventh, so only sos is named.
    missingId: {
      id = R.id.chatBubble;
      ImageView chatBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.complaintOrSuggestion;
      RelativeLayout complaintOrSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (complaintOrSuggestion == null) {
        break missingId;
      }

      id = R.id.labeSOS;
      TextView sosLabel = ViewBindings.findChildViewById(rootView, id);
      if (sosLabel == null) {
        break missingId;
      }

      id = R.id.labelCamera;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.labelComplaint;
      TextView complaintLabel = ViewBindings.findChildViewById(rootView, id);
      if (complaintLabel == null) {
        break missingId;
      }

      id = R.id.smartCamera;
      RelativeLayout smartCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartCameraLayout == null) {
        break missingId;
      }

      id = R.id.soldier;
      ImageView soldierImage = ViewBindings.findChildViewById(rootView, id);
      if (soldierImage == null) {
        break missingId;
      }

      id = R.id.sos;
      RelativeLayout sosLayout = ViewBindings.findChildViewById(rootView, id);
      if (sosLayout == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      LinearLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast requires a RelativeLayout root.
      return new SnServicesBinding((RelativeLayout) rootView, chatBubble, chatLayout, closeLayout,
          complaintOrSuggestion, sosLabel, cameraLabel, complaintLabel, smartCameraLayout,
          soldierImage, sosLayout, welcomeLayout);
    }
    // id holds the failed lookup's id, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views under the names of their ids (sos, smartCamera, close, soldier), as the services screen reads them. */
  @NonNull
  public RelativeLayout getSos() {
    return sosLayout;
  }

  @NonNull
  public RelativeLayout getSmartCamera() {
    return smartCameraLayout;
  }

  @NonNull
  public RelativeLayout getClose() {
    return closeLayout;
  }

  /**
   * Unlike the three getters above, which return RelativeLayouts, this one returns an ImageView.
   */
  @NonNull
  public ImageView getSoldier() {
    return soldierImage;
  }
}
