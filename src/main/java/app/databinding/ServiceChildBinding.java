/*
 * Binds the fragment_service_child layout: a LinearLayout root holding a back image, a header
 * RelativeLayout, a RecyclerView, a separator view and a header text. inflate creates the layout
 * and passes it to bind. bind looks up those five children by id in a fixed order and throws on
 * the first one missing. The RecyclerView is stored as found; this class sets no adapter or layout
 * manager on it.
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

public final class ServiceChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RecyclerView scChildRecyclerview;

  /**
   * Typed as a plain View, so any view class under the seperator id satisfies the lookup.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView serviceHeader;

  public ServiceChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headerParent, @NonNull RecyclerView scChildRecyclerview,
      @NonNull View seperator, @NonNull TextView serviceHeader) {
    this.rootView = rootView;
    this.back = back;
    this.headerParent = headerParent;
    this.scChildRecyclerview = scChildRecyclerview;
    this.seperator = seperator;
    this.serviceHeader = serviceHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; a non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_service_child, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      // The recycler's resource id is sc_child_recyclerview, which differs from the field name, so
      // search the layout for that id rather than for the field name.
      id = R.id.sc_child_recyclerview;
      RecyclerView scChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.serviceHeader;
      TextView serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      return new ServiceChildBinding((LinearLayout) rootView, back, headerParent,
          scChildRecyclerview, seperator, serviceHeader);
    }
    // id holds the id of the failed lookup. For example, a missing serviceHeader is reported only
    // after the other four children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
