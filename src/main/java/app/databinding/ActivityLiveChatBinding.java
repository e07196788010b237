/*
 * Binds the activity_live_chat layout, whose LinearLayout root must contain a ChatWindowView under
 * id chatWindow. The inflate overloads end in bind, which either returns the binding or throws
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alraro.app.R;
import com.livechatinc.inappchat.ChatWindowView;

/**
 * Binding for the activity_live_chat layout: the live-chat widget under a LinearLayout root.
 */
public final class ActivityLiveChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatWindowView chatWindow;

  public ActivityLiveChatBinding(@NonNull LinearLayout rootView, @NonNull ChatWindowView chatWindow) {
    this.rootView = rootView;
    this.chatWindow = chatWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is refused here and done with addView instead, so bind always gets the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on a break id is always R.id.chatWindow and the message ends in
    // id/chatWindow.
    missingId: {
      id = R.id.chatWindow;
      ChatWindowView chatWindow = ViewBindings.findChildViewById(rootView, id);
      if (chatWindow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityLiveChatBinding((LinearLayout) rootView, chatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
