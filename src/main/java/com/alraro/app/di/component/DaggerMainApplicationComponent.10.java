package com.alraro.app.di.component;

import com.alraro.app.activities.FPLicenseOptionsDialog;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_CustomPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPLicenseOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPSendTicketDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_FullScreenAdFragment;
import com.alraro.app.di.builder.FragmentBuilder_InputFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_PSMyTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistoryFilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_PermissionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_RefrainPaymentQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReleaseImpoundPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_SurrogateCollectionFragment;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAvailabilityUpdateFragment;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerTermsFragment;
import com.alraro.app.di.builder.FragmentBuilder_WapIntroductionDialog;
import com.alraro.app.ui.CustomPlateFragment;
import com.alraro.app.ui.CustomPlateFragment_MembersInjector;
import com.alraro.app.ui.ads.FullScreenAdFragment;
import com.alraro.app.ui.ads.FullScreenAdFragment_MembersInjector;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.dialogs.PermissionsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog;
import com.alraro.app.ui.nativeservices.common.InputFormFragment;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment;
import com.alraro.app.ui.profile.FilterFragment;
import com.alraro.app.ui.profile.PaymentHistoryFilterFragment;
import com.alraro.app.ui.psmode.PSMyTicketFragment;
import com.alraro.app.ui.psmode.PSMyTicketFragment_MembersInjector;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement_MembersInjector;
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment;
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.weareallpolice.WAPIntroductionDialog;
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment;
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each nested factory/implementation pair serves one screen, and the pairs share
 * only the three providers and the helper lookups of this instance.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {


  /**
   * These must hold a provider before any inject method below runs, since each injector reads them
   * through get(); an unset field makes the first injection throw NullPointerException.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Inner, non-static factory. The subcomponent it creates reads providers from the enclosing
   * component, so it cannot outlive or run without that instance.
   */
  public final class RefrainPaymentQuestionsFragmentSubcomponentFactory implements FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent
        create(RefrainPaymentQuestionsFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      // Every factory in this class applies the same guard.
      Preconditions.checkNotNull(fragment);
      return new RefrainPaymentQuestionsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InputFormFragmentSubcomponentFactory implements FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent create(
        InputFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InputFormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment subcomponent. It keeps no state of its own, and all values come from the
   * enclosing component at inject time.
   */
  public final class InputFormFragmentSubcomponentImpl implements FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent {


    /**
     * The fragment passed to the factory is not stored. The object actually filled is the one
     * handed to inject, which may be a different instance.
     */
    public InputFormFragmentSubcomponentImpl(
        InputFormFragment fragment) {


    }

    /**
     * Fills the fragment's fields in place and returns the same instance. The BaseFragment field
     * is set before InputFormFragment's own fields, so the supertype's members are filled first.
     * Seven values are injected here, the most of any screen in this component.
     */
    private InputFormFragment injectInputFormFragment(InputFormFragment instance) {
      // Each get() is a separate call, so this field and the one at the
      // InputFormFragment_MembersInjector.injectDeviceUtils line share one DeviceUtils only if the
      // provider returns the same object every time.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The outer instance is passed explicitly so the helper resolves against this component's
      // bindings, not against the subcomponent that is calling it.
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(InputFormFragment fragment) {
      injectInputFormFragment(fragment);
    }
  }

  public final class SurrogateCollectionFragmentSubcomponentFactory implements FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent
        create(SurrogateCollectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurrogateCollectionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SurrogateCollectionFragmentSubcomponentImpl implements FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent {


    public SurrogateCollectionFragmentSubcomponentImpl(
        SurrogateCollectionFragment fragment) {


    }

    /**
     * Supertype field first, then the fragment's view-model factory and request. The device utils
     * set here is the only BaseFragment member this injector touches.
     */
    private SurrogateCollectionFragment injectSurrogateCollectionFragment(
        SurrogateCollectionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SurrogateCollectionFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SurrogateCollectionFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SurrogateCollectionFragment fragment) {
      injectSurrogateCollectionFragment(fragment);
    }
  }

  public final class ReleaseImpoundPlateFragementSubcomponentFactory implements FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent
        create(ReleaseImpoundPlateFragement fragement) {
      Preconditions.checkNotNull(fragement);
      return new ReleaseImpoundPlateFragementSubcomponentImpl(fragement);
    }
  }

  public final class ReleaseImpoundPlateFragementSubcomponentImpl implements FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent {


    public ReleaseImpoundPlateFragementSubcomponentImpl(
        ReleaseImpoundPlateFragement fragement) {


    }

    /**
     * Same members as the surrogate-collection screen but in the opposite order, request before
     * factory. Each injector only assigns a field, so the order changes nothing unless an injector
     * method has side effects.
     */
    private ReleaseImpoundPlateFragement injectReleaseImpoundPlateFragement(
        ReleaseImpoundPlateFragement instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReleaseImpoundPlateFragement_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ReleaseImpoundPlateFragement_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ReleaseImpoundPlateFragement fragement) {
      injectReleaseImpoundPlateFragement(fragement);
    }
  }

  public final class CustomPlateFragmentSubcomponentFactory implements FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent create(
        CustomPlateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomPlateFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CustomPlateFragmentSubcomponentImpl implements FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent {


    public CustomPlateFragmentSubcomponentImpl(
        CustomPlateFragment fragment) {


    }

    /**
     * CustomPlateFragment gets no BaseFragment device-utils call. Only its own three fields are
     * set.
     */
    private CustomPlateFragment injectCustomPlateFragment(CustomPlateFragment instance) {
      // The view-model factory is requested again on the injectViewModelProviderFactory line. Both
      // fields hold one object only if dpViewModelFactoryOf returns the same object each time.
      CustomPlateFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      CustomPlateFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      CustomPlateFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(CustomPlateFragment fragment) {
      injectCustomPlateFragment(fragment);
    }
  }

  public final class FPLicenseOptionsDialogSubcomponentFactory implements FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent create(
        FPLicenseOptionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPLicenseOptionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPLicenseOptionsDialogSubcomponentImpl implements FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent {


    public FPLicenseOptionsDialogSubcomponentImpl(
        FPLicenseOptionsDialog dialog) {


    }

    /**
     * This dialog receives only the BaseDialog device-utils field. It has no injector of its own
     * type, so any other field must be set by the dialog itself.
     */
    private FPLicenseOptionsDialog injectFPLicenseOptionsDialog(FPLicenseOptionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPLicenseOptionsDialog dialog) {
      injectFPLicenseOptionsDialog(dialog);
    }
  }

  public final class FilterFragmentSubcomponentFactory implements FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FilterFragment.FilterFragmentSubcomponent create(FilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FilterFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FilterFragmentSubcomponentImpl implements FragmentBuilder_FilterFragment.FilterFragmentSubcomponent {


    public FilterFragmentSubcomponentImpl(
        FilterFragment fragment) {


    }

    /**
     * FilterFragment is filled through BaseDialog_MembersInjector, not
     * BaseFragment_MembersInjector, so it is typed as a BaseDialog subtype. Moving it to a
     * fragment base would need the injector changed to match.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }
  }

  public final class VolunteerAvailabilityUpdateFragmentSubcomponentFactory implements FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent
        create(VolunteerAvailabilityUpdateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerAvailabilityUpdateFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerAvailabilityUpdateFragmentSubcomponentImpl implements FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent {


    public VolunteerAvailabilityUpdateFragmentSubcomponentImpl(
        VolunteerAvailabilityUpdateFragment fragment) {


    }

    private VolunteerAvailabilityUpdateFragment injectVolunteerAvailabilityUpdateFragment(
        VolunteerAvailabilityUpdateFragment instance) {
      // As with the filter screen, only the BaseDialog device-utils field is set. The
      // volunteer-availability screen gets no view model or data manager from here.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerAvailabilityUpdateFragment fragment) {
      injectVolunteerAvailabilityUpdateFragment(fragment);
    }
  }

  public final class PaymentHistoryFilterFragmentSubcomponentFactory implements FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent
        create(PaymentHistoryFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentHistoryFilterFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PaymentHistoryFilterFragmentSubcomponentImpl implements FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent {


    public PaymentHistoryFilterFragmentSubcomponentImpl(
        PaymentHistoryFilterFragment fragment) {


    }

    private PaymentHistoryFilterFragment injectPaymentHistoryFilterFragment(
        PaymentHistoryFilterFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentHistoryFilterFragment fragment) {
      injectPaymentHistoryFilterFragment(fragment);
    }
  }

  public final class VolunteerTermsFragmentSubcomponentFactory implements FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent create(
        VolunteerTermsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerTermsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerTermsFragmentSubcomponentImpl implements FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent {


    public VolunteerTermsFragmentSubcomponentImpl(
        VolunteerTermsFragment fragment) {


    }

    private VolunteerTermsFragment injectVolunteerTermsFragment(VolunteerTermsFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerTermsFragment fragment) {
      injectVolunteerTermsFragment(fragment);
    }
  }

  public final class FullScreenAdFragmentSubcomponentFactory implements FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent create(
        FullScreenAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullScreenAdFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FullScreenAdFragmentSubcomponentImpl implements FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent {


    public FullScreenAdFragmentSubcomponentImpl(
        FullScreenAdFragment fragment) {


    }

    /**
     * Uses FullScreenAdFragment's own device-utils injector rather than a base-class one, so that
     * is the only field filled for this screen.
     */
    private FullScreenAdFragment injectFullScreenAdFragment(FullScreenAdFragment instance) {
      FullScreenAdFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FullScreenAdFragment fragment) {
      injectFullScreenAdFragment(fragment);
    }
  }

  public final class FPSendTicketDetailsDialogSubcomponentFactory implements FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent create(
        FPSendTicketDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPSendTicketDetailsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPSendTicketDetailsDialogSubcomponentImpl implements FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent {


    public FPSendTicketDetailsDialogSubcomponentImpl(
        FPSendTicketDetailsDialog dialog) {


    }

    /**
     * Injects nothing, so every field of the dialog keeps the value it had when it was
     * constructed. Calling this has no effect on the dialog.
     */
    @Override
    public void inject(FPSendTicketDetailsDialog dialog) {
    }
  }

  public final class PermissionsDialogSubcomponentFactory implements FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent create(
        PermissionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PermissionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class PermissionsDialogSubcomponentImpl implements FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent {


    public PermissionsDialogSubcomponentImpl(
        PermissionsDialog dialog) {


    }

    /**
     * Only the BaseDialog device-utils field is set for the permissions dialog.
     */
    private PermissionsDialog injectPermissionsDialog(PermissionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PermissionsDialog dialog) {
      injectPermissionsDialog(dialog);
    }
  }

  public final class PSMyTicketFragmentSubcomponentFactory implements FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent create(
        PSMyTicketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSMyTicketFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSMyTicketFragmentSubcomponentImpl implements FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent {


    public PSMyTicketFragmentSubcomponentImpl(
        PSMyTicketFragment fragment) {


    }

    /**
     * Supertype device utils first, then the view-model factory and preferences helper. This
     * screen takes no request object and no data manager.
     */
    private PSMyTicketFragment injectPSMyTicketFragment(PSMyTicketFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSMyTicketFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PSMyTicketFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSMyTicketFragment fragment) {
      injectPSMyTicketFragment(fragment);
    }
  }

  public final class WAPIntroductionDialogSubcomponentFactory implements FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent create(
        WAPIntroductionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new WAPIntroductionDialogSubcomponentImpl(dialog);
    }
  }

  public final class WAPIntroductionDialogSubcomponentImpl implements FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent {


    public WAPIntroductionDialogSubcomponentImpl(
        WAPIntroductionDialog dialog) {


    }

    /**
     * Like the ticket-details dialog, this injects nothing, and the dialog must obtain its
     * dependencies itself.
     */
    @Override
    public void inject(WAPIntroductionDialog dialog) {
    }
  }
}
