/*
 * Binds the profile_eid_front layout to final typed fields: a ConstraintLayout root containing a
 * CardView, three ImageViews, five TextViews and a RelativeLayout. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each child by id in a fixed order and
 * either builds the binding with all ten children or throws, naming the first one it could not
 * find. Once constructed, the object only holds these references and returns the root from
 * getRoot.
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

public final class EidFrontBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigImageEID;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView front;

  @NonNull
  public final TextView idNumberEID;

  @NonNull
  public final TextView nameArabicEID;

  @NonNull
  public final TextView nameEnglishEID;

  @NonNull
  public final TextView nationalityArabicEID;

  @NonNull
  public final TextView nationalityEnglishEID;

  /**
   * Although named parent, this field is a RelativeLayout found by R.id.parent inside the layout,
   * unrelated to the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView smallImageEID;

  public EidFrontBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigImageEID,
      @NonNull CardView cardView, @NonNull ImageView front, @NonNull TextView idNumberEID,
      @NonNull TextView nameArabicEID, @NonNull TextView nameEnglishEID,
      @NonNull TextView nationalityArabicEID, @NonNull TextView nationalityEnglishEID,
      @NonNull RelativeLayout parent, @NonNull ImageView smallImageEID) {
    this.rootView = rootView;
    this.bigImageEID = bigImageEID;
    this.cardView = cardView;
    this.front = front;
    this.idNumberEID = idNumberEID;
    this.nameArabicEID = nameArabicEID;
    this.nameEnglishEID = nameEnglishEID;
    this.nationalityArabicEID = nationalityArabicEID;
    this.nationalityEnglishEID = nationalityEnglishEID;
    this.parent = parent;
    this.smallImageEID = smallImageEID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_eid_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, on a break, id already holds the view
      // that was not found; if front and parent are both missing, the search stops at front and
      // the message names front.
      id = R.id.bigImageEID;
      // findChildViewById runs findViewById on each child of rootView, so a view found here may be
      // nested at any depth, but the root itself is never matched.
      ImageView bigImageEID = ViewBindings.findChildViewById(rootView, id);
      if (bigImageEID == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.idNumberEID;
      TextView idNumberEID = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEID == null) {
        break missingId;
      }

      id = R.id.nameArabicEID;
      TextView nameArabicEID = ViewBindings.findChildViewById(rootView, id);
      if (nameArabicEID == null) {
        break missingId;
      }

      id = R.id.nameEnglishEID;
      TextView nameEnglishEID = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglishEID == null) {
        break missingId;
      }

      id = R.id.nationalityArabicEID;
      TextView nationalityArabicEID = ViewBindings.findChildViewById(rootView, id);
      if (nationalityArabicEID == null) {
        break missingId;
      }

      id = R.id.nationalityEnglishEID;
      TextView nationalityEnglishEID = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEnglishEID == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.smallImageEID;
      ImageView smallImageEID = ViewBindings.findChildViewById(rootView, id);
      if (smallImageEID == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EidFrontBinding((ConstraintLayout) rootView, bigImageEID, cardView, front,
          idNumberEID, nameArabicEID, nameEnglishEID, nationalityArabicEID, nationalityEnglishEID,
          parent, smallImageEID);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends in
    // something like id/front rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
