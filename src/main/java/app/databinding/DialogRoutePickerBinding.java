/*
 * Binds the dialog_route_picker layout, a LinearLayout root with six required children, among them
 * a GreenButton, a CardView, a ScrollView and a RelativeLayout. bind looks each child up by id in
 * order and throws on the first one not found. The constructor stores the button and the done
 * label twice: as closeButton and doneLabel, and again as close and done. Each pair points to one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogRoutePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GreenButton closeButton;

  @NonNull
  public final TextView doneLabel;

  @NonNull
  public final CardView instructions;

  @NonNull
  public final LinearLayout locationsListLayout;

  @NonNull
  public final ScrollView locationsListLayoutParent;

  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * The parameter order matches the lookup order in bind. Each of close and done feeds two fields.
   */
  public DialogRoutePickerBinding(@NonNull LinearLayout rootView, @NonNull GreenButton close,
      @NonNull TextView done, @NonNull CardView instructions,
      @NonNull LinearLayout locationsListLayout, @NonNull ScrollView locationsListLayoutParent,
      @NonNull RelativeLayout mapContainer) {
    this.rootView = rootView;
    this.closeButton = close;
    this.doneLabel = done;
    this.instructions = instructions;
    this.locationsListLayout = locationsListLayout;
    this.locationsListLayoutParent = locationsListLayoutParent;
    this.mapContainer = mapContainer;
    // close and done are declared below the constructor, but they are still final fields assigned
    // once here. So closeButton == close and doneLabel == done for every instance.
    this.close = close;
    this.done = done;
  }

  /** The same views under their ids, as the route picker reads them. */
  @NonNull
  public final GreenButton close;

  /**
   * This is the same TextView as doneLabel.
   */
  @NonNull
  public final TextView done;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoutePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoutePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, because the inflater never attaches. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_route_picker, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoutePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close;
      GreenButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.instructions;
      CardView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.locationsListLayout;
      LinearLayout locationsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationsListLayout == null) {
        break missingId;
      }

      id = R.id.locationsListLayoutParent;
      ScrollView locationsListLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (locationsListLayoutParent == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view error.
      return new DialogRoutePickerBinding((LinearLayout) rootView, close, done, instructions,
          locationsListLayout, locationsListLayoutParent, mapContainer);
    }
    // id holds the failed lookup. For example, if instructions is absent, close and done were
    // found, the message ends with package:id/instructions, and the two list layouts and
    // mapContainer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
