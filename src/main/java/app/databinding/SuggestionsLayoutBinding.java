/*
 * Gives typed access to a suggestions layout made of a title, a LinearLayout container and a
 * Button. bind finds the three children by ID beneath the root and builds the binding from them,
 * throwing with the resource name of the first one absent. The inflate overloads only create the
 * tree and call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SuggestionsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button nextFromSuggestions;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout suggestions;

  @NonNull
  public final TextView suggestionsTitle;

  public SuggestionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextFromSuggestions, @NonNull LinearLayout suggestions,
      @NonNull TextView suggestionsTitle) {
    this.rootView = rootView;
    this.nextFromSuggestions = nextFromSuggestions;
    this.suggestions = suggestions;
    this.suggestionsTitle = suggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, and
    // bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.suggestions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.nextFromSuggestions;
      Button nextFromSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (nextFromSuggestions == null) {
        break missingId;
      }

      id = R.id.suggestions;
      LinearLayout suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.suggestionsTitle;
      TextView suggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new SuggestionsLayoutBinding((LinearLayout) rootView, nextFromSuggestions, suggestions,
          suggestionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
