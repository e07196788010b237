/*
 * Binds the map navigation list fragment's view tree to typed fields: a back button image, a
 * header with its title, and the marker RecyclerView. bind checks the four child ids in order and
 * throws on the first one missing. The root itself needs no lookup and fills two fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentMapNavListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backMapNavButton;

  @NonNull
  public final RelativeLayout mapHeader;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final RecyclerView markerList;

  @NonNull
  public final LinearLayout slidingPanel;

  /**
   * Parameter names follow the layout ids while fields use other names, so ivBackMapNav is stored
   * as backMapNavButton, llMapHeader as mapHeader, myMapTitle as mapTitle and recMarkerList as
   * markerList.
   */
  public FragmentMapNavListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackMapNav, @NonNull RelativeLayout llMapHeader,
      @NonNull TextView myMapTitle, @NonNull RecyclerView recMarkerList,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.backMapNavButton = ivBackMapNav;
    this.mapHeader = llMapHeader;
    this.mapTitle = myMapTitle;
    this.markerList = recMarkerList;
    // slidingPanel receives the same LinearLayout as rootView, since bind passes the root twice;
    // both fields name one object.
    this.slidingPanel = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind casts to
    // LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapNavListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBackMapNav;
      ImageView ivBackMapNav = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMapNav == null) {
        break missingId;
      }

      id = R.id.llMapHeader;
      RelativeLayout llMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMapHeader == null) {
        break missingId;
      }

      id = R.id.myMapTitle;
      TextView myMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (myMapTitle == null) {
        break missingId;
      }

      id = R.id.recMarkerList;
      RecyclerView recMarkerList = ViewBindings.findChildViewById(rootView, id);
      if (recMarkerList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four ids were found.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentMapNavListBinding((LinearLayout) rootView, ivBackMapNav, llMapHeader,
          myMapTitle, recMarkerList, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
