/*
 * Holds typed references to the views of the activity_chat layout, so callers reach them without
 * repeated lookups. Callers either call inflate, which builds the layout from the resource and
 * hands the new root to bind, or call bind directly on a root that already exists. bind looks up
 * all fourteen child views by id, and the resulting object keeps those references in final fields
 * for its lifetime; getRoot returns the outer ConstraintLayout. If the layout lacks any of the
 * ids, bind throws, so a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accidentDetectionText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout feedback;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout helpCenter;

  @NonNull
  public final ImageView helpCenterIcon;

  @NonNull
  public final ConstraintLayout imCenter;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ConstraintLayout liveChat;

  @NonNull
  public final ImageView liveChatIcon;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trafficRouteAlertText;

  /**
   * The constructor does no lookups or null checks of its own; bind is where each argument is
   * checked for null before it arrives here.
   */
  public ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accidentDetectionText, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout feedback, @NonNull ImageView feedbackIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout helpCenter,
      @NonNull ImageView helpCenterIcon, @NonNull ConstraintLayout imCenter,
      @NonNull ImageView imIcon, @NonNull ConstraintLayout liveChat,
      @NonNull ImageView liveChatIcon, @NonNull TextView liveChatText, @NonNull TextView title,
      @NonNull TextView trafficRouteAlertText) {
    this.rootView = rootView;
    this.accidentDetectionText = accidentDetectionText;
    this.backButton = backButton;
    this.feedback = feedback;
    this.feedbackIcon = feedbackIcon;
    this.headerLayout = headerLayout;
    this.helpCenter = helpCenter;
    this.helpCenterIcon = helpCenterIcon;
    this.imCenter = imCenter;
    this.imIcon = imIcon;
    this.liveChat = liveChat;
    this.liveChatIcon = liveChatIcon;
    this.liveChatText = liveChatText;
    this.title = title;
    this.trafficRouteAlertText = trafficRouteAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a view hierarchy or set it as content.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params that match that container. Attaching is then done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id always holds the last resource id tried, so when a lookup fails the break leaves it
    // naming the missing view.
    int id;
    // This labeled block works as a forward jump. Every failed lookup breaks out to the throw
    // below, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.accidentDetectionText;
      // Lookups run in the order below and stop at the first null. For example, if both backButton
      // and title are absent, the error names backButton because it is checked first.
      TextView accidentDetectionText = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetectionText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedback;
      ConstraintLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ConstraintLayout helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.helpCenterIcon;
      ImageView helpCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterIcon == null) {
        break missingId;
      }

      id = R.id.imCenter;
      ConstraintLayout imCenter = ViewBindings.findChildViewById(rootView, id);
      if (imCenter == null) {
        break missingId;
      }

      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.liveChat;
      ConstraintLayout liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.liveChatIcon;
      ImageView liveChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveChatIcon == null) {
        break missingId;
      }

      id = R.id.liveChatText;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trafficRouteAlertText;
      TextView trafficRouteAlertText = ViewBindings.findChildViewById(rootView, id);
      if (trafficRouteAlertText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new ActivityChatBinding((ConstraintLayout) rootView, accidentDetectionText, backButton,
          feedback, feedbackIcon, headerLayout, helpCenter, helpCenterIcon, imCenter, imIcon,
          liveChat, liveChatIcon, liveChatText, title, trafficRouteAlertText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
