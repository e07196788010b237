/*
 * Holds the views of the dialog_select_loc_type layout: three TextViews named CancelTv,
 * googleMapTv and makaniNumTv, and the CardView locOptionView, all under a RelativeLayout root.
 * Callers get an instance from inflate, which runs bind on the new view, or from bind on a view
 * they already have. bind either returns a holder with all four children set or throws, naming the
 * first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogSelectLocTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Named with a leading capital to match the layout id, which bind looks up as R.id.CancelTv.
   */
  @NonNull
  public final TextView CancelTv;

  @NonNull
  public final TextView googleMapTv;

  @NonNull
  public final CardView locOptionView;

  @NonNull
  public final TextView makaniNumTv;

  public DialogSelectLocTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView CancelTv,
      @NonNull TextView googleMapTv, @NonNull CardView locOptionView,
      @NonNull TextView makaniNumTv) {
    this.rootView = rootView;
    this.CancelTv = CancelTv;
    this.googleMapTv = googleMapTv;
    this.locOptionView = locOptionView;
    this.makaniNumTv = makaniNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call; the view is returned through bind either way,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_loc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookup order sets which id the error reports: CancelTv is checked first, so when both it
      // and makaniNumTv are missing the message names CancelTv.
      id = R.id.CancelTv;
      TextView CancelTv = ViewBindings.findChildViewById(rootView, id);
      if (CancelTv == null) {
        break missingId;
      }

      id = R.id.googleMapTv;
      TextView googleMapTv = ViewBindings.findChildViewById(rootView, id);
      if (googleMapTv == null) {
        break missingId;
      }

      id = R.id.locOptionView;
      CardView locOptionView = ViewBindings.findChildViewById(rootView, id);
      if (locOptionView == null) {
        break missingId;
      }

      id = R.id.makaniNumTv;
      TextView makaniNumTv = ViewBindings.findChildViewById(rootView, id);
      if (makaniNumTv == null) {
        break missingId;
      }

      // Reached only with all four children found; the root is cast unchecked, so a root of
      // another type throws ClassCastException.
      return new DialogSelectLocTypeBinding((RelativeLayout) rootView, CancelTv, googleMapTv,
          locOptionView, makaniNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
