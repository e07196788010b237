package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code <android.widget.LinearLayout>} of {@code
 * activity_parasite_app_dashboard.xml}. Use {@link #getRoot} to retrieve the {@code LinearLayout}
 * root.
 */
public final class ParasiteAppDashboardBinding implements i6.a_2 {
  @l.o0_2
  public final LinearLayout rootView;

  @l.o0_2
  public final ImageView back;

  @l.o0_2
  public final RecyclerView homeCardsList;

  @l.o0_2
  public final TextView screenTitle;

  public ParasiteAppDashboardBinding(@l.o0_2 LinearLayout rootView, @l.o0_2 ImageView back,
      @l.o0_2 RecyclerView homeCardsList, @l.o0_2 TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.homeCardsList = homeCardsList;
    this.screenTitle = screenTitle;
  }

  @Override
  @l.o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l.o0_2
  public static ParasiteAppDashboardBinding inflate(@l.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.o0_2
  public static ParasiteAppDashboardBinding inflate(@l.o0_2 LayoutInflater inflater,
      @l.q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root and not the parent. Attaching below then keeps
    // bind working on the same view whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_parasite_app_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.o0_2
  public static ParasiteAppDashboardBinding bind(@l.o0_2 View rootView) {
    int id;
    // The three lookups run in field order, and the first null result stops the block. The error
    // reports only that view's id, even if later ones are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) i6.b_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.homeCardsList;
      RecyclerView homeCardsList = (RecyclerView) i6.b_2.a(rootView, id);
      if (homeCardsList == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) i6.b_2.a(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new ParasiteAppDashboardBinding((LinearLayout) rootView, back, homeCardsList, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
