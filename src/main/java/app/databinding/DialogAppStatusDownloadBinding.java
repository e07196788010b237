/*
 * Maps the dialog_app_status_download layout onto nine typed fields: cancel and done texts, a
 * card, certificate and receipt rows, their two check images, and an outsideArea image. inflate
 * creates the tree and bind looks up each child by id in a fixed order. bind returns a full
 * instance only if every lookup succeeds; otherwise it throws with the first missing view's
 * resource name. getRoot returns the LinearLayout root for use as a dialog's content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogAppStatusDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout certificate;

  @NonNull
  public final ImageView checkCertificate;

  @NonNull
  public final ImageView checkReceipt;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final LinearLayout receipt;

  /**
   * Stores the arguments without validation; going through bind is what makes sure none of the
   * views were missing from the layout.
   */
  public DialogAppStatusDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout card, @NonNull LinearLayout certificate,
      @NonNull ImageView checkCertificate, @NonNull ImageView checkReceipt, @NonNull TextView done,
      @NonNull ImageView outsideArea, @NonNull LinearLayout receipt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.certificate = certificate;
    this.checkCertificate = checkCertificate;
    this.checkReceipt = checkReceipt;
    this.done = done;
    this.outsideArea = outsideArea;
    this.receipt = receipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppStatusDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's own layout_ attributes are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching LayoutParams; the separate addView keeps
    // attaching under the caller's control. A true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_status_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppStatusDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup is preceded by an assignment to id, so when any search returns null the break
    // carries the id of that exact view to the error path. Children are checked from cancel
    // through receipt, and only the first absent one is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.certificate;
      LinearLayout certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.checkCertificate;
      ImageView checkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (checkCertificate == null) {
        break missingId;
      }

      id = R.id.checkReceipt;
      ImageView checkReceipt = ViewBindings.findChildViewById(rootView, id);
      if (checkReceipt == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.receipt;
      LinearLayout receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      // All eight children were found by this point; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogAppStatusDownloadBinding((LinearLayout) rootView, cancel, card, certificate,
          checkCertificate, checkReceipt, done, outsideArea, receipt);
    }
    // The resource name of the missing id goes into the exception so it can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
