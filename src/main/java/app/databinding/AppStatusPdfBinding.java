/*
 * Inflates or wraps a screen layout holding a PDF viewer under a header with back and share images
 * and a title, and keeps typed references to those views. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and stops at the first missing one,
 * throwing with that ID's resource name. Every field is final and set once in the constructor, so
 * callers read views from the object that bind returns.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class AppStatusPdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView shareButton;

  public AppStatusPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout headerParent, @NonNull PDFView pdfView,
      @NonNull TextView screenTitle, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerParent = headerParent;
    this.pdfView = pdfView;
    this.screenTitle = screenTitle;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStatusPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStatusPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_status_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStatusPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and landing on the
    // throw; e.g. if pdfView is absent, back and headerParent are found, id still holds
    // R.id.pdfView, and the message names it.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new AppStatusPdfBinding((LinearLayout) rootView, backButton, headerParent, pdfView,
          screenTitle, shareButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
