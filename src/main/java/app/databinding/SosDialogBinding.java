/*
 * Binds the dialog_sos layout's views to fields: a CardView, a title row, end and close icons, and
 * four LinearLayout rows under a LinearLayout root. inflate creates the view tree and hands the
 * root to bind. bind searches for the eight required children in order. It returns a binding
 * holding all of them, or throws a NullPointerException naming the first id it could not find. The
 * four row fields stay separate views, so each row can get its own listener through its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SosDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CardView from the androidx cardview library, not a platform widget.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dialogTitle;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayout llDanger;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayout llRealThreat;

  @NonNull
  public final LinearLayout llTrackMe;

  /**
   * Copies the views into final fields without checks; bind performs the non-null checks before
   * calling this.
   */
  public SosDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout dialogTitle, @NonNull ImageView endIcon, @NonNull ImageView ivCLose,
      @NonNull LinearLayout llDanger, @NonNull LinearLayout llNeedHelp,
      @NonNull LinearLayout llRealThreat, @NonNull LinearLayout llTrackMe) {
    this.rootView = rootView;
    this.card = card;
    this.dialogTitle = dialogTitle;
    this.endIcon = endIcon;
    this.ivCLose = ivCLose;
    this.llDanger = llDanger;
    this.llNeedHelp = llNeedHelp;
    this.llRealThreat = llRealThreat;
    this.llTrackMe = llTrackMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and appended to parent only when attachToParent is
    // true, so that case needs a non-null parent. A non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // The order card, dialogTitle, endIcon, ivCLose, then the four rows decides which id is
      // reported when more than one view is absent.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      LinearLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // The id is spelled ivCLose with a capital L, and the lookup must match that exact id.
      id = R.id.ivCLose;
      ImageView ivCLose = ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      // The four row lookups follow the same pattern. Each one stops the block on a missing view,
      // leaving id set to that row's id.
      id = R.id.llDanger;
      LinearLayout llDanger = ViewBindings.findChildViewById(rootView, id);
      if (llDanger == null) {
        break missingId;
      }

      id = R.id.llNeedHelp;
      LinearLayout llNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelp == null) {
        break missingId;
      }

      id = R.id.llRealThreat;
      LinearLayout llRealThreat = ViewBindings.findChildViewById(rootView, id);
      if (llRealThreat == null) {
        break missingId;
      }

      id = R.id.llTrackMe;
      LinearLayout llTrackMe = ViewBindings.findChildViewById(rootView, id);
      if (llTrackMe == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the dialog_sos root to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new SosDialogBinding((LinearLayout) rootView, card, dialogTitle, endIcon, ivCLose,
          llDanger, llNeedHelp, llRealThreat, llTrackMe);
    }
    // For a missing llTrackMe, the exception message becomes "Missing required view with ID:
    // <package>:id/llTrackMe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
