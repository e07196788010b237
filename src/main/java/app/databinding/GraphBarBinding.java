/*
 * Binds the views of the graph_bar layout to typed fields. Its root is a RelativeLayout, and under
 * it are 24 views: a description, five value ImageViews, five x labels, ten y labels, an x title,
 * a y title and a yLabelsLayout container. Inflate builds the tree and hands it to bind. Bind
 * looks up every child by id in a fixed order. It returns a binding only when all 24 are present;
 * otherwise it throws with the name of the first view it could not find. The fields are final, so
 * a binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class GraphBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView graphDescription;

  /**
   * value0 through value4 are the only value views; code that picks one by index has five slots, 0
   * to 4, and no sixth field exists.
   */
  @NonNull
  public final ImageView value0;

  @NonNull
  public final ImageView value1;

  @NonNull
  public final ImageView value2;

  @NonNull
  public final ImageView value3;

  @NonNull
  public final ImageView value4;

  @NonNull
  public final TextView xAxisTitle;

  /**
   * xLabel0 through xLabel4 match the five value views in count; nothing in this class links a
   * label to a value view beyond the shared index in the name.
   */
  @NonNull
  public final TextView xLabel0;

  @NonNull
  public final TextView xLabel1;

  @NonNull
  public final TextView xLabel2;

  @NonNull
  public final TextView xLabel3;

  @NonNull
  public final TextView xLabel4;

  /**
   * yAxisTitle is a VerticalTextView from the material date-time picker library; if the layout
   * holds a view of another class under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView yAxisTitle;

  /**
   * There are ten y labels, yLabel0 through yLabel9, twice as many as the x labels.
   */
  @NonNull
  public final TextView yLabel0;

  @NonNull
  public final TextView yLabel1;

  @NonNull
  public final TextView yLabel2;

  @NonNull
  public final TextView yLabel3;

  @NonNull
  public final TextView yLabel4;

  @NonNull
  public final TextView yLabel5;

  @NonNull
  public final TextView yLabel6;

  @NonNull
  public final TextView yLabel7;

  @NonNull
  public final TextView yLabel8;

  @NonNull
  public final TextView yLabel9;

  /**
   * yLabelsLayout is found by id like the others; bind does not check whether the y labels sit
   * inside it.
   */
  @NonNull
  public final LinearLayout yLabelsLayout;

  /**
   * Takes the root plus 24 child views in the order bind finds them; a caller constructing one by
   * hand must keep that order, since many parameters share a type and a swap would still compile.
   */
  public GraphBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView graphDescription,
      @NonNull ImageView value0, @NonNull ImageView value1, @NonNull ImageView value2,
      @NonNull ImageView value3, @NonNull ImageView value4, @NonNull TextView xAxisTitle,
      @NonNull TextView xLabel0, @NonNull TextView xLabel1, @NonNull TextView xLabel2,
      @NonNull TextView xLabel3, @NonNull TextView xLabel4, @NonNull VerticalTextView yAxisTitle,
      @NonNull TextView yLabel0, @NonNull TextView yLabel1, @NonNull TextView yLabel2,
      @NonNull TextView yLabel3, @NonNull TextView yLabel4, @NonNull TextView yLabel5,
      @NonNull TextView yLabel6, @NonNull TextView yLabel7, @NonNull TextView yLabel8,
      @NonNull TextView yLabel9, @NonNull LinearLayout yLabelsLayout) {
    this.rootView = rootView;
    this.graphDescription = graphDescription;
    this.value0 = value0;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.xAxisTitle = xAxisTitle;
    this.xLabel0 = xLabel0;
    this.xLabel1 = xLabel1;
    this.xLabel2 = xLabel2;
    this.xLabel3 = xLabel3;
    this.xLabel4 = xLabel4;
    this.yAxisTitle = yAxisTitle;
    this.yLabel0 = yLabel0;
    this.yLabel1 = yLabel1;
    this.yLabel2 = yLabel2;
    this.yLabel3 = yLabel3;
    this.yLabel4 = yLabel4;
    this.yLabel5 = yLabel5;
    this.yLabel6 = yLabel6;
    this.yLabel7 = yLabel7;
    this.yLabel8 = yLabel8;
    this.yLabel9 = yLabel9;
    this.yLabelsLayout = yLabelsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that addView below does the attaching; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.graph_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphBarBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // The order of lookups fixes which view is reported. For example, if both xLabel3 and yLabel7
    // are missing, the lookup stops at xLabel3 and the message names only xLabel3.
    missingId: {
      id = R.id.graphDescription;
      TextView graphDescription = ViewBindings.findChildViewById(rootView, id);
      if (graphDescription == null) {
        break missingId;
      }

      id = R.id.value0;
      ImageView value0 = ViewBindings.findChildViewById(rootView, id);
      if (value0 == null) {
        break missingId;
      }

      id = R.id.value1;
      ImageView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      ImageView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      ImageView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      ImageView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.xAxisTitle;
      TextView xAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (xAxisTitle == null) {
        break missingId;
      }

      id = R.id.xLabel0;
      TextView xLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (xLabel0 == null) {
        break missingId;
      }

      id = R.id.xLabel1;
      TextView xLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (xLabel1 == null) {
        break missingId;
      }

      id = R.id.xLabel2;
      TextView xLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (xLabel2 == null) {
        break missingId;
      }

      id = R.id.xLabel3;
      TextView xLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (xLabel3 == null) {
        break missingId;
      }

      id = R.id.xLabel4;
      TextView xLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (xLabel4 == null) {
        break missingId;
      }

      // The generic lookup returns the declared type, so the type check happens at this
      // assignment, not inside findChildViewById.
      id = R.id.yAxisTitle;
      VerticalTextView yAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (yAxisTitle == null) {
        break missingId;
      }

      id = R.id.yLabel0;
      TextView yLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel0 == null) {
        break missingId;
      }

      id = R.id.yLabel1;
      TextView yLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel1 == null) {
        break missingId;
      }

      id = R.id.yLabel2;
      TextView yLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel2 == null) {
        break missingId;
      }

      id = R.id.yLabel3;
      TextView yLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel3 == null) {
        break missingId;
      }

      id = R.id.yLabel4;
      TextView yLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel4 == null) {
        break missingId;
      }

      id = R.id.yLabel5;
      TextView yLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel5 == null) {
        break missingId;
      }

      id = R.id.yLabel6;
      TextView yLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel6 == null) {
        break missingId;
      }

      id = R.id.yLabel7;
      TextView yLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel7 == null) {
        break missingId;
      }

      id = R.id.yLabel8;
      TextView yLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel8 == null) {
        break missingId;
      }

      id = R.id.yLabel9;
      TextView yLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel9 == null) {
        break missingId;
      }

      // yLabelsLayout is looked up last, so a missing container is reported only when all 23
      // earlier views were found.
      id = R.id.yLabelsLayout;
      LinearLayout yLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLabelsLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new GraphBarBinding((RelativeLayout) rootView, graphDescription, value0, value1,
          value2, value3, value4, xAxisTitle, xLabel0, xLabel1, xLabel2, xLabel3, xLabel4,
          yAxisTitle, yLabel0, yLabel1, yLabel2, yLabel3, yLabel4, yLabel5, yLabel6, yLabel7,
          yLabel8, yLabel9, yLabelsLayout);
    }
    // The message carries the full resource name, for example one ending in "id/yLabel9", rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
