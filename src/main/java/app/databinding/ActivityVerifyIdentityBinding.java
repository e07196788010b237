/*
 * Gives typed access to the identity-verification screen layout, whose root is a ConstraintLayout
 * holding a header layout, a back button, a title and a RecyclerView. The flow matches the other
 * bindings: inflation without attaching, an optional manual addView, then bind checks each child
 * by ID and fails fast on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final RecyclerView verifyIdentityList;

  /**
   * headerLayout and rootView are both ConstraintLayout but are distinct views: the root is passed
   * in, while headerLayout is found by ID beneath it.
   */
  public ActivityVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView identityTitle, @NonNull RecyclerView verifyIdentityList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.identityTitle = identityTitle;
    this.verifyIdentityList = verifyIdentityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_verifyidentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view, so a
    // layout missing both backButton and identityTitle reports only backButton.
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

      id = R.id.identityTitle;
      TextView identityTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.verifyIdentityList;
      RecyclerView verifyIdentityList = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdentityList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ActivityVerifyIdentityBinding((ConstraintLayout) rootView, backButton,
          headerLayout, identityTitle, verifyIdentityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
