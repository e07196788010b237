/*
 * Gives typed access to the ps_list_fragment layout: an ImageButton backButton, a nested
 * ConstraintLayout headerLayout, a LinearLayout noDataView, the psList RecyclerView and a title
 * TextView, all under a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the five children in that order and throws with the
 * name of the first absent ID. Callers receive a binding only when every child was found, so no
 * field holds null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PsListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  /**
   * A second ConstraintLayout nested below the root. bind finds it by ID, and it is a different
   * object from root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView psList;

  @NonNull
  public final TextView title;

  public PsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView psList, @NonNull TextView title) {
    this.root = rootView;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.noDataView = noDataView;
    this.psList = psList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the fragment layout's own root. Attaching is
    // left to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ps_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The layout ID is snake_case no_data_view while the field is noDataView. Renaming one does
      // not rename the other.
      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.psList;
      RecyclerView psList = ViewBindings.findChildViewById(rootView, id);
      if (psList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new PsListFragmentBinding((ConstraintLayout) rootView, backButton, headerLayout,
          noDataView, psList, title);
    }
    // Example: with backButton and headerLayout present but no_data_view absent, the block breaks
    // at the third check. psList and title are never looked up, and the message names
    // no_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
