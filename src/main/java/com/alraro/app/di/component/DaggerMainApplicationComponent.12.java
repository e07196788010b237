package com.alraro.app.di.component;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_ActivityFeed;
import com.alraro.app.di.builder.FragmentBuilder_CompOrSuggestionFragment;
import com.alraro.app.di.builder.FragmentBuilder_DriveModeInstructionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistory;
import com.alraro.app.di.builder.FragmentBuilder_PsListFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsServiceSelectionFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_SOSTermsDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmWelcomeDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmartCameraFragment;
import com.alraro.app.di.builder.FragmentBuilder_SpecialNeedsServicesFragment;
import com.alraro.app.di.builder.FragmentBuilder_VehicleObstructionFragment;
import com.alraro.app.di.builder.FragmentBuilder_ViolationPictureFragment;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAlertFragment;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.drivemode.dialogs.DriveModeInstructionsDialog;
import com.alraro.app.ui.profile.ActivityFeedFragment;
import com.alraro.app.ui.profile.PaymentHistoryFragment;
import com.alraro.app.ui.profile.PaymentHistoryFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSGetTicketFragment;
import com.alraro.app.ui.psmode.PSGetTicketFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSListFragment;
import com.alraro.app.ui.psmode.PSListFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSServiceSelectionFragment;
import com.alraro.app.ui.psmode.PSServiceSelectionFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.SCWelcomeDialog;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment;
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment_MembersInjector;
import com.alraro.app.ui.sos.SOSTermsDialog;
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment;
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment_MembersInjector;
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment;
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment_MembersInjector;
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment;
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment;
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Builds the dependency graph for the main application component and injects its fragments and dialogs.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Read through get() at each injection, not once at setup. It must be assigned before any
   * subcomponent injects, or the payment history injection fails with a NullPointerException.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  /**
   * Feeds the base-class device field of every injected type except the instructions dialog. A
   * null here breaks nearly every injection below.
   */
  public Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Only the list fragment's injection reads this provider.
   */
  public Provider<LocationUtils> locationUtilsProvider;

  /**
   * Only the payment history injection reads this provider.
   */
  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  /**
   * Read by the special needs services, complaint or suggestion, and payment history injections.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Each create call builds a new subcomponent, so one is made per dialog instance rather than
   * shared between dialogs.
   */
  public final class SCWelcomeDialogSubcomponentFactory
      implements FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent create(SCWelcomeDialog dialog) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null argument, so a
      // null dialog fails here, before any subcomponent object exists.
      Preconditions.checkNotNull(dialog);
      return new SCWelcomeDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Same shape as the other factories: a null check, then a new subcomponent for the one fragment
   * passed in.
   */
  public final class ViolationPictureFragmentSubcomponentFactory
      implements FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent create(
        ViolationPictureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViolationPictureFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Inner rather than static, so the injection methods can reach the enclosing component's
   * provider fields directly. The constructor keeps nothing from the fragment; the instance to
   * fill arrives again through inject.
   */
  public final class ViolationPictureFragmentSubcomponentImpl implements
      FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent {
    public ViolationPictureFragmentSubcomponentImpl(ViolationPictureFragment fragment) {
    }

    /**
     * The base-class field goes in first, then the subclass fields, following the class hierarchy
     * from the top down.
     */
    private ViolationPictureFragment injectViolationPictureFragment(ViolationPictureFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // DaggerMainApplicationComponent.this is written out because a plain this here would be the
      // subcomponent, not the component the helper expects.
      ViolationPictureFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      ViolationPictureFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Returns the same instance it was given. inject ignores the result, so the work is done
      // entirely through side effects on the fragment.
      return instance;
    }

    @Override
    public void inject(ViolationPictureFragment fragment) {
      injectViolationPictureFragment(fragment);
    }
  }

  public final class VehicleObstructionFragmentSubcomponentFactory
      implements FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent create(
        VehicleObstructionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VehicleObstructionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VehicleObstructionFragmentSubcomponentImpl implements
      FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent {
    public VehicleObstructionFragmentSubcomponentImpl(VehicleObstructionFragment fragment) {
    }

    private VehicleObstructionFragment injectVehicleObstructionFragment(
        VehicleObstructionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Wired the same way as the violation picture injection: the same base field, view model
      // helper and factory helper, in the same order. A change to the smart camera view model
      // wiring likely belongs in both.
      VehicleObstructionFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      VehicleObstructionFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VehicleObstructionFragment fragment) {
      injectVehicleObstructionFragment(fragment);
    }
  }

  public final class VolunteerAlertFragmentSubcomponentFactory
      implements FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent create(
        VolunteerAlertFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerAlertFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerAlertFragmentSubcomponentImpl implements
      FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent {
    public VolunteerAlertFragmentSubcomponentImpl(VolunteerAlertFragment fragment) {
    }

    private VolunteerAlertFragment injectVolunteerAlertFragment(VolunteerAlertFragment instance) {
      // This fragment gets its device field through the dialog base injector, not the fragment
      // one, unlike the other fragment types here.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The request object comes from a helper on the enclosing component and is not taken from a
      // provider field. It is fetched anew on each injection.
      VolunteerAlertFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VolunteerAlertFragment fragment) {
      injectVolunteerAlertFragment(fragment);
    }
  }

  public final class SOSTermsDialogSubcomponentFactory
      implements FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent create(SOSTermsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new SOSTermsDialogSubcomponentImpl(dialog);
    }
  }

  public final class SOSTermsDialogSubcomponentImpl implements
      FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent {
    public SOSTermsDialogSubcomponentImpl(SOSTermsDialog dialog) {
    }

    private SOSTermsDialog injectSOSTermsDialog(SOSTermsDialog instance) {
      // Only the dialog base field is set. The terms dialog declares no members of its own to
      // fill.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(SOSTermsDialog dialog) {
      injectSOSTermsDialog(dialog);
    }
  }

  public final class DriveModeInstructionsDialogSubcomponentFactory
      implements FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent create(
        DriveModeInstructionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DriveModeInstructionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class DriveModeInstructionsDialogSubcomponentImpl implements
      FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent {
    public DriveModeInstructionsDialogSubcomponentImpl(DriveModeInstructionsDialog dialog) {
    }

    /**
     * Injects nothing. The instructions dialog gets no members from this graph, not even the
     * device field every other dialog and fragment receives.
     */
    @Override
    public void inject(DriveModeInstructionsDialog dialog) {
    }
  }

  public final class SpecialNeedsServicesFragmentSubcomponentFactory
      implements FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent create(
        SpecialNeedsServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpecialNeedsServicesFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SpecialNeedsServicesFragmentSubcomponentImpl implements
      FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent {
    public SpecialNeedsServicesFragmentSubcomponentImpl(SpecialNeedsServicesFragment fragment) {
    }

    private SpecialNeedsServicesFragment injectSpecialNeedsServicesFragment(
        SpecialNeedsServicesFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Resource utils comes from its provider field, while the view model factory is built by a
      // helper on each injection.
      SpecialNeedsServicesFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SpecialNeedsServicesFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SpecialNeedsServicesFragment fragment) {
      injectSpecialNeedsServicesFragment(fragment);
    }
  }

  public final class SmartCameraFragmentSubcomponentFactory
      implements FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent create(
        SmartCameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartCameraFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SmartCameraFragmentSubcomponentImpl implements
      FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent {
    public SmartCameraFragmentSubcomponentImpl(SmartCameraFragment fragment) {
    }

    private SmartCameraFragment injectSmartCameraFragment(SmartCameraFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model factory and the request are both obtained by helpers on the enclosing
      // component, called once per injection.
      SmartCameraFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SmartCameraFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SmartCameraFragment fragment) {
      injectSmartCameraFragment(fragment);
    }
  }

  public final class ComplaintOrSuggestionFragmentSubcomponentFactory
      implements FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent create(
        ComplaintOrSuggestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComplaintOrSuggestionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ComplaintOrSuggestionFragmentSubcomponentImpl implements
      FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent {
    public ComplaintOrSuggestionFragmentSubcomponentImpl(ComplaintOrSuggestionFragment fragment) {
    }

    private ComplaintOrSuggestionFragment injectComplaintOrSuggestionFragment(
        ComplaintOrSuggestionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Gets the most members of the special needs fragments: a request, resource utils, a second
      // device reference and the view model factory.
      ComplaintOrSuggestionFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ComplaintOrSuggestionFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // deviceUtilsProvider.get() is called twice, once for the base-class field and once for this
      // fragment's own field. Whether both fields hold the same object depends on how that
      // provider is bound.
      ComplaintOrSuggestionFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      ComplaintOrSuggestionFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ComplaintOrSuggestionFragment fragment) {
      injectComplaintOrSuggestionFragment(fragment);
    }
  }

  public final class PSGetTicketFragmentSubcomponentFactory
      implements FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent create(
        PSGetTicketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSGetTicketFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSGetTicketFragmentSubcomponentImpl implements
      FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent {
    public PSGetTicketFragmentSubcomponentImpl(PSGetTicketFragment fragment) {
    }

    private PSGetTicketFragment injectPSGetTicketFragment(PSGetTicketFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The ticket, service selection and list fragments share this base-plus-factory wiring. Only
      // the list fragment adds more.
      PSGetTicketFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSGetTicketFragment fragment) {
      injectPSGetTicketFragment(fragment);
    }
  }

  public final class PSServiceSelectionFragmentSubcomponentFactory
      implements FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent create(
        PSServiceSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSServiceSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSServiceSelectionFragmentSubcomponentImpl implements
      FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent {
    public PSServiceSelectionFragmentSubcomponentImpl(PSServiceSelectionFragment fragment) {
    }

    private PSServiceSelectionFragment injectPSServiceSelectionFragment(
        PSServiceSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSServiceSelectionFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSServiceSelectionFragment fragment) {
      injectPSServiceSelectionFragment(fragment);
    }
  }

  public final class PSListFragmentSubcomponentFactory
      implements FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsListFragment.PSListFragmentSubcomponent create(PSListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSListFragmentSubcomponentImpl implements
      FragmentBuilder_PsListFragment.PSListFragmentSubcomponent {
    public PSListFragmentSubcomponentImpl(PSListFragment fragment) {
    }

    private PSListFragment injectPSListFragment(PSListFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSListFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Location utils is the list fragment's only extra dependency beyond the shared wiring.
      PSListFragment_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PSListFragment fragment) {
      injectPSListFragment(fragment);
    }
  }

  public final class PaymentHistoryFragmentSubcomponentFactory
      implements FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent create(
        PaymentHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PaymentHistoryFragmentSubcomponentImpl implements
      FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent {
    public PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment fragment) {
    }

    private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Receives the most dependencies of any type here, including the data manager directly
      // alongside the view model factory.
      PaymentHistoryFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      PaymentHistoryFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PaymentHistoryFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The data manager is read from its provider field, so that field must be set before this
      // fragment is injected.
      PaymentHistoryFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentHistoryFragment fragment) {
      injectPaymentHistoryFragment(fragment);
    }
  }

  public final class ActivityFeedFragmentSubcomponentImpl implements
      FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent {
    /**
     * The constructor keeps nothing from the fragment, and this class holds no state of its own.
     */
    public ActivityFeedFragmentSubcomponentImpl(ActivityFeedFragment fragment) {
    }
  }
}
