/*
 * Gives typed access to the views of the custom_pccoutsider layout, whose root is a
 * ConstraintLayout holding edit texts, the layouts that contain them and a few text views. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * root to bind. bind looks up fifteen children by id in a fixed order and passes them, with the
 * root, to the constructor, which only stores them. If any child is missing, no binding is made
 * and bind throws instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class PccOutsiderBinding implements ViewBinding {
  /**
   * The root is not looked up by id: bind receives it directly and casts it, so it is the one
   * field that never goes through findChildViewById.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView booleanTitle;

  /**
   * Fields drop the underscore of their ids and capitalise the next letter, so
   * R.id.o_booleanLayout becomes oBooleanLayout, while the lowercase parent in R.id.o_nameparent
   * stays lowercase in oNameparent.
   */
  @NonNull
  public final LinearLayout oBooleanLayout;

  @NonNull
  public final EditText oEmail;

  @NonNull
  public final RelativeLayout oEmailParent;

  @NonNull
  public final EditText oEmiratesId;

  @NonNull
  public final RelativeLayout oEmiratesIdParent;

  @NonNull
  public final TextView oFlnegative;

  @NonNull
  public final TextView oFlpositive;

  @NonNull
  public final LinearLayout oHaveEmiratesIdParent;

  @NonNull
  public final RelativeLayout oMobileParent;

  @NonNull
  public final EditText oMobilenumber;

  @NonNull
  public final EditText oName;

  @NonNull
  public final RelativeLayout oNameparent;

  @NonNull
  public final EditText oNationality;

  @NonNull
  public final RelativeLayout oNationalityparent;

  public PccOutsiderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView booleanTitle,
      @NonNull LinearLayout oBooleanLayout, @NonNull EditText oEmail,
      @NonNull RelativeLayout oEmailParent, @NonNull EditText oEmiratesId,
      @NonNull RelativeLayout oEmiratesIdParent, @NonNull TextView oFlnegative,
      @NonNull TextView oFlpositive, @NonNull LinearLayout oHaveEmiratesIdParent,
      @NonNull RelativeLayout oMobileParent, @NonNull EditText oMobilenumber,
      @NonNull EditText oName, @NonNull RelativeLayout oNameparent,
      @NonNull EditText oNationality, @NonNull RelativeLayout oNationalityparent) {
    this.rootView = rootView;
    this.booleanTitle = booleanTitle;
    this.oBooleanLayout = oBooleanLayout;
    this.oEmail = oEmail;
    this.oEmailParent = oEmailParent;
    this.oEmiratesId = oEmiratesId;
    this.oEmiratesIdParent = oEmiratesIdParent;
    this.oFlnegative = oFlnegative;
    this.oFlpositive = oFlpositive;
    this.oHaveEmiratesIdParent = oHaveEmiratesIdParent;
    this.oMobileParent = oMobileParent;
    this.oMobilenumber = oMobilenumber;
    this.oName = oName;
    this.oNameparent = oNameparent;
    this.oNationality = oNationality;
    this.oNationalityparent = oNationalityparent;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PccOutsiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views detached from any container; the caller is responsible for placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PccOutsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs; with attach
    // true it would return the parent instead, so attaching is done separately by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_pccoutsider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PccOutsiderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // Every lookup first stores its id, so when a break jumps out of this block id names the view
    // that failed; if o_email and o_nationality are both absent, o_email is reported since it is
    // searched earlier.
    missingId: {
      id = R.id.booleanTitle;
      TextView booleanTitle = ViewBindings.findChildViewById(rootView, id);
      if (booleanTitle == null) {
        break missingId;
      }

      id = R.id.o_booleanLayout;
      LinearLayout oBooleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (oBooleanLayout == null) {
        break missingId;
      }

      id = R.id.o_email;
      EditText oEmail = ViewBindings.findChildViewById(rootView, id);
      if (oEmail == null) {
        break missingId;
      }

      id = R.id.o_emailParent;
      RelativeLayout oEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (oEmailParent == null) {
        break missingId;
      }

      id = R.id.o_emiratesId;
      EditText oEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (oEmiratesId == null) {
        break missingId;
      }

      id = R.id.o_emiratesIdParent;
      RelativeLayout oEmiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (oEmiratesIdParent == null) {
        break missingId;
      }

      id = R.id.o_flnegative;
      TextView oFlnegative = ViewBindings.findChildViewById(rootView, id);
      if (oFlnegative == null) {
        break missingId;
      }

      id = R.id.o_flpositive;
      TextView oFlpositive = ViewBindings.findChildViewById(rootView, id);
      if (oFlpositive == null) {
        break missingId;
      }

      id = R.id.o_haveEmiratesIdParent;
      LinearLayout oHaveEmiratesIdParent = ViewBindings.findChildViewById(rootView, id);
      if (oHaveEmiratesIdParent == null) {
        break missingId;
      }

      id = R.id.o_mobileParent;
      RelativeLayout oMobileParent = ViewBindings.findChildViewById(rootView, id);
      if (oMobileParent == null) {
        break missingId;
      }

      id = R.id.o_mobilenumber;
      EditText oMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (oMobilenumber == null) {
        break missingId;
      }

      id = R.id.o_name;
      EditText oName = ViewBindings.findChildViewById(rootView, id);
      if (oName == null) {
        break missingId;
      }

      id = R.id.o_nameparent;
      RelativeLayout oNameparent = ViewBindings.findChildViewById(rootView, id);
      if (oNameparent == null) {
        break missingId;
      }

      id = R.id.o_nationality;
      EditText oNationality = ViewBindings.findChildViewById(rootView, id);
      if (oNationality == null) {
        break missingId;
      }

      id = R.id.o_nationalityparent;
      RelativeLayout oNationalityparent = ViewBindings.findChildViewById(rootView, id);
      if (oNationalityparent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PccOutsiderBinding((ConstraintLayout) rootView, booleanTitle, oBooleanLayout,
          oEmail, oEmailParent, oEmiratesId, oEmiratesIdParent, oFlnegative, oFlpositive,
          oHaveEmiratesIdParent, oMobileParent, oMobilenumber, oName, oNameparent, oNationality,
          oNationalityparent);
    }
    // getResourceName gives the full package:type/name form of the id, so the message shows which
    // layout entry is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
