package com.alraro.app.di.component;
import android.content.Context;

import com.alraro.app.AppInstance;
import com.alraro.app.data.local.commondb.AppCommonDatabase;
import com.alraro.app.data.local.db.AppDatabase;
import com.alraro.app.data.local.db.DbHelper;
import com.alraro.app.data.local.prefs.PreferencesHelper;
import com.alraro.app.di.builder.ActivityBuilder_HappinessRatingActivity;
import com.alraro.app.di.builder.ActivityBuilder_HelpCenterActivity;
import com.alraro.app.di.builder.ActivityBuilder_HomeSecurityContactDialogActivity;
import com.alraro.app.di.builder.ActivityBuilder_HtmlActivity;
import com.alraro.app.di.builder.ActivityBuilder_IMessagesActivity;
import com.alraro.app.di.builder.ActivityBuilder_InfoProcedureActivity;
import com.alraro.app.di.builder.ActivityBuilder_LiveChatActivity;
import com.alraro.app.di.builder.ActivityBuilder_MainActivity;
import com.alraro.app.di.builder.ActivityBuilder_MostUsedServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapArActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddSubsidiaryActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddWorkerActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPStoreLocationActivity;
import com.alraro.app.di.builder.ActivityBuilder_PCCSearchActivity;
import com.alraro.app.di.builder.ActivityBuilder_PlayVideoActivity;
import com.alraro.app.di.builder.ActivityBuilder_PsModeActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReleaseImpoundActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportMenuActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportTrafficViolationActivity;
import com.alraro.app.di.builder.ActivityBuilder_SOSActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsAttachmentActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsDetailActivity;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_PSTicketMonitor;
import com.alraro.app.di.builder.FragmentBuilder_GalleryFragment;
import com.alraro.app.di.builder.FragmentBuilder_GamnaFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetLostFoundSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_HashTagFragment;
import com.alraro.app.di.builder.FragmentBuilder_HomeFragment;
import com.alraro.app.di.builder.FragmentBuilder_InputFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_LiableDialog;
import com.alraro.app.di.builder.FragmentBuilder_LocationPickerFragment;
import com.alraro.app.di.builder.FragmentBuilder_LostFoundCertificateReq;
import com.alraro.app.di.builder.FragmentBuilder_MediaFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_MyMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_MyMapSearchFragment;
import com.alraro.app.di.builder.FragmentBuilder_NWPConditions;
import com.alraro.app.di.builder.FragmentBuilder_NWPFragment;
import com.alraro.app.di.builder.FragmentBuilder_NativeHTMLServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeMoreDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_PCCFragment;
import com.alraro.app.di.builder.FragmentBuilder_PSMyTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistory;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistoryFilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_PermissionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_PictureFullViewDialog;
import com.alraro.app.di.builder.FragmentBuilder_PoliceEyeFragment;
import com.alraro.app.di.builder.FragmentBuilder_ProfileFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsListFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsServiceSelectionFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_RBCFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCModifyFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCTransactionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_REPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_RefrainPaymentQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReleaseImpoundPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportAttachmentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportAudioDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportCommentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_SOSTermsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScconfirmationDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmWelcomeDialog;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel;
import com.alraro.app.ui.main.MainViewModel;
import com.alraro.app.ui.main.tabs.home.HomeViewModel;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel;
import com.alraro.app.ui.psmode.PSModeViewModel;
import com.alraro.app.ui.reportaccident.RAViewModel;
import com.alraro.app.ui.sos.SOSViewModel;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NatNavUtils;
import com.alraro.app.utils.ResourceUtils;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that implements MainApplicationComponent. Each field is a javax.inject.Provider, and
 * calling get() returns an instance of its type. Whether repeated get() calls share one instance
 * or build a new one depends on how the type is bound, so callers should assume neither.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * All fields are public and not final, so any code holding the component can read or replace a
   * provider. A replacement changes what every later get() on that field returns, including
   * lookups made by objects wired through it.
   */
  public Provider<Context> provideContextProvider;

  public Provider<DbHelper> provideDbHelperProvider;

  /**
   * get() on these view-model providers only constructs the object. Keeping one view model per
   * owner across configuration changes is the job of the androidx ViewModelProvider, so an
   * instance taken straight from here is not retained.
   */
  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<IMViewModel> iMViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<RBCViewModel> rBCViewModelProvider;

  public Provider<RAViewModel> rAViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<MyMapViewModel> myMapViewModelProvider;

  public Provider<RBCTransactionsViewModel> rBCTransactionsViewModelProvider;

  public Provider<SOSViewModel> sOSViewModelProvider;

  public Provider<InfoProcedureViewModel> infoProcedureViewModelProvider;

  public Provider<SPSAttachmentViewModel> sPSAttachmentViewModelProvider;

  public Provider<HTMLViewModel> hTMLViewModelProvider;

  public Provider<PSModeViewModel> pSModeViewModelProvider;

  public Provider<MyMapSearchViewModel> myMapSearchViewModelProvider;

  /**
   * Utility providers are declared by type only. Any class asking for ResourceUtils,
   * LanguageUtils, LocationUtils or NatNavUtils is served from the matching field.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<NatNavUtils> natNavUtilsProvider;

  /**
   * AppCommonDatabase and AppDatabase are separate types with separate providers, so asking for
   * one never yields the other.
   */
  public Provider<AppCommonDatabase> provideCommonDatabaseProvider;

  /**
   * Typed only as String, so the field name is the only sign that this is the database name. A
   * second plain String binding would need a qualifier to tell the two apart.
   */
  public Provider<String> provideDatabaseNameProvider;

  public Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Every Gson request resolves through this one field, so changes to how it is configured reach
   * all consumers at once.
   */
  public Provider<Gson> provideGsonProvider;

  public Provider<PreferencesHelper> providePreferencesHelperProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  /**
   * A single Retrofit binding, so every API interface built from it shares the same client
   * configuration.
   */
  public Provider<Retrofit> retrofitClientProvider;

  /**
   * From here on, each provider yields a Factory for one subcomponent tied to a single activity,
   * fragment, dialog or receiver type. Adding a screen needs a matching builder type and a field
   * of this shape.
   */
  public Provider<ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.Factory> reportServiceActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory> pCCFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory> policeEyeFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.Factory> pCCSearchActivitySubcomponentFactoryProvider;

  /**
   * The builder is ActivityBuilder_HtmlActivity but the nested type is HTMLActivitySubcomponent.
   * Search by the nested name when tracing this binding.
   */
  public Provider<ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory> hTMLActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory> mostUsedServiceActivitySubcomponentFactoryProvider;

  /**
   * The builder name says Fragment while the nested type says Dialog. The nested name is the one
   * referenced here.
   */
  public Provider<FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory> locationPickerDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.Factory> reportTrafficViolationActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory> releaseImpoundActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory> iMessagesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory> playVideoActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.Factory> reportMenuActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory> reportCommentsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory> homeSecurityContactDialogActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory> nWPAddWorkerActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory> sOSActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory> inputFormFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory> infoProcedureActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory> sPSDetailActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory> paymentHistoryFilterFragmentSubcomponentFactoryProvider;

  /**
   * PsTicketFragment maps to PSGetTicketFragmentSubcomponent, not a PsTicket-named type. Rename
   * both together or this reference breaks.
   */
  public Provider<FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory> pSGetTicketFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory> pSMyTicketFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory> permissionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory> mediaFiltersDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory> myMapActivitySubcomponentFactoryProvider;

  /**
   * The nested type adds "Fragment" to the builder's name. The next field's builder,
   * GetLostFoundSuccessFragment, likewise maps to LostFoundSuccessFragmentSubcomponent.
   */
  public Provider<FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory> lostFoundCertificateReqFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory> lostFoundSuccessFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory> sCConfirmationDialogSubcomponentFactoryProvider;

  /**
   * The nested type is spelled ReleaseImpoundPlateFragementSubcomponent. The reference must match
   * that spelling exactly, since Java resolves names literally.
   */
  public Provider<FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory> releaseImpoundPlateFragementSubcomponentFactoryProvider;

  /**
   * MyMapArActivity maps to MyMapARActivitySubcomponent. Case differs between the builder and the
   * nested type.
   */
  public Provider<ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory> myMapARActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.Factory> pSModeActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory> pSServiceSelectionFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory> pictureFullViewDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory> nWPFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory> sCSuccessDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory> pSListFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.Factory> liveChatActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory> rAActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory> sPSAttachmentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory> nWPAddSubsidiaryActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory> refrainPaymentQuestionsFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory> nWPStoreLocationActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory> nWPConditionsSubcomponentFactoryProvider;

  /**
   * The only broadcast-receiver subcomponent factory in this component. All other factories here
   * serve activities, fragments or dialogs.
   */
  public Provider<BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory> pSTicketMonitorSubcomponentFactoryProvider;

  /**
   * GamnaFragment maps to GamnaDialogFragmentSubcomponent. The nested type name is the one to
   * search for.
   */
  public Provider<FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory> gamnaDialogFragmentSubcomponentFactoryProvider;

  /**
   * HashTagFragment maps to HashtagsFragmentsSubcomponent, with different casing and plural forms
   * than the builder name.
   */
  public Provider<FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory> hashtagsFragmentsSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory> liableDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory> happinessRatingActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory> nativeMoreDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory> reportAudioDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory> reportAttachmentsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory> nativeHTMLServiceInfoDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory> nativeServiceInfoDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory> reportSuccessDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory> rEPaymentFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory> rBCTransactionsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory> myMapFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory> myMapSearchFragmentSubcomponentFactoryProvider;

  /**
   * SmWelcomeDialog maps to SCWelcomeDialogSubcomponent. The prefixes differ, so a search on the
   * builder prefix alone will miss this type.
   */
  public Provider<FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory> sCWelcomeDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory> rBCFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory> rBCQuestionsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory> sOSTermsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory> rBCFiltersDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory> rBCModifyFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent.Factory> reportServiceInfoDialogSubcomponentFactoryProvider;

}
