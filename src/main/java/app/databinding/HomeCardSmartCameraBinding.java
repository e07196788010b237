/*
 * Holds typed references to the views of the home_card_smart_camera layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and give its root to bind. bind finds
 * card, serviceBg and five text views by id in a fixed order and takes parent straight from the
 * root. It throws a NullPointerException naming the first absent id, and it builds the object only
 * when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * This class wraps the {@code home_card_smart_camera} layout file, allowing to access the child
 * views as fields.
 */
public final class HomeCardSmartCameraBinding implements ViewBinding {
  /**
   * The root passed to bind; the parent field refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Not a separate child: bind fills it by casting the root, so it and rootView are one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView serviceBg;

  @NonNull
  public final TextView simpleSnap;

  @NonNull
  public final TextView smartCamera;

  @NonNull
  public final TextView smartCameraServiceHeading;

  @NonNull
  public final TextView smartCameraServiceTitle;

  @NonNull
  public final TextView smartCameraTagline;

  /**
   * Stores the views without checks; rootView and parent are expected to be the same object when
   * built by bind.
   */
  public HomeCardSmartCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout parent, @NonNull ImageView serviceBg,
      @NonNull TextView simpleSnap, @NonNull TextView smartCamera,
      @NonNull TextView smartCameraServiceHeading, @NonNull TextView smartCameraServiceTitle,
      @NonNull TextView smartCameraTagline) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
    this.serviceBg = serviceBg;
    this.simpleSnap = simpleSnap;
    this.smartCamera = smartCamera;
    this.smartCameraServiceHeading = smartCameraServiceHeading;
    this.smartCameraServiceTitle = smartCameraServiceTitle;
    this.smartCameraTagline = smartCameraTagline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardSmartCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardSmartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of parent, which bind needs;
    // attaching is done by the addView below when asked.
    View root = inflater.inflate(R.layout.home_card_smart_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardSmartCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break reports exactly that one. For example, a
    // missing smartCamera is reported even if the two ids after it are also absent, because they
    // are never reached.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it has no null check and never sets
      // id. The cast runs after card is found, so a root of another type throws ClassCastException
      // before serviceBg and the later ids are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.serviceBg;
      ImageView serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.simpleSnap;
      TextView simpleSnap = ViewBindings.findChildViewById(rootView, id);
      if (simpleSnap == null) {
        break missingId;
      }

      id = R.id.smartCamera;
      TextView smartCamera = ViewBindings.findChildViewById(rootView, id);
      if (smartCamera == null) {
        break missingId;
      }

      id = R.id.smartCameraServiceHeading;
      TextView smartCameraServiceHeading = ViewBindings.findChildViewById(rootView, id);
      if (smartCameraServiceHeading == null) {
        break missingId;
      }

      id = R.id.smartCameraServiceTitle;
      TextView smartCameraServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartCameraServiceTitle == null) {
        break missingId;
      }

      id = R.id.smartCameraTagline;
      TextView smartCameraTagline = ViewBindings.findChildViewById(rootView, id);
      if (smartCameraTagline == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the earlier cast, so this one cannot fail.
      return new HomeCardSmartCameraBinding((ConstraintLayout) rootView, card, parent, serviceBg,
          simpleSnap, smartCamera, smartCameraServiceHeading, smartCameraServiceTitle,
          smartCameraTagline);
    }
    // Only a break reaches this point; the resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
