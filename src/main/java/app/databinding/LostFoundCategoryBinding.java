/*
 * Binds a category row layout whose root is a LinearLayout holding an image, a check box and a
 * title text. inflate creates the view tree and hands it to bind. bind resolves the three children
 * by id and then either builds the binding or throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class LostFoundCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView catImgSrc;

  @NonNull
  public final CheckBox categoryCheckBox;

  @NonNull
  public final TextView categoryTitleTv;

  public LostFoundCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView catImgSrc,
      @NonNull CheckBox categoryCheckBox, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.catImgSrc = catImgSrc;
    this.categoryCheckBox = categoryCheckBox;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated row rather than the parent, so bind
    // receives the right root, and addView then attaches it when asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lost_found_category_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostFoundCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.catImgSrc;
      ImageView catImgSrc = ViewBindings.findChildViewById(rootView, id);
      if (catImgSrc == null) {
        break missingId;
      }

      id = R.id.categoryCheckBox;
      CheckBox categoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckBox == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, after all three lookups have passed.
      return new LostFoundCategoryBinding((LinearLayout) rootView, catImgSrc, categoryCheckBox,
          categoryTitleTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
