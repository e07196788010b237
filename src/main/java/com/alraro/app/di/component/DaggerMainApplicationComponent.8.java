package com.alraro.app.di.component;

import com.alraro.app.activities.MediaFiltersDialog;
import com.alraro.app.activities.RBCFiltersDialog;
import com.alraro.app.activities.ReportAttachmentsDialog;
import com.alraro.app.activities.ReportAttachmentsDialog_MembersInjector;
import com.alraro.app.activities.ReportAudioDialog;
import com.alraro.app.activities.ReportAudioDialog_MembersInjector;
import com.alraro.app.activities.ReportCommentsDialog;
import com.alraro.app.activities.ReportCommentsDialog_MembersInjector;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_DiplomaticExchangeReplyFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesListFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetLostFoundSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_MediaFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_PCCFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_RBCFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCModifyFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCTransactionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportAttachmentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportAudioDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportCommentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportSuccessDialog;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments.DiplomaticExchangeReplyFragment;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment;
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.rbc.RBCFormFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.rbc.RBCQuestionsFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment_MembersInjector;
import com.alraro.app.ui.report.ReportSuccessDialog;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the fragment and dialog injections shown here. Each screen gets a pair: a
 * factory that rejects null and builds a subcomponent, and a subcomponent whose inject fills the
 * screen's fields from this component's providers. The inner classes are non-static so they can
 * read the provider fields below.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {

  /**
   * The three provider fields are public, non-final and read on every injection; the subcomponents
   * never keep their own copy. Each must be assigned before the first inject call, or get() throws
   * NullPointerException.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Holds no state, because the constructor discards its argument. inject therefore works on
   * whatever instance it is handed, not only the one passed to the factory.
   */
  public final class PCCFragmentSubcomponentImpl implements FragmentBuilder_PCCFragment.PCCFragmentSubcomponent {
    public PCCFragmentSubcomponentImpl(PCCFragment pccFragment) {
    }

    @Override
    public void inject(PCCFragment pccFragment) {
      injectPCCFragment(pccFragment);
    }
  }

  public final class PCCFragmentSubcomponentFactory implements FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PCCFragment.PCCFragmentSubcomponent create(PCCFragment instance) {
      // The subcomponent constructor ignores the instance, so this is the only place a null is
      // rejected. It throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PCCFragmentSubcomponentImpl(instance);
    }
  }

  public final class ReportSuccessDialogSubcomponentImpl implements FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent {
    public ReportSuccessDialogSubcomponentImpl(ReportSuccessDialog reportSuccessDialog) {
    }

    /**
     * Nothing is injected into this dialog; the call accepts the instance and leaves it unchanged.
     */
    @Override
    public void inject(ReportSuccessDialog reportSuccessDialog) {
    }
  }

  public final class ReportSuccessDialogSubcomponentFactory implements FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent create(
        ReportSuccessDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportSuccessDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportCommentsDialogSubcomponentImpl implements FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent {
    public ReportCommentsDialogSubcomponentImpl(ReportCommentsDialog reportCommentsDialog) {
    }

    /**
     * The base dialog field is filled first, then the dialog's own field. The audio and
     * attachments dialogs follow the same two steps, so a field added to the base dialog has to be
     * added to all of them.
     */
    private ReportCommentsDialog injectReportCommentsDialog(ReportCommentsDialog instance) {
      // Each get() is a separate request to the provider. Whether two dialogs receive the same
      // DeviceUtils depends on how that provider is scoped.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportCommentsDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The helper returns the instance so it can be chained; inject discards the result.
      return instance;
    }

    @Override
    public void inject(ReportCommentsDialog reportCommentsDialog) {
      injectReportCommentsDialog(reportCommentsDialog);
    }
  }

  public final class ReportCommentsDialogSubcomponentFactory implements FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent create(
        ReportCommentsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportCommentsDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportAudioDialogSubcomponentImpl implements FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent {
    public ReportAudioDialogSubcomponentImpl(ReportAudioDialog reportAudioDialog) {
    }

    private ReportAudioDialog injectReportAudioDialog(ReportAudioDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportAudioDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportAudioDialog reportAudioDialog) {
      injectReportAudioDialog(reportAudioDialog);
    }
  }

  public final class ReportAudioDialogSubcomponentFactory implements FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent create(
        ReportAudioDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAudioDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportAttachmentsDialogSubcomponentImpl implements FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent {
    public ReportAttachmentsDialogSubcomponentImpl(ReportAttachmentsDialog reportAttachmentsDialog) {
    }

    private ReportAttachmentsDialog injectReportAttachmentsDialog(ReportAttachmentsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportAttachmentsDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportAttachmentsDialog reportAttachmentsDialog) {
      injectReportAttachmentsDialog(reportAttachmentsDialog);
    }
  }

  public final class ReportAttachmentsDialogSubcomponentFactory implements FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent create(
        ReportAttachmentsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAttachmentsDialogSubcomponentImpl(instance);
    }
  }

  public final class MediaFiltersDialogSubcomponentImpl implements FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent {
    public MediaFiltersDialogSubcomponentImpl(MediaFiltersDialog mediaFiltersDialog) {
    }

    private MediaFiltersDialog injectMediaFiltersDialog(MediaFiltersDialog instance) {
      // Only the base dialog field is set here, because this dialog receives no members of its
      // own.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(MediaFiltersDialog mediaFiltersDialog) {
      injectMediaFiltersDialog(mediaFiltersDialog);
    }
  }

  public final class MediaFiltersDialogSubcomponentFactory implements FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent create(
        MediaFiltersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new MediaFiltersDialogSubcomponentImpl(instance);
    }
  }

  public final class RBCTransactionsFragmentSubcomponentImpl implements FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent {
    public RBCTransactionsFragmentSubcomponentImpl(RBCTransactionsFragment rBCTransactionsFragment) {
    }

    private RBCTransactionsFragment injectRBCTransactionsFragment(RBCTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // dpViewModelFactoryOf is called again for every injection rather than held in a field, so
      // each fragment gets whatever that helper returns at that moment. It is static, so it takes
      // the outer component explicitly.
      RBCTransactionsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(RBCTransactionsFragment rBCTransactionsFragment) {
      injectRBCTransactionsFragment(rBCTransactionsFragment);
    }
  }

  public final class RBCTransactionsFragmentSubcomponentFactory implements FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent create(
        RBCTransactionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCTransactionsFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCFiltersDialogSubcomponentImpl implements FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent {
    public RBCFiltersDialogSubcomponentImpl(RBCFiltersDialog rBCFiltersDialog) {
    }

    private RBCFiltersDialog injectRBCFiltersDialog(RBCFiltersDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCFiltersDialog rBCFiltersDialog) {
      injectRBCFiltersDialog(rBCFiltersDialog);
    }
  }

  public final class RBCFiltersDialogSubcomponentFactory implements FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent create(
        RBCFiltersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RBCFiltersDialogSubcomponentImpl(instance);
    }
  }

  public final class RBCModifyFragmentSubcomponentImpl implements FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent {
    public RBCModifyFragmentSubcomponentImpl(RBCModifyFragment rBCModifyFragment) {
    }

    private RBCModifyFragment injectRBCModifyFragment(RBCModifyFragment instance) {
      // DeviceUtils is injected twice into this fragment, once into the base fragment field and
      // once into its own field.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      RBCModifyFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is a second get() call, separate from the one two lines up. The two fields hold the
      // same object only if the provider hands out a shared instance.
      RBCModifyFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCModifyFragment rBCModifyFragment) {
      injectRBCModifyFragment(rBCModifyFragment);
    }
  }

  public final class RBCModifyFragmentSubcomponentFactory implements FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent create(
        RBCModifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCModifyFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCQuestionsFragmentSubcomponentImpl implements FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent {
    public RBCQuestionsFragmentSubcomponentImpl(RBCQuestionsFragment rBCQuestionsFragment) {
    }

    /**
     * This is the same seven-step sequence used for RBCFormFragment and
     * DiplomaticExchangeReplyFragment, all through InputFormFragment's injector. A member added to
     * InputFormFragment has to be added in all three places.
     */
    private RBCQuestionsFragment injectRBCQuestionsFragment(RBCQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // dpRequestOf is called again for each fragment, like the view model factory, and also
      // receives the outer component because it is static.
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The base fragment's DeviceUtils and InputFormFragment's DeviceUtils come from two separate
      // get() calls. They match only if the provider returns a shared instance.
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      // appPreferencesHelperOf is fetched again on every injection. No preferences helper is
      // stored on this component.
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // The data manager is injected last. Its provider is one of the three fields that must
      // already be assigned.
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCQuestionsFragment rBCQuestionsFragment) {
      injectRBCQuestionsFragment(rBCQuestionsFragment);
    }
  }

  public final class RBCQuestionsFragmentSubcomponentFactory implements FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent create(
        RBCQuestionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCQuestionsFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCFormFragmentSubcomponentImpl implements FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent {
    public RBCFormFragmentSubcomponentImpl(RBCFormFragment rBCFormFragment) {
    }

    private RBCFormFragment injectRBCFormFragment(RBCFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCFormFragment rBCFormFragment) {
      injectRBCFormFragment(rBCFormFragment);
    }
  }

  public final class RBCFormFragmentSubcomponentFactory implements FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent create(RBCFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCFormFragmentSubcomponentImpl(instance);
    }
  }

  public final class LostFoundSuccessFragmentSubcomponentImpl implements FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent {
    public LostFoundSuccessFragmentSubcomponentImpl(LostFoundSuccessFragment lostFoundSuccessFragment) {
    }

    /**
     * This fragment receives a view model factory and a request, but none of the resource,
     * preferences or data manager fields that the input form screens get.
     */
    private LostFoundSuccessFragment injectLostFoundSuccessFragment(LostFoundSuccessFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      LostFoundSuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      LostFoundSuccessFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(LostFoundSuccessFragment lostFoundSuccessFragment) {
      injectLostFoundSuccessFragment(lostFoundSuccessFragment);
    }
  }

  public final class LostFoundSuccessFragmentSubcomponentFactory implements FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent create(
        LostFoundSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LostFoundSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor discards the fragment, as in the other subcomponents. Injection relies only on
   * the outer component's providers and helpers.
   */
  public final class DiplomaticExchangeReplyFragmentSubcomponentImpl implements FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent {
    public DiplomaticExchangeReplyFragmentSubcomponentImpl(
        DiplomaticExchangeReplyFragment diplomaticExchangeReplyFragment) {
    }

    private DiplomaticExchangeReplyFragment injectDiplomaticExchangeReplyFragment(
        DiplomaticExchangeReplyFragment instance) {
      // The steps below match RBCQuestionsFragment exactly. Keep them in step when a member is
      // added to the shared form base.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DiplomaticExchangeReplyFragment diplomaticExchangeReplyFragment) {
      injectDiplomaticExchangeReplyFragment(diplomaticExchangeReplyFragment);
    }
  }

  public final class DiplomaticExchangeReplyFragmentSubcomponentFactory implements FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent create(
        DiplomaticExchangeReplyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DiplomaticExchangeReplyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor discards its argument, like every other subcomponent here, so the instance
   * passed to the factory is not retained.
   */
  public final class FinancialCasesListFragmentSubcomponentImpl implements FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent {
    public FinancialCasesListFragmentSubcomponentImpl(FinancialCasesListFragment financialCasesListFragment) {
    }
  }
}
