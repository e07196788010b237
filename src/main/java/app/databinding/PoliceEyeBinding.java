/*
 * Binds the fragment_policeeye layout to final typed fields: a ConstraintLayout root holding
 * eighteen required child views. inflate builds the view tree and hands the root to bind. bind
 * resolves each child by id in the same order as the fields and constructor parameters, and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * binding only stores these references; it adds no listeners and keeps no other state, and getRoot
 * returns the ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class PoliceEyeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audio;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final TextView camera;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final HorizontalScrollView categoryScroll;

  @NonNull
  public final RelativeLayout footerParent;

  /**
   * Typed as a plain View, so a widget of any class under R.id.headerView satisfies bind; callers
   * that need a subclass must cast it themselves.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout outsideDXBError;

  @NonNull
  public final RelativeLayout peSummary;

  @NonNull
  public final LinearLayout photoParent;

  @NonNull
  public final HorizontalScrollView photoScroll;

  @NonNull
  public final ImageView policeEyeTap;

  @NonNull
  public final TextView recordingAudioTxt;

  @NonNull
  public final TextView relocate;

  /**
   * GreenButton comes from the app's utils package; bind casts whatever view carries R.id.report
   * to it, so a view of another class there throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final GreenButton report;

  @NonNull
  public final RelativeLayout reportDetailParent;

  @NonNull
  public final EditText reportDetails;

  /**
   * The public constructor does no checks of its own; bind is the path that checks every argument
   * for null before calling it.
   */
  public PoliceEyeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audio,
      @NonNull CoordinatorLayout bottomSheetContainer, @NonNull TextView camera,
      @NonNull LinearLayout categoryContainer, @NonNull HorizontalScrollView categoryScroll,
      @NonNull RelativeLayout footerParent, @NonNull View headerView,
      @NonNull RelativeLayout mapContainer, @NonNull RelativeLayout outsideDXBError,
      @NonNull RelativeLayout peSummary, @NonNull LinearLayout photoParent,
      @NonNull HorizontalScrollView photoScroll, @NonNull ImageView policeEyeTap,
      @NonNull TextView recordingAudioTxt, @NonNull TextView relocate, @NonNull GreenButton report,
      @NonNull RelativeLayout reportDetailParent, @NonNull EditText reportDetails) {
    this.rootView = rootView;
    this.audio = audio;
    this.bottomSheetContainer = bottomSheetContainer;
    this.camera = camera;
    this.categoryContainer = categoryContainer;
    this.categoryScroll = categoryScroll;
    this.footerParent = footerParent;
    this.headerView = headerView;
    this.mapContainer = mapContainer;
    this.outsideDXBError = outsideDXBError;
    this.peSummary = peSummary;
    this.photoParent = photoParent;
    this.photoScroll = photoScroll;
    this.policeEyeTap = policeEyeTap;
    this.recordingAudioTxt = recordingAudioTxt;
    this.relocate = relocate;
    this.report = report;
    this.reportDetailParent = reportDetailParent;
    this.reportDetails = reportDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliceEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliceEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent still supplies layout parameters to the root; addView
    // follows only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policeeye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliceEyeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so a break carries out the id of the view just missed;
      // if reportDetails and relocate are both absent, fourteen views resolve, the search stops at
      // relocate, and the message names relocate, never reportDetails.
      id = R.id.audio;
      TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      // A found view can be nested at any depth below the root, since each child of the root is
      // searched with findViewById; only the root itself is never matched.
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryScroll;
      HorizontalScrollView categoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoryScroll == null) {
        break missingId;
      }

      id = R.id.footerParent;
      RelativeLayout footerParent = ViewBindings.findChildViewById(rootView, id);
      if (footerParent == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.outsideDXBError;
      RelativeLayout outsideDXBError = ViewBindings.findChildViewById(rootView, id);
      if (outsideDXBError == null) {
        break missingId;
      }

      id = R.id.peSummary;
      RelativeLayout peSummary = ViewBindings.findChildViewById(rootView, id);
      if (peSummary == null) {
        break missingId;
      }

      id = R.id.photoParent;
      LinearLayout photoParent = ViewBindings.findChildViewById(rootView, id);
      if (photoParent == null) {
        break missingId;
      }

      id = R.id.photoScroll;
      HorizontalScrollView photoScroll = ViewBindings.findChildViewById(rootView, id);
      if (photoScroll == null) {
        break missingId;
      }

      id = R.id.policeEyeTap;
      ImageView policeEyeTap = ViewBindings.findChildViewById(rootView, id);
      if (policeEyeTap == null) {
        break missingId;
      }

      id = R.id.recordingAudioTxt;
      TextView recordingAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordingAudioTxt == null) {
        break missingId;
      }

      id = R.id.relocate;
      TextView relocate = ViewBindings.findChildViewById(rootView, id);
      if (relocate == null) {
        break missingId;
      }

      id = R.id.report;
      GreenButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportDetailParent;
      RelativeLayout reportDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailParent == null) {
        break missingId;
      }

      id = R.id.reportDetails;
      EditText reportDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetails == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PoliceEyeBinding((ConstraintLayout) rootView, audio, bottomSheetContainer, camera,
          categoryContainer, categoryScroll, footerParent, headerView, mapContainer,
          outsideDXBError, peSummary, photoParent, photoScroll, policeEyeTap, recordingAudioTxt,
          relocate, report, reportDetailParent, reportDetails);
    }
    // getResourceName turns the integer id into its package:type/entry name, so in the example
    // above the message ends in id/relocate.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure surfaces at the inflate or bind call site
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
