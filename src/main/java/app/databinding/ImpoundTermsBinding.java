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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class ImpoundTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GreenButton ok;

  @NonNull
  public final ImageView termsCheck;

  @NonNull
  public final RecyclerView termsList;

  @NonNull
  public final LinearLayout termsParent;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor does no checks of its own. The non-null promise on the fields comes from bind,
   * so direct callers must pass real views.
   */
  public ImpoundTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull CardView cardParent, @NonNull RelativeLayout header, @NonNull GreenButton ok,
      @NonNull ImageView termsCheck, @NonNull RecyclerView termsList,
      @NonNull LinearLayout termsParent, @NonNull TextView termsTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardParent = cardParent;
    this.header = header;
    this.ok = ok;
    this.termsCheck = termsCheck;
    this.termsList = termsList;
    this.termsParent = termsParent;
    this.termsTitle = termsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpoundTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates the view without parent layout params and attaches it
    // nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpoundTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root, not
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_home_impound_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpoundTermsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical ID order. With cancel and title both missing, the exception
    // names cancel, the first one reached.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok;
      // findChildViewById is generic, and assigning its result here casts it. A view with this ID
      // that is not a GreenButton throws ClassCastException instead of being treated as missing.
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.termsCheck;
      ImageView termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.termsList;
      RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.termsParent;
      LinearLayout termsParent = ViewBindings.findChildViewById(rootView, id);
      if (termsParent == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // after all nine lookups have succeeded.
      return new ImpoundTermsBinding((ConstraintLayout) rootView, cancel, cardParent, header, ok,
          termsCheck, termsList, termsParent, termsTitle, title);
    }
    // id still holds the failed lookup's ID because each step sets it before searching.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
