/*
 * Gives typed access to the views of the dialog_spinner layout: a contentsLayout card, a
 * RecyclerView list, a GreenButton named ok, a searchField EditText with its searchLayout, and a
 * title text, all under a LinearLayout root. Callers use either inflate overload, both of which
 * finish in bind, or pass an already inflated view to bind. bind looks up the six children in a
 * fixed order and builds the object only when all are present, so no field is ever null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView contentsLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final GreenButton ok;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView title;

  public DialogSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CardView contentsLayout,
      @NonNull RecyclerView list, @NonNull GreenButton ok, @NonNull EditText searchField,
      @NonNull LinearLayout searchLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentsLayout = contentsLayout;
    this.list = list;
    this.ok = ok;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params generated from a parent and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's root rather than the
    // parent, which is what bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_spinner, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the
    // exception then names contentsLayout, the first id tried.
    missingId: {
      id = R.id.contentsLayout;
      CardView contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ok;
      // findChildViewById is generic, so the assignment casts the found view to GreenButton. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every child was found.
      return new DialogSpinnerBinding((LinearLayout) rootView, contentsLayout, list, ok,
          searchField, searchLayout, title);
    }
    // For example, if searchField is absent, id still holds the searchField id, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
