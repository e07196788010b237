/*
 * Holds typed references to the activity_walkthrough layout, whose RelativeLayout root contains
 * sixteen bound views: four LinearLayouts, three TextViews, two GreenButtons, two Buttons, two
 * ImageViews, a ConstraintLayout, a Guideline and a VideoView. Both inflate overloads inflate the
 * layout and pass it to bind, which looks up each child in a fixed order and throws, naming the
 * first one absent, so a binding built that way has no null field. The constructor only stores
 * references and can be called with any views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalkthroughBinding implements ViewBinding {
  /**
   * The inflated root; inflate returns it unattached unless attachToParent is true.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GreenButton continueButton;

  @NonNull
  public final GreenButton doneButton;

  @NonNull
  public final ConstraintLayout finalLayout;

  /**
   * Bound from the resource id guideline1, not an id named guideline; renaming the id in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout improvedServiceLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout newFeaturesLayout;

  @NonNull
  public final Button playAgainButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView videoPlaceHolder;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView walkthroughDescription;

  @NonNull
  public final TextView walkthroughSubTitle;

  @NonNull
  public final TextView walkthroughTitle;

  /**
   * Takes views in the same order bind finds them; it does not check them for null.
   */
  public WalkthroughBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull GreenButton continueButton, @NonNull GreenButton doneButton,
      @NonNull ConstraintLayout finalLayout, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull LinearLayout improvedServiceLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout newFeaturesLayout, @NonNull Button playAgainButton,
      @NonNull Button skipButton, @NonNull ImageView videoPlaceHolder, @NonNull VideoView videoView,
      @NonNull TextView walkthroughDescription, @NonNull TextView walkthroughSubTitle,
      @NonNull TextView walkthroughTitle) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.doneButton = doneButton;
    this.finalLayout = finalLayout;
    this.guideline = guideline;
    this.icon = icon;
    this.improvedServiceLayout = improvedServiceLayout;
    this.infoLayout = infoLayout;
    this.newFeaturesLayout = newFeaturesLayout;
    this.playAgainButton = playAgainButton;
    this.skipButton = skipButton;
    this.videoPlaceHolder = videoPlaceHolder;
    this.videoView = videoView;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughSubTitle = walkthroughSubTitle;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated RelativeLayout is returned rather than the parent;
    // attaching is then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The sixteen lookups run in a fixed order; for example, videoView is thirteenth, so a missing
    // videoView is reported only if the twelve views before it were all found.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      GreenButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      GreenButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.finalLayout;
      ConstraintLayout finalLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalLayout == null) {
        break missingId;
      }

      // The lookup id is guideline1 while the local and field are named guideline; the error
      // message for this child names guideline1.
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.improvedServiceLayout;
      LinearLayout improvedServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (improvedServiceLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.newFeaturesLayout;
      LinearLayout newFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.playAgainButton;
      Button playAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (playAgainButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.videoPlaceHolder;
      ImageView videoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The lookup returns a generic type, so if the view at this id is not a VideoView the
      // assignment throws ClassCastException rather than breaking out.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.walkthroughDescription;
      TextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthroughSubTitle;
      TextView walkthroughSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughSubTitle == null) {
        break missingId;
      }

      id = R.id.walkthroughTitle;
      TextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new WalkthroughBinding((RelativeLayout) rootView, contentLayout, continueButton,
          doneButton, finalLayout, guideline, icon, improvedServiceLayout, infoLayout,
          newFeaturesLayout, playAgainButton, skipButton, videoPlaceHolder, videoView,
          walkthroughDescription, walkthroughSubTitle, walkthroughTitle);
    }
    // Only reached through a break; getResourceName turns the id left in id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
