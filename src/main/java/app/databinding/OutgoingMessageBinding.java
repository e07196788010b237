/*
 * Binds the row_im_message_outgoing layout, rooted in a RelativeLayout, to typed references for
 * its ten required child views: audio controls, an image, text, a timestamp and a user icon in a
 * card. inflate passes false to the inflater and adds the view itself, then hands off to bind,
 * which looks each view up in a fixed order and fails on the first one absent.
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

public final class OutgoingMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioLayout;

  @NonNull
  public final ImageView audioPause;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final CardView userIconLayout;

  /**
   * Takes already-found views only; bind is the usual way to build one, since it checks that each
   * view exists first.
   */
  public OutgoingMessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audioLayout,
      @NonNull ImageView audioPause, @NonNull ImageView audioPlay, @NonNull TextView dateTime,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout, @NonNull TextView message,
      @NonNull ConstraintLayout messageLayout, @NonNull ImageView userIcon,
      @NonNull CardView userIconLayout) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioPause = audioPause;
    this.audioPlay = audioPlay;
    this.dateTime = dateTime;
    this.image = image;
    this.imageLayout = imageLayout;
    this.message = message;
    this.messageLayout = messageLayout;
    this.userIcon = userIcon;
    this.userIconLayout = userIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout parameters from parent; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_im_message_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order from audioLayout to userIconLayout, and id always holds the id of
    // the lookup just tried.
    missingId: {
      id = R.id.audioLayout;
      RelativeLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioPause;
      ImageView audioPause = ViewBindings.findChildViewById(rootView, id);
      if (audioPause == null) {
        break missingId;
      }

      id = R.id.audioPlay;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      // Example: if both dateTime and userIcon are missing, the break here means the exception
      // names only dateTime, since later lookups never run.
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIconLayout;
      CardView userIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIconLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast fails if the layout's root is not
      // a RelativeLayout.
      return new OutgoingMessageBinding((RelativeLayout) rootView, audioLayout, audioPause,
          audioPlay, dateTime, image, imageLayout, message, messageLayout, userIcon, userIconLayout
          );
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
