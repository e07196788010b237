/*
 * Binds the dialog_location_picker_with_makani layout to 27 typed child fields plus its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind looks up every
 * child by id, in alphabetical order, inside a labeled block. It either hands all of them to the
 * constructor or, at the first missing one, throws a NullPointerException naming that id. The
 * object holds references only, so callers need not repeat the id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DialogLocationPickerWithMakaniBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout; its icon and text are separate fields, so either can be changed without
   * searching inside this container.
   */
  @NonNull
  public final LinearLayout addLocation;

  @NonNull
  public final ImageView addLocationButtonIcon;

  @NonNull
  public final TextView addLocationButtonTitle;

  @NonNull
  public final CardView addressLayout;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearMakaniSearchField;

  @NonNull
  public final ImageView clearMapSearchField;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView line;

  /**
   * The only EditText in this binding, so getText here returns an Editable; mapSearchField, its
   * map-side counterpart, is held only as a TextView.
   */
  @NonNull
  public final EditText makaniSearchField;

  @NonNull
  public final ImageView makaniSearchIcon;

  @NonNull
  public final CardView makaniSearchLayout;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final CardView mapImageLayout;

  /**
   * Typed as TextView, not EditText; casting it to EditText later is valid only if the layout
   * declares that class.
   */
  @NonNull
  public final TextView mapSearchField;

  @NonNull
  public final ImageView mapSearchIcon;

  @NonNull
  public final CardView mapSearchLayout;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView mapSearchResults;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ImageView tabIndicatorPlaceholder;

  @NonNull
  public final LinearLayout tabMakani;

  @NonNull
  public final ImageView tabMakaniIcon;

  @NonNull
  public final LinearLayout tabMap;

  @NonNull
  public final ImageView tabMapIcon;

  @NonNull
  public final TextView title;

  public DialogLocationPickerWithMakaniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLocation, @NonNull ImageView addLocationButtonIcon,
      @NonNull TextView addLocationButtonTitle, @NonNull CardView addressLayout,
      @NonNull TextView addressLine1, @NonNull TextView addressLine2, @NonNull ImageView back,
      @NonNull ImageView clearMakaniSearchField, @NonNull ImageView clearMapSearchField,
      @NonNull LinearLayout header, @NonNull ImageView line, @NonNull EditText makaniSearchField,
      @NonNull ImageView makaniSearchIcon, @NonNull CardView makaniSearchLayout,
      @NonNull RelativeLayout mapContainer, @NonNull CardView mapImageLayout,
      @NonNull TextView mapSearchField, @NonNull ImageView mapSearchIcon,
      @NonNull CardView mapSearchLayout, @NonNull RecyclerView mapSearchResults,
      @NonNull TextView serviceTitle, @NonNull ImageView tabIndicatorPlaceholder,
      @NonNull LinearLayout tabMakani, @NonNull ImageView tabMakaniIcon,
      @NonNull LinearLayout tabMap, @NonNull ImageView tabMapIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.addLocationButtonIcon = addLocationButtonIcon;
    this.addLocationButtonTitle = addLocationButtonTitle;
    this.addressLayout = addressLayout;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.back = back;
    this.clearMakaniSearchField = clearMakaniSearchField;
    this.clearMapSearchField = clearMapSearchField;
    this.header = header;
    this.line = line;
    this.makaniSearchField = makaniSearchField;
    this.makaniSearchIcon = makaniSearchIcon;
    this.makaniSearchLayout = makaniSearchLayout;
    this.mapContainer = mapContainer;
    this.mapImageLayout = mapImageLayout;
    this.mapSearchField = mapSearchField;
    this.mapSearchIcon = mapSearchIcon;
    this.mapSearchLayout = mapSearchLayout;
    this.mapSearchResults = mapSearchResults;
    this.serviceTitle = serviceTitle;
    this.tabIndicatorPlaceholder = tabIndicatorPlaceholder;
    this.tabMakani = tabMakani;
    this.tabMakaniIcon = tabMakaniIcon;
    this.tabMap = tabMap;
    this.tabMapIcon = tabMapIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPickerWithMakaniBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPickerWithMakaniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; false keeps the inflater from attaching, so
    // attachment happens once through addView, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_location_picker_with_makani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPickerWithMakaniBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // below.
    int id;
    // Every lookup follows the same steps: set id, search, and break on null. Because the search
    // order is alphabetical by field name, the reported id is the first missing view in that
    // order. For example, if makaniSearchField and title are both absent, id is
    // R.id.makaniSearchField when the break happens, and the fifteen lookups after it never run.
    missingId: {
      id = R.id.addLocation;
      // The search covers views below rootView only; the root itself is never returned as a match.
      LinearLayout addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.addLocationButtonIcon;
      ImageView addLocationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButtonIcon == null) {
        break missingId;
      }

      id = R.id.addLocationButtonTitle;
      TextView addLocationButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButtonTitle == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      // The declared type must match the view's actual class: a view of another type under this id
      // makes the assignment throw ClassCastException rather than reaching the missing-view error.
      CardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearMakaniSearchField;
      ImageView clearMakaniSearchField = ViewBindings.findChildViewById(rootView, id);
      if (clearMakaniSearchField == null) {
        break missingId;
      }

      id = R.id.clearMapSearchField;
      ImageView clearMapSearchField = ViewBindings.findChildViewById(rootView, id);
      if (clearMapSearchField == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.makaniSearchField;
      EditText makaniSearchField = ViewBindings.findChildViewById(rootView, id);
      if (makaniSearchField == null) {
        break missingId;
      }

      id = R.id.makaniSearchIcon;
      ImageView makaniSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (makaniSearchIcon == null) {
        break missingId;
      }

      id = R.id.makaniSearchLayout;
      CardView makaniSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (makaniSearchLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // The only RelativeLayout among the children; its id is looked up like the others and must
      // be present for the binding to be built.
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapImageLayout;
      CardView mapImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapImageLayout == null) {
        break missingId;
      }

      id = R.id.mapSearchField;
      TextView mapSearchField = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchField == null) {
        break missingId;
      }

      id = R.id.mapSearchIcon;
      ImageView mapSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchIcon == null) {
        break missingId;
      }

      id = R.id.mapSearchLayout;
      CardView mapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.mapSearchResults;
      // Null here also ends the whole bind, so every view later in the order, from serviceTitle to
      // title, is left unsearched.
      RecyclerView mapSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchResults == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.tabIndicatorPlaceholder;
      ImageView tabIndicatorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabMakani;
      LinearLayout tabMakani = ViewBindings.findChildViewById(rootView, id);
      if (tabMakani == null) {
        break missingId;
      }

      id = R.id.tabMakaniIcon;
      ImageView tabMakaniIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMakaniIcon == null) {
        break missingId;
      }

      id = R.id.tabMap;
      LinearLayout tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      id = R.id.tabMapIcon;
      ImageView tabMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMapIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The argument order must match the constructor's
      // parameter order exactly, since many neighbours share a type, such as runs of ImageViews or
      // TextViews, and a swap would still compile. The rootView cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogLocationPickerWithMakaniBinding((LinearLayout) rootView, addLocation, addLocationButtonIcon, addLocationButtonTitle, addressLayout, addressLine1, addressLine2, back, clearMakaniSearchField, clearMapSearchField, header, line, makaniSearchField, makaniSearchIcon, makaniSearchLayout, mapContainer, mapImageLayout, mapSearchField, mapSearchIcon, mapSearchLayout, mapSearchResults, serviceTitle, tabIndicatorPlaceholder, tabMakani, tabMakaniIcon, tabMap, tabMapIcon, title);
    }
    // Runs only after a break; getResourceName turns the id into a package:id/name string, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
