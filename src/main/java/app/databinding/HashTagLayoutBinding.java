/*
 * Binds a layout whose root is a single TextView, exposing that one view both as the root and as
 * hashTagTitle. bind makes no child lookups, so it never raises the missing-view error the other
 * bindings use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alraro.app.R;

public final class HashTagLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView hashTagTitle;

  public HashTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView hashTagTitle) {
    this.rootView = rootView;
    this.hashTagTitle = hashTagTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hashtag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title view, so rootView and hashTagTitle always hold the same
    // TextView; a root of another class throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new HashTagLayoutBinding((TextView) rootView, textView);
  }
}
