/*
 * Builds a typed handle on the R.layout.dialog_home_search tree. Its LinearLayout root holds a
 * back ImageView, a search field with its background and layout, two RecyclerViews with their
 * surrounding LinearLayouts, and three rows. Those three rows are not kept as raw views: bind
 * finds each one and wraps it in its own RowHomeSearchQuickAccessBinding. inflate produces the
 * tree and calls bind, which either fills all twelve fields or throws at the first missing id.
 * Each instance belongs to one tree, and its fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeSearchDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the result of binding the view found under the contactUs id, not the view itself. faq
   * and informationAndProcedures work the same way.
   */
  @NonNull
  public final RowHomeSearchQuickAccessBinding contactUs;

  @NonNull
  public final RowHomeSearchQuickAccessBinding faq;

  @NonNull
  public final RowHomeSearchQuickAccessBinding informationAndProcedures;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchFieldBg;

  @NonNull
  public final RelativeLayout searchFieldLayout;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final LinearLayout suggestionsLayout;

  @NonNull
  public final RecyclerView suggestionsList;

  public HomeSearchDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RowHomeSearchQuickAccessBinding contactUs,
      @NonNull RowHomeSearchQuickAccessBinding faq,
      @NonNull RowHomeSearchQuickAccessBinding informationAndProcedures,
      @NonNull LinearLayout noResultsLayout, @NonNull EditText searchField,
      @NonNull ImageView searchFieldBg, @NonNull RelativeLayout searchFieldLayout,
      @NonNull RecyclerView searchResultsList, @NonNull LinearLayout suggestionsLayout,
      @NonNull RecyclerView suggestionsList) {
    this.rootView = rootView;
    this.back = back;
    this.contactUs = contactUs;
    this.faq = faq;
    this.informationAndProcedures = informationAndProcedures;
    this.noResultsLayout = noResultsLayout;
    this.searchField = searchField;
    this.searchFieldBg = searchFieldBg;
    this.searchFieldLayout = searchFieldLayout;
    this.searchResultsList = searchResultsList;
    this.suggestionsLayout = suggestionsLayout;
    this.suggestionsList = suggestionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // addView below attaches only on request, and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. back is
      // checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactUs;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws leaves this method
      // directly, without the missing-id message below, and the later ids are not searched.
      RowHomeSearchQuickAccessBinding contactUsBinding = RowHomeSearchQuickAccessBinding.bind(contactUs);

      id = R.id.faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      // Same pattern as contactUs: the faq row must exist here, and then the row binding binds it
      // in turn.
      RowHomeSearchQuickAccessBinding faqBinding = RowHomeSearchQuickAccessBinding.bind(faq);

      id = R.id.informationAndProcedures;
      View informationAndProcedures = ViewBindings.findChildViewById(rootView, id);
      if (informationAndProcedures == null) {
        break missingId;
      }
      // From here on, all three row bindings exist, and the remaining lookups are plain views.
      RowHomeSearchQuickAccessBinding informationAndProceduresBinding = RowHomeSearchQuickAccessBinding.bind(informationAndProcedures);

      id = R.id.noResultsLayout;
      LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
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

      id = R.id.searchResultsList;
      // searchResultsList and suggestionsList are both RecyclerViews, so swapping their ids in the
      // layout would still bind without any error.
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      LinearLayout suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw row views. Argument order must
      // follow the parameter list, since several arguments share a type.
      return new HomeSearchDialogBinding((LinearLayout) rootView, back, contactUsBinding, faqBinding,
          informationAndProceduresBinding, noResultsLayout, searchField, searchFieldBg,
          searchFieldLayout, searchResultsList, suggestionsLayout, suggestionsList);
    }
    // Only lookups made directly in this block end up here. A failure inside a row's own bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
