/*
 * Binds the dialog_lost_passport_terms layout, a ConstraintLayout root. It holds a CardView, a
 * header, a title, a terms block (check image, title and text), and a GreenButton and a plain
 * Button found by the ids ok and cancel. Each button is stored in two public fields, so okButton
 * and ok are one object, and so are cancelButton and cancel. bind resolves the nine ids in order
 * and throws, naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class LostPassportTermsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same Button object as the cancel field; both come from one constructor argument.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout header;

  /**
   * The same GreenButton object as the ok field.
   */
  @NonNull
  public final GreenButton okButton;

  /** The two buttons again, under the names of their ids (R.id.ok, R.id.cancel). */
  @NonNull
  public final GreenButton ok;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView termsCheck;

  @NonNull
  public final LinearLayout termsParent;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView title;

  /**
   * There are no separate parameters for the duplicate fields. The cancel and ok arguments each
   * fill two fields, so a caller can't make okButton and ok refer to different views.
   */
  public LostPassportTermsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull CardView cardParent, @NonNull RelativeLayout header,
      @NonNull GreenButton ok, @NonNull ImageView termsCheck,
      @NonNull LinearLayout termsParent, @NonNull TextView termsText, @NonNull TextView termsTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancel;
    this.cardParent = cardParent;
    this.header = header;
    this.okButton = ok;
    this.ok = ok;
    this.cancel = cancel;
    this.termsCheck = termsCheck;
    this.termsParent = termsParent;
    this.termsText = termsText;
    this.termsTitle = termsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostPassportTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostPassportTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lost_passport_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostPassportTermsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is cancel, cardParent, header, ok, then the terms views and title. With
      // both ok and title missing, only ok is reported.
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok;
      // Because the result is assigned to a GreenButton, the view with id ok must be that class or
      // a subclass; otherwise the generic lookup throws ClassCastException at this assignment.
      GreenButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.termsCheck;
      ImageView termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.termsParent;
      LinearLayout termsParent = ViewBindings.findChildViewById(rootView, id);
      if (termsParent == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. cancelButton and okButton each feed two fields
      // through the constructor.
      return new LostPassportTermsDialogBinding((ConstraintLayout) rootView, cancelButton,
          cardParent, header, okButton, termsCheck, termsParent, termsText, termsTitle, title);
    }
    // Example: if header is missing, cancel and cardParent are found first, the third lookup
    // breaks, and the message names the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
