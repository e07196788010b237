/*
 * Binds the dialog_service_info_html layout: a LinearLayout root with a card, header, icon, title,
 * done text, network-status area, an outside-area image and an ObservableWebView from the app's
 * services package. inflate builds the tree unattached, optionally adds it to the parent, and
 * passes it to bind. bind resolves eight children by id in a fixed order. Callers get either a
 * full set of non-null references or a NullPointerException naming the first id that was absent.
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

public final class DialogServiceInfoHtmlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout networkStatusLayout;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ObservableWebView webView;

  /**
   * Takes the root and eight child views in field order; no validation is done here.
   */
  public DialogServiceInfoHtmlBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull TextView done, @NonNull LinearLayout header,
      @NonNull LinearLayout networkStatusLayout, @NonNull ImageView outsideArea,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceTitle,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.card = card;
    this.done = done;
    this.header = header;
    this.networkStatusLayout = networkStatusLayout;
    this.outsideArea = outsideArea;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceInfoHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceInfoHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the dialog's own LinearLayout
    // root. If attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_service_info_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceInfoHtmlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // card is checked first, so it is the one reported whenever it is missing, whatever other
      // children are also absent.
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.networkStatusLayout;
      LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // ObservableWebView is the app's own type. A view under R.id.webView of another class fails
      // the typed assignment with ClassCastException.
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown, even after all lookups have succeeded.
      return new DialogServiceInfoHtmlBinding((LinearLayout) rootView, card, done, header,
          networkStatusLayout, outsideArea, serviceIcon, serviceTitle, webView);
    }
    // id holds whichever lookup failed. For example, it is R.id.header when card and done were
    // found but header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
