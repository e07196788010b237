/*
 * Inflates or wraps a summary layout with an amount text, a date, ID and time for a transaction,
 * two check boxes, a custom pay button and a scroll view, and exposes them as final typed fields.
 * Both inflate overloads end in bind, which resolves each child ID in the order the fields are
 * declared and throws on the first absent one, naming it. The parent field is never looked up: it
 * is the root view itself, so rootView and parent always refer to the same ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class FpSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final LinearLayout fineBeneficiariesLayout;

  @NonNull
  public final CardView fineDetailLayout;

  /**
   * Holds the same instance as rootView; bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * GreenButton is an app class; the lookup's generic result is cast to it, so a view of another
   * class at R.id.pay throws ClassCastException in bind.
   */
  @NonNull
  public final GreenButton payButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final CheckBox terms1;

  @NonNull
  public final CheckBox terms2;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transactionTime;

  public FpSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fineAmount,
      @NonNull LinearLayout fineBeneficiariesLayout, @NonNull CardView fineDetailLayout,
      @NonNull ConstraintLayout parent, @NonNull GreenButton payButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout terms, @NonNull CheckBox terms1,
      @NonNull CheckBox terms2, @NonNull TextView transactionDate, @NonNull TextView transactionId,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.fineAmount = fineAmount;
    this.fineBeneficiariesLayout = fineBeneficiariesLayout;
    this.fineDetailLayout = fineDetailLayout;
    this.parent = parent;
    this.payButton = payButton;
    this.scrollView = scrollView;
    this.terms = terms;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.transactionDate = transactionDate;
    this.transactionId = transactionId;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only provides layout params; attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fp_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // A null lookup breaks to the throw after the block; e.g. if terms2 is absent, the seven
    // earlier lookups succeed, id is left at R.id.terms2, and only that ID is reported even if
    // later views are also missing.
    missingId: {
      id = R.id.fineAmount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fineBeneficiariesLayout;
      LinearLayout fineBeneficiariesLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineBeneficiariesLayout == null) {
        break missingId;
      }

      id = R.id.fineDetailLayout;
      CardView fineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailLayout == null) {
        break missingId;
      }

      // No ID check for parent; the cast succeeds only for a ConstraintLayout root, the same cast
      // the return below repeats.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pay;
      GreenButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms1;
      CheckBox terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.terms2;
      CheckBox terms2 = ViewBindings.findChildViewById(rootView, id);
      if (terms2 == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views.
      return new FpSummaryBinding((ConstraintLayout) rootView, fineAmount, fineBeneficiariesLayout,
          fineDetailLayout, parent, payButton, scrollView, terms, terms1, terms2, transactionDate,
          transactionId, transactionTime);
    }
    // Converts the numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
