/*
 * Binds the custom_damagepic_detail layout, exposing its RelativeLayout root, an inner photo
 * parent and a thumbnail image. bind looks up the two children by ID in order and throws a
 * NullPointerException naming the first one absent. The inflate overloads only build the tree and
 * call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CustomDamagepicDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout photoParent;

  @NonNull
  public final ImageView thumbnail;

  public CustomDamagepicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout photoParent, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.photoParent = photoParent;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDamagepicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDamagepicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so bind receives the layout root rather than the parent. The
    // addView that follows attaches it only when requested.
    View root = inflater.inflate(R.layout.custom_damagepic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDamagepicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoParent;
      RelativeLayout photoParent = ViewBindings.findChildViewById(rootView, id);
      if (photoParent == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CustomDamagepicDetailBinding((RelativeLayout) rootView, photoParent, thumbnail);
    }
    // id holds either R.id.photoParent or R.id.thumbnail here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
