/*
 * Binds the activity_html layout to typed references. inflate builds the view tree from the layout
 * resource, attaches it to a parent only when asked, and hands the root to bind. bind can also be
 * called directly on a root that was inflated elsewhere. It finds ten required children by id and
 * builds the holder, or stops with a NullPointerException naming the first child it could not
 * find. Every field is final and set once in the constructor, so the references never change;
 * callers read them directly and install getRoot as the screen's view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

/**
 * bind creates an instance only after every lookup has succeeded, so a binding made through bind
 * never holds a partial set of views.
 */
public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final ImageView infoParent;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearLayout networkStatusLayout;

  @NonNull
  public final TextView screenTitle;

  /**
   * Typed as the app's ObservableWebView, so the view with this id in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ObservableWebView webView;

  public ActivityHtmlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLayout,
      @NonNull ImageView back, @NonNull ImageView happiness, @NonNull ImageView helpCenter,
      @NonNull ImageView infoParent, @NonNull ImageView loadingImage,
      @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout networkStatusLayout,
      @NonNull TextView screenTitle, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.back = back;
    this.happiness = happiness;
    this.helpCenter = helpCenter;
    this.infoParent = infoParent;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.networkStatusLayout = networkStatusLayout;
    this.screenTitle = screenTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the layout root; passing parent still lets the root's layout parameters be
    // generated from it.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind, so both inflate paths run the same
    // lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before every lookup, so after a break it still holds the id that was not
    // found. For example, if back is absent, id equals R.id.back and the lookups from happiness
    // onward never run.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ImageView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.infoParent;
      ImageView infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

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

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivityHtmlBinding((LinearLayout) rootView, actionsLayout, back, happiness,
          helpCenter, infoParent, loadingImage, loadingLayout, networkStatusLayout, screenTitle,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
