/*
 * Binds the dialog_reissue_accident_cert_accident_selection layout, rooted in a RelativeLayout, to
 * six typed views, among them a RecyclerView and a GreenButton submit. A caller can inflate it,
 * which builds the tree unattached and optionally adds it to parent before binding. A caller can
 * also call bind on a view tree it already holds. bind checks the six IDs in a fixed order and
 * fails with a NullPointerException naming the first one missing, so any returned binding has
 * every field set.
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

public final class ReissueAccidentSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView certificateInfoMsg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only the RecyclerView widget itself is bound here; its adapter and layout manager are left for
   * the caller to set.
   */
  @NonNull
  public final RecyclerView racAccidentSelectionRv;

  @NonNull
  public final GreenButton submit;

  public ReissueAccidentSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView certificateInfoMsg, @NonNull ImageView close,
      @NonNull LinearLayout contentLayout, @NonNull TextView dialogTitle,
      @NonNull RecyclerView racAccidentSelectionRv, @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.certificateInfoMsg = certificateInfoMsg;
    this.close = close;
    this.contentLayout = contentLayout;
    this.dialogTitle = dialogTitle;
    this.racAccidentSelectionRv = racAccidentSelectionRv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueAccidentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflater applies no XML layout parameters
    // to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueAccidentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root that bind casts. addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.dialog_reissue_accident_cert_accident_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueAccidentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if certificateInfoMsg, close and contentLayout are found but dialogTitle is not, id
    // holds R.id.dialogTitle when the block is left. The racAccidentSelectionRv and submit lookups
    // are then skipped.
    missingId: {
      id = R.id.certificateInfoMsg;
      TextView certificateInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoMsg == null) {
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

      id = R.id.racAccidentSelectionRv;
      RecyclerView racAccidentSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (racAccidentSelectionRv == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view with this ID but of another class passes the null check, then throws
      // ClassCastException on assignment.
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ReissueAccidentSelectionBinding((RelativeLayout) rootView, certificateInfoMsg,
          close, contentLayout, dialogTitle, racAccidentSelectionRv, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
