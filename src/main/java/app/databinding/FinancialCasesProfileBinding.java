/*
 * Binds the row_financial_cases_profile layout, a root LinearLayout holding four TextViews and two
 * ImageViews that come back as typed fields. Both inflate overloads create the tree and pass it to
 * bind. bind searches for the six ids in field order and returns an instance only when all exist.
 * The first absent id ends the search and is reported in a NullPointerException.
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

public final class FinancialCasesProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  /**
   * An ImageView rather than a plain View, so code can set a drawable on it; bind requires it like
   * every other child.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public FinancialCasesProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull ImageView icon, @NonNull ImageView separator,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.icon = icon;
    this.separator = separator;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialCasesProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialCasesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterward lets parent lend layout parameters without attaching
    // twice. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_financial_cases_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialCasesProfileBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // With amount present and date absent, id holds R.id.date when the block breaks. The message
      // then names date even if time and title are missing too.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: amount, date, icon, separator, time, title.
      // Four of these are TextViews, so swapping two of them would still compile and bind the
      // wrong views.
      return new FinancialCasesProfileBinding((LinearLayout) rootView, amount, date, icon,
          separator, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
