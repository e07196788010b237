/*
 * Wraps the view tree of R.layout.contact_us_ask_a_question and holds typed references to its root
 * LinearLayout and five TextViews. A caller either calls inflate, which builds the tree and hands
 * it to bind, or calls bind on a tree that already exists. Both paths end in the constructor, so
 * each field is set once and is non-null. bind stops at the first id it cannot find, so this class
 * and the layout must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ContactUsAskAQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView openFAQ;

  @NonNull
  public final TextView openLeadersAtYourService;

  @NonNull
  public final TextView openLiveChat;

  @NonNull
  public final TextView requestAssistance;

  @NonNull
  public final TextView sendEmail;

  public ContactUsAskAQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView openFAQ,
      @NonNull TextView openLeadersAtYourService, @NonNull TextView openLiveChat,
      @NonNull TextView requestAssistance, @NonNull TextView sendEmail) {
    this.rootView = rootView;
    this.openFAQ = openFAQ;
    this.openLeadersAtYourService = openLeadersAtYourService;
    this.openLiveChat = openLiveChat;
    this.requestAssistance = requestAssistance;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsAskAQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsAskAQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching waits for
    // the addView below. If attachToParent is true while parent is null, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.contact_us_ask_a_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsAskAQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Lookups
    // run in a fixed order: if openFAQ and sendEmail are both absent, only openFAQ is reported.
    missingId: {
      id = R.id.openFAQ;
      TextView openFAQ = ViewBindings.findChildViewById(rootView, id);
      if (openFAQ == null) {
        break missingId;
      }

      id = R.id.openLeadersAtYourService;
      TextView openLeadersAtYourService = ViewBindings.findChildViewById(rootView, id);
      if (openLeadersAtYourService == null) {
        break missingId;
      }

      id = R.id.openLiveChat;
      TextView openLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (openLiveChat == null) {
        break missingId;
      }

      id = R.id.requestAssistance;
      TextView requestAssistance = ViewBindings.findChildViewById(rootView, id);
      if (requestAssistance == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ContactUsAskAQuestionBinding((LinearLayout) rootView, openFAQ,
          openLeadersAtYourService, openLiveChat, requestAssistance, sendEmail);
    }
    // getResourceName returns the package:type/entry form, so a missing openFAQ gives a message
    // ending in id/openFAQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
