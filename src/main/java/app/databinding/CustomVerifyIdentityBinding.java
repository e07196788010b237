/*
 * Wraps the custom_verifyidentity layout, a CardView root, and exposes its seven required children
 * as final fields. inflate builds the view tree and hands it to bind. bind finds each child by id
 * in a fixed order, then either constructs the binding or throws naming the first id it could not
 * find. The constructor sets each field once, and every field points into the same tree as
 * rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class CustomVerifyIdentityBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout detailParent;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final LinearLayout referenceParent;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final GreenButton verifyButton;

  public CustomVerifyIdentityBinding(@NonNull CardView rootView,
      @NonNull LinearLayout detailParent, @NonNull TextView referenceNo,
      @NonNull LinearLayout referenceParent, @NonNull ImageView serviceIcon, @NonNull TextView time,
      @NonNull TextView title, @NonNull GreenButton verifyButton) {
    this.rootView = rootView;
    this.detailParent = detailParent;
    this.referenceNo = referenceNo;
    this.referenceParent = referenceParent;
    this.serviceIcon = serviceIcon;
    this.time = time;
    this.title = title;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, because the inflater is told not to attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_verifyidentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception comes after the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomVerifyIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.detailParent;
      LinearLayout detailParent = ViewBindings.findChildViewById(rootView, id);
      if (detailParent == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.referenceParent;
      LinearLayout referenceParent = ViewBindings.findChildViewById(rootView, id);
      if (referenceParent == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field is verifyButton but the id is R.id.verifyBtn.
      id = R.id.verifyBtn;
      GreenButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a CardView throws ClassCastException
      // instead of the missing-view error.
      return new CustomVerifyIdentityBinding((CardView) rootView, detailParent, referenceNo,
          referenceParent, serviceIcon, time, title, verifyButton);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if title is absent
    // the message ends with its resource name in the form package:id/title, and verifyBtn is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
