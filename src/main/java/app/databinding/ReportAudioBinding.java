/*
 * Binds the dialog_report_audio layout, a CoordinatorLayout root with a bottom sheet holding
 * record, play, delete and next controls, a progress bar, two status texts and layouts for the
 * recording and recorded states. Both inflate methods funnel into bind, which looks up ten child
 * ids in a fixed order, casts the root and passes them to the constructor. The first id not found
 * ends bind with a NullPointerException naming it, and no binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ReportAudioBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView holdToRecordText;

  @NonNull
  public final GreenButton nextButton;

  /**
   * Typed as RelativeLayout, not a button class, matching the view found under the playButton id.
   */
  @NonNull
  public final RelativeLayout playButton;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final LinearLayout recordedLayout;

  @NonNull
  public final TextView recordingAudioText;

  @NonNull
  public final LinearLayout recordingLayout;

  /**
   * Constructor names follow the layout ids; delete, holdToRecord, next and recordingAudioTxt are
   * stored as deleteButton, holdToRecordText, nextButton and recordingAudioText.
   */
  public ReportAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar audioProgress, @NonNull RelativeLayout bottomSheet,
      @NonNull Button delete, @NonNull TextView holdToRecord, @NonNull GreenButton next,
      @NonNull RelativeLayout playButton, @NonNull ImageView recordButton,
      @NonNull LinearLayout recordedLayout, @NonNull TextView recordingAudioTxt,
      @NonNull LinearLayout recordingLayout) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.bottomSheet = bottomSheet;
    this.deleteButton = delete;
    this.holdToRecordText = holdToRecord;
    this.nextButton = next;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.recordedLayout = recordedLayout;
    this.recordingAudioText = recordingAudioTxt;
    this.recordingLayout = recordingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the dialog_report_audio layout; attach is false and the root is added manually below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAudioBinding bind(@NonNull View rootView) {
    int id;
    // Every id is set before its lookup, so a break leaves it on the missing view. With
    // audioProgress through playButton present but recordButton absent, the error names
    // recordButton and the last three ids are never looked up.
    missingId: {
      id = R.id.audioProgress;
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.holdToRecord;
      TextView holdToRecord = ViewBindings.findChildViewById(rootView, id);
      if (holdToRecord == null) {
        break missingId;
      }

      id = R.id.next;
      GreenButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playButton;
      RelativeLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordedLayout;
      LinearLayout recordedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordedLayout == null) {
        break missingId;
      }

      id = R.id.recordingAudioTxt;
      TextView recordingAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordingAudioTxt == null) {
        break missingId;
      }

      id = R.id.recordingLayout;
      LinearLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when every child was found.
      return new ReportAudioBinding((CoordinatorLayout) rootView, audioProgress, bottomSheet,
          delete, holdToRecord, next, playButton, recordButton, recordedLayout, recordingAudioTxt,
          recordingLayout);
    }
    // getResourceName turns the int id back into its full name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
