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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class WapIntroductionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enterPlateDesc;

  @NonNull
  public final TextView fireHydrantDesc;

  @NonNull
  public final ImageView fireHydrantImg;

  @NonNull
  public final ConstraintLayout fireHydrantParent;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView plateImg;

  @NonNull
  public final ConstraintLayout plateParent;

  @NonNull
  public final TextView pleaseTxt;

  @NonNull
  public final TextView povementDesc;

  @NonNull
  public final ImageView povementImg;

  @NonNull
  public final ConstraintLayout povementParent;

  @NonNull
  public final GreenButton proceed;

  @NonNull
  public final TextView registerDesc;

  @NonNull
  public final ImageView registerImg;

  @NonNull
  public final ConstraintLayout registerParent;

  @NonNull
  public final TextView takePictureDesc;

  @NonNull
  public final ConstraintLayout takePictureParent;

  @NonNull
  public final TextView welcomeTxt;

  /**
   * Takes the root and the twenty children in the same order bind finds them. It only assigns, so
   * a null passed here would break the non-null promise the annotations make.
   */
  public WapIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
      @NonNull TextView enterPlateDesc, @NonNull TextView fireHydrantDesc,
      @NonNull ImageView fireHydrantImg, @NonNull ConstraintLayout fireHydrantParent,
      @NonNull ImageView picImg, @NonNull ImageView plateImg,
      @NonNull ConstraintLayout plateParent, @NonNull TextView pleaseTxt,
      @NonNull TextView povementDesc, @NonNull ImageView povementImg,
      @NonNull ConstraintLayout povementParent, @NonNull GreenButton proceed,
      @NonNull TextView registerDesc, @NonNull ImageView registerImg,
      @NonNull ConstraintLayout registerParent, @NonNull TextView takePictureDesc,
      @NonNull ConstraintLayout takePictureParent, @NonNull TextView welcomeTxt) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.enterPlateDesc = enterPlateDesc;
    this.fireHydrantDesc = fireHydrantDesc;
    this.fireHydrantImg = fireHydrantImg;
    this.fireHydrantParent = fireHydrantParent;
    this.picImg = picImg;
    this.plateImg = plateImg;
    this.plateParent = plateParent;
    this.pleaseTxt = pleaseTxt;
    this.povementDesc = povementDesc;
    this.povementImg = povementImg;
    this.povementParent = povementParent;
    this.proceed = proceed;
    this.registerDesc = registerDesc;
    this.registerImg = registerImg;
    this.registerParent = registerParent;
    this.takePictureDesc = takePictureDesc;
    this.takePictureParent = takePictureParent;
    this.welcomeTxt = welcomeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WapIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WapIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, and the attachToParent flag is handled by the addView
    // below. This way bind always receives the inflated root, not the parent that inflate would
    // return with attachToRoot true.
    View root = inflater.inflate(R.layout.dialog_wapintroduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WapIntroductionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the remaining lookups and the return.
    missingId: {
      // Each step writes id before searching, so if the search fails, id names exactly that view
      // for the error message.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enterPlateDesc;
      TextView enterPlateDesc = ViewBindings.findChildViewById(rootView, id);
      if (enterPlateDesc == null) {
        break missingId;
      }

      id = R.id.fireHydrantDesc;
      TextView fireHydrantDesc = ViewBindings.findChildViewById(rootView, id);
      if (fireHydrantDesc == null) {
        break missingId;
      }

      id = R.id.fireHydrantImg;
      ImageView fireHydrantImg = ViewBindings.findChildViewById(rootView, id);
      if (fireHydrantImg == null) {
        break missingId;
      }

      id = R.id.fireHydrantParent;
      ConstraintLayout fireHydrantParent = ViewBindings.findChildViewById(rootView, id);
      if (fireHydrantParent == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.plateImg;
      ImageView plateImg = ViewBindings.findChildViewById(rootView, id);
      if (plateImg == null) {
        break missingId;
      }

      // Each ConstraintLayout group is looked up on its own, apart from the image and text views
      // near it. A view therefore still binds as long as it stays somewhere under the root,
      // whichever group it sits in.
      id = R.id.plateParent;
      ConstraintLayout plateParent = ViewBindings.findChildViewById(rootView, id);
      if (plateParent == null) {
        break missingId;
      }

      id = R.id.pleaseTxt;
      TextView pleaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTxt == null) {
        break missingId;
      }

      id = R.id.povementDesc;
      TextView povementDesc = ViewBindings.findChildViewById(rootView, id);
      if (povementDesc == null) {
        break missingId;
      }

      id = R.id.povementImg;
      ImageView povementImg = ViewBindings.findChildViewById(rootView, id);
      if (povementImg == null) {
        break missingId;
      }

      id = R.id.povementParent;
      ConstraintLayout povementParent = ViewBindings.findChildViewById(rootView, id);
      if (povementParent == null) {
        break missingId;
      }

      // findChildViewById is generic, and this assignment casts its result. A view with this ID
      // that is not a GreenButton throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.proceed;
      GreenButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.registerDesc;
      TextView registerDesc = ViewBindings.findChildViewById(rootView, id);
      if (registerDesc == null) {
        break missingId;
      }

      id = R.id.registerImg;
      ImageView registerImg = ViewBindings.findChildViewById(rootView, id);
      if (registerImg == null) {
        break missingId;
      }

      id = R.id.registerParent;
      ConstraintLayout registerParent = ViewBindings.findChildViewById(rootView, id);
      if (registerParent == null) {
        break missingId;
      }

      id = R.id.takePictureDesc;
      TextView takePictureDesc = ViewBindings.findChildViewById(rootView, id);
      if (takePictureDesc == null) {
        break missingId;
      }

      id = R.id.takePictureParent;
      ConstraintLayout takePictureParent = ViewBindings.findChildViewById(rootView, id);
      if (takePictureParent == null) {
        break missingId;
      }

      // This is the last lookup. If welcomeTxt is the only missing view, all nineteen earlier
      // lookups succeed before the error is raised.
      id = R.id.welcomeTxt;
      TextView welcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type throws ClassCastException
      // even though all twenty children were found.
      return new WapIntroductionBinding((RelativeLayout) rootView, container, contentLayout,
          enterPlateDesc, fireHydrantDesc, fireHydrantImg, fireHydrantParent, picImg, plateImg,
          plateParent, pleaseTxt, povementDesc, povementImg, povementParent, proceed, registerDesc,
          registerImg, registerParent, takePictureDesc, takePictureParent, welcomeTxt);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message shows
    // the view's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
