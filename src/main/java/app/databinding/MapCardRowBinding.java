package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code <androidx.cardview.widget.CardView>} of {@code
 * row_map_card.xml}. Use {@link #getRoot} to retrieve the {@code CardView} root.
 */
public final class MapCardRowBinding implements i6.a_2 {
  @l.o0_2
  public final CardView rootView;

  public MapCardRowBinding(@l.o0_2 CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @l.o0_2
  public CardView getRoot() {
    return rootView;
  }

  @l.o0_2
  public static MapCardRowBinding inflate(@l.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.o0_2
  public static MapCardRowBinding inflate(@l.o0_2 LayoutInflater inflater,
      @l.q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.o0_2
  public static MapCardRowBinding bind(@l.o0_2 View rootView) {
    // This layout binds no child views, so nothing else here touches rootView. Without this check,
    // the cast below would accept null and return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapCardRowBinding((CardView) rootView);
  }
}
