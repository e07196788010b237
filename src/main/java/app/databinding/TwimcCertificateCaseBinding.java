/*
 * Binds the dialog_twimc_certificate_case_custom layout, whose root is a ConstraintLayout. bind
 * finds seven child views by id and builds the binding only when all are present; otherwise it
 * throws naming the first missing one. The parent field is not looked up: bind fills it with the
 * root itself. As a result, parent and rootView always refer to the same object in a binding made
 * by bind. The inflate methods inflate the layout and pass it to bind.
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

public final class TwimcCertificateCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView booleanNegativeCheck;

  @NonNull
  public final ImageView booleanPositiveCheck;

  @NonNull
  public final LinearLayout caseDetailParent;

  @NonNull
  public final TextView caseId;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final RelativeLayout checkParent;

  @NonNull
  public final TextView date;

  /**
   * When built by bind, this is the same object as rootView, taken from the root by a cast rather
   * than found among the children.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Assigns the references unchecked; bind passes the root cast to ConstraintLayout for both
   * rootView and parent.
   */
  public TwimcCertificateCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView booleanNegativeCheck, @NonNull ImageView booleanPositiveCheck,
      @NonNull LinearLayout caseDetailParent, @NonNull TextView caseId,
      @NonNull TextView caseTitle, @NonNull RelativeLayout checkParent, @NonNull TextView date,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.booleanNegativeCheck = booleanNegativeCheck;
    this.booleanPositiveCheck = booleanPositiveCheck;
    this.caseDetailParent = caseDetailParent;
    this.caseId = caseId;
    this.caseTitle = caseTitle;
    this.checkParent = checkParent;
    this.date = date;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwimcCertificateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwimcCertificateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps root as the inflated
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_twimc_certificate_case_custom, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwimcCertificateCaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // After a break, id holds the id of the lookup that returned null. The success path returns
    // inside the block, so the code after it is only for failure.
    missingId: {
      id = R.id.booleanNegativeCheck;
      ImageView booleanNegativeCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegativeCheck == null) {
        break missingId;
      }

      id = R.id.booleanPositiveCheck;
      ImageView booleanPositiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositiveCheck == null) {
        break missingId;
      }

      id = R.id.caseDetailParent;
      LinearLayout caseDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailParent == null) {
        break missingId;
      }

      id = R.id.caseId;
      TextView caseId = ViewBindings.findChildViewById(rootView, id);
      if (caseId == null) {
        break missingId;
      }

      id = R.id.caseTitle;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.checkParent;
      RelativeLayout checkParent = ViewBindings.findChildViewById(rootView, id);
      if (checkParent == null) {
        break missingId;
      }

      // For example, if date is the only missing view, the six earlier lookups pass and the
      // exception names R.id.date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root supplies parent directly, with no search and no null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Both the first and last arguments are the same root view, once as rootView and once as
      // parent.
      return new TwimcCertificateCaseBinding((ConstraintLayout) rootView, booleanNegativeCheck,
          booleanPositiveCheck, caseDetailParent, caseId, caseTitle, checkParent, date, parent);
    }
    // getResourceName gives the id's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
