/*
 * Binds the smart camera fragment layout: a RelativeLayout root with a header, back controls, a
 * main image, two chat bubbles each with an image and description text, a result area, a title and
 * a wait label. Both inflate overloads inflate fragment_sn_smart_camera and pass the result to
 * bind. bind looks up fourteen children by id in a fixed order and builds the binding only when
 * every one is found. A missing view stops the search and raises an exception naming its resource
 * id. The fields are final and are not changed after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class SnSmartCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id back, not backButton, so renaming the layout id means changing the lookup
   * in bind.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView bubbleAr;

  @NonNull
  public final ImageView bubbleEn;

  @NonNull
  public final RelativeLayout chatBubbleAr;

  @NonNull
  public final RelativeLayout chatBubbleEn;

  @NonNull
  public final TextView descriptionAr;

  @NonNull
  public final TextView descriptionEn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final ImageView soldier;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wait;

  /**
   * The constructor takes fifteen views in order and stores each unchanged. Several parameters
   * share a type (five RelativeLayouts, four ImageViews, four TextViews), so a misordered call
   * would still compile.
   */
  public SnSmartCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull RelativeLayout backLayout, @NonNull ImageView bubbleAr, @NonNull ImageView bubbleEn,
      @NonNull RelativeLayout chatBubbleAr, @NonNull RelativeLayout chatBubbleEn,
      @NonNull TextView descriptionAr, @NonNull TextView descriptionEn,
      @NonNull RelativeLayout header, @NonNull ImageView image,
      @NonNull RelativeLayout resultLayout, @NonNull ImageView soldier, @NonNull TextView title,
      @NonNull TextView wait) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.bubbleAr = bubbleAr;
    this.bubbleEn = bubbleEn;
    this.chatBubbleAr = chatBubbleAr;
    this.chatBubbleEn = chatBubbleEn;
    this.descriptionAr = descriptionAr;
    this.descriptionEn = descriptionEn;
    this.header = header;
    this.image = image;
    this.resultLayout = resultLayout;
    this.soldier = soldier;
    this.title = title;
    this.wait = wait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnSmartCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnSmartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file name differs from the class name; the root must be a RelativeLayout for the
    // cast in bind to succeed.
    View root = inflater.inflate(R.layout.fragment_sn_smart_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnSmartCameraBinding bind(@NonNull View rootView) {
    // id follows the sequence back, backLayout, bubbleAr and onward through wait. If bubbleEn is
    // missing, back, backLayout and bubbleAr were found, id holds R.id.bubbleEn, and the ten later
    // views are never checked.
    int id;
    missingId: {
      id = R.id.back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bubbleAr;
      ImageView bubbleAr = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAr == null) {
        break missingId;
      }

      id = R.id.bubbleEn;
      ImageView bubbleEn = ViewBindings.findChildViewById(rootView, id);
      if (bubbleEn == null) {
        break missingId;
      }

      id = R.id.chatBubbleAr;
      RelativeLayout chatBubbleAr = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleAr == null) {
        break missingId;
      }

      id = R.id.chatBubbleEn;
      RelativeLayout chatBubbleEn = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleEn == null) {
        break missingId;
      }

      id = R.id.descriptionAr;
      TextView descriptionAr = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAr == null) {
        break missingId;
      }

      id = R.id.descriptionEn;
      TextView descriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.soldier;
      ImageView soldier = ViewBindings.findChildViewById(rootView, id);
      if (soldier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wait;
      TextView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a wrongly typed root
      // throws ClassCastException rather than the missing view message.
      return new SnSmartCameraBinding((RelativeLayout) rootView, backButton, backLayout, bubbleAr,
          bubbleEn, chatBubbleAr, chatBubbleEn, descriptionAr, descriptionEn, header, image,
          resultLayout, soldier, title, wait);
    }
    // Maps the failing id to its full resource name for the message, so the error shows the id's
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
