/*
 * Gives typed access to the views of the dialog_destroy_explosives_info layout: a card, a title,
 * four instruction texts and an ok button. Both inflate methods build the layout and pass its root
 * to bind, which finds each child by id and hands them to the constructor for storage. A binding
 * exists only when all seven children are found; the first one absent ends bind with an exception
 * naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DestroyExplosivesInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView instruction01;

  @NonNull
  public final TextView instruction02;

  @NonNull
  public final TextView instruction03;

  @NonNull
  public final TextView instruction04;

  @NonNull
  public final GreenButton ok;

  public DestroyExplosivesInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView dialogTitle, @NonNull TextView instruction01,
      @NonNull TextView instruction02, @NonNull TextView instruction03,
      @NonNull TextView instruction04, @NonNull GreenButton ok) {
    this.rootView = rootView;
    this.card = card;
    this.dialogTitle = dialogTitle;
    this.instruction01 = instruction01;
    this.instruction02 = instruction02;
    this.instruction03 = instruction03;
    this.instruction04 = instruction04;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestroyExplosivesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestroyExplosivesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by the
    // addView below instead, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_destroy_explosives_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestroyExplosivesInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // Each step sets id before searching, so a break leaves it on the failed view; with both
    // dialogTitle and ok missing, the message names dialogTitle because it is checked first.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.instruction01;
      TextView instruction01 = ViewBindings.findChildViewById(rootView, id);
      if (instruction01 == null) {
        break missingId;
      }

      id = R.id.instruction02;
      TextView instruction02 = ViewBindings.findChildViewById(rootView, id);
      if (instruction02 == null) {
        break missingId;
      }

      id = R.id.instruction03;
      TextView instruction03 = ViewBindings.findChildViewById(rootView, id);
      if (instruction03 == null) {
        break missingId;
      }

      id = R.id.instruction04;
      TextView instruction04 = ViewBindings.findChildViewById(rootView, id);
      if (instruction04 == null) {
        break missingId;
      }

      id = R.id.ok;
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DestroyExplosivesInfoBinding((LinearLayout) rootView, card, dialogTitle,
          instruction01, instruction02, instruction03, instruction04, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
