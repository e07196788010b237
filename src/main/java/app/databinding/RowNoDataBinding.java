/*
 * Binds R.layout.row_no_data, a LinearLayout root with an ImageView and a TextView found by id.
 * inflate builds the tree and calls bind. bind checks noResultImg, then sorryTxt, and throws a
 * NullPointerException naming the first absent one, so a binding it returns always has both views.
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

public final class RowNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextView sorryTxt;

  /**
   * Stores the arguments as given. bind calls this only after both lookups have succeeded.
   */
  public RowNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noResultImg,
      @NonNull TextView sorryTxt) {
    this.rootView = rootView;
    this.noResultImg = noResultImg;
    this.sorryTxt = sorryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
   */
  @NonNull
  public static RowNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noResultImg;
      ImageView noResultImg = ViewBindings.findChildViewById(rootView, id);
      if (noResultImg == null) {
        break missingId;
      }

      id = R.id.sorryTxt;
      TextView sorryTxt = ViewBindings.findChildViewById(rootView, id);
      if (sorryTxt == null) {
        break missingId;
      }

      return new RowNoDataBinding((LinearLayout) rootView, noResultImg, sorryTxt);
    }
    // When both views are absent, the message names noResultImg, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
