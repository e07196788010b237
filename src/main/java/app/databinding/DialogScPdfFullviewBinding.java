/*
 * Binds the dialog_sc_pdf_fullview layout, a RelativeLayout root with a close image and a PDFView
 * beneath it. inflate builds the tree and bind looks up close, then pdfView, returning a binding
 * only when both exist and otherwise throwing a NullPointerException that names the absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class DialogScPdfFullviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only a reference; this binding loads no document into the PDFView.
   */
  @NonNull
  public final PDFView pdfView;

  public DialogScPdfFullviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.close = close;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScPdfFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScPdfFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment is done by the addView call,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sc_pdf_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScPdfFullviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the id that was not found; if both views are missing, the error
    // names close, because the block exits at the first null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even though
      // both children were found.
      return new DialogScPdfFullviewBinding((RelativeLayout) rootView, close, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
