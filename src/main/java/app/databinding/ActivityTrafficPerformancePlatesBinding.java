/*
 * Gives typed access to the eleven views of the activity_traffic_performance_plates layout: header
 * parts, a RecyclerView list, a RatingBar with its layout and score text, and a titled view area.
 * inflate builds the view tree from the layout and passes it to bind. bind resolves ten children
 * by id in sequence and wraps them with the root. A missing child stops binding with an exception
 * naming its id, so a returned instance always has every field filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityTrafficPerformancePlatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingScore;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final TextView viewTitle;

  /**
   * The score view arrives as ratingScrore and is stored in the field ratingScore. Java callers
   * use the field name, while layout and resource references use the id's spelling.
   */
  public ActivityTrafficPerformancePlatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout header, @NonNull RelativeLayout headerParent,
      @NonNull RecyclerView list, @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingLayout,
      @NonNull TextView ratingScrore, @NonNull TextView screenTitle,
      @NonNull RelativeLayout viewLayout, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.headerParent = headerParent;
    this.list = list;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingScore = ratingScrore;
    this.screenTitle = screenTitle;
    this.viewLayout = viewLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficPerformancePlatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container; the root's layout_ attributes are then not
    // applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficPerformancePlatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attach stays false, so the explicit
    // addView below is the only place the root joins the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_traffic_performance_plates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficPerformancePlatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go in field order, each preceded by setting id, so after a break id identifies the
    // first view that could not be found. Views matching the root itself are not found this way,
    // because findChildViewById only searches below the root.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerParent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // The id is spelled ratingScrore; this lookup is what fills the ratingScore field, so
      // renaming either the id or the field requires changing this step together with the
      // constructor call.
      id = R.id.ratingScrore;
      TextView ratingScrore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScrore == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTrafficPerformancePlatesBinding((LinearLayout) rootView, back, header,
          headerParent, list, ratingBar, ratingLayout, ratingScrore, screenTitle, viewLayout,
          viewTitle);
    }
    // The resource name, rather than the raw integer id, goes into the exception message so the
    // missing view can be identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
