/*
 * Gives typed access to the dialog_twimc_certificate_cases layout under a RelativeLayout root. It
 * holds a RecyclerView caseList, an ImageView close, a LinearLayout contentLayout, a TextView
 * dialogTitle and a GreenButton submit. inflate builds the tree and passes the root to bind, which
 * looks the five up by id in that order. bind throws a NullPointerException naming the first one
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class TwimcCertificateCasesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView caseList;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final GreenButton submit;

  public TwimcCertificateCasesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView caseList, @NonNull ImageView close,
      @NonNull LinearLayout contentLayout, @NonNull TextView dialogTitle,
      @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.caseList = caseList;
    this.close = close;
    this.contentLayout = contentLayout;
    this.dialogTitle = dialogTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwimcCertificateCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwimcCertificateCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; addView below attaches, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_twimc_certificate_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwimcCertificateCasesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // With caseList and submit both absent, caseList is checked first and is the only one named.
      id = R.id.caseList;
      RecyclerView caseList = ViewBindings.findChildViewById(rootView, id);
      if (caseList == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // All five found; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new TwimcCertificateCasesBinding((RelativeLayout) rootView, caseList, close,
          contentLayout, dialogTitle, submit);
    }
    // Turns the id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
