/*
 * Binds the dialog_rbc_questions layout, exposing a RelativeLayout fragmentContainer and a
 * TextView screenTitle under a RelativeLayout root. inflate builds the tree, and bind resolves the
 * two children in that order, throwing a NullPointerException that names the first ID not found.
 * This class only locates fragmentContainer and adds nothing to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RbcQuestionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found below the root like every child here, so it cannot be the root view itself even if the
   * root carried the same ID.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TextView screenTitle;

  public RbcQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rbc_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names fragmentContainer.
      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other type fails here after both
      // lookups have passed.
      return new RbcQuestionsBinding((RelativeLayout) rootView, fragmentContainer, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
