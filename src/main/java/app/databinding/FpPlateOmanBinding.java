/*
 * Binds the fp_plate_oman layout to one object that holds its LinearLayout root and five required
 * children as final fields. Either inflate overload creates the view tree and passes it to bind,
 * or bind is called on a tree inflated elsewhere. bind looks up each child by an id ending in Oman
 * and stores it in a field without that suffix. It throws on the first absent child instead of
 * returning a partial binding.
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
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class FpPlateOmanBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the given view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from the view with id plateCodeOman. Field names drop the Oman suffix
   * that the layout ids and constructor parameters carry.
   */
  @NonNull
  public final TextView plateCode;

  /**
   * The view with id plateNumberOman must be the app's EditTextIndismissable or a subclass. A
   * plain EditText there makes bind fail on the implicit cast.
   */
  @NonNull
  public final EditTextIndismissable plateNumber;

  @NonNull
  public final TextView plateNumberPrefixArabic;

  @NonNull
  public final TextView plateNumberPrefixEnglish;

  @NonNull
  public final ImageView plateSource;

  /**
   * Each parameter goes to the same-named field without the Oman suffix. bind passes the views by
   * position, so swapping the three TextView parameters would still compile.
   */
  public FpPlateOmanBinding(@NonNull LinearLayout rootView, @NonNull TextView plateCodeOman,
      @NonNull EditTextIndismissable plateNumberOman,
      @NonNull TextView plateNumberPrefixOmanArabic,
      @NonNull TextView plateNumberPrefixOmanEnglish, @NonNull ImageView plateSourceOman) {
    this.rootView = rootView;
    this.plateCode = plateCodeOman;
    this.plateNumber = plateNumberOman;
    this.plateNumberPrefixArabic = plateNumberPrefixOmanArabic;
    this.plateNumberPrefixEnglish = plateNumberPrefixOmanEnglish;
    this.plateSource = plateSourceOman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateOmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateOmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned tree is the layout's own root. Attaching,
    // which needs a non-null parent, is done separately below.
    View root = inflater.inflate(R.layout.fp_plate_oman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateOmanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Search ids use the Oman suffix, while the local and field names do not. Renaming an id in
      // the layout means changing the R.id reference here, not the field.
      id = R.id.plateCodeOman;
      TextView plateCode = ViewBindings.findChildViewById(rootView, id);
      if (plateCode == null) {
        break missingId;
      }

      id = R.id.plateNumberOman;
      EditTextIndismissable plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixOmanArabic;
      TextView plateNumberPrefixArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixOmanEnglish;
      TextView plateNumberPrefixEnglish = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixEnglish == null) {
        break missingId;
      }

      id = R.id.plateSourceOman;
      ImageView plateSource = ViewBindings.findChildViewById(rootView, id);
      if (plateSource == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null views.
      return new FpPlateOmanBinding((LinearLayout) rootView, plateCode, plateNumber, plateNumberPrefixArabic, plateNumberPrefixEnglish, plateSource);
    }
    // For example, a missing plateSourceOman gives a message ending id/plateSourceOman, which is
    // the layout id and not the field name plateSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
