/*
 * Holds typed references to the views of the dialog_profile layout, so callers look each view up
 * once instead of searching the tree again and again. Both inflate methods build the view tree and
 * pass its root to bind, and bind can also be called directly on a tree built elsewhere. bind
 * resolves every required id in a fixed order and hands the results to the constructor, which only
 * stores them. No field is reassigned after construction, and the binding keeps no other state, so
 * an instance describes exactly the tree it was bound to and nothing more.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alraro.app.R;

/**
 * Implementing ViewBinding lets generic code ask for getRoot without knowing this layout; each
 * field below matches the view id of the same name, and none is null once bind has returned.
 */
public final class DialogProfileBinding implements ViewBinding {
  /**
   * This is the exact view that was passed to bind, cast rather than looked up, which is why it
   * needs no id of its own.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityFeedItemsLayout;

  @NonNull
  public final LinearLayout activityFeedLayout;

  /**
   * The list is only located here; no adapter or layout manager is set, so the code that owns this
   * binding must attach both before any row appears.
   */
  @NonNull
  public final RecyclerView activityFeedList;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView blackPoints;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDateArabic;

  /**
   * A Guideline is a zero-size anchor that ConstraintLayout uses to position its siblings. It
   * draws nothing, yet bind still requires it, and moving it at runtime means changing its layout
   * params, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline certificateDateArabicBottom;

  @NonNull
  public final Guideline certificateDateArabicEnd;

  @NonNull
  public final Guideline certificateDateArabicStart;

  @NonNull
  public final Guideline certificateDateArabicTop;

  @NonNull
  public final Guideline certificateDateBottom;

  @NonNull
  public final Guideline certificateDateEnd;

  @NonNull
  public final Guideline certificateDateStart;

  @NonNull
  public final Guideline certificateDateTop;

  /**
   * The fields are flat and do not show nesting, because every lookup searches the whole tree from
   * rootView; setting this container to GONE still hides every view laid out inside it.
   */
  @NonNull
  public final ConstraintLayout certificateLayout;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final Guideline certificateNameBottom;

  @NonNull
  public final Guideline certificateNameEnd;

  @NonNull
  public final Guideline certificateNameStart;

  @NonNull
  public final Guideline certificateNameTop;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView done;

  @NonNull
  public final RelativeLayout editMobile;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout financialCasesItemsLayout;

  @NonNull
  public final LinearLayout financialCasesLayout;

  /**
   * Like activityFeedList, this is only a reference; it shows nothing until the owner supplies an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView financialCasesList;

  @NonNull
  public final LinearLayout finesLayout;

  /**
   * The field is typed CardView, so the view carrying this id in the layout must be a CardView or
   * a subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final CardView logout;

  @NonNull
  public final TextView mobile;

  /**
   * These empty-state containers are separate views from the list layouts they stand beside. The
   * binding changes no visibility, so which one shows is left to the layout's own defaults and to
   * the owner's code.
   */
  @NonNull
  public final LinearLayout noActivityFeedLayout;

  @NonNull
  public final LinearLayout noCertificateLayout;

  @NonNull
  public final LinearLayout noFinancialCasesLayout;

  @NonNull
  public final LinearLayout noFinesLayout;

  @NonNull
  public final LinearLayout noPaymentHistoryLayout;

  @NonNull
  public final TextView numberOfTickets;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final LinearLayout paymentHistoryItemsLayout;

  @NonNull
  public final LinearLayout paymentHistoryLayout;

  /**
   * Same rule as the other lists: an adapter and a layout manager must be set by the owner.
   */
  @NonNull
  public final RecyclerView paymentHistoryList;

  @NonNull
  public final LinearLayout personalDetailsLayout;

  @NonNull
  public final RelativeLayout profile;

  /**
   * ViewPager2 needs an adapter set by the owner before it shows any page; the binding only
   * supplies the reference.
   */
  @NonNull
  public final ViewPager2 profileCardsPager;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView seeAllActivityFeeds;

  @NonNull
  public final TextView seeAllFinancialCases;

  @NonNull
  public final TextView seeAllPaymentHistory;

  @NonNull
  public final ImageView tabIndicatorPlaceholder;

  @NonNull
  public final CardView tabLayout;

  @NonNull
  public final TextView tabPersonal;

  @NonNull
  public final TextView tabTraffic;

  /**
   * Text views keep whatever text the layout gives them until the owner writes to them; the
   * binding fills in no values.
   */
  @NonNull
  public final TextView totalActivities;

  @NonNull
  public final LinearLayout totalActivitiesLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalFinancialCases;

  @NonNull
  public final LinearLayout totalFinancialCasesLayout;

  @NonNull
  public final TextView totalPayments;

  @NonNull
  public final LinearLayout totalPaymentsLayout;

  @NonNull
  public final LinearLayout trafficDetailsLayout;

  @NonNull
  public final CardView updateInfoLayout;

  @NonNull
  public final LinearLayout zeroBureaucracyCertificateLayout;

  public DialogProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityFeedItemsLayout, @NonNull LinearLayout activityFeedLayout,
      @NonNull RecyclerView activityFeedList, @NonNull ImageView bg, @NonNull TextView blackPoints,
      @NonNull RelativeLayout card, @NonNull TextView certificateDate,
      @NonNull TextView certificateDateArabic, @NonNull Guideline certificateDateArabicBottom,
      @NonNull Guideline certificateDateArabicEnd, @NonNull Guideline certificateDateArabicStart,
      @NonNull Guideline certificateDateArabicTop, @NonNull Guideline certificateDateBottom,
      @NonNull Guideline certificateDateEnd, @NonNull Guideline certificateDateStart,
      @NonNull Guideline certificateDateTop, @NonNull ConstraintLayout certificateLayout,
      @NonNull TextView certificateName, @NonNull Guideline certificateNameBottom,
      @NonNull Guideline certificateNameEnd, @NonNull Guideline certificateNameStart,
      @NonNull Guideline certificateNameTop, @NonNull TextView dob, @NonNull TextView done,
      @NonNull RelativeLayout editMobile, @NonNull TextView email,
      @NonNull LinearLayout financialCasesItemsLayout, @NonNull LinearLayout financialCasesLayout,
      @NonNull RecyclerView financialCasesList, @NonNull LinearLayout finesLayout,
      @NonNull CardView logout, @NonNull TextView mobile,
      @NonNull LinearLayout noActivityFeedLayout, @NonNull LinearLayout noCertificateLayout,
      @NonNull LinearLayout noFinancialCasesLayout, @NonNull LinearLayout noFinesLayout,
      @NonNull LinearLayout noPaymentHistoryLayout, @NonNull TextView numberOfTickets,
      @NonNull ImageView outsideArea, @NonNull LinearLayout paymentHistoryItemsLayout,
      @NonNull LinearLayout paymentHistoryLayout, @NonNull RecyclerView paymentHistoryList,
      @NonNull LinearLayout personalDetailsLayout, @NonNull RelativeLayout profile,
      @NonNull ViewPager2 profileCardsPager, @NonNull ImageView profileImage,
      @NonNull CardView profileImageLayout, @NonNull TextView profileName,
      @NonNull TextView seeAllActivityFeeds, @NonNull TextView seeAllFinancialCases,
      @NonNull TextView seeAllPaymentHistory, @NonNull ImageView tabIndicatorPlaceholder,
      @NonNull CardView tabLayout, @NonNull TextView tabPersonal, @NonNull TextView tabTraffic,
      @NonNull TextView totalActivities, @NonNull LinearLayout totalActivitiesLayout,
      @NonNull TextView totalAmount, @NonNull TextView totalFinancialCases,
      @NonNull LinearLayout totalFinancialCasesLayout, @NonNull TextView totalPayments,
      @NonNull LinearLayout totalPaymentsLayout, @NonNull LinearLayout trafficDetailsLayout,
      @NonNull CardView updateInfoLayout, @NonNull LinearLayout zeroBureaucracyCertificateLayout) {
    // Each field takes the parameter of the same name. Swapping two parameters of the same type,
    // such as two Guidelines, would still compile and would quietly bind the wrong views.
    this.rootView = rootView;
    this.activityFeedItemsLayout = activityFeedItemsLayout;
    this.activityFeedLayout = activityFeedLayout;
    this.activityFeedList = activityFeedList;
    this.bg = bg;
    this.blackPoints = blackPoints;
    this.card = card;
    this.certificateDate = certificateDate;
    this.certificateDateArabic = certificateDateArabic;
    this.certificateDateArabicBottom = certificateDateArabicBottom;
    this.certificateDateArabicEnd = certificateDateArabicEnd;
    this.certificateDateArabicStart = certificateDateArabicStart;
    this.certificateDateArabicTop = certificateDateArabicTop;
    this.certificateDateBottom = certificateDateBottom;
    this.certificateDateEnd = certificateDateEnd;
    this.certificateDateStart = certificateDateStart;
    this.certificateDateTop = certificateDateTop;
    this.certificateLayout = certificateLayout;
    this.certificateName = certificateName;
    this.certificateNameBottom = certificateNameBottom;
    this.certificateNameEnd = certificateNameEnd;
    this.certificateNameStart = certificateNameStart;
    this.certificateNameTop = certificateNameTop;
    this.dob = dob;
    this.done = done;
    this.editMobile = editMobile;
    this.email = email;
    this.financialCasesItemsLayout = financialCasesItemsLayout;
    this.financialCasesLayout = financialCasesLayout;
    this.financialCasesList = financialCasesList;
    this.finesLayout = finesLayout;
    this.logout = logout;
    this.mobile = mobile;
    this.noActivityFeedLayout = noActivityFeedLayout;
    this.noCertificateLayout = noCertificateLayout;
    this.noFinancialCasesLayout = noFinancialCasesLayout;
    this.noFinesLayout = noFinesLayout;
    this.noPaymentHistoryLayout = noPaymentHistoryLayout;
    this.numberOfTickets = numberOfTickets;
    this.outsideArea = outsideArea;
    this.paymentHistoryItemsLayout = paymentHistoryItemsLayout;
    this.paymentHistoryLayout = paymentHistoryLayout;
    this.paymentHistoryList = paymentHistoryList;
    this.personalDetailsLayout = personalDetailsLayout;
    this.profile = profile;
    this.profileCardsPager = profileCardsPager;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.profileName = profileName;
    this.seeAllActivityFeeds = seeAllActivityFeeds;
    this.seeAllFinancialCases = seeAllFinancialCases;
    this.seeAllPaymentHistory = seeAllPaymentHistory;
    this.tabIndicatorPlaceholder = tabIndicatorPlaceholder;
    this.tabLayout = tabLayout;
    this.tabPersonal = tabPersonal;
    this.tabTraffic = tabTraffic;
    this.totalActivities = totalActivities;
    this.totalActivitiesLayout = totalActivitiesLayout;
    this.totalAmount = totalAmount;
    this.totalFinancialCases = totalFinancialCases;
    this.totalFinancialCasesLayout = totalFinancialCasesLayout;
    this.totalPayments = totalPayments;
    this.totalPaymentsLayout = totalPaymentsLayout;
    this.trafficDetailsLayout = trafficDetailsLayout;
    this.updateInfoLayout = updateInfoLayout;
    this.zeroBureaucracyCertificateLayout = zeroBureaucracyCertificateLayout;
  }

  /**
   * Returns the stored RelativeLayout, never a new view. It is the view to hand to a dialog or
   * window as its content, since every other field is found inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout_ attributes against, so
   * those attributes are dropped. Whoever later adds the root to a container supplies its layout
   * params.
   */
  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException. When parent is given, the inflater uses it only to build layout params,
   * and attaching happens as a separate step.
   */
  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the root itself. With true, inflate would
    // return parent instead of the layout's own root, and bind needs that root so it can cast it
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    // Attaching comes before bind runs, so if bind throws because a view is missing, root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller unchanged, and no partial binding is returned.
    return bind(root);
  }

  /**
   * Each lookup either yields a view or breaks out of the labelled block, which skips the
   * constructor call. Example: if the tree has no view with R.id.dob, every lookup through
   * certificateNameTop succeeds, id becomes R.id.dob, that lookup returns null, and control jumps
   * to the message code with id still set to dob. Later views such as email are never checked.
   */
  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first id that cannot be found is reported.
    int id;
    // A labelled block rather than a loop: break missingId leaves the block at once, so a failed
    // lookup is the only way to reach the code after it, because a full run returns from inside
    // it.
    missingId: {
      // The id is set before each lookup, not after, so on a break it names the lookup that just
      // failed. If the two lines were swapped, the error would name the previous view instead.
      id = R.id.activityFeedItemsLayout;
      // findChildViewById is generic, so this assignment casts its result to LinearLayout. A view
      // with this id but of another class throws ClassCastException here instead of producing
      // null.
      LinearLayout activityFeedItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedItemsLayout == null) {
        break missingId;
      }

      id = R.id.activityFeedLayout;
      LinearLayout activityFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedLayout == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, not in layout order; the order
      // only decides which missing id gets reported first.
      id = R.id.activityFeedList;
      RecyclerView activityFeedList = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedList == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blackPoints;
      TextView blackPoints = ViewBindings.findChildViewById(rootView, id);
      if (blackPoints == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.certificateDate;
      TextView certificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateDateArabic;
      TextView certificateDateArabic = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabic == null) {
        break missingId;
      }

      // The certificate guidelines are required like any other view, so a layout variant that
      // drops even one of them makes bind fail here.
      id = R.id.certificateDateArabicBottom;
      Guideline certificateDateArabicBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicBottom == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicEnd;
      Guideline certificateDateArabicEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicEnd == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicStart;
      Guideline certificateDateArabicStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicStart == null) {
        break missingId;
      }

      id = R.id.certificateDateArabicTop;
      Guideline certificateDateArabicTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateArabicTop == null) {
        break missingId;
      }

      id = R.id.certificateDateBottom;
      Guideline certificateDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateBottom == null) {
        break missingId;
      }

      id = R.id.certificateDateEnd;
      Guideline certificateDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateEnd == null) {
        break missingId;
      }

      id = R.id.certificateDateStart;
      Guideline certificateDateStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateStart == null) {
        break missingId;
      }

      id = R.id.certificateDateTop;
      Guideline certificateDateTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateDateTop == null) {
        break missingId;
      }

      // This container is looked up after the views it holds. Parent and child lookups are
      // independent, so the order cannot cause a lookup to miss.
      id = R.id.certificateLayout;
      ConstraintLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayout == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.certificateNameBottom;
      Guideline certificateNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameBottom == null) {
        break missingId;
      }

      id = R.id.certificateNameEnd;
      Guideline certificateNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameEnd == null) {
        break missingId;
      }

      id = R.id.certificateNameStart;
      Guideline certificateNameStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameStart == null) {
        break missingId;
      }

      id = R.id.certificateNameTop;
      Guideline certificateNameTop = ViewBindings.findChildViewById(rootView, id);
      if (certificateNameTop == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.editMobile;
      RelativeLayout editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.financialCasesItemsLayout;
      LinearLayout financialCasesItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialCasesItemsLayout == null) {
        break missingId;
      }

      id = R.id.financialCasesLayout;
      LinearLayout financialCasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialCasesLayout == null) {
        break missingId;
      }

      id = R.id.financialCasesList;
      RecyclerView financialCasesList = ViewBindings.findChildViewById(rootView, id);
      if (financialCasesList == null) {
        break missingId;
      }

      id = R.id.finesLayout;
      LinearLayout finesLayout = ViewBindings.findChildViewById(rootView, id);
      if (finesLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.noActivityFeedLayout;
      LinearLayout noActivityFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFeedLayout == null) {
        break missingId;
      }

      id = R.id.noCertificateLayout;
      LinearLayout noCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCertificateLayout == null) {
        break missingId;
      }

      id = R.id.noFinancialCasesLayout;
      LinearLayout noFinancialCasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFinancialCasesLayout == null) {
        break missingId;
      }

      id = R.id.noFinesLayout;
      LinearLayout noFinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFinesLayout == null) {
        break missingId;
      }

      id = R.id.noPaymentHistoryLayout;
      LinearLayout noPaymentHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentHistoryLayout == null) {
        break missingId;
      }

      id = R.id.numberOfTickets;
      TextView numberOfTickets = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTickets == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.paymentHistoryItemsLayout;
      LinearLayout paymentHistoryItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryItemsLayout == null) {
        break missingId;
      }

      id = R.id.paymentHistoryLayout;
      LinearLayout paymentHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryLayout == null) {
        break missingId;
      }

      id = R.id.paymentHistoryList;
      RecyclerView paymentHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryList == null) {
        break missingId;
      }

      id = R.id.personalDetailsLayout;
      LinearLayout personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      // profile and card are found by id search like every other field, while rootView is never
      // searched for; both happen to be RelativeLayouts too, but only the root is reached by a
      // cast.
      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // A missing pager stops bind here before any view that comes later in the order, such as the
      // tab views, is searched for.
      id = R.id.profileCardsPager;
      ViewPager2 profileCardsPager = ViewBindings.findChildViewById(rootView, id);
      if (profileCardsPager == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageLayout;
      CardView profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.seeAllActivityFeeds;
      TextView seeAllActivityFeeds = ViewBindings.findChildViewById(rootView, id);
      if (seeAllActivityFeeds == null) {
        break missingId;
      }

      id = R.id.seeAllFinancialCases;
      TextView seeAllFinancialCases = ViewBindings.findChildViewById(rootView, id);
      if (seeAllFinancialCases == null) {
        break missingId;
      }

      id = R.id.seeAllPaymentHistory;
      TextView seeAllPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tabIndicatorPlaceholder;
      ImageView tabIndicatorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CardView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabPersonal;
      TextView tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tabTraffic;
      TextView tabTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tabTraffic == null) {
        break missingId;
      }

      id = R.id.totalActivities;
      TextView totalActivities = ViewBindings.findChildViewById(rootView, id);
      if (totalActivities == null) {
        break missingId;
      }

      id = R.id.totalActivitiesLayout;
      LinearLayout totalActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalActivitiesLayout == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalFinancialCases;
      TextView totalFinancialCases = ViewBindings.findChildViewById(rootView, id);
      if (totalFinancialCases == null) {
        break missingId;
      }

      id = R.id.totalFinancialCasesLayout;
      LinearLayout totalFinancialCasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFinancialCasesLayout == null) {
        break missingId;
      }

      id = R.id.totalPayments;
      TextView totalPayments = ViewBindings.findChildViewById(rootView, id);
      if (totalPayments == null) {
        break missingId;
      }

      id = R.id.totalPaymentsLayout;
      LinearLayout totalPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsLayout == null) {
        break missingId;
      }

      id = R.id.trafficDetailsLayout;
      LinearLayout trafficDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficDetailsLayout == null) {
        break missingId;
      }

      id = R.id.updateInfoLayout;
      CardView updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every lookup above found
      // its view.
      id = R.id.zeroBureaucracyCertificateLayout;
      LinearLayout zeroBureaucracyCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroBureaucracyCertificateLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. A tree with another root type throws
      // ClassCastException here, and only after every id was found, so the missing-view message
      // never appears in that case.
      return new DialogProfileBinding((RelativeLayout) rootView, activityFeedItemsLayout,
          activityFeedLayout, activityFeedList, bg, blackPoints, card, certificateDate,
          certificateDateArabic, certificateDateArabicBottom, certificateDateArabicEnd,
          certificateDateArabicStart, certificateDateArabicTop, certificateDateBottom,
          certificateDateEnd, certificateDateStart, certificateDateTop, certificateLayout,
          certificateName, certificateNameBottom, certificateNameEnd, certificateNameStart,
          certificateNameTop, dob, done, editMobile, email, financialCasesItemsLayout,
          financialCasesLayout, financialCasesList, finesLayout, logout, mobile,
          noActivityFeedLayout, noCertificateLayout, noFinancialCasesLayout, noFinesLayout,
          noPaymentHistoryLayout, numberOfTickets, outsideArea, paymentHistoryItemsLayout,
          paymentHistoryLayout, paymentHistoryList, personalDetailsLayout, profile,
          profileCardsPager, profileImage, profileImageLayout, profileName, seeAllActivityFeeds,
          seeAllFinancialCases, seeAllPaymentHistory, tabIndicatorPlaceholder, tabLayout,
          tabPersonal, tabTraffic, totalActivities, totalActivitiesLayout, totalAmount,
          totalFinancialCases, totalFinancialCasesLayout, totalPayments, totalPaymentsLayout,
          trafficDetailsLayout, updateInfoLayout, zeroBureaucracyCertificateLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable resource name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a caller gets either a complete binding or this exception, which
    // names the view that was searched for last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
