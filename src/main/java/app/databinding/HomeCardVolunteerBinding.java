/*
 * Gives typed access to the views of the home_card_volunteer layout: a CardView, an enroll text, a
 * background image, a profile picture, a service heading and icon, plus four Guidelines. inflate
 * builds the view tree and passes its root to bind. bind resolves every child by id, takes the
 * root as parent and constructs the holder. Callers then read the public final fields and use
 * getRoot to place the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardVolunteerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView enroll;

  /**
   * The four Guidelines are looked up and required like any visible child, so a layout that drops
   * one makes bind throw.
   */
  @NonNull
  public final Guideline iconGuideLineBottom;

  @NonNull
  public final Guideline iconGuideLineEnd;

  @NonNull
  public final Guideline iconGuideLineStart;

  @NonNull
  public final Guideline iconGuideLineTop;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final ImageView volunteerProfilePic;

  @NonNull
  public final TextView volunteerServiceHeading;

  @NonNull
  public final ImageView volunteerServiceIcon;

  /**
   * Plain assignment with no checks; bind is the path that ensures every argument is non-null.
   */
  public HomeCardVolunteerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull TextView enroll,
      @NonNull Guideline iconGuideLineBottom, @NonNull Guideline iconGuideLineEnd,
      @NonNull Guideline iconGuideLineStart, @NonNull Guideline iconGuideLineTop,
      @NonNull ConstraintLayout parent, @NonNull ImageView serviceBg,
      @NonNull ImageView volunteerProfilePic, @NonNull TextView volunteerServiceHeading,
      @NonNull ImageView volunteerServiceIcon) {
    this.rootView = rootView;
    this.card = card;
    this.enroll = enroll;
    this.iconGuideLineBottom = iconGuideLineBottom;
    this.iconGuideLineEnd = iconGuideLineEnd;
    this.iconGuideLineStart = iconGuideLineStart;
    this.iconGuideLineTop = iconGuideLineTop;
    this.parent = parent;
    this.serviceBg = serviceBg;
    this.volunteerProfilePic = volunteerProfilePic;
    this.volunteerServiceHeading = volunteerServiceHeading;
    this.volunteerServiceIcon = volunteerServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's own layout_ attributes, and the view
    // takes a container's default params when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get matching layout params and adds the view manually, so bind always
    // receives the inflated root, never the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_card_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardVolunteerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the constructor call to the error path, and id keeps the resource of the
    // lookup that failed.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.iconGuideLineBottom;
      Guideline iconGuideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideLineBottom == null) {
        break missingId;
      }

      id = R.id.iconGuideLineEnd;
      Guideline iconGuideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideLineEnd == null) {
        break missingId;
      }

      id = R.id.iconGuideLineStart;
      Guideline iconGuideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideLineStart == null) {
        break missingId;
      }

      id = R.id.iconGuideLineTop;
      Guideline iconGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideLineTop == null) {
        break missingId;
      }

      // This cast comes after the Guideline lookups, so a missing Guideline is reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.volunteerProfilePic;
      ImageView volunteerProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (volunteerProfilePic == null) {
        break missingId;
      }

      id = R.id.volunteerServiceHeading;
      TextView volunteerServiceHeading = ViewBindings.findChildViewById(rootView, id);
      if (volunteerServiceHeading == null) {
        break missingId;
      }

      id = R.id.volunteerServiceIcon;
      ImageView volunteerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (volunteerServiceIcon == null) {
        break missingId;
      }

      return new HomeCardVolunteerBinding((ConstraintLayout) rootView, card, enroll,
          iconGuideLineBottom, iconGuideLineEnd, iconGuideLineStart, iconGuideLineTop, parent,
          serviceBg, volunteerProfilePic, volunteerServiceHeading, volunteerServiceIcon);
    }
    // Resolves the failed id to its full resource name, such as one ending in id/enroll, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
