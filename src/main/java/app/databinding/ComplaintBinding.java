/*
 * Binds the fragment_sn_complaint layout: it keeps the RelativeLayout root and twenty-one child
 * views found by id, among them text fields, image and progress views, buttons and a GreenButton.
 * inflate builds the view tree from the layout, optionally adds it to a container, and always ends
 * in bind. bind checks the children one at a time in the order the fields are declared and stops
 * at the first that is absent, throwing an exception that names it. Only a complete set reaches
 * the constructor, whose fields are public and final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ComplaintBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; every other field refers to a view below it in
   * that tree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout complaint;

  @NonNull
  public final ImageView complaintImage;

  @NonNull
  public final ImageButton deleteRecordingButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView labeSOS;

  @NonNull
  public final TextView labelCamera;

  @NonNull
  public final TextView labelComplaint;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView recordMsgImage;

  @NonNull
  public final TextView recordProgressText;

  @NonNull
  public final RelativeLayout recordVoice;

  @NonNull
  public final RelativeLayout recordedAudioLayout;

  /**
   * Declared with the GreenButton type, so code using this field can call GreenButton's own
   * members without a cast.
   */
  @NonNull
  public final GreenButton send;

  @NonNull
  public final RelativeLayout suggestion;

  @NonNull
  public final ImageView suggestionImage;

  @NonNull
  public final TextView title;

  /**
   * Assigns each argument to its field without checking it; building a binding any way other than
   * bind leaves it to the caller to pass views from one tree.
   */
  public ComplaintBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar audioProgress,
      @NonNull Button back, @NonNull RelativeLayout backLayout, @NonNull RelativeLayout complaint,
      @NonNull ImageView complaintImage, @NonNull ImageButton deleteRecordingButton,
      @NonNull LinearLayout formLayout, @NonNull RelativeLayout header,
      @NonNull TextView labeSOS, @NonNull TextView labelCamera, @NonNull TextView labelComplaint,
      @NonNull EditText message, @NonNull ImageButton playButton,
      @NonNull ImageView recordMsgImage, @NonNull TextView recordProgressText,
      @NonNull RelativeLayout recordVoice, @NonNull RelativeLayout recordedAudioLayout,
      @NonNull GreenButton send, @NonNull RelativeLayout suggestion,
      @NonNull ImageView suggestionImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.back = back;
    this.backLayout = backLayout;
    this.complaint = complaint;
    this.complaintImage = complaintImage;
    this.deleteRecordingButton = deleteRecordingButton;
    this.formLayout = formLayout;
    this.header = header;
    this.labeSOS = labeSOS;
    this.labelCamera = labelCamera;
    this.labelComplaint = labelComplaint;
    this.message = message;
    this.playButton = playButton;
    this.recordMsgImage = recordMsgImage;
    this.recordProgressText = recordProgressText;
    this.recordVoice = recordVoice;
    this.recordedAudioLayout = recordedAudioLayout;
    this.send = send;
    this.suggestion = suggestion;
    this.suggestionImage = suggestionImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and lacks
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root, not parent; parent,
    // when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_sn_complaint, parent, false);
    if (attachToParent) {
      // Adding is done here instead of by the inflater, which requires parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attaching, so a lookup failure throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every null check below breaks out of this block; the only way past it without throwing is
    // the return at its end.
    missingId: {
      // Lookups follow the fields' declaration order; with both back and title missing, id holds
      // back's id when the break fires, so back is the view named.
      id = R.id.audioProgress;
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.complaint;
      RelativeLayout complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.complaintImage;
      ImageView complaintImage = ViewBindings.findChildViewById(rootView, id);
      if (complaintImage == null) {
        break missingId;
      }

      id = R.id.deleteRecordingButton;
      ImageButton deleteRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordingButton == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labeSOS;
      TextView labeSOS = ViewBindings.findChildViewById(rootView, id);
      if (labeSOS == null) {
        break missingId;
      }

      id = R.id.labelCamera;
      TextView labelCamera = ViewBindings.findChildViewById(rootView, id);
      if (labelCamera == null) {
        break missingId;
      }

      id = R.id.labelComplaint;
      TextView labelComplaint = ViewBindings.findChildViewById(rootView, id);
      if (labelComplaint == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recordMsgImage;
      ImageView recordMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (recordMsgImage == null) {
        break missingId;
      }

      id = R.id.recordProgressText;
      TextView recordProgressText = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressText == null) {
        break missingId;
      }

      id = R.id.recordVoice;
      RelativeLayout recordVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.recordedAudioLayout;
      RelativeLayout recordedAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioLayout == null) {
        break missingId;
      }

      id = R.id.send;
      // findChildViewById is generic, so the cast to GreenButton happens on this assignment and
      // fails with ClassCastException, not a null, if the view has another type.
      GreenButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RelativeLayout suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.suggestionImage;
      ImageView suggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionImage == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last check; passing it means all twenty-one children were found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes fragment_sn_complaint has a RelativeLayout at its top.
      return new ComplaintBinding((RelativeLayout) rootView, audioProgress, back, backLayout,
          complaint, complaintImage, deleteRecordingButton, formLayout, header, labeSOS,
          labelCamera, labelComplaint, message, playButton, recordMsgImage, recordProgressText,
          recordVoice, recordedAudioLayout, send, suggestion, suggestionImage, title);
    }
    // Only reached by a break; the numeric id becomes its resource name so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
