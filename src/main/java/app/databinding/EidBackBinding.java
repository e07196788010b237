/*
 * Holds direct references to the views of the profile_eid_new_back layout, so callers can reach
 * each child without their own findViewById calls. The two inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by id, stops at
 * the first one it cannot find and throws. When all are found, it passes them, with the root
 * first, to the constructor. The result keeps each reference in a final field and exposes the root
 * through getRoot, so a binding stays tied to the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Implements the ViewBinding contract through getRoot and otherwise only holds references. It has
 * 123 final fields: the root plus 122 children, each set once by the constructor and never
 * reassigned.
 */
public final class EidBackBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout rather than looked up by id. It is the
   * object to attach to a window or parent, and every other field refers to a view somewhere
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline found by the id boundryLeft. This class only locates and stores it and never reads
   * or moves it, so any positioning it gives comes from the layout itself.
   */
  @NonNull
  public final Guideline boundryLeft;

  /**
   * Second of the three boundry guidelines. Like the others it is required: if it is absent, bind
   * throws rather than leave this field null.
   */
  @NonNull
  public final Guideline boundryMiddle;

  /**
   * Last of the three boundry guidelines, looked up right after boundryMiddle. If both were
   * missing, the error would name boundryMiddle, not this one.
   */
  @NonNull
  public final Guideline boundryRight;

  /**
   * ConstraintLayout nested below the root. It is never the root itself, because the lookup in
   * bind searches only the root's children and their descendants.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * TextView found by the id cardNumber. This class sets no text on it, so what it shows comes
   * from the layout until a caller writes to it.
   */
  @NonNull
  public final TextView cardNumber;

  /**
   * One of two title TextViews next to cardNumber. Both are required, and bind checks this Ar one
   * before the En one.
   */
  @NonNull
  public final TextView cardNumberTitleAr;

  /**
   * En title for cardNumber, looked up right after the Ar title.
   */
  @NonNull
  public final TextView cardNumberTitleEn;

  /**
   * Guideline stored with the card number views. Like every Guideline field here, holding it lets
   * callers reach it without a lookup of their own.
   */
  @NonNull
  public final Guideline cardNumberTitleTop;

  /**
   * Looked up immediately after cardNumberTitleTop, in the string order of the names.
   */
  @NonNull
  public final Guideline cardNumberTop;

  /**
   * codeBottom and codeTop are separate fields. bind checks codeBottom first because lookups
   * follow the string order of the names, not position on screen.
   */
  @NonNull
  public final Guideline codeBottom;

  @NonNull
  public final Guideline codeTop;

  /**
   * Employer group: value, title and top guideline for each of Ar and En, six fields in all, every
   * one required by bind.
   */
  @NonNull
  public final TextView employerAr;

  /**
   * Title for the Ar employer value. A missing title fails bind the same way a missing value does.
   */
  @NonNull
  public final TextView employerArTitle;

  @NonNull
  public final Guideline employerArTop;

  /**
   * En counterpart of employerAr, looked up after all three Ar employer views.
   */
  @NonNull
  public final TextView employerEn;

  /**
   * Title for employerEn, checked after employerEn and before employerEnTop.
   */
  @NonNull
  public final TextView employerEnTitle;

  @NonNull
  public final Guideline employerEnTop;

  /**
   * First of 31 TextView cells in row one, named line1Character1 to line1Character31. Fields,
   * parameters and lookups all run in the string order of the names (1, 10, 11 … 19, 2, 20 … 29,
   * 3, 30, 31, 4 … 9). Declaration order therefore does not match cell position, so refer to cells
   * by name, not by place in this list.
   */
  @NonNull
  public final TextView line1Character1;

  @NonNull
  public final TextView line1Character10;

  @NonNull
  public final TextView line1Character11;

  @NonNull
  public final TextView line1Character12;

  @NonNull
  public final TextView line1Character13;

  @NonNull
  public final TextView line1Character14;

  @NonNull
  public final TextView line1Character15;

  @NonNull
  public final TextView line1Character16;

  @NonNull
  public final TextView line1Character17;

  @NonNull
  public final TextView line1Character18;

  @NonNull
  public final TextView line1Character19;

  /**
   * Cell 2 of row one, declared after line1Character19 because of the string ordering. Its lookup
   * likewise comes after cells 10 through 19.
   */
  @NonNull
  public final TextView line1Character2;

  @NonNull
  public final TextView line1Character20;

  @NonNull
  public final TextView line1Character21;

  @NonNull
  public final TextView line1Character22;

  @NonNull
  public final TextView line1Character23;

  @NonNull
  public final TextView line1Character24;

  @NonNull
  public final TextView line1Character25;

  @NonNull
  public final TextView line1Character26;

  @NonNull
  public final TextView line1Character27;

  @NonNull
  public final TextView line1Character28;

  @NonNull
  public final TextView line1Character29;

  @NonNull
  public final TextView line1Character3;

  @NonNull
  public final TextView line1Character30;

  /**
   * Highest-numbered cell of row one. By string order it is declared before line1Character4, not
   * at the end of the row.
   */
  @NonNull
  public final TextView line1Character31;

  @NonNull
  public final TextView line1Character4;

  @NonNull
  public final TextView line1Character5;

  @NonNull
  public final TextView line1Character6;

  @NonNull
  public final TextView line1Character7;

  @NonNull
  public final TextView line1Character8;

  /**
   * Last row-one field in declaration order, although it is cell 9. The next field begins row two.
   */
  @NonNull
  public final TextView line1Character9;

  /**
   * Row two repeats the shape of row one: 31 required TextView cells, line2Character1 to
   * line2Character31, in the same string order.
   */
  @NonNull
  public final TextView line2Character1;

  @NonNull
  public final TextView line2Character10;

  @NonNull
  public final TextView line2Character11;

  @NonNull
  public final TextView line2Character12;

  @NonNull
  public final TextView line2Character13;

  @NonNull
  public final TextView line2Character14;

  @NonNull
  public final TextView line2Character15;

  @NonNull
  public final TextView line2Character16;

  @NonNull
  public final TextView line2Character17;

  @NonNull
  public final TextView line2Character18;

  @NonNull
  public final TextView line2Character19;

  @NonNull
  public final TextView line2Character2;

  @NonNull
  public final TextView line2Character20;

  @NonNull
  public final TextView line2Character21;

  @NonNull
  public final TextView line2Character22;

  @NonNull
  public final TextView line2Character23;

  @NonNull
  public final TextView line2Character24;

  @NonNull
  public final TextView line2Character25;

  @NonNull
  public final TextView line2Character26;

  @NonNull
  public final TextView line2Character27;

  @NonNull
  public final TextView line2Character28;

  @NonNull
  public final TextView line2Character29;

  @NonNull
  public final TextView line2Character3;

  @NonNull
  public final TextView line2Character30;

  /**
   * Cell 31 of row two. Each row has exactly 31 cell fields, so code that fills rows by index must
   * stop at 31.
   */
  @NonNull
  public final TextView line2Character31;

  @NonNull
  public final TextView line2Character4;

  @NonNull
  public final TextView line2Character5;

  @NonNull
  public final TextView line2Character6;

  @NonNull
  public final TextView line2Character7;

  @NonNull
  public final TextView line2Character8;

  @NonNull
  public final TextView line2Character9;

  /**
   * Row three has the same shape as rows one and two. The three rows together give 93 cell fields,
   * all looked up and all required by bind.
   */
  @NonNull
  public final TextView line3Character1;

  @NonNull
  public final TextView line3Character10;

  @NonNull
  public final TextView line3Character11;

  @NonNull
  public final TextView line3Character12;

  @NonNull
  public final TextView line3Character13;

  @NonNull
  public final TextView line3Character14;

  @NonNull
  public final TextView line3Character15;

  @NonNull
  public final TextView line3Character16;

  @NonNull
  public final TextView line3Character17;

  @NonNull
  public final TextView line3Character18;

  @NonNull
  public final TextView line3Character19;

  @NonNull
  public final TextView line3Character2;

  @NonNull
  public final TextView line3Character20;

  @NonNull
  public final TextView line3Character21;

  @NonNull
  public final TextView line3Character22;

  @NonNull
  public final TextView line3Character23;

  @NonNull
  public final TextView line3Character24;

  @NonNull
  public final TextView line3Character25;

  @NonNull
  public final TextView line3Character26;

  @NonNull
  public final TextView line3Character27;

  @NonNull
  public final TextView line3Character28;

  @NonNull
  public final TextView line3Character29;

  @NonNull
  public final TextView line3Character3;

  @NonNull
  public final TextView line3Character30;

  /**
   * Final cell of row three by number. As with every other cell, its absence makes bind throw.
   */
  @NonNull
  public final TextView line3Character31;

  @NonNull
  public final TextView line3Character4;

  @NonNull
  public final TextView line3Character5;

  @NonNull
  public final TextView line3Character6;

  @NonNull
  public final TextView line3Character7;

  @NonNull
  public final TextView line3Character8;

  /**
   * Last cell field in declaration order; the occupation group follows.
   */
  @NonNull
  public final TextView line3Character9;

  /**
   * Occupation group: value, title and top guideline, matching the shape of the employer group.
   */
  @NonNull
  public final TextView occupationAr;

  @NonNull
  public final TextView occupationArTitle;

  @NonNull
  public final Guideline occupationArTop;

  /**
   * En side of occupation. Its three views are checked after the three Ar ones.
   */
  @NonNull
  public final TextView occupationEn;

  @NonNull
  public final TextView occupationEnTitle;

  @NonNull
  public final Guideline occupationEnTop;

  /**
   * Place group, the last of the three Ar and En groups, laid out like employer and occupation.
   */
  @NonNull
  public final TextView placeAr;

  @NonNull
  public final TextView placeArTitle;

  @NonNull
  public final Guideline placeArTop;

  @NonNull
  public final TextView placeEn;

  @NonNull
  public final TextView placeEnTitle;

  /**
   * Last field. It is also the final constructor parameter and the final view bind looks up.
   */
  @NonNull
  public final Guideline placeEnTop;

  public EidBackBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline boundryLeft,
      @NonNull Guideline boundryMiddle, @NonNull Guideline boundryRight,
      @NonNull ConstraintLayout card, @NonNull TextView cardNumber,
      @NonNull TextView cardNumberTitleAr, @NonNull TextView cardNumberTitleEn,
      @NonNull Guideline cardNumberTitleTop, @NonNull Guideline cardNumberTop,
      @NonNull Guideline codeBottom, @NonNull Guideline codeTop, @NonNull TextView employerAr,
      @NonNull TextView employerArTitle, @NonNull Guideline employerArTop,
      @NonNull TextView employerEn, @NonNull TextView employerEnTitle,
      @NonNull Guideline employerEnTop, @NonNull TextView line1Character1,
      @NonNull TextView line1Character10, @NonNull TextView line1Character11,
      @NonNull TextView line1Character12, @NonNull TextView line1Character13,
      @NonNull TextView line1Character14, @NonNull TextView line1Character15,
      @NonNull TextView line1Character16, @NonNull TextView line1Character17,
      @NonNull TextView line1Character18, @NonNull TextView line1Character19,
      @NonNull TextView line1Character2, @NonNull TextView line1Character20,
      @NonNull TextView line1Character21, @NonNull TextView line1Character22,
      @NonNull TextView line1Character23, @NonNull TextView line1Character24,
      @NonNull TextView line1Character25, @NonNull TextView line1Character26,
      @NonNull TextView line1Character27, @NonNull TextView line1Character28,
      @NonNull TextView line1Character29, @NonNull TextView line1Character3,
      @NonNull TextView line1Character30, @NonNull TextView line1Character31,
      @NonNull TextView line1Character4, @NonNull TextView line1Character5,
      @NonNull TextView line1Character6, @NonNull TextView line1Character7,
      @NonNull TextView line1Character8, @NonNull TextView line1Character9,
      @NonNull TextView line2Character1, @NonNull TextView line2Character10,
      @NonNull TextView line2Character11, @NonNull TextView line2Character12,
      @NonNull TextView line2Character13, @NonNull TextView line2Character14,
      @NonNull TextView line2Character15, @NonNull TextView line2Character16,
      @NonNull TextView line2Character17, @NonNull TextView line2Character18,
      @NonNull TextView line2Character19, @NonNull TextView line2Character2,
      @NonNull TextView line2Character20, @NonNull TextView line2Character21,
      @NonNull TextView line2Character22, @NonNull TextView line2Character23,
      @NonNull TextView line2Character24, @NonNull TextView line2Character25,
      @NonNull TextView line2Character26, @NonNull TextView line2Character27,
      @NonNull TextView line2Character28, @NonNull TextView line2Character29,
      @NonNull TextView line2Character3, @NonNull TextView line2Character30,
      @NonNull TextView line2Character31, @NonNull TextView line2Character4,
      @NonNull TextView line2Character5, @NonNull TextView line2Character6,
      @NonNull TextView line2Character7, @NonNull TextView line2Character8,
      @NonNull TextView line2Character9, @NonNull TextView line3Character1,
      @NonNull TextView line3Character10, @NonNull TextView line3Character11,
      @NonNull TextView line3Character12, @NonNull TextView line3Character13,
      @NonNull TextView line3Character14, @NonNull TextView line3Character15,
      @NonNull TextView line3Character16, @NonNull TextView line3Character17,
      @NonNull TextView line3Character18, @NonNull TextView line3Character19,
      @NonNull TextView line3Character2, @NonNull TextView line3Character20,
      @NonNull TextView line3Character21, @NonNull TextView line3Character22,
      @NonNull TextView line3Character23, @NonNull TextView line3Character24,
      @NonNull TextView line3Character25, @NonNull TextView line3Character26,
      @NonNull TextView line3Character27, @NonNull TextView line3Character28,
      @NonNull TextView line3Character29, @NonNull TextView line3Character3,
      @NonNull TextView line3Character30, @NonNull TextView line3Character31,
      @NonNull TextView line3Character4, @NonNull TextView line3Character5,
      @NonNull TextView line3Character6, @NonNull TextView line3Character7,
      @NonNull TextView line3Character8, @NonNull TextView line3Character9,
      @NonNull TextView occupationAr, @NonNull TextView occupationArTitle,
      @NonNull Guideline occupationArTop, @NonNull TextView occupationEn,
      @NonNull TextView occupationEnTitle, @NonNull Guideline occupationEnTop,
      @NonNull TextView placeAr, @NonNull TextView placeArTitle, @NonNull Guideline placeArTop,
      @NonNull TextView placeEn, @NonNull TextView placeEnTitle, @NonNull Guideline placeEnTop) {
    // Each assignment stores a reference only and copies no view, so changing a view through a
    // field changes the view in the tree.
    this.rootView = rootView;
    this.boundryLeft = boundryLeft;
    this.boundryMiddle = boundryMiddle;
    this.boundryRight = boundryRight;
    this.card = card;
    this.cardNumber = cardNumber;
    this.cardNumberTitleAr = cardNumberTitleAr;
    this.cardNumberTitleEn = cardNumberTitleEn;
    this.cardNumberTitleTop = cardNumberTitleTop;
    this.cardNumberTop = cardNumberTop;
    this.codeBottom = codeBottom;
    this.codeTop = codeTop;
    this.employerAr = employerAr;
    this.employerArTitle = employerArTitle;
    this.employerArTop = employerArTop;
    this.employerEn = employerEn;
    this.employerEnTitle = employerEnTitle;
    this.employerEnTop = employerEnTop;
    // Assignments go by name, so their order here does not matter. Only the positional parameter
    // list and the call in bind must agree.
    this.line1Character1 = line1Character1;
    this.line1Character10 = line1Character10;
    this.line1Character11 = line1Character11;
    this.line1Character12 = line1Character12;
    this.line1Character13 = line1Character13;
    this.line1Character14 = line1Character14;
    this.line1Character15 = line1Character15;
    this.line1Character16 = line1Character16;
    this.line1Character17 = line1Character17;
    this.line1Character18 = line1Character18;
    this.line1Character19 = line1Character19;
    this.line1Character2 = line1Character2;
    this.line1Character20 = line1Character20;
    this.line1Character21 = line1Character21;
    this.line1Character22 = line1Character22;
    this.line1Character23 = line1Character23;
    this.line1Character24 = line1Character24;
    this.line1Character25 = line1Character25;
    this.line1Character26 = line1Character26;
    this.line1Character27 = line1Character27;
    this.line1Character28 = line1Character28;
    this.line1Character29 = line1Character29;
    this.line1Character3 = line1Character3;
    this.line1Character30 = line1Character30;
    this.line1Character31 = line1Character31;
    this.line1Character4 = line1Character4;
    this.line1Character5 = line1Character5;
    this.line1Character6 = line1Character6;
    this.line1Character7 = line1Character7;
    this.line1Character8 = line1Character8;
    this.line1Character9 = line1Character9;
    this.line2Character1 = line2Character1;
    this.line2Character10 = line2Character10;
    this.line2Character11 = line2Character11;
    this.line2Character12 = line2Character12;
    this.line2Character13 = line2Character13;
    this.line2Character14 = line2Character14;
    this.line2Character15 = line2Character15;
    this.line2Character16 = line2Character16;
    this.line2Character17 = line2Character17;
    this.line2Character18 = line2Character18;
    this.line2Character19 = line2Character19;
    this.line2Character2 = line2Character2;
    this.line2Character20 = line2Character20;
    this.line2Character21 = line2Character21;
    this.line2Character22 = line2Character22;
    this.line2Character23 = line2Character23;
    this.line2Character24 = line2Character24;
    this.line2Character25 = line2Character25;
    this.line2Character26 = line2Character26;
    this.line2Character27 = line2Character27;
    this.line2Character28 = line2Character28;
    this.line2Character29 = line2Character29;
    this.line2Character3 = line2Character3;
    this.line2Character30 = line2Character30;
    this.line2Character31 = line2Character31;
    this.line2Character4 = line2Character4;
    this.line2Character5 = line2Character5;
    this.line2Character6 = line2Character6;
    this.line2Character7 = line2Character7;
    this.line2Character8 = line2Character8;
    this.line2Character9 = line2Character9;
    this.line3Character1 = line3Character1;
    this.line3Character10 = line3Character10;
    this.line3Character11 = line3Character11;
    this.line3Character12 = line3Character12;
    this.line3Character13 = line3Character13;
    this.line3Character14 = line3Character14;
    this.line3Character15 = line3Character15;
    this.line3Character16 = line3Character16;
    this.line3Character17 = line3Character17;
    this.line3Character18 = line3Character18;
    this.line3Character19 = line3Character19;
    this.line3Character2 = line3Character2;
    this.line3Character20 = line3Character20;
    this.line3Character21 = line3Character21;
    this.line3Character22 = line3Character22;
    this.line3Character23 = line3Character23;
    this.line3Character24 = line3Character24;
    this.line3Character25 = line3Character25;
    this.line3Character26 = line3Character26;
    this.line3Character27 = line3Character27;
    this.line3Character28 = line3Character28;
    this.line3Character29 = line3Character29;
    this.line3Character3 = line3Character3;
    this.line3Character30 = line3Character30;
    this.line3Character31 = line3Character31;
    this.line3Character4 = line3Character4;
    this.line3Character5 = line3Character5;
    this.line3Character6 = line3Character6;
    this.line3Character7 = line3Character7;
    this.line3Character8 = line3Character8;
    this.line3Character9 = line3Character9;
    this.occupationAr = occupationAr;
    this.occupationArTitle = occupationArTitle;
    this.occupationArTop = occupationArTop;
    this.occupationEn = occupationEn;
    this.occupationEnTitle = occupationEnTitle;
    this.occupationEnTop = occupationEnTop;
    this.placeAr = placeAr;
    this.placeArTitle = placeArTitle;
    this.placeArTop = placeArTop;
    this.placeEn = placeEn;
    this.placeEnTitle = placeEnTitle;
    this.placeEnTop = placeEnTop;
  }

  /**
   * Returns the same rootView object on every call; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no parent to
   * build LayoutParams from, so the root's layout_ attributes are not applied until the caller
   * adds the returned root to a container.
   */
  @NonNull
  public static EidBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false skips the attach branch in the three-argument inflate, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, and optionally attaches the root to parent. A non-null
   * parent supplies the root's LayoutParams even when attachToParent is false.
   */
  @NonNull
  public static EidBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the layout's
    // own root. The attach is done by hand below instead.
    View root = inflater.inflate(R.layout.profile_eid_new_back, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind then throws for a missing view, the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. Each of the 122 child views is looked up by id
   * in a fixed order and checked for null; the first miss ends the search and leads to an
   * exception. The binding is created only when every lookup succeeds. The given view becomes the
   * root and must be a ConstraintLayout.
   */
  @NonNull
  public static EidBackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can become the error message.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps past the return to
    // the throw below. The success path returns from inside the block and never reaches that
    // throw. Example: if cardNumber and placeEn are both missing, id holds R.id.cardNumber when
    // the first break runs, so only cardNumber is named.
    missingId: {
      id = R.id.boundryLeft;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup, in which case this first lookup
      // fails and the error names boundryLeft. Its result is cast to the variable's type, so an id
      // placed on a view of another class gives ClassCastException here rather than the
      // missing-view exception.
      Guideline boundryLeft = ViewBindings.findChildViewById(rootView, id);
      if (boundryLeft == null) {
        break missingId;
      }

      id = R.id.boundryMiddle;
      Guideline boundryMiddle = ViewBindings.findChildViewById(rootView, id);
      if (boundryMiddle == null) {
        break missingId;
      }

      id = R.id.boundryRight;
      Guideline boundryRight = ViewBindings.findChildViewById(rootView, id);
      if (boundryRight == null) {
        break missingId;
      }

      id = R.id.card;
      // Found among the root's descendants, so it is always a different object from the root
      // passed in.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // From here most lookups are TextViews. A matching id on a different view class would fail
      // the cast at this assignment.
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberTitleAr;
      TextView cardNumberTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitleAr == null) {
        break missingId;
      }

      id = R.id.cardNumberTitleEn;
      TextView cardNumberTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitleEn == null) {
        break missingId;
      }

      id = R.id.cardNumberTitleTop;
      Guideline cardNumberTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitleTop == null) {
        break missingId;
      }

      id = R.id.cardNumberTop;
      Guideline cardNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTop == null) {
        break missingId;
      }

      // codeBottom is checked before codeTop because lookups follow the string order of the names.
      id = R.id.codeBottom;
      Guideline codeBottom = ViewBindings.findChildViewById(rootView, id);
      if (codeBottom == null) {
        break missingId;
      }

      id = R.id.codeTop;
      Guideline codeTop = ViewBindings.findChildViewById(rootView, id);
      if (codeTop == null) {
        break missingId;
      }

      // Employer lookups run as Ar value, Ar title, Ar guideline, then the same three for En.
      id = R.id.employerAr;
      TextView employerAr = ViewBindings.findChildViewById(rootView, id);
      if (employerAr == null) {
        break missingId;
      }

      id = R.id.employerArTitle;
      TextView employerArTitle = ViewBindings.findChildViewById(rootView, id);
      if (employerArTitle == null) {
        break missingId;
      }

      id = R.id.employerArTop;
      Guideline employerArTop = ViewBindings.findChildViewById(rootView, id);
      if (employerArTop == null) {
        break missingId;
      }

      id = R.id.employerEn;
      TextView employerEn = ViewBindings.findChildViewById(rootView, id);
      if (employerEn == null) {
        break missingId;
      }

      id = R.id.employerEnTitle;
      TextView employerEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (employerEnTitle == null) {
        break missingId;
      }

      id = R.id.employerEnTop;
      Guideline employerEnTop = ViewBindings.findChildViewById(rootView, id);
      if (employerEnTop == null) {
        break missingId;
      }

      // Start of the 93 cell lookups, three rows of 31. Within a row the order is cell 1, then 10
      // to 19, then 2, then 20 to 29, then 3, 30, 31, then 4 to 9. So a missing line1Character5 is
      // reported only if cells 1, 10–19, 2, 20–29, 3, 30, 31 and 4 are all present.
      id = R.id.line1Character1;
      TextView line1Character1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character1 == null) {
        break missingId;
      }

      id = R.id.line1Character10;
      TextView line1Character10 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character10 == null) {
        break missingId;
      }

      id = R.id.line1Character11;
      TextView line1Character11 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character11 == null) {
        break missingId;
      }

      id = R.id.line1Character12;
      TextView line1Character12 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character12 == null) {
        break missingId;
      }

      id = R.id.line1Character13;
      TextView line1Character13 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character13 == null) {
        break missingId;
      }

      id = R.id.line1Character14;
      TextView line1Character14 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character14 == null) {
        break missingId;
      }

      id = R.id.line1Character15;
      TextView line1Character15 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character15 == null) {
        break missingId;
      }

      id = R.id.line1Character16;
      TextView line1Character16 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character16 == null) {
        break missingId;
      }

      id = R.id.line1Character17;
      TextView line1Character17 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character17 == null) {
        break missingId;
      }

      id = R.id.line1Character18;
      TextView line1Character18 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character18 == null) {
        break missingId;
      }

      id = R.id.line1Character19;
      TextView line1Character19 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character19 == null) {
        break missingId;
      }

      // Cell 2 is looked up here, after cell 19, by the string order.
      id = R.id.line1Character2;
      TextView line1Character2 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character2 == null) {
        break missingId;
      }

      id = R.id.line1Character20;
      TextView line1Character20 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character20 == null) {
        break missingId;
      }

      id = R.id.line1Character21;
      TextView line1Character21 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character21 == null) {
        break missingId;
      }

      id = R.id.line1Character22;
      TextView line1Character22 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character22 == null) {
        break missingId;
      }

      id = R.id.line1Character23;
      TextView line1Character23 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character23 == null) {
        break missingId;
      }

      id = R.id.line1Character24;
      TextView line1Character24 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character24 == null) {
        break missingId;
      }

      id = R.id.line1Character25;
      TextView line1Character25 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character25 == null) {
        break missingId;
      }

      id = R.id.line1Character26;
      TextView line1Character26 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character26 == null) {
        break missingId;
      }

      id = R.id.line1Character27;
      TextView line1Character27 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character27 == null) {
        break missingId;
      }

      id = R.id.line1Character28;
      TextView line1Character28 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character28 == null) {
        break missingId;
      }

      id = R.id.line1Character29;
      TextView line1Character29 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character29 == null) {
        break missingId;
      }

      id = R.id.line1Character3;
      TextView line1Character3 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character3 == null) {
        break missingId;
      }

      id = R.id.line1Character30;
      TextView line1Character30 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character30 == null) {
        break missingId;
      }

      // Highest cell of row one, checked before cell 4.
      id = R.id.line1Character31;
      TextView line1Character31 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character31 == null) {
        break missingId;
      }

      id = R.id.line1Character4;
      TextView line1Character4 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character4 == null) {
        break missingId;
      }

      id = R.id.line1Character5;
      TextView line1Character5 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character5 == null) {
        break missingId;
      }

      id = R.id.line1Character6;
      TextView line1Character6 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character6 == null) {
        break missingId;
      }

      id = R.id.line1Character7;
      TextView line1Character7 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character7 == null) {
        break missingId;
      }

      id = R.id.line1Character8;
      TextView line1Character8 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character8 == null) {
        break missingId;
      }

      // Last lookup of row one in this order, even though it is cell 9.
      id = R.id.line1Character9;
      TextView line1Character9 = ViewBindings.findChildViewById(rootView, id);
      if (line1Character9 == null) {
        break missingId;
      }

      // Row two begins; its 31 lookups repeat the order of row one.
      id = R.id.line2Character1;
      TextView line2Character1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character1 == null) {
        break missingId;
      }

      id = R.id.line2Character10;
      TextView line2Character10 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character10 == null) {
        break missingId;
      }

      id = R.id.line2Character11;
      TextView line2Character11 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character11 == null) {
        break missingId;
      }

      id = R.id.line2Character12;
      TextView line2Character12 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character12 == null) {
        break missingId;
      }

      id = R.id.line2Character13;
      TextView line2Character13 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character13 == null) {
        break missingId;
      }

      id = R.id.line2Character14;
      TextView line2Character14 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character14 == null) {
        break missingId;
      }

      id = R.id.line2Character15;
      TextView line2Character15 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character15 == null) {
        break missingId;
      }

      id = R.id.line2Character16;
      TextView line2Character16 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character16 == null) {
        break missingId;
      }

      id = R.id.line2Character17;
      TextView line2Character17 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character17 == null) {
        break missingId;
      }

      id = R.id.line2Character18;
      TextView line2Character18 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character18 == null) {
        break missingId;
      }

      id = R.id.line2Character19;
      TextView line2Character19 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character19 == null) {
        break missingId;
      }

      id = R.id.line2Character2;
      TextView line2Character2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character2 == null) {
        break missingId;
      }

      id = R.id.line2Character20;
      TextView line2Character20 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character20 == null) {
        break missingId;
      }

      id = R.id.line2Character21;
      TextView line2Character21 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character21 == null) {
        break missingId;
      }

      id = R.id.line2Character22;
      TextView line2Character22 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character22 == null) {
        break missingId;
      }

      id = R.id.line2Character23;
      TextView line2Character23 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character23 == null) {
        break missingId;
      }

      id = R.id.line2Character24;
      TextView line2Character24 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character24 == null) {
        break missingId;
      }

      id = R.id.line2Character25;
      TextView line2Character25 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character25 == null) {
        break missingId;
      }

      id = R.id.line2Character26;
      TextView line2Character26 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character26 == null) {
        break missingId;
      }

      id = R.id.line2Character27;
      TextView line2Character27 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character27 == null) {
        break missingId;
      }

      id = R.id.line2Character28;
      TextView line2Character28 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character28 == null) {
        break missingId;
      }

      id = R.id.line2Character29;
      TextView line2Character29 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character29 == null) {
        break missingId;
      }

      id = R.id.line2Character3;
      TextView line2Character3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character3 == null) {
        break missingId;
      }

      id = R.id.line2Character30;
      TextView line2Character30 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character30 == null) {
        break missingId;
      }

      // Cell 31 of row two. No field exists for a higher number, so none is looked up.
      id = R.id.line2Character31;
      TextView line2Character31 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character31 == null) {
        break missingId;
      }

      id = R.id.line2Character4;
      TextView line2Character4 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character4 == null) {
        break missingId;
      }

      id = R.id.line2Character5;
      TextView line2Character5 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character5 == null) {
        break missingId;
      }

      id = R.id.line2Character6;
      TextView line2Character6 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character6 == null) {
        break missingId;
      }

      id = R.id.line2Character7;
      TextView line2Character7 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character7 == null) {
        break missingId;
      }

      id = R.id.line2Character8;
      TextView line2Character8 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character8 == null) {
        break missingId;
      }

      // Row two ends with cell 9, as row one did.
      id = R.id.line2Character9;
      TextView line2Character9 = ViewBindings.findChildViewById(rootView, id);
      if (line2Character9 == null) {
        break missingId;
      }

      // Row three begins. Once it completes, all 93 cells have been checked.
      id = R.id.line3Character1;
      TextView line3Character1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character1 == null) {
        break missingId;
      }

      id = R.id.line3Character10;
      TextView line3Character10 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character10 == null) {
        break missingId;
      }

      id = R.id.line3Character11;
      TextView line3Character11 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character11 == null) {
        break missingId;
      }

      id = R.id.line3Character12;
      TextView line3Character12 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character12 == null) {
        break missingId;
      }

      id = R.id.line3Character13;
      TextView line3Character13 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character13 == null) {
        break missingId;
      }

      id = R.id.line3Character14;
      TextView line3Character14 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character14 == null) {
        break missingId;
      }

      id = R.id.line3Character15;
      TextView line3Character15 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character15 == null) {
        break missingId;
      }

      id = R.id.line3Character16;
      TextView line3Character16 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character16 == null) {
        break missingId;
      }

      id = R.id.line3Character17;
      TextView line3Character17 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character17 == null) {
        break missingId;
      }

      id = R.id.line3Character18;
      TextView line3Character18 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character18 == null) {
        break missingId;
      }

      id = R.id.line3Character19;
      TextView line3Character19 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character19 == null) {
        break missingId;
      }

      // Cell 2 of row three, checked after cell 19 as in the other rows.
      id = R.id.line3Character2;
      TextView line3Character2 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character2 == null) {
        break missingId;
      }

      id = R.id.line3Character20;
      TextView line3Character20 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character20 == null) {
        break missingId;
      }

      id = R.id.line3Character21;
      TextView line3Character21 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character21 == null) {
        break missingId;
      }

      id = R.id.line3Character22;
      TextView line3Character22 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character22 == null) {
        break missingId;
      }

      id = R.id.line3Character23;
      TextView line3Character23 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character23 == null) {
        break missingId;
      }

      id = R.id.line3Character24;
      TextView line3Character24 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character24 == null) {
        break missingId;
      }

      id = R.id.line3Character25;
      TextView line3Character25 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character25 == null) {
        break missingId;
      }

      id = R.id.line3Character26;
      TextView line3Character26 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character26 == null) {
        break missingId;
      }

      id = R.id.line3Character27;
      TextView line3Character27 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character27 == null) {
        break missingId;
      }

      id = R.id.line3Character28;
      TextView line3Character28 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character28 == null) {
        break missingId;
      }

      id = R.id.line3Character29;
      TextView line3Character29 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character29 == null) {
        break missingId;
      }

      id = R.id.line3Character3;
      TextView line3Character3 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character3 == null) {
        break missingId;
      }

      id = R.id.line3Character30;
      TextView line3Character30 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character30 == null) {
        break missingId;
      }

      // Cell 31 of row three.
      id = R.id.line3Character31;
      TextView line3Character31 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character31 == null) {
        break missingId;
      }

      id = R.id.line3Character4;
      TextView line3Character4 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character4 == null) {
        break missingId;
      }

      id = R.id.line3Character5;
      TextView line3Character5 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character5 == null) {
        break missingId;
      }

      id = R.id.line3Character6;
      TextView line3Character6 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character6 == null) {
        break missingId;
      }

      id = R.id.line3Character7;
      TextView line3Character7 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character7 == null) {
        break missingId;
      }

      id = R.id.line3Character8;
      TextView line3Character8 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character8 == null) {
        break missingId;
      }

      // Final cell lookup; the occupation and place groups follow.
      id = R.id.line3Character9;
      TextView line3Character9 = ViewBindings.findChildViewById(rootView, id);
      if (line3Character9 == null) {
        break missingId;
      }

      // Occupation lookups follow the same three-per-side pattern as employer.
      id = R.id.occupationAr;
      TextView occupationAr = ViewBindings.findChildViewById(rootView, id);
      if (occupationAr == null) {
        break missingId;
      }

      id = R.id.occupationArTitle;
      TextView occupationArTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationArTitle == null) {
        break missingId;
      }

      id = R.id.occupationArTop;
      Guideline occupationArTop = ViewBindings.findChildViewById(rootView, id);
      if (occupationArTop == null) {
        break missingId;
      }

      id = R.id.occupationEn;
      TextView occupationEn = ViewBindings.findChildViewById(rootView, id);
      if (occupationEn == null) {
        break missingId;
      }

      id = R.id.occupationEnTitle;
      TextView occupationEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationEnTitle == null) {
        break missingId;
      }

      id = R.id.occupationEnTop;
      Guideline occupationEnTop = ViewBindings.findChildViewById(rootView, id);
      if (occupationEnTop == null) {
        break missingId;
      }

      // Place group, the last set of lookups.
      id = R.id.placeAr;
      TextView placeAr = ViewBindings.findChildViewById(rootView, id);
      if (placeAr == null) {
        break missingId;
      }

      id = R.id.placeArTitle;
      TextView placeArTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeArTitle == null) {
        break missingId;
      }

      id = R.id.placeArTop;
      Guideline placeArTop = ViewBindings.findChildViewById(rootView, id);
      if (placeArTop == null) {
        break missingId;
      }

      id = R.id.placeEn;
      TextView placeEn = ViewBindings.findChildViewById(rootView, id);
      if (placeEn == null) {
        break missingId;
      }

      id = R.id.placeEnTitle;
      TextView placeEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeEnTitle == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view was found.
      id = R.id.placeEnTop;
      Guideline placeEnTop = ViewBindings.findChildViewById(rootView, id);
      if (placeEnTop == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The root is cast, not checked by id, so a root that is
      // not a ConstraintLayout throws ClassCastException here after all lookups succeed. Arguments
      // are positional and must match the constructor's parameter order exactly.
      return new EidBackBinding((ConstraintLayout) rootView, boundryLeft, boundryMiddle,
          boundryRight, card, cardNumber, cardNumberTitleAr, cardNumberTitleEn, cardNumberTitleTop,
          cardNumberTop, codeBottom, codeTop, employerAr, employerArTitle, employerArTop,
          employerEn, employerEnTitle, employerEnTop, line1Character1, line1Character10,
          line1Character11, line1Character12, line1Character13, line1Character14, line1Character15,
          line1Character16, line1Character17, line1Character18, line1Character19, line1Character2,
          line1Character20, line1Character21, line1Character22, line1Character23, line1Character24,
          line1Character25, line1Character26, line1Character27, line1Character28, line1Character29,
          line1Character3, line1Character30, line1Character31, line1Character4, line1Character5,
          line1Character6, line1Character7, line1Character8, line1Character9, line2Character1,
          line2Character10, line2Character11, line2Character12, line2Character13, line2Character14,
          line2Character15, line2Character16, line2Character17, line2Character18, line2Character19,
          line2Character2, line2Character20, line2Character21, line2Character22, line2Character23,
          line2Character24, line2Character25, line2Character26, line2Character27, line2Character28,
          line2Character29, line2Character3, line2Character30, line2Character31, line2Character4,
          line2Character5, line2Character6, line2Character7, line2Character8, line2Character9,
          line3Character1, line3Character10, line3Character11, line3Character12, line3Character13,
          line3Character14, line3Character15, line3Character16, line3Character17, line3Character18,
          line3Character19, line3Character2, line3Character20, line3Character21, line3Character22,
          line3Character23, line3Character24, line3Character25, line3Character26, line3Character27,
          line3Character28, line3Character29, line3Character3, line3Character30, line3Character31,
          line3Character4, line3Character5, line3Character6, line3Character7, line3Character8,
          line3Character9, occupationAr, occupationArTitle, occupationArTop, occupationEn,
          occupationEnTitle, occupationEnTop, placeAr, placeArTitle, placeArTop, placeEn,
          placeEnTitle, placeEnTop);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns the
    // numeric id into its package:type/entry form, for example package:id/placeEn, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of bind and of both inflate methods see this type
    // for a missing view. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
