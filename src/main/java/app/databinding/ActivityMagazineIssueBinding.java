/*
 * Collects the views of activity_magazine_issue that the issue screen reads, including a PDFView
 * from the barteksc pdfviewer library. Both inflate overloads end in bind, which looks up back,
 * screenTitle and pdfView in that order and throws naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.barteksc.pdfviewer.PDFView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Binding for activity_magazine_issue: the header (back, the issue's title) and the PDF view that shows the issue.
 */
public final class ActivityMagazineIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final PDFView pdfView;

  public ActivityMagazineIssueBinding(@NonNull LinearLayout root, @NonNull ImageView back, @NonNull TextView screenTitle, @NonNull PDFView pdfView) {
    this.root = root;
    this.back = back;
    this.screenTitle = screenTitle;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMagazineIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done with addView instead, so bind gets the layout's own root
    // and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_magazine_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineIssueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If back and screenTitle exist but pdfView does not, the
    // break leaves id at R.id.pdfView, and the message ends in id/pdfView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The view under pdfView must be a PDFView, or this assignment throws ClassCastException.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails if the root is not a LinearLayout.
      return new ActivityMagazineIssueBinding((LinearLayout) rootView, back, screenTitle, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
