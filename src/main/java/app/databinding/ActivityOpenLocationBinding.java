/*
 * Wraps the activity_open_location layout in an object whose nine fields point straight at its
 * views: the header parts, the map container, the outsideDXBError layout, the relocate text and
 * the submit button. Both inflate overloads end in bind, which looks up every required child in a
 * fixed order. It either returns a complete instance or throws with the name of the first missing
 * id. getRoot exposes the ConstraintLayout root for use as a content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ActivityOpenLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backParent;

  @NonNull
  public final TextView headerLbl;

  @NonNull
  public final RelativeLayout headerParent;

  /**
   * Typed only as View, so whatever widget carries this id in the layout is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout outsideDXBError;

  @NonNull
  public final TextView relocate;

  @NonNull
  public final GreenButton submit;

  /**
   * Plain assignment with no validation; instances built here instead of through bind are only as
   * complete as the arguments passed in.
   */
  public ActivityOpenLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backParent, @NonNull TextView headerLbl,
      @NonNull RelativeLayout headerParent, @NonNull View headerView,
      @NonNull RelativeLayout mapContainer, @NonNull RelativeLayout outsideDXBError,
      @NonNull TextView relocate, @NonNull GreenButton submit) {
    this.rootView = rootView;
    this.backParent = backParent;
    this.headerLbl = headerLbl;
    this.headerParent = headerParent;
    this.headerView = headerView;
    this.mapContainer = mapContainer;
    this.outsideDXBError = outsideDXBError;
    this.relocate = relocate;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no LayoutParams taken from
    // its own layout_ attributes until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build correct LayoutParams; attaching is done separately below.
    // This means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block makes every failed lookup jump to the shared error path below. Because id
    // is reassigned just before each search, it always holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.backParent;
      ImageView backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.headerLbl;
      TextView headerLbl = ViewBindings.findChildViewById(rootView, id);
      if (headerLbl == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.outsideDXBError;
      RelativeLayout outsideDXBError = ViewBindings.findChildViewById(rootView, id);
      if (outsideDXBError == null) {
        break missingId;
      }

      id = R.id.relocate;
      TextView relocate = ViewBindings.findChildViewById(rootView, id);
      if (relocate == null) {
        break missingId;
      }

      id = R.id.submit;
      GreenButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's top element is some other type.
      return new ActivityOpenLocationBinding((ConstraintLayout) rootView, backParent, headerLbl,
          headerParent, headerView, mapContainer, outsideDXBError, relocate, submit);
    }
    // Converts the failing id into its resource name for the exception text. A
    // NullPointerException is thrown rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
