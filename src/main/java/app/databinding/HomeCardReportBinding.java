/*
 * Binds the home_card_report layout to typed fields, so callers reach its card containers, icons,
 * titles, open links and separators without their own lookups. Callers either use an inflate
 * method, which builds the view tree and hands its root to bind, or call bind on a view inflated
 * elsewhere. bind checks every required child in a fixed order. It then either builds a binding
 * holding all of them or throws on the first one absent. Every field is final, so a binding keeps
 * pointing at the views it was built from.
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

public final class HomeCardReportBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; bind casts the root to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout cardReportAccident;

  @NonNull
  public final LinearLayout cardReportUnknownAccident;

  @NonNull
  public final ImageView iconReportAccident;

  @NonNull
  public final ImageView iconReportUnknownAccident;

  @NonNull
  public final TextView openReportAccident;

  @NonNull
  public final TextView openReportUnknownAccident;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching among the
   * children.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView reportAccidentTitle;

  @NonNull
  public final TextView reportUnknownAccidentTitle;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separatorBottom;

  @NonNull
  public final ImageView separatorTop;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given with no checks; only bind verifies that each one was actually
   * found.
   */
  public HomeCardReportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout cardReportAccident, @NonNull LinearLayout cardReportUnknownAccident,
      @NonNull ImageView iconReportAccident, @NonNull ImageView iconReportUnknownAccident,
      @NonNull TextView openReportAccident, @NonNull TextView openReportUnknownAccident,
      @NonNull RelativeLayout parent, @NonNull TextView reportAccidentTitle,
      @NonNull TextView reportUnknownAccidentTitle, @NonNull ImageView separator,
      @NonNull ImageView separatorBottom, @NonNull ImageView separatorTop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardReportAccident = cardReportAccident;
    this.cardReportUnknownAccident = cardReportUnknownAccident;
    this.iconReportAccident = iconReportAccident;
    this.iconReportUnknownAccident = iconReportUnknownAccident;
    this.openReportAccident = openReportAccident;
    this.openReportUnknownAccident = openReportUnknownAccident;
    this.parent = parent;
    this.reportAccidentTitle = reportAccidentTitle;
    this.reportUnknownAccidentTitle = reportUnknownAccidentTitle;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so parent only supplies layout
    // parameters and the call returns the layout's own root, which bind needs; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.home_card_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the root is
      // added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardReportBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any failed check breaks out of this block and skips the return, leaving id set to the ID
    // that failed; the block ends normally only through the return.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardReportAccident;
      LinearLayout cardReportAccident = ViewBindings.findChildViewById(rootView, id);
      if (cardReportAccident == null) {
        break missingId;
      }

      id = R.id.cardReportUnknownAccident;
      LinearLayout cardReportUnknownAccident = ViewBindings.findChildViewById(rootView, id);
      if (cardReportUnknownAccident == null) {
        break missingId;
      }

      id = R.id.iconReportAccident;
      ImageView iconReportAccident = ViewBindings.findChildViewById(rootView, id);
      if (iconReportAccident == null) {
        break missingId;
      }

      id = R.id.iconReportUnknownAccident;
      ImageView iconReportUnknownAccident = ViewBindings.findChildViewById(rootView, id);
      if (iconReportUnknownAccident == null) {
        break missingId;
      }

      id = R.id.openReportAccident;
      TextView openReportAccident = ViewBindings.findChildViewById(rootView, id);
      if (openReportAccident == null) {
        break missingId;
      }

      id = R.id.openReportUnknownAccident;
      TextView openReportUnknownAccident = ViewBindings.findChildViewById(rootView, id);
      if (openReportUnknownAccident == null) {
        break missingId;
      }

      // Cast only after the first seven lookups succeed, so a missing child among them is reported
      // before a wrong root type surfaces as ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.reportAccidentTitle;
      TextView reportAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportAccidentTitle == null) {
        break missingId;
      }

      id = R.id.reportUnknownAccidentTitle;
      TextView reportUnknownAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportUnknownAccidentTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      ImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      ImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView and is the same object as parent.
      return new HomeCardReportBinding((RelativeLayout) rootView, card, cardReportAccident,
          cardReportUnknownAccident, iconReportAccident, iconReportUnknownAccident,
          openReportAccident, openReportUnknownAccident, parent, reportAccidentTitle,
          reportUnknownAccidentTitle, separator, separatorBottom, separatorTop, title);
    }
    // If card and title are present but separatorBottom is not, id still holds
    // R.id.separatorBottom. The message then ends with that ID's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
