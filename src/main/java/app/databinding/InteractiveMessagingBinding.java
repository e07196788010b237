/*
 * Gives typed access to the views of the activity_interactive_messaging screen: the header with
 * its back button and title, the chat list inside a swipe-to-refresh container, the footer with
 * the text field and the send, camera and audio controls, and a full-screen image holder. Inflate
 * builds the tree from that layout and hands the root to bind, which finds each required child in
 * a fixed order and constructs the binding. The root view is stored twice, as rootView and as
 * parent. The first required child that cannot be found stops bind with a NullPointerException
 * that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class InteractiveMessagingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView audioButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final RelativeLayout fullScreenHolder;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText messageTxt;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public InteractiveMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioButton, @NonNull ImageView backButton,
      @NonNull ImageView cameraButton, @NonNull RelativeLayout contentArea,
      @NonNull LinearLayout footerPanel, @NonNull RelativeLayout fullScreenHolder,
      @NonNull ImageView fullScreenImage, @NonNull RelativeLayout header,
      @NonNull EditText messageTxt, @NonNull RelativeLayout parent,
      @NonNull RecyclerView recyclerViewChat, @NonNull TextView screenTitle,
      @NonNull TextView sendButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.backButton = backButton;
    this.cameraButton = cameraButton;
    this.contentArea = contentArea;
    this.footerPanel = footerPanel;
    this.fullScreenHolder = fullScreenHolder;
    this.fullScreenImage = fullScreenImage;
    this.header = header;
    this.messageTxt = messageTxt;
    this.parent = parent;
    this.recyclerViewChat = recyclerViewChat;
    this.screenTitle = screenTitle;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root. Attaching is left
    // to the branch below, so passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_interactive_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveMessagingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so after a break the message reports that view.
    // With both backButton and header absent, backButton is reported because it is looked up
    // first.
    missingId: {
      id = R.id.audioButton;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.contentArea;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.fullScreenHolder;
      RelativeLayout fullScreenHolder = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenHolder == null) {
        break missingId;
      }

      id = R.id.fullScreenImage;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      EditText messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view.
      RelativeLayout parent = (RelativeLayout) rootView;

      // findChildViewById searches below the root and not the root itself, which is why parent is
      // taken straight from the cast above. That cast runs before these remaining lookups, so a
      // root that is not a RelativeLayout fails with ClassCastException even if a later view is
      // also absent.
      id = R.id.recyclerViewChat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The view under this id must be a SwipeRefreshLayout, or this line throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside parent, so both fields hold the same
      // RelativeLayout.
      return new InteractiveMessagingBinding((RelativeLayout) rootView, audioButton, backButton,
          cameraButton, contentArea, footerPanel, fullScreenHolder, fullScreenImage, header,
          messageTxt, parent, recyclerViewChat, screenTitle, sendButton, swipeRefreshLayout);
    }
    // Reached only through a break, when the view for the current id was not found.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
