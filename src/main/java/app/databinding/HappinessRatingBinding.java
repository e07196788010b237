/*
 * Binds the dialog_happiness_rating layout: a LinearLayout root holding a RelativeLayout card, an
 * ImageView outsideArea and a WebView. Both inflate overloads end in bind, which checks the three
 * children in the order card, outsideArea, webView and reports the first missing one by its
 * resource name. The binding only exposes these views; it loads nothing into webView and attaches
 * no listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HappinessRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares the ID name card with CustomRaReportBinding but is typed RelativeLayout here, so each
   * binding assigns the view found under that ID to a different declared type.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final WebView webView;

  public HappinessRatingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull ImageView outsideArea, @NonNull WebView webView) {
    this.rootView = rootView;
    this.card = card;
    this.outsideArea = outsideArea;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappinessRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params suited to parent's
    // type; addView below attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_happiness_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappinessRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the bound root to be a
      // LinearLayout.
      return new HappinessRatingBinding((LinearLayout) rootView, card, outsideArea, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
