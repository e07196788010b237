/*
 * Binds a section layout made of a LinearLayout root with an info icon and a section title.
 * Inflating goes through bind, which looks up the icon and then the title by id. The parent field
 * is not looked up: it is the root itself. A missing child raises an exception that names its
 * resource id.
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

public final class NativeSectionWithInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView sectionTitle;

  public NativeSectionWithInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIcon,
      @NonNull LinearLayout parent, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.parent = parent;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSectionWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSectionWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_section_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSectionWithInfoBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup, so the error names infoIcon when the icon is absent and
    // sectionTitle only when the icon was found.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // parent is the root cast to LinearLayout, so parent and rootView are the same object. A
      // root of another type throws ClassCastException here, before sectionTitle is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast repeats the one on parent and cannot fail once that cast has succeeded.
      return new NativeSectionWithInfoBinding((LinearLayout) rootView, infoIcon, parent,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
