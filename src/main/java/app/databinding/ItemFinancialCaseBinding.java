/*
 * Wraps the item_financial_cases layout, whose root is a CardView, and keeps typed references to
 * six of the views below it. inflate builds the tree and passes its root to bind. bind looks up
 * each required id under that root and builds the binding through the constructor only when all
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ItemFinancialCaseBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView circularType;

  @NonNull
  public final TextView crimeDescription;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final TextView department;

  public ItemFinancialCaseBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView circularType, @NonNull TextView crimeDescription, @NonNull TextView date,
      @NonNull LinearLayout defaultView, @NonNull TextView department) {
    this.rootView = rootView;
    this.amount = amount;
    this.circularType = circularType;
    this.crimeDescription = crimeDescription;
    this.date = date;
    this.defaultView = defaultView;
    this.department = department;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so LayoutInflater returns the CardView root rather than the
   * parent, and the parent only supplies layout params. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemFinancialCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financial_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up amount, circularType, crimeDescription, date, defaultView and department in that
   * order. Example: if the first two exist but crimeDescription does not, id is left at
   * R.id.crimeDescription and the message ends with package:id/crimeDescription. A view that is
   * found but has the wrong type throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ItemFinancialCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.circularType;
      TextView circularType = ViewBindings.findChildViewById(rootView, id);
      if (circularType == null) {
        break missingId;
      }

      id = R.id.crimeDescription;
      TextView crimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (crimeDescription == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.defaultView;
      LinearLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      // The CardView cast comes last, after every child was found, so a root of another type fails
      // with ClassCastException here.
      return new ItemFinancialCaseBinding((CardView) rootView, amount, circularType,
          crimeDescription, date, defaultView, department);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
