/*
 * Holds the textViewResult TextView and the viewFinder PreviewView of the
 * activity_text_recognition layout under a ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind resolves both children and throws with the resource name of the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityTextRecognitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final PreviewView viewFinder;

  public ActivityTextRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewResult, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's ConstraintLayout and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_text_recognition, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // There are only two lookups: a missing textViewResult breaks before viewFinder is checked, so
    // it is the one reported even when both are absent.
    missingId: {
      id = R.id.textViewResult;
      TextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityTextRecognitionBinding((ConstraintLayout) rootView, textViewResult,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
