/*
 * Binds the dialog_vo_instructions layout to typed, final references: a LinearLayout root
 * containing a GreenButton, a LinearLayout card, an ImageView and a reject Button. Both inflate
 * overloads end in bind. bind finds each view by ID in alphabetical order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding with the root
 * cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * A view binding class for the layout R.layout.dialog_vo_instructions.
 * Provides direct access to the views that the layout assigns an ID
 * to.
 */
public final class VoInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GreenButton acceptBtn;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final Button rejectBtn;

  /**
   * Parameters follow the alphabetical ID order used by bind. There is no null check, so only bind
   * guarantees non-null arguments.
   */
  public VoInstructionsBinding(@NonNull LinearLayout rootView, @NonNull GreenButton acceptBtn,
      @NonNull LinearLayout card, @NonNull ImageView outsideArea, @NonNull Button rejectBtn) {
    this.root = rootView;
    this.acceptBtn = acceptBtn;
    this.card = card;
    this.outsideArea = outsideArea;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams. The addView
    // step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vo_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptBtn;
      GreenButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new VoInstructionsBinding((LinearLayout) rootView, acceptBtn, card, outsideArea,
          rejectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
