/*
 * Gives typed access to the three LinearLayouts of the fragment_input_form_native layout, named
 * nativeLayoutParent, nativeLayoutBottomParent and nativeLayoutBottom, plus its LinearLayout root.
 * Either inflate overload creates the hierarchy and passes it to bind, and bind can also wrap a
 * view inflated elsewhere. bind resolves the three children by id, in a fixed order, before
 * building the object, and it throws an exception naming the first id it cannot find. All
 * references are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentInputFormNativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeLayoutBottom;

  @NonNull
  public final LinearLayout nativeLayoutBottomParent;

  @NonNull
  public final LinearLayout nativeLayoutParent;

  /**
   * Takes the root and the three layouts as given; no check links them to one hierarchy.
   */
  public FragmentInputFormNativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeLayoutBottom,
      @NonNull LinearLayout nativeLayoutBottomParent, @NonNull LinearLayout nativeLayoutParent) {
    this.rootView = rootView;
    this.nativeLayoutBottom = nativeLayoutBottom;
    this.nativeLayoutBottomParent = nativeLayoutBottomParent;
    this.nativeLayoutParent = nativeLayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputFormNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not kept and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputFormNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_input_form_native, parent, false);
    // A non-null parent is required here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputFormNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById searches every level below rootView's direct children, so nesting among
      // these three layouts does not change whether a lookup succeeds. It never matches rootView
      // itself.
      id = R.id.nativeLayoutBottom;
      LinearLayout nativeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutBottom == null) {
        break missingId;
      }

      id = R.id.nativeLayoutBottomParent;
      LinearLayout nativeLayoutBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutBottomParent == null) {
        break missingId;
      }

      id = R.id.nativeLayoutParent;
      LinearLayout nativeLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutParent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three lookups have succeeded.
      return new FragmentInputFormNativeBinding((LinearLayout) rootView, nativeLayoutBottom,
          nativeLayoutBottomParent, nativeLayoutParent);
    }
    // With nativeLayoutBottom present but nativeLayoutParent absent, id holds the
    // nativeLayoutParent id here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
