/*
 * Binds the activity_volunteer_event layout to 39 required child views plus its RelativeLayout
 * root. The children include TextView and LinearLayout entries, three CardView fields, a
 * GreenButton, an ImageView, a NestedScrollView, a TabLayout and a ViewPager2. Both inflate
 * overloads build the tree without letting the inflater attach it, then pass the root to bind,
 * which resolves every child by id and constructs the binding only when all are found. A failed
 * lookup ends in a NullPointerException that names the missing id, so a layout edit that drops or
 * renames any listed id fails at bind time rather than later when a field is used.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds 40 final references: 39 children plus the root. It adds no listeners or state, and calling
 * bind again on the same root builds a second holder that points at the same views.
 */
public final class VolunteerEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming View to RelativeLayout, so the layout's top
   * element must remain a RelativeLayout or binding fails.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Eight fields come in pairs of a TextView and a LinearLayout whose name adds Layout to the same
   * stem: ageGroup, description, dressCode, gender, languages, nationalities, skills and
   * trainings. bind finds each half by its own id and never checks that one contains the other.
   */
  @NonNull
  public final TextView ageGroup;

  @NonNull
  public final LinearLayout ageGroupLayout;

  /**
   * applied, closed and expired are three separate CardView lookups. bind requires all three, so
   * removing any one of them from the layout makes every bind fail.
   */
  @NonNull
  public final CardView applied;

  /**
   * The view with id apply must be a GreenButton or a subclass of it. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GreenButton apply;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView closed;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView dressCode;

  @NonNull
  public final LinearLayout dressCodeLayout;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final CardView expired;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView languages;

  @NonNull
  public final LinearLayout languagesLayout;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final CardView mapLayout;

  @NonNull
  public final TextView nationalities;

  @NonNull
  public final LinearLayout nationalitiesLayout;

  @NonNull
  public final LinearLayout opportunityDateParent;

  @NonNull
  public final LinearLayout opportunityTimeParent;

  @NonNull
  public final TextView organizer;

  @NonNull
  public final TextView organizerMobile;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final LinearLayout registrationEndParent;

  @NonNull
  public final TextView screenTitle;

  /**
   * Typed as the androidx NestedScrollView rather than the framework ScrollView. Changing the
   * layout element to a plain ScrollView would make the typed assignment in bind throw.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView skills;

  @NonNull
  public final LinearLayout skillsLayout;

  /**
   * tabLayout and viewPager are bound here as independent views. Nothing in this class links the
   * tabs to the pager, so any such linking happens outside it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView trainings;

  @NonNull
  public final LinearLayout trainingsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and unchecked: it stores 40 references in parameter order, which matches the field
   * order. Because many parameters share a type, swapping two TextView arguments would still
   * compile and would put each view in the wrong field.
   */
  public VolunteerEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageGroup,
      @NonNull LinearLayout ageGroupLayout, @NonNull CardView applied,
      @NonNull GreenButton apply, @NonNull RelativeLayout applyLayout, @NonNull ImageView back,
      @NonNull CardView closed, @NonNull TextView departmentName, @NonNull TextView description,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView dressCode,
      @NonNull LinearLayout dressCodeLayout, @NonNull TextView eventDate,
      @NonNull TextView eventTime, @NonNull TextView eventTitle, @NonNull CardView expired,
      @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull RelativeLayout imageLayout, @NonNull TextView languages,
      @NonNull LinearLayout languagesLayout, @NonNull RelativeLayout mapContainer,
      @NonNull CardView mapLayout, @NonNull TextView nationalities,
      @NonNull LinearLayout nationalitiesLayout, @NonNull LinearLayout opportunityDateParent,
      @NonNull LinearLayout opportunityTimeParent, @NonNull TextView organizer,
      @NonNull TextView organizerMobile, @NonNull TextView registrationDate,
      @NonNull LinearLayout registrationEndParent, @NonNull TextView screenTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView skills,
      @NonNull LinearLayout skillsLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView trainings, @NonNull LinearLayout trainingsLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ageGroup = ageGroup;
    this.ageGroupLayout = ageGroupLayout;
    this.applied = applied;
    this.apply = apply;
    this.applyLayout = applyLayout;
    this.back = back;
    this.closed = closed;
    this.departmentName = departmentName;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.dressCode = dressCode;
    this.dressCodeLayout = dressCodeLayout;
    this.eventDate = eventDate;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.expired = expired;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.imageLayout = imageLayout;
    this.languages = languages;
    this.languagesLayout = languagesLayout;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.nationalities = nationalities;
    this.nationalitiesLayout = nationalitiesLayout;
    this.opportunityDateParent = opportunityDateParent;
    this.opportunityTimeParent = opportunityTimeParent;
    this.organizer = organizer;
    this.organizerMobile = organizerMobile;
    this.registrationDate = registrationDate;
    this.registrationEndParent = registrationEndParent;
    this.screenTitle = screenTitle;
    this.scrollView = scrollView;
    this.skills = skills;
    this.skillsLayout = skillsLayout;
    this.tabLayout = tabLayout;
    this.trainings = trainings;
    this.trainingsLayout = trainingsLayout;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored RelativeLayout, so no cast
   * is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so LayoutInflater returns the inflated root and not the parent. bind
    // must receive that root because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.activity_volunteer_event, parent, false);
    // This manual attach takes the place of the inflater's own. attachToParent true needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerEventBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing ends in an exception.
    int id;
    // Runs 39 lookups in alphabetical order of id name, overwriting id before each one. A break
    // leaves the id of the failed lookup, so when several views are missing only the
    // alphabetically first is reported.
    missingId: {
      id = R.id.ageGroup;
      // findChildViewById is generic and infers TextView from this declaration. A view with this
      // id of an unrelated type throws ClassCastException on this line instead of reaching the
      // null check.
      TextView ageGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup == null) {
        break missingId;
      }

      id = R.id.ageGroupLayout;
      LinearLayout ageGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupLayout == null) {
        break missingId;
      }

      id = R.id.applied;
      CardView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.apply;
      GreenButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      RelativeLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.closed;
      CardView closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.dressCode;
      TextView dressCode = ViewBindings.findChildViewById(rootView, id);
      if (dressCode == null) {
        break missingId;
      }

      id = R.id.dressCodeLayout;
      LinearLayout dressCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeLayout == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.expired;
      CardView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languagesLayout;
      LinearLayout languagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (languagesLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      CardView mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nationalities;
      TextView nationalities = ViewBindings.findChildViewById(rootView, id);
      if (nationalities == null) {
        break missingId;
      }

      id = R.id.nationalitiesLayout;
      LinearLayout nationalitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalitiesLayout == null) {
        break missingId;
      }

      id = R.id.opportunityDateParent;
      LinearLayout opportunityDateParent = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDateParent == null) {
        break missingId;
      }

      id = R.id.opportunityTimeParent;
      LinearLayout opportunityTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (opportunityTimeParent == null) {
        break missingId;
      }

      id = R.id.organizer;
      TextView organizer = ViewBindings.findChildViewById(rootView, id);
      if (organizer == null) {
        break missingId;
      }

      id = R.id.organizerMobile;
      TextView organizerMobile = ViewBindings.findChildViewById(rootView, id);
      if (organizerMobile == null) {
        break missingId;
      }

      id = R.id.registrationDate;
      TextView registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.registrationEndParent;
      LinearLayout registrationEndParent = ViewBindings.findChildViewById(rootView, id);
      if (registrationEndParent == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skills;
      TextView skills = ViewBindings.findChildViewById(rootView, id);
      if (skills == null) {
        break missingId;
      }

      id = R.id.skillsLayout;
      LinearLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trainings;
      TextView trainings = ViewBindings.findChildViewById(rootView, id);
      if (trainings == null) {
        break missingId;
      }

      id = R.id.trainingsLayout;
      LinearLayout trainingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Getting past it means all 39 children exist under rootView.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The RelativeLayout cast is
      // the only check on the root and throws ClassCastException for any other root type.
      return new VolunteerEventBinding((RelativeLayout) rootView, ageGroup, ageGroupLayout,
          applied, apply, applyLayout, back, closed, departmentName, description, descriptionLayout,
          dressCode, dressCodeLayout, eventDate, eventTime, eventTitle, expired, gender,
          genderLayout, imageLayout, languages, languagesLayout, mapContainer, mapLayout,
          nationalities, nationalitiesLayout, opportunityDateParent, opportunityTimeParent,
          organizer, organizerMobile, registrationDate, registrationEndParent, screenTitle,
          scrollView, skills, skillsLayout, tabLayout, trainings, trainingsLayout, viewPager);
    }
    // Example: if every view through eventTitle is found but expired is missing, id holds
    // R.id.expired here. The message then ends with that id's full resource name in
    // package:id/expired form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
