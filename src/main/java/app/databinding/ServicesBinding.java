/*
 * Gives typed access to the views of the fragment_services layout: a header, a screen title,
 * search controls (an EditText, its background and placeholder icon, container layouts, and back
 * and search images), two RecyclerViews, and a no-results layout with an image and text. inflate
 * builds the tree and hands its root to bind. bind finds fourteen children by id, treats the root
 * itself as scParentContainer and builds the holder. Callers reach each view through the public
 * final fields and place the layout through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ServicesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backFromSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final RelativeLayout scParentContainer;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchFieldBg;

  @NonNull
  public final RelativeLayout searchFieldLayout;

  @NonNull
  public final ImageView searchIconPlaceholder;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final TextView sorryTxt;

  /**
   * Assigns all sixteen references without checks; only bind guarantees they are non-null.
   */
  public ServicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backFromSearch,
      @NonNull RelativeLayout header, @NonNull ImageView noResultImg,
      @NonNull LinearLayout noResultsLayout, @NonNull RelativeLayout scParentContainer,
      @NonNull TextView screenTitle, @NonNull ImageView search,
      @NonNull RelativeLayout searchContainer, @NonNull EditText searchField,
      @NonNull ImageView searchFieldBg, @NonNull RelativeLayout searchFieldLayout,
      @NonNull ImageView searchIconPlaceholder, @NonNull RecyclerView searchResultsList,
      @NonNull RecyclerView servicesList, @NonNull TextView sorryTxt) {
    this.rootView = rootView;
    this.backFromSearch = backFromSearch;
    this.header = header;
    this.noResultImg = noResultImg;
    this.noResultsLayout = noResultsLayout;
    this.scParentContainer = scParentContainer;
    this.screenTitle = screenTitle;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchFieldBg = searchFieldBg;
    this.searchFieldLayout = searchFieldLayout;
    this.searchIconPlaceholder = searchIconPlaceholder;
    this.searchResultsList = searchResultsList;
    this.servicesList = servicesList;
    this.sorryTxt = sorryTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater skips the root's layout_ attributes, and the view
    // takes a container's default params when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent while
    // keeping the inflated root as the return value. The manual addView then does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out with id still holding the missing view's resource,
    // skipping the constructor.
    missingId: {
      id = R.id.backFromSearch;
      ImageView backFromSearch = ViewBindings.findChildViewById(rootView, id);
      if (backFromSearch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noResultImg;
      ImageView noResultImg = ViewBindings.findChildViewById(rootView, id);
      if (noResultImg == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so it is reached only when the first four children exist.
      // A root that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout scParentContainer = (RelativeLayout) rootView;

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

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchFieldBg;
      ImageView searchFieldBg = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldBg == null) {
        break missingId;
      }

      id = R.id.searchFieldLayout;
      RelativeLayout searchFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldLayout == null) {
        break missingId;
      }

      id = R.id.searchIconPlaceholder;
      ImageView searchIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.servicesList;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.sorryTxt;
      TextView sorryTxt = ViewBindings.findChildViewById(rootView, id);
      if (sorryTxt == null) {
        break missingId;
      }

      return new ServicesBinding((RelativeLayout) rootView, backFromSearch, header, noResultImg,
          noResultsLayout, scParentContainer, screenTitle, search, searchContainer, searchField,
          searchFieldBg, searchFieldLayout, searchIconPlaceholder, searchResultsList, servicesList,
          sorryTxt);
    }
    // Converts the failed id to its resource name; a layout without sorryTxt, say, produces a
    // message ending in id/sorryTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it builds a full holder or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
