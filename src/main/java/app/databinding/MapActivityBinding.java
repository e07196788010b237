/*
 * Gives typed access to the views of the activity_map layout: header layouts, title and date text
 * views, several image views, a map container, and two RecyclerView lists with their surrounding
 * layouts. inflate creates the tree from that layout and passes its root to bind. bind resolves
 * sixteen required children one after another and constructs the holder only after all of them are
 * found, so a returned binding has no null field. The first child not found aborts binding with a
 * NullPointerException that carries its resource name. The root must be a RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class MapActivityBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView augmentedReality;

  @NonNull
  public final ImageView back;

  /**
   * cardsLayout and cardsList, like typesLayout and typesList, are found by separate id lookups;
   * bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout defaultHeader;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView moveToCurrentLocation;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView showCardsList;

  @NonNull
  public final LinearLayout typesLayout;

  @NonNull
  public final RecyclerView typesList;

  @NonNull
  public final ImageView unSelectMapType;

  /**
   * The constructor takes the root first and then the children in the order bind resolves them.
   * Swapping two arguments of the same type, such as the two RecyclerViews or any two ImageViews,
   * would still compile but would bind the wrong views to the fields.
   */
  public MapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView augmentedReality, @NonNull ImageView back,
      @NonNull LinearLayout cardsLayout, @NonNull RecyclerView cardsList, @NonNull TextView date,
      @NonNull LinearLayout defaultHeader, @NonNull ImageView happiness,
      @NonNull LinearLayout header, @NonNull RelativeLayout mapContainer,
      @NonNull ImageView moveToCurrentLocation, @NonNull TextView screenTitle,
      @NonNull ImageView search, @NonNull TextView showCardsList,
      @NonNull LinearLayout typesLayout, @NonNull RecyclerView typesList,
      @NonNull ImageView unSelectMapType) {
    this.rootView = rootView;
    this.augmentedReality = augmentedReality;
    this.back = back;
    this.cardsLayout = cardsLayout;
    this.cardsList = cardsList;
    this.date = date;
    this.defaultHeader = defaultHeader;
    this.happiness = happiness;
    this.header = header;
    this.mapContainer = mapContainer;
    this.moveToCurrentLocation = moveToCurrentLocation;
    this.screenTitle = screenTitle;
    this.search = search;
    this.showCardsList = showCardsList;
    this.typesLayout = typesLayout;
    this.typesList = typesList;
    this.unSelectMapType = unSelectMapType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. bind depends on that, because it casts this view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This runs only when attachToParent is true, and
      // in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if back and search are both
      // missing, the error names back, because its lookup comes earlier.
      id = R.id.augmentedReality;
      ImageView augmentedReality = ViewBindings.findChildViewById(rootView, id);
      if (augmentedReality == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardsLayout;
      LinearLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.cardsList;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.defaultHeader;
      LinearLayout defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.moveToCurrentLocation;
      ImageView moveToCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (moveToCurrentLocation == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showCardsList;
      TextView showCardsList = ViewBindings.findChildViewById(rootView, id);
      if (showCardsList == null) {
        break missingId;
      }

      id = R.id.typesLayout;
      LinearLayout typesLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesLayout == null) {
        break missingId;
      }

      id = R.id.typesList;
      RecyclerView typesList = ViewBindings.findChildViewById(rootView, id);
      if (typesList == null) {
        break missingId;
      }

      id = R.id.unSelectMapType;
      ImageView unSelectMapType = ViewBindings.findChildViewById(rootView, id);
      if (unSelectMapType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all sixteen lookups succeed, so a wrongly
      // typed root surfaces as ClassCastException here, not as a missing-view error.
      return new MapActivityBinding((RelativeLayout) rootView, augmentedReality, back, cardsLayout,
          cardsList, date, defaultHeader, happiness, header, mapContainer, moveToCurrentLocation,
          screenTitle, search, showCardsList, typesLayout, typesList, unSelectMapType);
    }
    // id holds the failed lookup. For example, if every view up to showCardsList is found but
    // typesLayout is not, the message names the typesLayout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
