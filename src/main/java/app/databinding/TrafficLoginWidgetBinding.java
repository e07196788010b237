/*
 * Binds the dp_widget_traffic_login layout to typed references for its header, loginBtn,
 * loginImage and title children below a RelativeLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up the four children in that order and either returns a fixed
 * instance or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class TrafficLoginWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginImage;

  @NonNull
  public final TextView title;

  /**
   * Assigns without checking. When called from bind, every argument was found under the root view
   * being bound.
   */
  public TrafficLoginWidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull Button loginBtn, @NonNull LinearLayout loginImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.loginBtn = loginBtn;
    this.loginImage = loginImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficLoginWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficLoginWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach. When attachToParent is true, the root is added to parent,
    // which must then be non-null, and the child lookups happen afterwards.
    View root = inflater.inflate(R.layout.dp_widget_traffic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficLoginWidgetBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginImage;
      LinearLayout loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when header, loginBtn and loginImage were
      // all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new TrafficLoginWidgetBinding((RelativeLayout) rootView, header, loginBtn, loginImage,
          title);
    }
    // getResourceName maps the leftover id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
