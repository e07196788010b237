/*
 * Holds typed references to the views of the custom_pccvisitor_new layout: two EditText fields,
 * each paired with a LinearLayout container. Callers either use an inflate overload, which
 * inflates the layout and passes the result to bind, or hand an already inflated view straight to
 * bind. bind looks up each child once and throws if any is absent, so an instance built by bind
 * holds a non-null reference for every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPccVisitorBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText vEmail;

  @NonNull
  public final LinearLayout vEmailParent;

  @NonNull
  public final EditText vPersonUnifiedNumber;

  @NonNull
  public final LinearLayout vPersonUnifiedParent;

  public CustomPccVisitorBinding2(@NonNull LinearLayout rootView, @NonNull EditText vEmail,
      @NonNull LinearLayout vEmailParent, @NonNull EditText vPersonUnifiedNumber,
      @NonNull LinearLayout vPersonUnifiedParent) {
    this.root = rootView;
    this.vEmail = vEmail;
    this.vEmailParent = vEmailParent;
    this.vPersonUnifiedNumber = vPersonUnifiedNumber;
    this.vPersonUnifiedParent = vPersonUnifiedParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomPccVisitorBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the view
    // gets no layout parameters from a container and is not attached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPccVisitorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching; if attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_pccvisitor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPccVisitorBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.v_email;
      EditText vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_emailParent;
      LinearLayout vEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (vEmailParent == null) {
        break missingId;
      }

      id = R.id.v_personUnifiedNumber;
      EditText vPersonUnifiedNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPersonUnifiedNumber == null) {
        break missingId;
      }

      id = R.id.v_personUnifiedParent;
      LinearLayout vPersonUnifiedParent = ViewBindings.findChildViewById(rootView, id);
      if (vPersonUnifiedParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new CustomPccVisitorBinding2((LinearLayout) rootView, vEmail, vEmailParent,
          vPersonUnifiedNumber, vPersonUnifiedParent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
