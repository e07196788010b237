/*
 * Holds typed references to the views of the fragment_epay layout: a RelativeLayout root, a
 * network status LinearLayout and an ObservableWebView. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds each required child by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpayFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout networkStatusLayout;

  @NonNull
  public final ObservableWebView webView;

  /** The same web view, under the name the native services' payment screen reads. */
  @NonNull
  public final ObservableWebView observableWebView;

  public EpayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout networkStatusLayout, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.networkStatusLayout = networkStatusLayout;
    this.webView = webView;
    // Both web view fields point at one instance, so settings or listeners applied through either
    // one act on the same view.
    this.observableWebView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from a non-null
    // parent; the root is then added by hand only when asked. Passing attachToParent as true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpayFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.networkStatusLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, as the getRoot type requires; any other root type
      // throws ClassCastException here.
      return new EpayFragmentBinding((RelativeLayout) rootView, networkStatusLayout, webView);
    }
    // getResourceName gives a package:type/entry name, so a missing webView yields "Missing
    // required view with ID: <package>:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
