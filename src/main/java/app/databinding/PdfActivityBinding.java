/*
 * Binds the activity_pdf layout to its root LinearLayout and four children: a back ImageView, a
 * header RelativeLayout, a title TextView and a PDFView. The inflate overloads inflate the layout
 * and call bind, and bind finds each child in order and throws on the first one missing.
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

public final class PdfActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  /**
   * Held as the PDFView type from the barteksc pdfviewer library, so callers load and display
   * documents through that library's API; this class loads nothing.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView screenTitle;

  public PdfActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull PDFView pdfView,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.pdfView = pdfView;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches separately, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run back, headerParent, pdfView, screenTitle, so when several views are absent the
      // error names the earliest one.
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

      // Reached only after all four children are found; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new PdfActivityBinding((LinearLayout) rootView, back, headerParent, pdfView,
          screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
