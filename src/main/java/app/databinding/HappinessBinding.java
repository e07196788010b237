/*
 * Binds the activity_happiness layout and exposes its LinearLayout root, a content RelativeLayout,
 * a ProgressBar and a WebView. bind looks up three children by id and throws on the first missing
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HappinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout happinessContent;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public HappinessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout happinessContent, @NonNull LinearLayout parent,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.happinessContent = happinessContent;
    this.parent = parent;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_happiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.happinessContent;
      RelativeLayout happinessContent = ViewBindings.findChildViewById(rootView, id);
      if (happinessContent == null) {
        break missingId;
      }

      // The root itself is reused for parent, so nothing can fail here. id keeps
      // happinessContent's value until the next step.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Uses the platform WebView type, so the view under this id must be a WebView or a subclass,
      // or the assignment throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HappinessBinding((LinearLayout) rootView, happinessContent, parent, progressBar,
          webView);
    }
    // A missing webView, for example, gives a message naming that id, since id was set just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
