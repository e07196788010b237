/*
 * Binds the views of the dialog_native_more_details layout to public final fields: two
 * GreenButtons, image, text, layout and list views under a RelativeLayout root. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up eleven required children in a
 * fixed order. It then either builds the binding through the constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, every field refers to a
 * view inside the tree returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeMoreDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GreenButton add;

  @NonNull
  public final ImageView addPlaceHolder;

  @NonNull
  public final GreenButton close;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemsLayout;

  /**
   * Bound from the layout id list rather than an id named after this field.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView serialNo;

  /**
   * Performs no null checks of its own; bind only calls it after every lookup has returned a view.
   */
  public NativeMoreDetailsBinding(@NonNull RelativeLayout rootView, @NonNull GreenButton add,
      @NonNull ImageView addPlaceHolder, @NonNull GreenButton close,
      @NonNull LinearLayout itemParent, @NonNull TextView itemTitle,
      @NonNull LinearLayout itemsLayout, @NonNull RecyclerView recyclerList,
      @NonNull TextView noDataLabel, @NonNull LinearLayout noDataLayout,
      @NonNull TextView screenTitle, @NonNull TextView serialNo) {
    this.rootView = rootView;
    this.add = add;
    this.addPlaceHolder = addPlaceHolder;
    this.close = close;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
    this.itemsLayout = itemsLayout;
    this.recyclerList = recyclerList;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
    this.screenTitle = screenTitle;
    this.serialNo = serialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when attachToParent is true.
    // It still takes layout params from a non-null parent. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_native_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMoreDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Checks run in field order from add to serialNo. When several views are missing, only the
      // first one in this order is reported, so a fix may uncover the next missing one on the
      // following run.
      id = R.id.add;
      GreenButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addPlaceHolder;
      ImageView addPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (addPlaceHolder == null) {
        break missingId;
      }

      id = R.id.close;
      GreenButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.itemParent;
      LinearLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // The lookup uses the id list, so if this view is missing the error message names list, not
      // recyclerList.
      id = R.id.list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.noDataLabel;
      TextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the inflated root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new NativeMoreDetailsBinding((RelativeLayout) rootView, add, addPlaceHolder, close,
          itemParent, itemTitle, itemsLayout, recyclerList, noDataLabel, noDataLayout, screenTitle,
          serialNo);
    }
    // id still holds the failing lookup's id. If noDataLabel were missing, the message would end
    // in <package>:id/noDataLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
