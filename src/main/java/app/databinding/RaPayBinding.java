/*
 * Gives typed access to the fragment_ra_pay layout: a RelativeLayout root holding a network status
 * LinearLayout and an ObservableWebView. Both inflate overloads end in bind, which looks up
 * networkStatusLayout and then webView, throws with the resource name of the first one missing,
 * and otherwise returns an immutable binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

public final class RaPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout networkStatusLayout;

  @NonNull
  public final ObservableWebView webView;

  public RaPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout networkStatusLayout,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.networkStatusLayout = networkStatusLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent but not attached, so bind receives the layout root rather than
    // the parent; attaching happens through addView and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ra_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.networkStatusLayout;
      LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // ObservableWebView is an app class, so the view under the webView id must be of that type
      // or the assignment throws ClassCastException.
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the view passed to bind must itself be a
      // RelativeLayout for the cast to succeed.
      return new RaPayBinding((RelativeLayout) rootView, networkStatusLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
