/*
 * Binds the dp_widget_traffic_search layout, rooted at a RelativeLayout, to final fields for
 * buttons btn00 to btn09, btnBack and btnSearch, six container layouts, an ImageView and two
 * TextViews. Either inflate overload builds the tree and calls bind. bind looks up twenty-one
 * descendants by id in a fixed order and calls the constructor only when all are found; the first
 * absent id ends binding with a NullPointerException that names it. Containers are required as
 * strictly as the buttons, so removing any of them from the layout breaks binding even if no
 * caller reads that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DpWidgetTrafficSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * btn00 to btn09 are ten separate fields, not an array, so code handling them together must list
   * each one.
   */
  @NonNull
  public final Button btn00;

  @NonNull
  public final Button btn01;

  @NonNull
  public final Button btn02;

  @NonNull
  public final Button btn03;

  @NonNull
  public final Button btn04;

  @NonNull
  public final Button btn05;

  @NonNull
  public final Button btn06;

  @NonNull
  public final Button btn07;

  @NonNull
  public final Button btn08;

  @NonNull
  public final Button btn09;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSearch;

  /**
   * header, keypadParent, linear01 to linear03 and searchParent are containers that bind requires
   * just as strictly as the buttons.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout keypadParent;

  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linear02;

  @NonNull
  public final LinearLayout linear03;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final TextView searchTraffic;

  /**
   * R.id.title is the same constant that DialogFpLicenseOptionsBinding looks up, but each bind
   * searches only under its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final TextView title;

  /**
   * Takes the twenty-two views in field order and stores them unchecked; bind is the path that
   * guarantees each is non-null.
   */
  public DpWidgetTrafficSearchBinding(@NonNull RelativeLayout root, @NonNull Button btn00,
      @NonNull Button btn01, @NonNull Button btn02, @NonNull Button btn03, @NonNull Button btn04,
      @NonNull Button btn05, @NonNull Button btn06, @NonNull Button btn07, @NonNull Button btn08,
      @NonNull Button btn09, @NonNull Button btnBack, @NonNull Button btnSearch,
      @NonNull LinearLayout header, @NonNull RelativeLayout keypadParent,
      @NonNull LinearLayout linear01, @NonNull LinearLayout linear02, @NonNull LinearLayout linear03,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchParent,
      @NonNull TextView searchTraffic, @NonNull TextView title) {
    this.root = root;
    this.btn00 = btn00;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.btn07 = btn07;
    this.btn08 = btn08;
    this.btn09 = btn09;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.header = header;
    this.keypadParent = keypadParent;
    this.linear01 = linear01;
    this.linear02 = linear02;
    this.linear03 = linear03;
    this.searchIcon = searchIcon;
    this.searchParent = searchParent;
    this.searchTraffic = searchTraffic;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, not keypadParent or searchParent,
   * which are nested RelativeLayouts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the returned root is unattached and its layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static DpWidgetTrafficSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root rather than parent; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static DpWidgetTrafficSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dp_widget_traffic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpWidgetTrafficSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking from this block skips the return; id then still names the lookup that gave null.
    missingId: {
      id = R.id.btn00;
      // A view that has this id but is not a Button fails the implicit cast here with
      // ClassCastException rather than yielding null.
      Button btn00 = ViewBindings.findChildViewById(rootView, id);
      if (btn00 == null) {
        break missingId;
      }

      id = R.id.btn01;
      Button btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      Button btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      Button btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn04;
      Button btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn05;
      Button btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn06;
      Button btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn07;
      Button btn07 = ViewBindings.findChildViewById(rootView, id);
      if (btn07 == null) {
        break missingId;
      }

      id = R.id.btn08;
      Button btn08 = ViewBindings.findChildViewById(rootView, id);
      if (btn08 == null) {
        break missingId;
      }

      id = R.id.btn09;
      Button btn09 = ViewBindings.findChildViewById(rootView, id);
      if (btn09 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keypadParent;
      RelativeLayout keypadParent = ViewBindings.findChildViewById(rootView, id);
      if (keypadParent == null) {
        break missingId;
      }

      id = R.id.linear01;
      LinearLayout linear01 = ViewBindings.findChildViewById(rootView, id);
      if (linear01 == null) {
        break missingId;
      }

      id = R.id.linear02;
      LinearLayout linear02 = ViewBindings.findChildViewById(rootView, id);
      if (linear02 == null) {
        break missingId;
      }

      id = R.id.linear03;
      LinearLayout linear03 = ViewBindings.findChildViewById(rootView, id);
      if (linear03 == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchParent;
      RelativeLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.searchTraffic;
      TextView searchTraffic = ViewBindings.findChildViewById(rootView, id);
      if (searchTraffic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; a root of another type fails the
      // RelativeLayout cast.
      return new DpWidgetTrafficSearchBinding((RelativeLayout) rootView, btn00, btn01, btn02, btn03,
          btn04, btn05, btn06, btn07, btn08, btn09, btnBack, btnSearch, header, keypadParent,
          linear01, linear02, linear03, searchIcon, searchParent, searchTraffic, title);
    }
    // Example: if the ten digit buttons and btnBack exist but btnSearch does not, eleven lookups
    // pass and the message names btnSearch; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
