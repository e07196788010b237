/*
 * Binds the views of the activity_info_procedure layout to typed final fields, so callers can
 * reach the search field, header, back button, two list sections with their RecyclerViews, the
 * scroll view and the text labels without repeated lookups. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attach) and then to bind(root), and only bind looks up the child IDs
 * and calls the constructor. bind either finds all fourteen children or throws, so every field of
 * a binding it returns is non-null. The binding holds only these view references and never
 * reassigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityInfoProcedureBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot hands this back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etTrafficViolationSearch;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton infoBackButton;

  @NonNull
  public final LinearLayout infoPoliceLL;

  @NonNull
  public final RecyclerView infoPoliceRecylerView;

  @NonNull
  public final NestedScrollView infoProcScroll;

  @NonNull
  public final CardView infoProdHeader;

  @NonNull
  public final LinearLayout infoTab;

  @NonNull
  public final LinearLayout infoTrafficLL;

  @NonNull
  public final RecyclerView infoTrafficRecylerView;

  @NonNull
  public final TextView policeStnService;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trafficViolation;

  /**
   * Stores the references exactly as given, with no lookup or check; only bind guarantees they all
   * come from one inflated tree.
   */
  public ActivityInfoProcedureBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTrafficViolationSearch, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton infoBackButton, @NonNull LinearLayout infoPoliceLL,
      @NonNull RecyclerView infoPoliceRecylerView, @NonNull NestedScrollView infoProcScroll,
      @NonNull CardView infoProdHeader, @NonNull LinearLayout infoTab,
      @NonNull LinearLayout infoTrafficLL, @NonNull RecyclerView infoTrafficRecylerView,
      @NonNull TextView policeStnService, @NonNull ImageView search, @NonNull TextView title,
      @NonNull TextView trafficViolation) {
    this.rootView = rootView;
    this.etTrafficViolationSearch = etTrafficViolationSearch;
    this.headerLayout = headerLayout;
    this.infoBackButton = infoBackButton;
    this.infoPoliceLL = infoPoliceLL;
    this.infoPoliceRecylerView = infoPoliceRecylerView;
    this.infoProcScroll = infoProcScroll;
    this.infoProdHeader = infoProdHeader;
    this.infoTab = infoTab;
    this.infoTrafficLL = infoTrafficLL;
    this.infoTrafficRecylerView = infoTrafficRecylerView;
    this.policeStnService = policeStnService;
    this.search = search;
    this.title = title;
    this.trafficViolation = trafficViolation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInfoProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent, and that root is what bind needs; a non-null parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_info_procedure, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoProcedureBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the failure path still knows which
    // view was missing.
    int id;
    // Each null result breaks out of this labeled block, which skips the return and reaches the
    // exception below; lookups stop at the first miss, so if both headerLayout and title were
    // absent, id stays R.id.headerLayout and only that name is reported.
    missingId: {
      id = R.id.etTrafficViolationSearch;
      // The result is assigned to the declared type, so a view with this ID that is not an
      // EditText fails with ClassCastException rather than the missing-view message.
      EditText etTrafficViolationSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTrafficViolationSearch == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoBackButton;
      ImageButton infoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (infoBackButton == null) {
        break missingId;
      }

      id = R.id.infoPoliceLL;
      LinearLayout infoPoliceLL = ViewBindings.findChildViewById(rootView, id);
      if (infoPoliceLL == null) {
        break missingId;
      }

      id = R.id.infoPoliceRecylerView;
      RecyclerView infoPoliceRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (infoPoliceRecylerView == null) {
        break missingId;
      }

      // This layout ID is written info_proc_scroll while the field is infoProcScroll; renaming it
      // in the layout means changing this constant too.
      id = R.id.info_proc_scroll;
      NestedScrollView infoProcScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoProcScroll == null) {
        break missingId;
      }

      id = R.id.infoProdHeader;
      CardView infoProdHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoProdHeader == null) {
        break missingId;
      }

      id = R.id.infoTab;
      LinearLayout infoTab = ViewBindings.findChildViewById(rootView, id);
      if (infoTab == null) {
        break missingId;
      }

      id = R.id.infoTrafficLL;
      LinearLayout infoTrafficLL = ViewBindings.findChildViewById(rootView, id);
      if (infoTrafficLL == null) {
        break missingId;
      }

      id = R.id.infoTrafficRecylerView;
      RecyclerView infoTrafficRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (infoTrafficRecylerView == null) {
        break missingId;
      }

      id = R.id.policeStnService;
      TextView policeStnService = ViewBindings.findChildViewById(rootView, id);
      if (policeStnService == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trafficViolation;
      TextView trafficViolation = ViewBindings.findChildViewById(rootView, id);
      if (trafficViolation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInfoProcedureBinding((ConstraintLayout) rootView, etTrafficViolationSearch,
          headerLayout, infoBackButton, infoPoliceLL, infoPoliceRecylerView, infoProcScroll,
          infoProdHeader, infoTab, infoTrafficLL, infoTrafficRecylerView, policeStnService, search,
          title, trafficViolation);
    }
    // Converts the numeric ID into its full resource name, package:type/entry, so the message is
    // readable; an ID unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
