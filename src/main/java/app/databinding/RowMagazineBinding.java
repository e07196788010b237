/*
 * Gives typed access to the row_magazine layout. Its root is a RelativeLayout holding card, list,
 * seeAll and title. inflate builds the layout and calls bind, which looks up the four child ids in
 * order. The parent field is not a lookup: it is the root itself, so the binding exposes the same
 * RelativeLayout twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowMagazineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final RecyclerView list;

  /**
   * This field always refers to the same object as rootView, because bind sets it from the root.
   * It is not a separate child, and it is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  public RowMagazineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull RecyclerView list, @NonNull RelativeLayout parent, @NonNull TextView seeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.list = list;
    this.parent = parent;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate argument named parent is the container passed in. It is unrelated to the parent
    // field, which is the inflated root.
    View root = inflater.inflate(R.layout.row_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMagazineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list;
      // list is a RecyclerView. This class only stores it, so the caller must give it an adapter
      // and layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No id check is needed here because the root was passed in non-null. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast, before seeAll is looked up.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time to the same type, so rootView and parent end up as one
      // instance.
      return new RowMagazineBinding((RelativeLayout) rootView, card, list, parent, seeAll, title);
    }
    // Only the ids of card, list, seeAll or title can appear here, since parent never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
