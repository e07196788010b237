package com.alraro.app.di.component;

import com.alraro.app.AppInstance;
import com.alraro.app.activities.FPFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_ExpendituresFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPClearImpoundFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FineInquiryFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineListingFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineOTPFragment;
import com.alraro.app.di.builder.FragmentBuilder_FinePaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineSummaryFragment;
import com.alraro.app.di.builder.FragmentBuilder_FpFavoritesDialog;
import com.alraro.app.di.builder.FragmentBuilder_FpLicenseDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FpPlateDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_HashTagFragment;
import com.alraro.app.di.builder.FragmentBuilder_SocialMediaFragment;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment;
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment;
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment;
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPListingFragment;
import com.alraro.app.ui.finepayment.fragments.FPListingFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment;
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment;
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.socialmedia.HashtagsFragments;
import com.alraro.app.ui.main.tabs.socialmedia.HashtagsFragments_MembersInjector;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Subcomponent implementations and factories for the fine payment screens, the social media
// hashtags screen and the social media screen, which inject shared dependencies into them.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These four providers are read on every inject call, never at subcomponent creation, so each
   * must be assigned before the first screen is injected; a null one throws NullPointerException
   * partway through injection, leaving earlier members set and later ones unset.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  /**
   * Builds the injector for the fine payment screen. A null fragment is rejected here with
   * NullPointerException, before any subcomponent exists.
   */
  public final class FPPaymentFragmentSubcomponentFactory implements FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent create(
        FPPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The constructor receives the fragment but never keeps it, so one instance holds no per-screen
   * state and the target is whatever object is later passed to inject.
   */
  public final class FPPaymentFragmentSubcomponentImpl implements FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent {
    public FPPaymentFragmentSubcomponentImpl(FPPaymentFragment fragment) {


    }

    /**
     * The base-class DeviceUtils member is set before the subclass's own members, following the
     * superclass-first order of member injection.
     */
    private FPPaymentFragment injectFPPaymentFragment(FPPaymentFragment instance) {
      // Provider.get() runs once per injection, so two screens receive the same DeviceUtils only
      // if its provider returns a shared instance.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model factory comes from the enclosing component on each call rather than from a
      // field kept here.
      FPPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    /**
     * Returns nothing; the same object passed in is filled in place.
     */
    @Override
    public void inject(FPPaymentFragment fragment) {
      injectFPPaymentFragment(fragment);
    }
  }

  public final class FPSummaryFragmentSubcomponentFactory implements FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent create(
        FPSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPSummaryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPSummaryFragmentSubcomponentImpl implements FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent {
    public FPSummaryFragmentSubcomponentImpl(FPSummaryFragment fragment) {


    }

    private FPSummaryFragment injectFPSummaryFragment(FPSummaryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPSummaryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPSummaryFragment fragment) {
      injectFPSummaryFragment(fragment);
    }
  }

  public final class FPOTPFragmentSubcomponentFactory implements FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent create(FPOTPFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPOTPFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The OTP screen also needs the suggestions manager, on top of the members every fine payment
   * fragment gets.
   */
  public final class FPOTPFragmentSubcomponentImpl implements FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent {
    public FPOTPFragmentSubcomponentImpl(FPOTPFragment fragment) {


    }

    /**
     * Members are assigned one by one, so an exception from a later lookup leaves the earlier ones
     * already set on the fragment.
     */
    private FPOTPFragment injectFPOTPFragment(FPOTPFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPOTPFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPOTPFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPOTPFragment fragment) {
      injectFPOTPFragment(fragment);
    }
  }

  public final class FPClearImpoundFragmentSubcomponentFactory implements FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent create(
        FPClearImpoundFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPClearImpoundFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This screen takes the most members of any here: device utils, suggestions manager, view model
   * factory and a request object.
   */
  public final class FPClearImpoundFragmentSubcomponentImpl implements FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent {
    public FPClearImpoundFragmentSubcomponentImpl(FPClearImpoundFragment fragment) {


    }

    /**
     * The request object comes from the enclosing component at injection time, like the view model
     * factory.
     */
    private FPClearImpoundFragment injectFPClearImpoundFragment(FPClearImpoundFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPClearImpoundFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPClearImpoundFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPClearImpoundFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPClearImpoundFragment fragment) {
      injectFPClearImpoundFragment(fragment);
    }
  }

  public final class FPFiltersDialogSubcomponentFactory implements FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent create(FPFiltersDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPFiltersDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Dialogs go through the BaseDialog injector instead of BaseFragment; DeviceUtils is their only
   * member.
   */
  public final class FPFiltersDialogSubcomponentImpl implements FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent {
    public FPFiltersDialogSubcomponentImpl(FPFiltersDialog dialog) {


    }

    /**
     * DeviceUtils is the only member set here; the dialog gets no view model factory.
     */
    private FPFiltersDialog injectFPFiltersDialog(FPFiltersDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPFiltersDialog dialog) {
      injectFPFiltersDialog(dialog);
    }
  }

  public final class FPOptionsDialogSubcomponentFactory implements FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent create(FPOptionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPOptionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPOptionsDialogSubcomponentImpl implements FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent {
    public FPOptionsDialogSubcomponentImpl(FPOptionsDialog dialog) {


    }

    private FPOptionsDialog injectFPOptionsDialog(FPOptionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPOptionsDialog dialog) {
      injectFPOptionsDialog(dialog);
    }
  }

  public final class FPFavoritesDialogSubcomponentFactory implements FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent create(
        FPFavoritesDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPFavoritesDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Besides the base dialog's DeviceUtils, this dialog receives the AppInstance from its provider.
   */
  public final class FPFavoritesDialogSubcomponentImpl implements FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent {
    public FPFavoritesDialogSubcomponentImpl(FPFavoritesDialog dialog) {


    }

    private FPFavoritesDialog injectFPFavoritesDialog(FPFavoritesDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The AppInstance is fetched again on every injection, so whether instances are shared
      // depends on that provider.
      FPFavoritesDialog_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get() );
      return instance;
    }

    @Override
    public void inject(FPFavoritesDialog dialog) {
      injectFPFavoritesDialog(dialog);
    }
  }

  public final class FPPlateDetailsDialogSubcomponentFactory implements FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent create(
        FPPlateDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPPlateDetailsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Only the suggestions manager and the view model factory are set here; unlike the other
   * dialogs, no DeviceUtils is injected, so the dialog cannot count on that member being filled by
   * this subcomponent.
   */
  public final class FPPlateDetailsDialogSubcomponentImpl implements FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent {
    public FPPlateDetailsDialogSubcomponentImpl(FPPlateDetailsDialog dialog) {


    }

    /**
     * Subclass members only; the BaseDialog member is not touched by this method.
     */
    private FPPlateDetailsDialog injectFPPlateDetailsDialog(FPPlateDetailsDialog instance) {
      FPPlateDetailsDialog_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPPlateDetailsDialog_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPPlateDetailsDialog dialog) {
      injectFPPlateDetailsDialog(dialog);
    }
  }

  public final class FPLicenseDetailsDialogSubcomponentFactory implements FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent create(
        FPLicenseDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPLicenseDetailsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects the same pair of members as the plate details dialog, also without DeviceUtils.
   */
  public final class FPLicenseDetailsDialogSubcomponentImpl implements FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent {
    public FPLicenseDetailsDialogSubcomponentImpl(FPLicenseDetailsDialog dialog) {


    }

    /**
     * Subclass members only; the BaseDialog member is not touched by this method.
     */
    private FPLicenseDetailsDialog injectFPLicenseDetailsDialog(FPLicenseDetailsDialog instance) {
      FPLicenseDetailsDialog_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPLicenseDetailsDialog_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPLicenseDetailsDialog dialog) {
      injectFPLicenseDetailsDialog(dialog);
    }
  }

  public final class FPListingFragmentSubcomponentFactory implements FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent create(
        FPListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPListingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The listing screen also takes ResourceUtils, which is read from its provider after the view
   * model factory is set.
   */
  public final class FPListingFragmentSubcomponentImpl implements FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent {
    public FPListingFragmentSubcomponentImpl(FPListingFragment fragment) {


    }

    private FPListingFragment injectFPListingFragment(FPListingFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPListingFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPListingFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPListingFragment fragment) {
      injectFPListingFragment(fragment);
    }
  }

  public final class FPExpendituresFragmentSubcomponentFactory implements FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent create(
        FPExpendituresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPExpendituresFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPExpendituresFragmentSubcomponentImpl implements FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent {
    public FPExpendituresFragmentSubcomponentImpl(FPExpendituresFragment fragment) {


    }

    /**
     * Same member set as the listing screen: device utils, view model factory and ResourceUtils,
     * in that order.
     */
    private FPExpendituresFragment injectFPExpendituresFragment(FPExpendituresFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPExpendituresFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPExpendituresFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPExpendituresFragment fragment) {
      injectFPExpendituresFragment(fragment);
    }
  }

  public final class FPInquiryFragmentSubcomponentFactory implements FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent create(
        FPInquiryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPInquiryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPInquiryFragmentSubcomponentImpl implements FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent {
    public FPInquiryFragmentSubcomponentImpl(FPInquiryFragment fragment) {


    }

    /**
     * Here the view model factory is set before the suggestions manager, the reverse of the OTP
     * screen; neither assignment reads the other.
     */
    private FPInquiryFragment injectFPInquiryFragment(FPInquiryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPInquiryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPInquiryFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPInquiryFragment fragment) {
      injectFPInquiryFragment(fragment);
    }
  }

  public final class HashtagsFragmentsSubcomponentFactory implements FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory {
    @Override
    public FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent create(
        HashtagsFragments fragments) {
      Preconditions.checkNotNull(fragments);
      return new HashtagsFragmentsSubcomponentImpl(fragments);
    }
  }

  /**
   * Injects the hashtags screen of the social media tab. Its view model factory member goes
   * through a different setter name than the fine payment screens use.
   */
  public final class HashtagsFragmentsSubcomponentImpl implements FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent {
    public HashtagsFragmentsSubcomponentImpl(HashtagsFragments fragments) {


    }

    /**
     * Base-class DeviceUtils first, then the fragment's own view model factory.
     */
    private HashtagsFragments injectHashtagsFragments(HashtagsFragments instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      HashtagsFragments_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(HashtagsFragments fragments) {
      injectHashtagsFragments(fragments);
    }
  }

  /**
   * Social media screen injector; of all the screens here, it is the only one that also receives
   * LanguageUtils.
   */
  public final class SocialMediaFragmentSubcomponentImpl implements FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent {
    public SocialMediaFragmentSubcomponentImpl(SocialMediaFragment fragment) {


    }

    /**
     * LanguageUtils is fetched from its provider on each injection, after the base-class
     * DeviceUtils and before the view model factory.
     */
    private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SocialMediaFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      SocialMediaFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SocialMediaFragment fragment) {
      injectSocialMediaFragment(fragment);
    }
  }
}
