/*
 * Gives typed access to the views of the activity_browser layout: a LinearLayout root plus ten
 * child views, among them a WebView, an ImageView for loading and a LinearLayout for network
 * status. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by id and fails fast, naming the first id it cannot find. Callers keep the returned
 * instance and read its final fields, while getRoot gives the view to install as content or add to
 * a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given; bind passes only lookups it has already checked for null, in the
   * same order as these parameters.
   */
  public BrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLayout,
      @NonNull ImageView back, @NonNull ImageView happiness, @NonNull ImageView helpCenter,
      @NonNull ImageView infoParent, @NonNull ImageView loadingImage,
      @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout networkStatusLayout,
      @NonNull TextView screenTitle, @NonNull WebView webView) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it would return the
    // parent instead of the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is left either by returning a finished binding or by a break when a
    // lookup returns null. Only the break path reaches the code after it, with id still holding
    // the failed lookup's id.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new BrowserBinding((LinearLayout) rootView, actionsLayout, back, happiness, helpCenter,
          infoParent, loadingImage, loadingLayout, networkStatusLayout, screenTitle, webView);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, so a missing back
    // view yields a message ending in "id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
