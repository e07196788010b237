/*
 * Binds the row_service_info_terms layout: inflate builds the tree and passes the root to bind,
 * which finds the bullet image and title text and stores them with the root in final fields. If
 * either child is absent, bind throws a NullPointerException naming that view rather than
 * returning.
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

public final class ServiceInfoTermsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final TextView title;

  public ServiceInfoTermsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bullet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoTermsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoTermsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params. Attachment happens in the branch below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_service_info_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoTermsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bullet is looked up before title, so when both are absent the error names bullet.
      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root class throws ClassCastException.
      return new ServiceInfoTermsRowBinding((LinearLayout) rootView, bullet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
