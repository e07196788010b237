package com.alraro.app.di.component;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentDetailsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesListFragment;
import com.alraro.app.di.builder.FragmentBuilder_LocationPickerFragment;
import com.alraro.app.di.builder.FragmentBuilder_LostFoundCertificateReq;
import com.alraro.app.di.builder.FragmentBuilder_NativeHTMLServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeMoreDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_REPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_RefrainPaymentQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_WhatsNewDialog;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.LocationPickerDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesFormFragment;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment;
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog;
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog_MembersInjector;
import com.alraro.app.ui.reportaccident.REPaymentFragment;
import com.alraro.app.ui.reportaccident.REPaymentFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every subcomponent below is a non-static inner class. It reads the outer component's provider
 * fields directly, so it can only be created through a live instance of this component.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These provider fields are public and not final, and nothing in this class assigns them. Each
   * must be set before the first inject call, or the get() call inside that inject throws a
   * NullPointerException partway through, leaving the fragment half-filled.
   */
  public Provider<AppDataManager> appDataManagerProvider;
  public Provider<DeviceUtils> deviceUtilsProvider;
  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * This factory is the only path shown to the Impl below. It rejects a null fragment before
   * construction.
   */
  public final class LostFoundCertificateReqFragmentSubcomponentFactory implements FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent create(
        LostFoundCertificateReqFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null fragment. A
      // null therefore fails at create time rather than later, during injection. The constructor
      // below keeps no reference to the fragment.
      Preconditions.checkNotNull(fragment);
      return new LostFoundCertificateReqFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This subcomponent holds no state of its own. All values come from the outer component at the
   * moment inject runs.
   */
  public final class LostFoundCertificateReqFragmentSubcomponentImpl implements FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent {
    public LostFoundCertificateReqFragmentSubcomponentImpl(
        LostFoundCertificateReqFragment fragment) {
    }

    /**
     * This returns the same instance it was given, after setting its fields; inject below discards
     * the return value.
     */
    private LostFoundCertificateReqFragment injectLostFoundCertificateReqFragment(
        LostFoundCertificateReqFragment instance) {
      // Of the shown screens, only LostFoundCertificateReqFragment also receives
      // appPreferencesHelper without going through InputFormFragment's injector.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The qualified this passes the enclosing component, not this subcomponent. A bare "this"
      // here would refer to the inner class.
      LostFoundCertificateReqFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(LostFoundCertificateReqFragment fragment) {
      // Injection happens every time this is called. Calling it twice on one fragment overwrites
      // the earlier field values with fresh provider results.
      injectLostFoundCertificateReqFragment(fragment);
    }
  }

  /**
   * This has the same null check as the fragment factories. A dialog is treated like any other
   * fragment target.
   */
  public final class NativeMoreDialogSubcomponentFactory implements FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent create(
        NativeMoreDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeMoreDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeMoreDialogSubcomponentImpl implements FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent {
    public NativeMoreDialogSubcomponentImpl(NativeMoreDialog dialog) {
    }

    private NativeMoreDialog injectNativeMoreDialog(NativeMoreDialog instance) {
      // Only resourceUtils is set for this dialog. No BaseFragment field is filled here, unlike
      // the fragment screens.
      NativeMoreDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NativeMoreDialog dialog) {
      injectNativeMoreDialog(dialog);
    }
  }

  public final class LocationPickerDialogSubcomponentFactory implements FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent create(
        LocationPickerDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new LocationPickerDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * This subcomponent keeps no reference to the dialog passed in.
   */
  public final class LocationPickerDialogSubcomponentImpl implements FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent {
    public LocationPickerDialogSubcomponentImpl(LocationPickerDialog dialog) {
    }

    @Override
    public void inject(LocationPickerDialog dialog) {
    }
  }

  public final class NativeServiceInfoDialogSubcomponentFactory implements FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent create(
        NativeServiceInfoDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeServiceInfoDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeServiceInfoDialogSubcomponentImpl implements FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent {
    public NativeServiceInfoDialogSubcomponentImpl(NativeServiceInfoDialog dialog) {
    }

    private NativeServiceInfoDialog injectNativeServiceInfoDialog(NativeServiceInfoDialog instance) {
      // This dialog receives only the request object. It gets no view-model factory and no device
      // utils from this component.
      NativeServiceInfoDialog_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(NativeServiceInfoDialog dialog) {
      injectNativeServiceInfoDialog(dialog);
    }
  }

  public final class WhatsNewDialogSubcomponentFactory implements FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent create(WhatsNewDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new WhatsNewDialogSubcomponentImpl(dialog);
    }
  }

  public final class WhatsNewDialogSubcomponentImpl implements FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent {
    public WhatsNewDialogSubcomponentImpl(WhatsNewDialog dialog) {
    }

    private WhatsNewDialog injectWhatsNewDialog(WhatsNewDialog instance) {
      // The view-model factory is built from the outer component on each inject call. Two
      // WhatsNewDialog instances are each handed their own call's result.
      WhatsNewDialog_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(WhatsNewDialog dialog) {
      injectWhatsNewDialog(dialog);
    }
  }

  public final class NativeHTMLServiceInfoDialogSubcomponentFactory implements FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent create(
        NativeHTMLServiceInfoDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeHTMLServiceInfoDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeHTMLServiceInfoDialogSubcomponentImpl implements FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent {
    public NativeHTMLServiceInfoDialogSubcomponentImpl(NativeHTMLServiceInfoDialog dialog) {
    }

    private NativeHTMLServiceInfoDialog injectNativeHTMLServiceInfoDialog(
        NativeHTMLServiceInfoDialog instance) {
      NativeHTMLServiceInfoDialog_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(NativeHTMLServiceInfoDialog dialog) {
      injectNativeHTMLServiceInfoDialog(dialog);
    }
  }

  /**
   * Null input is rejected here, before any subcomponent state exists.
   */
  public final class REPaymentFragmentSubcomponentFactory implements FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent create(
        REPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new REPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  public final class REPaymentFragmentSubcomponentImpl implements FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent {
    public REPaymentFragmentSubcomponentImpl(REPaymentFragment fragment) {
    }

    private REPaymentFragment injectREPaymentFragment(REPaymentFragment instance) {
      // Base-class fields are filled before the subclass's own fields, so every later injector
      // call sees mDeviceUtils already set. The other fragment injections here keep the same
      // order.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      REPaymentFragment_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      REPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      REPaymentFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // This fills REPaymentFragment's own device-utils field, separate from the base-class
      // mDeviceUtils set above. Each field gets its own deviceUtilsProvider.get() call, so the two
      // fields hold the same object only if that provider returns a shared instance.
      REPaymentFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(REPaymentFragment fragment) {
      injectREPaymentFragment(fragment);
    }
  }

  public final class FineInstallmentFormFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent create(
        FineInstallmentFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineInstallmentFormFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FineInstallmentFormFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent {
    public FineInstallmentFormFragmentSubcomponentImpl(FineInstallmentFormFragment fragment) {
    }

    private FineInstallmentFormFragment injectFineInstallmentFormFragment(
        FineInstallmentFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The fields set from here on are declared in InputFormFragment, so this screen shares
      // InputFormFragment's injector. FineInstallmentDetails, FinancialCasesForm and
      // RefrainPaymentQuestions receive the same seven values in the same order.
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // The data manager is fetched from its provider on each injection, not cached in this
      // subcomponent.
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FineInstallmentFormFragment fragment) {
      injectFineInstallmentFormFragment(fragment);
    }
  }

  public final class FineInstallmentDetailsFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent create(
        FineInstallmentDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineInstallmentDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FineInstallmentDetailsFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent {
    public FineInstallmentDetailsFragmentSubcomponentImpl(FineInstallmentDetailsFragment fragment) {
    }

    private FineInstallmentDetailsFragment injectFineInstallmentDetailsFragment(
        FineInstallmentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FineInstallmentDetailsFragment fragment) {
      injectFineInstallmentDetailsFragment(fragment);
    }
  }

  /**
   * The factory and the Impl come in pairs. The factory validates the fragment and the Impl
   * performs injection.
   */
  public final class FinancialCasesFormFragmentSubcomponentFactory implements FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent create(
        FinancialCasesFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinancialCasesFormFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FinancialCasesFormFragmentSubcomponentImpl implements FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent {
    public FinancialCasesFormFragmentSubcomponentImpl(FinancialCasesFormFragment fragment) {
    }

    private FinancialCasesFormFragment injectFinancialCasesFormFragment(
        FinancialCasesFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FinancialCasesFormFragment fragment) {
      injectFinancialCasesFormFragment(fragment);
    }
  }

  /**
   * The same null check applies here as for the other screens.
   */
  public final class FinancialCasesListFragmentSubcomponentFactory implements FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent create(
        FinancialCasesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinancialCasesListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FinancialCasesListFragmentSubcomponentImpl implements FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent {
    public FinancialCasesListFragmentSubcomponentImpl(FinancialCasesListFragment fragment) {
    }

    private FinancialCasesListFragment injectFinancialCasesListFragment(
        FinancialCasesListFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The list screen gets only the factory and the request object on top of the base field. It
      // takes no resource utils, preferences or data manager, unlike the form screens.
      FinancialCasesListFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FinancialCasesListFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FinancialCasesListFragment fragment) {
      injectFinancialCasesListFragment(fragment);
    }
  }

  /**
   * This constructor ignores its argument, so building one does not require the fragment to be
   * attached or initialised.
   */
  public final class RefrainPaymentQuestionsFragmentSubcomponentImpl implements FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent {
    public RefrainPaymentQuestionsFragmentSubcomponentImpl(RefrainPaymentQuestionsFragment fragment) {
    }

    private RefrainPaymentQuestionsFragment injectRefrainPaymentQuestionsFragment(
        RefrainPaymentQuestionsFragment instance) {
      // Here too the base-class field comes first, followed by the InputFormFragment fields.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RefrainPaymentQuestionsFragment fragment) {
      injectRefrainPaymentQuestionsFragment(fragment);
    }
  }
}
