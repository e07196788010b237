/*
 * Holds typed references to the nine required child views of the activity_child_rights layout and
 * to its ConstraintLayout root. The two inflate overloads create the view tree from that layout
 * and pass its root to bind. bind looks up every child by id and either builds the instance or
 * throws, naming the first view it could not find. A caller shows getRoot() and reaches the
 * children through the public final fields, which never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ChildRightsActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout knowYourRightsGameParent;

  @NonNull
  public final LinearLayout protectionLawParent;

  @NonNull
  public final LinearLayout rightsParent;

  @NonNull
  public final LinearLayout sosBtn;

  @NonNull
  public final TextView sosInfo;

  @NonNull
  public final CardView warningParent;

  public ChildRightsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout contentParent, @NonNull LinearLayout header,
      @NonNull LinearLayout knowYourRightsGameParent, @NonNull LinearLayout protectionLawParent,
      @NonNull LinearLayout rightsParent, @NonNull LinearLayout sosBtn, @NonNull TextView sosInfo,
      @NonNull CardView warningParent) {
    // Stores each view as given, without a null check; bind checks every lookup for null before it
    // calls this constructor.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentParent = contentParent;
    this.header = header;
    this.knowYourRightsGameParent = knowYourRightsGameParent;
    this.protectionLawParent = protectionLawParent;
    this.rightsParent = rightsParent;
    this.sosBtn = sosBtn;
    this.sosInfo = sosInfo;
    this.warningParent = warningParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes, and
    // false keeps it from attaching, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_child_rights, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. Attaching before bind does not change what bind finds, since the lookup searches
    // below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRightsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // view, so later views are not searched. Example: if backBtn and contentParent are found but
    // header is not, id is R.id.header and the message names header.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.knowYourRightsGameParent;
      LinearLayout knowYourRightsGameParent = ViewBindings.findChildViewById(rootView, id);
      if (knowYourRightsGameParent == null) {
        break missingId;
      }

      id = R.id.protectionLawParent;
      LinearLayout protectionLawParent = ViewBindings.findChildViewById(rootView, id);
      if (protectionLawParent == null) {
        break missingId;
      }

      id = R.id.rightsParent;
      LinearLayout rightsParent = ViewBindings.findChildViewById(rootView, id);
      if (rightsParent == null) {
        break missingId;
      }

      id = R.id.sosBtn;
      LinearLayout sosBtn = ViewBindings.findChildViewById(rootView, id);
      if (sosBtn == null) {
        break missingId;
      }

      id = R.id.sosInfo;
      TextView sosInfo = ViewBindings.findChildViewById(rootView, id);
      if (sosInfo == null) {
        break missingId;
      }

      id = R.id.warningParent;
      CardView warningParent = ViewBindings.findChildViewById(rootView, id);
      if (warningParent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ChildRightsActivityBinding((ConstraintLayout) rootView, backBtn, contentParent,
          header, knowYourRightsGameParent, protectionLawParent, rightsParent, sosBtn, sosInfo,
          warningParent);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
