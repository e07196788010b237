/*
 * Binds the activity_serviceinfo layout to typed fields: a header with a back image, a loading
 * layout with its image, a network-status layout, a separator view and an ObservableWebView.
 * inflate builds the tree and passes its root to bind. bind looks up seven required children, and
 * it uses the root view itself as the html container rather than looking one up. If a child is
 * missing, bind throws a NullPointerException naming its resource and returns no binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

public final class ServiceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  /**
   * This is the same object as rootView, because bind passes the cast root for both fields.
   * Changes made through either field affect that one view.
   */
  @NonNull
  public final ConstraintLayout htmlContainer;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearLayout networkStatusLayout;

  /**
   * Typed as plain View, so any view class under the seperator id satisfies it. The id and the
   * constructor parameter are spelled seperator, while the field is spelled separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ObservableWebView webView;

  /**
   * Assigns the fields without checks. bind verifies presence first, so direct callers must pass
   * non-null views as the annotations require.
   */
  public ServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull ConstraintLayout htmlContainer,
      @NonNull ImageView loadingImage, @NonNull RelativeLayout loadingLayout,
      @NonNull LinearLayout networkStatusLayout, @NonNull View seperator,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.htmlContainer = htmlContainer;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.networkStatusLayout = networkStatusLayout;
    this.separator = seperator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's ConstraintLayout root,
    // which bind casts. If the inflater returned the parent instead, bind would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_serviceinfo, parent, false);
    if (attachToParent) {
      // Attachment happens only on request, and it requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported. The root itself serves as the html container.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      // The container gets no lookup and no null check. The root is cast directly, so a root that
      // is not a ConstraintLayout throws ClassCastException here, after back and headerParent have
      // already been found.
      ConstraintLayout htmlContainer = (ConstraintLayout) rootView;

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.networkStatusLayout;
      LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.webView;
      // The found view is assigned as an ObservableWebView, so the layout must declare that class
      // for this id; otherwise the assignment throws ClassCastException.
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ServiceInfoBinding((ConstraintLayout) rootView, back, headerParent, htmlContainer,
          loadingImage, loadingLayout, networkStatusLayout, seperator, webView);
    }
    // id names the last lookup attempted. For example, if everything up to networkStatusLayout is
    // found but the separator is not, the message names the seperator resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
