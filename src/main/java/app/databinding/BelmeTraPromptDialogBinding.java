/*
 * Binds the views of a dialog layout that holds a guest button, a sign-in image, a title and an
 * "or" divider made of two lines around a text, all under a LinearLayout root. inflate turns the
 * layout into views and hands the root to bind. bind looks up the eight required children by id in
 * a fixed order and builds the binding only if all of them are found. The binding keeps final
 * references to the root and its children, so callers reach each view through a field rather than
 * repeated lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class BelmeTraPromptDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button guestBtn;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView loginWithBelmeTra;

  @NonNull
  public final ConstraintLayout orParent;

  /**
   * Found under R.id.outsideArea, not under an id matching this field name, so renaming the layout
   * id and renaming this field are separate changes.
   */
  @NonNull
  public final ImageView outsideAreaIc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOr;

  /**
   * Stores the views exactly as given. bind is the path that checks each view exists before
   * calling this, and its argument order must match the parameter order here.
   */
  public BelmeTraPromptDialogBinding(@NonNull LinearLayout rootView, @NonNull Button guestBtn,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull ImageView loginWithBelmeTra,
      @NonNull ConstraintLayout orParent, @NonNull ImageView outsideArea, @NonNull TextView title,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.guestBtn = guestBtn;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.loginWithBelmeTra = loginWithBelmeTra;
    this.orParent = orParent;
    this.outsideAreaIc = outsideArea;
    this.title = title;
    this.tvOr = tvOr;
  }

  /**
   * Returns the root that inflate produced or that bind was given. It is typed as LinearLayout
   * because bind casts the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelmeTraPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelmeTraPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. The root is then added by hand
    // only when asked, so a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_uae_pass_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelmeTraPromptDialogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // For example, if title is absent, id still holds R.id.title when the break runs, and the tvOr
    // check after it is skipped.
    missingId: {
      id = R.id.guestBtn;
      Button guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.loginWithBelmeTra;
      ImageView loginWithBelmeTra = ViewBindings.findChildViewById(rootView, id);
      if (loginWithBelmeTra == null) {
        break missingId;
      }

      id = R.id.orParent;
      ConstraintLayout orParent = ViewBindings.findChildViewById(rootView, id);
      if (orParent == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideAreaIc = ViewBindings.findChildViewById(rootView, id);
      if (outsideAreaIc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new BelmeTraPromptDialogBinding((LinearLayout) rootView, guestBtn, lineLeft, lineRight,
          loginWithBelmeTra, orParent, outsideAreaIc, title, tvOr);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing id. A missing view is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
