/*
 * Binds the custom_damage_pic layout to typed fields: its root LinearLayout, the damagePic and
 * refresh ImageViews and the damagePicParent RelativeLayout. Instances come from inflate, which
 * inflates the layout and passes the root to bind, or from bind called directly on an already
 * inflated view. bind resolves every child before it constructs anything, so each field of a
 * returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code <android.widget.LinearLayout>} of {@code
 * custom_damage_pic.xml}. Use {@link #getRoot} to retrieve the {@code LinearLayout} root.
 */
public final class DamagePicBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView damagePic;

  @androidx.annotation.NonNull
  public final RelativeLayout damagePicParent;

  @androidx.annotation.NonNull
  public final ImageView refresh;

  public DamagePicBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView damagePic,
      @androidx.annotation.NonNull RelativeLayout damagePicParent, @androidx.annotation.NonNull ImageView refresh) {
    this.rootView = rootView;
    this.damagePic = damagePic;
    this.damagePicParent = damagePicParent;
    this.refresh = refresh;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DamagePicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DamagePicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is attached below rather than
    // by the inflater, so inflate returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.custom_damage_pic, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DamagePicBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in the order damagePic, damagePicParent, refresh and stop at the first null. For
    // example, a layout lacking both damagePicParent and refresh reports only damagePicParent,
    // because refresh is never searched.
    missingId: {
      id = R.id.damagePic;
      ImageView damagePic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (damagePic == null) {
        break missingId;
      }

      id = R.id.damagePicParent;
      RelativeLayout damagePicParent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (damagePicParent == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new DamagePicBinding((LinearLayout) rootView, damagePic, damagePicParent, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
