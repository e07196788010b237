/*
 * Holds typed references to the views of the activity_record_audio layout, including an
 * AudioRecordingVisualizerView. Both inflate methods build the tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and constructs the holder only when all of
 * them are present; otherwise it throws a NullPointerException naming the first missing id. The
 * root LinearLayout is exposed twice, as rootView and as parent, and both point to the same
 * object.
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
import com.alraro.app.ui.audiorecording.AudioRecordingVisualizerView;

public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final RelativeLayout delete;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking this view up.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView recordingTimeTitle;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout use;

  @NonNull
  public final AudioRecordingVisualizerView visualizer;

  public ActivityRecordAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull RelativeLayout delete,
      @NonNull LinearLayout parent, @NonNull ImageView play,
      @NonNull TextView recordingTimeTitle, @NonNull ImageView stop, @NonNull TextView time,
      @NonNull RelativeLayout use, @NonNull AudioRecordingVisualizerView visualizer) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.delete = delete;
    this.parent = parent;
    this.play = play;
    this.recordingTimeTitle = recordingTimeTitle;
    this.stop = stop;
    this.time = time;
    this.use = use;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // while parent still supplies suitable layout params.
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block sends every failed lookup to one error path.
    // ViewBindings.findChildViewById searches only the root's descendants, which is why the root
    // itself is cast directly and never looked up.
    missingId: {
      id = R.id.controlsLayout;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root view itself is the "parent" layout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recordingTimeTitle;
      TextView recordingTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeTitle == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.use;
      RelativeLayout use = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.visualizer;
      AudioRecordingVisualizerView visualizer = (AudioRecordingVisualizerView) ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      // The root is passed both as rootView and as parent, so the two fields cannot differ.
      return new ActivityRecordAudioBinding((LinearLayout) rootView, controlsLayout, delete, parent,
          play, recordingTimeTitle, stop, time, use, visualizer);
    }
    // Reached only by a break, so id is the last one assigned; for example, it is R.id.stop when
    // play and recordingTimeTitle were found but stop was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
