/*
 * Binds the views of the profile_eid_back layout to typed fields. The root is a ConstraintLayout,
 * and under it are a CardView, an ImageView, a parent RelativeLayout and five TextViews for a card
 * number, a date, an expiry date and two gender texts. Inflate builds the tree and passes it to
 * bind. Bind finds all eight children by id and returns the binding, or throws with the name of
 * the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ProfileEidBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView genderArabic;

  @NonNull
  public final TextView genderEnglish;

  /**
   * parent is a separate RelativeLayout found by id below the root, not the root itself, which is
   * a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Takes the root and eight children in bind's order; several parameters are TextViews, so
   * swapped arguments would compile and go unnoticed.
   */
  public ProfileEidBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cardNumber, @NonNull CardView cardView, @NonNull TextView date,
      @NonNull TextView expiryDate, @NonNull TextView genderArabic, @NonNull TextView genderEnglish,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.back = back;
    this.cardNumber = cardNumber;
    this.cardView = cardView;
    this.date = date;
    this.expiryDate = expiryDate;
    this.genderArabic = genderArabic;
    this.genderEnglish = genderEnglish;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEidBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEidBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_eid_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEidBackBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Lookups run in field order and break at the first miss; if date is absent, expiryDate and
    // the later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.genderArabic;
      TextView genderArabic = ViewBindings.findChildViewById(rootView, id);
      if (genderArabic == null) {
        break missingId;
      }

      id = R.id.genderEnglish;
      TextView genderEnglish = ViewBindings.findChildViewById(rootView, id);
      if (genderEnglish == null) {
        break missingId;
      }

      // This lookup runs last, so a missing parent view is reported only when the seven earlier
      // children were all found.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all eight lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ProfileEidBackBinding((ConstraintLayout) rootView, back, cardNumber, cardView,
          date, expiryDate, genderArabic, genderEnglish, parent);
    }
    // The message uses the full resource name, such as one ending in "id/genderArabic", so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
