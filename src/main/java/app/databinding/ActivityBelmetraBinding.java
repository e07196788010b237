/*
 * Gives typed handles to the views of the activity_belmetra layout, so callers need no repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * five children by ID in a fixed order and hands them, with the root, to the constructor. bind can
 * also be called on a tree built elsewhere, and the instance only holds final references after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.main.tabs.services.ObservableWebView;

/**
 * Handles to the views of activity_belmetra. htmlContainer and rootView refer to the same object,
 * so both fields always agree.
 */
public final class ActivityBelmetraBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting the view it was given, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout htmlContainer;

  @NonNull
  public final RelativeLayout htmlHeader;

  @NonNull
  public final LinearLayout networkStatusLayout;

  @NonNull
  public final TextView scHtmlTitle;

  @NonNull
  public final ObservableWebView webView;

  public ActivityBelmetraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout htmlContainer, @NonNull RelativeLayout htmlHeader,
      @NonNull LinearLayout networkStatusLayout, @NonNull TextView scHtmlTitle,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.htmlContainer = htmlContainer;
    this.htmlHeader = htmlHeader;
    this.networkStatusLayout = networkStatusLayout;
    this.scHtmlTitle = scHtmlTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelmetraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelmetraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent, while a given parent still supplies the root's layout params. Attaching is done by
    // hand next, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_belmetra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelmetraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first view not found, and later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root view itself is the HTML container.
      ConstraintLayout htmlContainer = (ConstraintLayout) rootView;

      id = R.id.htmlHeader;
      RelativeLayout htmlHeader = ViewBindings.findChildViewById(rootView, id);
      if (htmlHeader == null) {
        break missingId;
      }

      id = R.id.networkStatusLayout;
      LinearLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.sc_html_title;
      TextView scHtmlTitle = ViewBindings.findChildViewById(rootView, id);
      if (scHtmlTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBelmetraBinding((ConstraintLayout) rootView, back, htmlContainer,
          htmlHeader, networkStatusLayout, scHtmlTitle, webView);
    }
    // Example: if webView is absent, id still holds R.id.webView and the message ends with its
    // full name in package:id/webView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
