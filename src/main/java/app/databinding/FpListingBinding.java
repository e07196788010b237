/*
 * Binds the fines listing screen, whose ConstraintLayout root holds a fines list, an empty-state
 * layout and an image panel with a download control and an exposure seek bar. inflate creates the
 * tree and hands it to bind. bind resolves seven required children by ID and throws if one is
 * absent. The root is exposed twice, as rootView and as parent, and both fields refer to the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FpListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout downloadFineImage;

  @NonNull
  public final ImageView fineImage;

  @NonNull
  public final AppCompatSeekBar fineImageExposure;

  @NonNull
  public final RelativeLayout fineImageLayout;

  @NonNull
  public final CardView fineImageLayoutInner;

  @NonNull
  public final RecyclerView finesList;

  @NonNull
  public final ConstraintLayout noFinesLayout;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  public FpListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout downloadFineImage, @NonNull ImageView fineImage,
      @NonNull AppCompatSeekBar fineImageExposure, @NonNull RelativeLayout fineImageLayout,
      @NonNull CardView fineImageLayoutInner, @NonNull RecyclerView finesList,
      @NonNull ConstraintLayout noFinesLayout, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.downloadFineImage = downloadFineImage;
    this.fineImage = fineImage;
    this.fineImageExposure = fineImageExposure;
    this.fineImageLayout = fineImageLayout;
    this.fineImageLayoutInner = fineImageLayoutInner;
    this.finesList = finesList;
    this.noFinesLayout = noFinesLayout;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment out of the inflater call gives the root layout
    // parameters from parent without adding it. The addView that follows attaches it only when
    // asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.fragment_fp_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpListingBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break the variable names the first
    // absent view in the order listed here. Reordering these steps changes which ID the error
    // reports.
    missingId: {
      id = R.id.downloadFineImage;
      RelativeLayout downloadFineImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadFineImage == null) {
        break missingId;
      }

      id = R.id.fineImage;
      ImageView fineImage = ViewBindings.findChildViewById(rootView, id);
      if (fineImage == null) {
        break missingId;
      }

      id = R.id.fineImageExposure;
      AppCompatSeekBar fineImageExposure = ViewBindings.findChildViewById(rootView, id);
      if (fineImageExposure == null) {
        break missingId;
      }

      id = R.id.fineImageLayout;
      RelativeLayout fineImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineImageLayout == null) {
        break missingId;
      }

      id = R.id.fineImageLayoutInner;
      CardView fineImageLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (fineImageLayoutInner == null) {
        break missingId;
      }

      id = R.id.finesList;
      RecyclerView finesList = ViewBindings.findChildViewById(rootView, id);
      if (finesList == null) {
        break missingId;
      }

      id = R.id.noFinesLayout;
      ConstraintLayout noFinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFinesLayout == null) {
        break missingId;
      }

      // This field takes the root itself, cast to ConstraintLayout, so it cannot be missing and is
      // never reported by the error path.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new FpListingBinding((ConstraintLayout) rootView, downloadFineImage, fineImage,
          fineImageExposure, fineImageLayout, fineImageLayoutInner, finesList, noFinesLayout,
          parent);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/name for the
    // message, so a missing finesList is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
