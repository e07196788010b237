/*
 * Wraps one inflated card layout, giving typed access to its root RelativeLayout and to the
 * CardView found beneath it. Callers go through inflate or bind. bind either returns an instance
 * with both fields set or throws, so an instance built that way has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class HomeCardMagazineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout parent;

  public HomeCardMagazineBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.card = card;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout parameters, and
    // it returns the new root rather than the parent. bind needs that root, so attaching is done
    // afterwards by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_card_magazine_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardMagazineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's descendants and skips the root itself, so the card
      // must sit below the root.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root layout itself doubles as the parent view.
      RelativeLayout parent = (RelativeLayout) rootView;
      return new HomeCardMagazineBinding((RelativeLayout) rootView, card, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
