package com.alraro.app.di.component;

import com.alraro.app.AppInstance;
import com.alraro.app.activities.ReportServiceInfoDialog;
import com.alraro.app.activities.ReportServiceInfoDialog_MembersInjector;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_DriveModeRouteMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoSearchTrafficWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_PSTicketMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_SafetrxIdReceiver;
import com.alraro.app.di.builder.FragmentBuilder_NWPConditions;
import com.alraro.app.di.builder.FragmentBuilder_NWPFragment;
import com.alraro.app.di.builder.FragmentBuilder_PCCFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportServiceInfoDialog;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionService;
import com.alraro.app.di.builder.ServiceBuilder_DpFirebaseMessgingService;
import com.alraro.app.di.builder.ServiceBuilder_DriveModeService;
import com.alraro.app.service.DPFirebaseMessagingService;
import com.alraro.app.service.DPFirebaseMessagingService_MembersInjector;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService_MembersInjector;
import com.alraro.app.ui.drivemode.services.DriveModeService;
import com.alraro.app.ui.drivemode.services.DriveModeService_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor_MembersInjector;
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment;
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSTicketMonitor;
import com.alraro.app.ui.psmode.PSTicketMonitor_MembersInjector;
import com.alraro.app.ui.safetrx.SafetrxIdReceiver;
import com.alraro.app.ui.safetrx.SafetrxIdReceiver_MembersInjector;
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget;
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget_MembersInjector;
import com.alraro.app.ui.widget.AlraRoWidget;
import com.alraro.app.ui.widget.AlraRoWidget_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component holding the injector implementations for services, receivers,
// widgets and fragments, and the providers they read from.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These providers are read by every inner injector through DaggerMainApplicationComponent.this,
   * so they must be assigned before the first inject call. A provider left null makes that
   * injection throw at its get() call.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Each factory is an inner class bound to this component, so the subcomponent it creates reads
   * the same provider fields as the outer instance.
   */
  public final class ActivityDetectionServiceSubcomponentFactory
      implements ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent
          .Factory {
    @Override
    public ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent create(
        ActivityDetectionService instance) {
      // A null service, receiver or fragment fails here, before any subcomponent exists, so
      // injection never runs on a missing target.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every create call, and none is cached, so two calls with
      // the same instance yield two separate objects.
      return new ActivityDetectionServiceSubcomponentImpl(instance);
    }
  }

  public final class DriveModeServiceSubcomponentFactory
      implements ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent create(
        DriveModeService instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeServiceSubcomponentImpl(instance);
    }
  }

  public final class DPFirebaseMessagingServiceSubcomponentFactory
      implements ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent
          .Factory {
    @Override
    public ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent create(
        DPFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new DPFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  public final class AlraRoSearchTrafficWidgetSubcomponentFactory
      implements BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
          .AlraRoSearchTrafficWidgetSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
            .AlraRoSearchTrafficWidgetSubcomponent
        create(AlraRoSearchTrafficWidget instance) {
      Preconditions.checkNotNull(instance);
      return new AlraRoSearchTrafficWidgetSubcomponentImpl(instance);
    }
  }

  public final class AlraRoWidgetSubcomponentFactory
      implements BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent create(
        AlraRoWidget instance) {
      Preconditions.checkNotNull(instance);
      return new AlraRoWidgetSubcomponentImpl(instance);
    }
  }

  public final class SafetrxIdReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent create(
        SafetrxIdReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new SafetrxIdReceiverSubcomponentImpl(instance);
    }
  }

  public final class PSTicketMonitorSubcomponentFactory
      implements BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent create(
        PSTicketMonitor instance) {
      Preconditions.checkNotNull(instance);
      return new PSTicketMonitorSubcomponentImpl(instance);
    }
  }

  public final class DriveModeRouteMonitorSubcomponentFactory
      implements BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent
          .Factory {
    @Override
    public BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent create(
        DriveModeRouteMonitor instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeRouteMonitorSubcomponentImpl(instance);
    }
  }

  public final class NWPFragmentSubcomponentFactory
      implements FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_NWPFragment.NWPFragmentSubcomponent create(NWPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NWPFragmentSubcomponentImpl(instance);
    }
  }

  public final class NWPConditionsSubcomponentFactory
      implements FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory {
    @Override
    public FragmentBuilder_NWPConditions.NWPConditionsSubcomponent create(NWPConditions instance) {
      Preconditions.checkNotNull(instance);
      return new NWPConditionsSubcomponentImpl(instance);
    }
  }

  public final class ReportServiceInfoDialogSubcomponentFactory
      implements FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent
          .Factory {
    @Override
    public FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent create(
        ReportServiceInfoDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportServiceInfoDialogSubcomponentImpl(instance);
    }
  }

  /**
   * The subcomponents hold no state of their own. Every dependency comes from the enclosing
   * component at the moment inject runs, not when the subcomponent is built.
   */
  public final class ActivityDetectionServiceSubcomponentImpl
      implements ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent {
    /**
     * The constructor keeps nothing from the instance it receives. The target is passed again to
     * inject, so that is the object that actually gets its members set.
     */
    public ActivityDetectionServiceSubcomponentImpl(ActivityDetectionService instance) {}

    /**
     * This sets only the preferences helper. Any other member of the service stays as the service
     * itself leaves it.
     */
    private ActivityDetectionService injectActivityDetectionService(
        ActivityDetectionService instance) {
      ActivityDetectionService_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    /**
     * Injection writes into the given instance rather than creating a new one. Calling it twice
     * sets the members again with fresh lookups.
     */
    @Override
    public void inject(ActivityDetectionService instance) {
      injectActivityDetectionService(instance);
    }
  }

  /**
   * This sets five members in a fixed order. If one lookup throws, the members set before it keep
   * their values and the ones after it stay unset.
   */
  public final class DriveModeServiceSubcomponentImpl
      implements ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent {
    public DriveModeServiceSubcomponentImpl(DriveModeService instance) {}

    private DriveModeService injectDriveModeService(DriveModeService instance) {
      DriveModeService_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      DriveModeService_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // The preferences helper and the drive mode API helper come from static helpers that take
      // this component, not from a provider field.
      DriveModeService_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      DriveModeService_MembersInjector.injectActivityDetectionUtils(
          instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      // The same API helper lookup is also used by the route monitor below, so changing how it is
      // built affects both.
      DriveModeService_MembersInjector.injectDriveModeAPIHelper(
          instance,
          DaggerMainApplicationComponent.getDriveModeAPIHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeService instance) {
      injectDriveModeService(instance);
    }
  }

  public final class DPFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent {
    public DPFirebaseMessagingServiceSubcomponentImpl(DPFirebaseMessagingService instance) {}

    private DPFirebaseMessagingService injectDPFirebaseMessagingService(
        DPFirebaseMessagingService instance) {
      // The preferences helper is set before the data manager. Code in the service that reads
      // either one must wait until inject has returned.
      DPFirebaseMessagingService_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      DPFirebaseMessagingService_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DPFirebaseMessagingService instance) {
      injectDPFirebaseMessagingService(instance);
    }
  }

  public final class AlraRoSearchTrafficWidgetSubcomponentImpl
      implements BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
          .AlraRoSearchTrafficWidgetSubcomponent {
    public AlraRoSearchTrafficWidgetSubcomponentImpl(AlraRoSearchTrafficWidget instance) {}

    private AlraRoSearchTrafficWidget injectAlraRoSearchTrafficWidget(
        AlraRoSearchTrafficWidget instance) {
      AlraRoSearchTrafficWidget_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AlraRoSearchTrafficWidget instance) {
      injectAlraRoSearchTrafficWidget(instance);
    }
  }

  /**
   * The widget receives the most dependencies of any receiver here. Each is looked up separately
   * on every inject call, so a widget injected again may get new objects unless the provider
   * returns a shared one.
   */
  public final class AlraRoWidgetSubcomponentImpl
      implements BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent {
    public AlraRoWidgetSubcomponentImpl(AlraRoWidget instance) {}

    private AlraRoWidget injectAlraRoWidget(AlraRoWidget instance) {
      AlraRoWidget_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      AlraRoWidget_MembersInjector.injectLocationUtils(
          instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      AlraRoWidget_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      AlraRoWidget_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // The request object comes from a static helper rather than a provider field. It is injected
      // into the widget, the receivers and the fragments alike.
      AlraRoWidget_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AlraRoWidget instance) {
      injectAlraRoWidget(instance);
    }
  }

  public final class SafetrxIdReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent {
    public SafetrxIdReceiverSubcomponentImpl(SafetrxIdReceiver instance) {}

    private SafetrxIdReceiver injectSafetrxIdReceiver(SafetrxIdReceiver instance) {
      SafetrxIdReceiver_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // The app instance is the only member here read through providesAppInstanceProvider. No
      // other injector in this component uses it.
      SafetrxIdReceiver_MembersInjector.injectAppInstance(
          instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      return instance;
    }

    @Override
    public void inject(SafetrxIdReceiver instance) {
      injectSafetrxIdReceiver(instance);
    }
  }

  public final class PSTicketMonitorSubcomponentImpl
      implements BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent {
    public PSTicketMonitorSubcomponentImpl(PSTicketMonitor instance) {}

    private PSTicketMonitor injectPSTicketMonitor(PSTicketMonitor instance) {
      PSTicketMonitor_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      PSTicketMonitor_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PSTicketMonitor instance) {
      injectPSTicketMonitor(instance);
    }
  }

  /**
   * The API helper is set before the preferences helper. Both are in place once inject returns.
   */
  public final class DriveModeRouteMonitorSubcomponentImpl
      implements BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent {
    public DriveModeRouteMonitorSubcomponentImpl(DriveModeRouteMonitor instance) {}

    private DriveModeRouteMonitor injectDriveModeRouteMonitor(DriveModeRouteMonitor instance) {
      DriveModeRouteMonitor_MembersInjector.injectDriveModeAPIHelper(
          instance,
          DaggerMainApplicationComponent.getDriveModeAPIHelperOf(DaggerMainApplicationComponent.this));
      DriveModeRouteMonitor_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeRouteMonitor instance) {
      injectDriveModeRouteMonitor(instance);
    }
  }

  /**
   * The members set here are the same as those for NWPConditions and PCCFragment. A change to one
   * list usually belongs in all three.
   */
  public final class NWPFragmentSubcomponentImpl
      implements FragmentBuilder_NWPFragment.NWPFragmentSubcomponent {
    public NWPFragmentSubcomponentImpl(NWPFragment instance) {}

    private NWPFragment injectNWPFragment(NWPFragment instance) {
      // Members of the base fragment are set first, then those declared on the fragment itself.
      // That way base-class code sees its device utils before any subclass member is set.
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // A view-model factory is built through a static helper that takes this component. It is set
      // before the other fragment members.
      NWPFragment_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // Device utils are fetched a second time for the fragment's own field. Whether this matches
      // the base-class field depends on how deviceUtilsProvider is scoped, not on this code.
      NWPFragment_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPFragment_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPFragment_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NWPFragment instance) {
      injectNWPFragment(instance);
    }
  }

  public final class NWPConditionsSubcomponentImpl
      implements FragmentBuilder_NWPConditions.NWPConditionsSubcomponent {
    public NWPConditionsSubcomponentImpl(NWPConditions instance) {}

    /**
     * This follows the same order as NWPFragment: the base-class device utils come first, then the
     * view-model factory, and the remaining members last.
     */
    private NWPConditions injectNWPConditions(NWPConditions instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPConditions_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPConditions_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPConditions_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPConditions_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NWPConditions instance) {
      injectNWPConditions(instance);
    }
  }

  /**
   * A dialog needs only two members: device utils on its base dialog class and resource utils on
   * the dialog itself.
   */
  public final class ReportServiceInfoDialogSubcomponentImpl
      implements FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent {
    public ReportServiceInfoDialogSubcomponentImpl(ReportServiceInfoDialog instance) {}

    private ReportServiceInfoDialog injectReportServiceInfoDialog(ReportServiceInfoDialog instance) {
      // The base dialog member is set before the subclass member, following the same base-first
      // order the fragments use.
      BaseDialog_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      ReportServiceInfoDialog_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportServiceInfoDialog instance) {
      injectReportServiceInfoDialog(instance);
    }
  }

  /**
   * Injection matches the other native-service fragments, with the base-fragment member first and
   * then seven fragment members.
   */
  public final class PCCFragmentSubcomponentImpl
      implements FragmentBuilder_PCCFragment.PCCFragmentSubcomponent {
    public PCCFragmentSubcomponentImpl(PCCFragment instance) {}

    /**
     * Each get() here runs when inject is called, so a fragment injected after being recreated
     * receives whatever the providers return at that time.
     */
    private PCCFragment injectPCCFragment(PCCFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      PCCFragment_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      PCCFragment_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      PCCFragment_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      PCCFragment_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PCCFragment instance) {
      injectPCCFragment(instance);
    }
  }
}
