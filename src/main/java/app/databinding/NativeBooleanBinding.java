/*
 * Binds the native_boolean layout: a LinearLayout root with a title, an asterisk, and, for each of
 * a positive and a negative side, a container, a check image, an icon and a title. bind looks up
 * ten children by id, then sets parent to the root view itself, and passes everything to the
 * constructor. inflate builds the tree, may add it to a container, and calls bind, which throws
 * naming the first child it fails to find.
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

public final class NativeBooleanBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; the parent field refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final LinearLayout booleanNegative;

  @NonNull
  public final ImageView booleanNegativeCheck;

  @NonNull
  public final ImageView booleanNegativeIcon;

  @NonNull
  public final TextView booleanNegativeTitle;

  @NonNull
  public final LinearLayout booleanPositive;

  @NonNull
  public final ImageView booleanPositiveCheck;

  @NonNull
  public final ImageView booleanPositiveIcon;

  @NonNull
  public final TextView booleanPositiveTitle;

  @NonNull
  public final TextView booleanTitle;

  /**
   * Not looked up by id: bind assigns the root here, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Stores each argument unchecked; nothing here ties parent to rootView, and that link exists
   * only when bind builds the object.
   */
  public NativeBooleanBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull LinearLayout booleanNegative, @NonNull ImageView booleanNegativeCheck,
      @NonNull ImageView booleanNegativeIcon, @NonNull TextView booleanNegativeTitle,
      @NonNull LinearLayout booleanPositive, @NonNull ImageView booleanPositiveCheck,
      @NonNull ImageView booleanPositiveIcon, @NonNull TextView booleanPositiveTitle,
      @NonNull TextView booleanTitle, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.booleanNegative = booleanNegative;
    this.booleanNegativeCheck = booleanNegativeCheck;
    this.booleanNegativeIcon = booleanNegativeIcon;
    this.booleanNegativeTitle = booleanNegativeTitle;
    this.booleanPositive = booleanPositive;
    this.booleanPositiveCheck = booleanPositiveCheck;
    this.booleanPositiveIcon = booleanPositiveIcon;
    this.booleanPositiveTitle = booleanPositiveTitle;
    this.booleanTitle = booleanTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root, not parent, is returned; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.native_boolean, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, as addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBooleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, leaving id on the lookup that failed.
    missingId: {
      // Order sets the message: if booleanNegativeIcon and booleanTitle were both absent, id still
      // holds booleanNegativeIcon's id at the break, so that one is reported.
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.booleanNegative;
      LinearLayout booleanNegative = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegative == null) {
        break missingId;
      }

      id = R.id.booleanNegativeCheck;
      ImageView booleanNegativeCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegativeCheck == null) {
        break missingId;
      }

      id = R.id.booleanNegativeIcon;
      ImageView booleanNegativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegativeIcon == null) {
        break missingId;
      }

      id = R.id.booleanNegativeTitle;
      TextView booleanNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (booleanNegativeTitle == null) {
        break missingId;
      }

      id = R.id.booleanPositive;
      LinearLayout booleanPositive = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositive == null) {
        break missingId;
      }

      id = R.id.booleanPositiveCheck;
      ImageView booleanPositiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositiveCheck == null) {
        break missingId;
      }

      id = R.id.booleanPositiveIcon;
      ImageView booleanPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositiveIcon == null) {
        break missingId;
      }

      id = R.id.booleanPositiveTitle;
      TextView booleanPositiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (booleanPositiveTitle == null) {
        break missingId;
      }

      id = R.id.booleanTitle;
      TextView booleanTitle = ViewBindings.findChildViewById(rootView, id);
      if (booleanTitle == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups pass, so any missing child is reported before a
      // root of the wrong type fails here with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      return new NativeBooleanBinding((LinearLayout) rootView, asterisk, booleanNegative,
          booleanNegativeCheck, booleanNegativeIcon, booleanNegativeTitle, booleanPositive,
          booleanPositiveCheck, booleanPositiveIcon, booleanPositiveTitle, booleanTitle, parent);
    }
    // Converts the remembered id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
