/*
 * Holds the inflated row_aix_question view tree: its root LinearLayout, the message TextView and
 * the optionsLayout LinearLayout. Both inflate overloads end in bind, which looks up each child by
 * id and either builds the binding or throws, so an instance from either path has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code LinearLayout} of {@code row_aix_question.xml}. Use
 * {@link #getRoot} to retrieve the {@code LinearLayout} root.
 */
public final class AixQuestionRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView message;

  public AixQuestionRowBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView message,
      @androidx.annotation.NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.message = message;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AixQuestionRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AixQuestionRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; when
    // attachToParent is true it is added here by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_aix_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AixQuestionRowBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first view not found. For
    // example, if message is absent, optionsLayout is never looked up and R.id.message is the name
    // reported.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      return new AixQuestionRowBinding((LinearLayout) rootView, message, optionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This final field is declared after the methods, but it is still set in the constructor like
   * the others.
   */
  @androidx.annotation.NonNull
  public final LinearLayout optionsLayout;
}
