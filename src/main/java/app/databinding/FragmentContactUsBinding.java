/*
 * Holds typed references for the fragment_contact_us layout: a CoordinatorLayout root with an app
 * bar, collapsing toolbar, scroll view, profile area and image views, plus six cards, each wrapped
 * in its own nested binding class. bind looks up children in field order and wraps each card's
 * root with that card's bind before moving on. The nested holders cover separate subtrees, while
 * the plain view fields refer straight into the root's tree. An instance is returned only after
 * every lookup here and every nested bind has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView amna;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * askQuestionCard, contactUsCard, feedbackCard, mapCard, o4PortalCard and socialMediaCard hold
   * nested bindings, so their inner views are reached through each holder's own fields.
   */
  @NonNull
  public final ContactUsAskAQuestionBinding askQuestionCard;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ContactUsCardBinding contactUsCard;

  @NonNull
  public final ContactUsFeedbackBinding feedbackCard;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final ContactUsMapBinding mapCard;

  @NonNull
  public final ContactUsO4PortalBinding o4PortalCard;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CardView profilePicLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed by HomeCardSocialMediaBinding rather than a class with the ContactUs prefix, so this
   * card's inner fields are whatever that class exposes.
   */
  @NonNull
  public final HomeCardSocialMediaBinding socialMediaCard;

  @NonNull
  public final ImageView sos;

  /**
   * Takes seventeen arguments in field order; bind supplies them correctly, but a direct caller
   * could swap same-typed arguments such as amna, happiness, profilePic and sos without any error.
   */
  public FragmentContactUsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView amna,
      @NonNull AppBarLayout appbar, @NonNull ContactUsAskAQuestionBinding askQuestionCard,
      @NonNull LinearLayout buttonsLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContactUsCardBinding contactUsCard, @NonNull ContactUsFeedbackBinding feedbackCard,
      @NonNull ImageView happiness, @NonNull ContactUsMapBinding mapCard,
      @NonNull ContactUsO4PortalBinding o4PortalCard, @NonNull RelativeLayout profile,
      @NonNull ImageView profilePic, @NonNull CardView profilePicLayout,
      @NonNull NestedScrollView scrollView, @NonNull HomeCardSocialMediaBinding socialMediaCard,
      @NonNull ImageView sos) {
    this.rootView = rootView;
    this.amna = amna;
    this.appbar = appbar;
    this.askQuestionCard = askQuestionCard;
    this.buttonsLayout = buttonsLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactUsCard = contactUsCard;
    this.feedbackCard = feedbackCard;
    this.happiness = happiness;
    this.mapCard = mapCard;
    this.o4PortalCard = o4PortalCard;
    this.profile = profile;
    this.profilePic = profilePic;
    this.profilePicLayout = profilePicLayout;
    this.scrollView = scrollView;
    this.socialMediaCard = socialMediaCard;
    this.sos = sos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only shapes the layout parameters; addView below does the
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.amna;
      ImageView amna = ViewBindings.findChildViewById(rootView, id);
      if (amna == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.askQuestionCard;
      // Card roots are fetched as plain View and then passed to their binding's bind, which
      // resolves the card's own children; a missing child there throws from that bind and names
      // its own id.
      View askQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionCard == null) {
        break missingId;
      }
      ContactUsAskAQuestionBinding binding_askQuestionCard = ContactUsAskAQuestionBinding.bind(askQuestionCard);

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The layout id is collapsing_toolbar with an underscore, while the field is
      // collapsingToolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contactUsCard;
      View contactUsCard = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCard == null) {
        break missingId;
      }
      ContactUsCardBinding binding_contactUsCard = ContactUsCardBinding.bind(contactUsCard);

      id = R.id.feedbackCard;
      View feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }
      ContactUsFeedbackBinding binding_feedbackCard = ContactUsFeedbackBinding.bind(feedbackCard);

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
        break missingId;
      }

      id = R.id.mapCard;
      View mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }
      ContactUsMapBinding binding_mapCard = ContactUsMapBinding.bind(mapCard);

      id = R.id.o4PortalCard;
      View o4PortalCard = ViewBindings.findChildViewById(rootView, id);
      if (o4PortalCard == null) {
        break missingId;
      }
      ContactUsO4PortalBinding binding_o4PortalCard = ContactUsO4PortalBinding.bind(o4PortalCard);

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePicLayout;
      CardView profilePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePicLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialMediaCard;
      View socialMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaCard == null) {
        break missingId;
      }
      HomeCardSocialMediaBinding binding_socialMediaCard = HomeCardSocialMediaBinding.bind(socialMediaCard);

      // sos is checked last, so it is reported missing only when every earlier view, nested cards
      // included, was found.
      id = R.id.sos;
      ImageView sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root is cast unchecked, so a root
      // that is not a CoordinatorLayout throws ClassCastException.
      return new FragmentContactUsBinding((CoordinatorLayout) rootView, amna, appbar,
          binding_askQuestionCard, buttonsLayout, collapsingToolbar, binding_contactUsCard,
          binding_feedbackCard, happiness, binding_mapCard, binding_o4PortalCard, profile,
          profilePic, profilePicLayout, scrollView, binding_socialMediaCard, sos);
    }
    // Example: if mapCard's root is absent, id is left at R.id.mapCard and the message ends in
    // id/mapCard; o4PortalCard and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
