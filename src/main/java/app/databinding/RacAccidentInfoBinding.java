/*
 * Binds the rac_accident_info_view layout, which shows the accident date and number, car number,
 * licence source and parties as text next to a radio button. Inflate builds the tree from that
 * layout and gives its root to bind, which finds the six required children in order and creates
 * the binding. The first child that cannot be found makes bind throw a NullPointerException naming
 * that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Fields are final and assigned once in the constructor, so a binding always reflects the tree it
 * was created for.
 */
public final class RacAccidentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView racAccidentDate;

  @NonNull
  public final TextView racAccidentNo;

  @NonNull
  public final TextView racCarNumber;

  @NonNull
  public final TextView racLicSource;

  @NonNull
  public final TextView racParties;

  @NonNull
  public final RadioButton racRadioBtn;

  public RacAccidentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView racAccidentDate,
      @NonNull TextView racAccidentNo, @NonNull TextView racCarNumber,
      @NonNull TextView racLicSource, @NonNull TextView racParties,
      @NonNull RadioButton racRadioBtn) {
    this.rootView = rootView;
    this.racAccidentDate = racAccidentDate;
    this.racAccidentNo = racAccidentNo;
    this.racCarNumber = racCarNumber;
    this.racLicSource = racLicSource;
    this.racParties = racParties;
    this.racRadioBtn = racRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RacAccidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacAccidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params at this step. Attachment, if requested, is done
    // by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rac_accident_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RacAccidentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, and a break leaves it pointing at the absent view. For
    // example, with racCarNumber and racParties both absent, the error names racCarNumber, since
    // it is looked up earlier.
    missingId: {
      id = R.id.racAccidentDate;
      TextView racAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (racAccidentDate == null) {
        break missingId;
      }

      id = R.id.racAccidentNo;
      TextView racAccidentNo = ViewBindings.findChildViewById(rootView, id);
      if (racAccidentNo == null) {
        break missingId;
      }

      id = R.id.racCarNumber;
      TextView racCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (racCarNumber == null) {
        break missingId;
      }

      id = R.id.racLicSource;
      TextView racLicSource = ViewBindings.findChildViewById(rootView, id);
      if (racLicSource == null) {
        break missingId;
      }

      id = R.id.racParties;
      TextView racParties = ViewBindings.findChildViewById(rootView, id);
      if (racParties == null) {
        break missingId;
      }

      id = R.id.racRadioBtn;
      // A view under this id must be a RadioButton, or the generic lookup throws
      // ClassCastException.
      RadioButton racRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (racRadioBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException once every
      // child has been found.
      return new RacAccidentInfoBinding((LinearLayout) rootView, racAccidentDate, racAccidentNo,
          racCarNumber, racLicSource, racParties, racRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
