/*
 * Registers each listed fragment and dialog with Dagger Android so that it can have its
 * dependencies injected. Every abstract method makes Dagger generate, at compile time, a small
 * subcomponent for the returned type and put that subcomponent's factory into a map keyed by the
 * fragment's class. When a fragment asks for injection at runtime, the library finds the host's
 * injector, looks up the fragment's exact class in that map, builds a fresh subcomponent and fills
 * the fragment's injected members. A few entries also attach a feature module, whose bindings
 * exist only inside that fragment's subcomponent.
 */
package com.alraro.app.di.builder

import com.alraro.app.activities.FPFiltersDialog
import com.alraro.app.activities.FPLicenseOptionsDialog
import com.alraro.app.activities.MediaFiltersDialog
import com.alraro.app.activities.RBCFiltersDialog
import com.alraro.app.activities.ReportAttachmentsDialog
import com.alraro.app.activities.ReportAudioDialog
import com.alraro.app.activities.ReportCommentsDialog
import com.alraro.app.activities.ReportServiceInfoDialog
import com.alraro.app.di.FragmentScoped
import com.alraro.app.ui.CustomPlateFragment
import com.alraro.app.ui.ads.FullScreenAdFragment
import com.alraro.app.ui.camera.GalleryFragment
import com.alraro.app.ui.dialogs.PermissionsDialog
import com.alraro.app.ui.drivemode.dialogs.DriveModeInstructionsDialog
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment
import com.alraro.app.ui.finepayment.fragments.FPListingFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment
import com.alraro.app.ui.gamna.GamnaDialogFragment
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.profile.ProfileFragment
import com.alraro.app.ui.main.tabs.services.ServiceFragment
import com.alraro.app.ui.main.tabs.services.ServiceModule
import com.alraro.app.ui.main.tabs.socialmedia.HashtagsFragments
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment
import com.alraro.app.ui.mymap.ar.ARMapFragment
import com.alraro.app.ui.mymap.ar.MyMapARModule
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment
import com.alraro.app.ui.mymap.searchmap.MyMapSearchModule
import com.alraro.app.ui.nativeservices.common.EPaymentFragment
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.common.LocationPickerDialog
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog
import com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments.DiplomaticExchangeReplyFragment
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesFormFragment
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment
import com.alraro.app.ui.nativeservices.goodconduct.GCCFragment
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment
import com.alraro.app.ui.nativeservices.rbc.RBCFormFragment
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment
import com.alraro.app.ui.nativeservices.rbc.RBCQuestionsFragment
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment
import com.alraro.app.ui.profile.ActivityFeedFragment
import com.alraro.app.ui.profile.FilterFragment
import com.alraro.app.ui.profile.PaymentHistoryFilterFragment
import com.alraro.app.ui.profile.PaymentHistoryFragment
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog
import com.alraro.app.ui.psmode.PSGetTicketFragment
import com.alraro.app.ui.psmode.PSListFragment
import com.alraro.app.ui.psmode.PSMyTicketFragment
import com.alraro.app.ui.psmode.PSServiceSelectionFragment
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment
import com.alraro.app.ui.report.ReportSuccessDialog
import com.alraro.app.ui.reportaccident.AddVehicleFragment
import com.alraro.app.ui.reportaccident.DamagePicsDialog
import com.alraro.app.ui.reportaccident.LiableDialog
import com.alraro.app.ui.reportaccident.RAModule
import com.alraro.app.ui.reportaccident.REPaymentFragment
import com.alraro.app.ui.reportaccident.ReportFragment
import com.alraro.app.ui.reportaccident.SuccessDialog
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.ui.smartcamera.SCConfirmationDialog
import com.alraro.app.ui.smartcamera.SCSuccessDialog
import com.alraro.app.ui.smartcamera.SCWelcomeDialog
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment
import com.alraro.app.ui.smartcamera.vehicleobstruction.VOIntroductionDialog
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment
import com.alraro.app.ui.smartcamera.weareallpolice.WAPIntroductionDialog
import com.alraro.app.ui.sos.SOSTermsDialog
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger never creates an instance of this abstract class; it reads the annotated abstract methods
 * during annotation processing. The class has no effect until it is listed in the modules of a
 * component or subcomponent, and the fragments it names can then use bindings from that parent as
 * well as their own.
 */
@Module
abstract class FragmentBuilder {
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MyMapSearchModule::class])
    abstract fun myMapSearchFragment(): MyMapSearchFragment

    /**
     * Dagger ignores the method name and keys the entry by the return type, so the capitalised
     * name works exactly like the lower-case ones. Renaming the method changes nothing at runtime,
     * but changing the return type moves the injector to a different fragment class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FineInstallmentFormFragment(): FineInstallmentFormFragment

    /**
     * FPInstallmentFormFragment and FineInstallmentFormFragment are different classes, so this
     * entry and the one above sit under separate keys. Declaring a second method with the same
     * return type would put two factories under one class key, and Dagger rejects that as a
     * duplicate binding when it compiles.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineInstallmentsFormFragment(): FPInstallmentFormFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FineInstallmentDetailsFragment(): FineInstallmentDetailsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun NWPConditions(): NWPConditions

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun volunteerAlertFragment(): VolunteerAlertFragment

    /**
     * Dialogs are registered the same way as full-screen fragments, because the map key is only
     * the concrete class. The lookup uses the runtime class exactly, so a subclass of a listed
     * dialog gets no injector from its parent's entry. Injecting such a subclass fails at runtime
     * with a missing-factory error unless the subclass gets its own method here.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun WhatsNewDialog(): WhatsNewDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun VolunteerTermsFragment(): VolunteerTermsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun getFinancialCasesFormFragment(): FinancialCasesFormFragment


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun getFinancialCasesListFragment(): FinancialCasesListFragment


    @FragmentScoped
    @ContributesAndroidInjector(modules = [RAModule::class])
    abstract fun reportFragment(): ReportFragment


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun NativeServiceInfoDialog(): NativeServiceInfoDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun NativeHTMLServiceInfoDialog(): NativeHTMLServiceInfoDialog


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun NativeMoreDialog(): NativeMoreDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun ReportServiceInfoDialog(): ReportServiceInfoDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun ReportAudioDialog(): ReportAudioDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun ReportCommentsDialog(): ReportCommentsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun ReportAttachmentsDialog(): ReportAttachmentsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun VolunteerAvailabilityUpdateFragment(): VolunteerAvailabilityUpdateFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun SOSTermsDialog(): SOSTermsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun VolunteerAlertDialog(): VolunteerAlertDialog


    /**
     * ServiceModule's bindings are visible only to ServiceFragment. Other fragments reached from
     * the same screen do not see them unless they declare the module in their own entry.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ServiceModule::class])
    abstract fun serviceFragment(): ServiceFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun SuccessFragment(): SuccessFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun LostFoundCertificateReq(): LostFoundCertificateReqFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun getLostFoundSuccessFragment(): LostFoundSuccessFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun expendituresFragment(): FPExpendituresFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineInquiryFragment(): FPInquiryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fpLicenseDetailsDialog(): FPLicenseDetailsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fpFavoritesDialog(): FPFavoritesDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun vehicleObstructionFragment(): VehicleObstructionFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun liableDialog(): LiableDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun successDialog(): SuccessDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun damagePicsDialog(): DamagePicsDialog

    /**
     * MyMapARModule is separate from the MyMapModule used by MyMapFragment. Each map fragment
     * resolves its dependencies only from its own module plus the parent's bindings, so an object
     * provided in one of the two modules is not injectable into the other fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MyMapARModule::class])
    abstract fun augmentedRelaityMapFragment(): ARMapFragment

    /**
     * This second use of RAModule builds a new graph of that module's bindings for
     * AddVehicleFragment. A change to RAModule therefore affects both this screen and
     * ReportFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [RAModule::class])
    abstract fun addVehicleFragment(): AddVehicleFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun REPaymentFragment(): REPaymentFragment


    @FragmentScoped
    @ContributesAndroidInjector(modules = [MyMapModule::class])
    abstract fun myMapFragment(): MyMapFragment

    /**
     * A tab fragment that the system recreates, for example after a configuration change, is a new
     * instance. It asks for injection again and gets a new subcomponent, so fragment-scoped
     * objects do not survive recreation through this scope.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun socialMediaFragment(): SocialMediaFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun hashTagFragment(): HashtagsFragments

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun driveModeInstructionsDialog(): DriveModeInstructionsDialog

    /**
     * The class key is PermissionsDialog from the dialogs package. The file imports only one class
     * by that simple name, so there is no ambiguity here, but a second class with the same simple
     * name would need a qualified import to keep the two apart.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun PermissionsDialog(): PermissionsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun scconfirmationDialog(): SCConfirmationDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun smWelcomeDialog(): SCWelcomeDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun scSuccessDialog(): SCSuccessDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPLicenseOptionsDialog(): FPLicenseOptionsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun compOrSuggestionFragment(): ComplaintOrSuggestionFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun specialNeedsServicesFragment(): SpecialNeedsServicesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun policeEyeFragment(): PoliceEyeFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun pictureFullViewDialog(): PictureFullViewDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun smartCameraFragment(): SmartCameraFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun violationPictureFragment(): ViolationPictureFragment

    /**
     * The method name says Fragment while the return type is LocationPickerDialog. Only the return
     * type matters, so this injector serves LocationPickerDialog and nothing else.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun LocationPickerFragment(): LocationPickerDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun voIntroductionDialog(): VOIntroductionDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun wapIntroductionDialog(): WAPIntroductionDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun psListFragment(): PSListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun psServiceSelectionFragment(): PSServiceSelectionFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun psTicketFragment(): PSGetTicketFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun PSMyTicketFragment(): PSMyTicketFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun surrogateCollectionFragment(): SurrogateCollectionFragment

    /**
     * The return type's spelling must match the class exactly. If the class is renamed, this
     * import and return type must change with it, or the build breaks.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun releaseImpoundPlateFragment(): ReleaseImpoundPlateFragement


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineListingFragment(): FPListingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPOptionsDialog(): FPOptionsDialog

    /**
     * This entry and the next have no blank line between them, but each is still a separate
     * annotated method that produces its own subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun finePaymentFragment(): FPPaymentFragment
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun TWIMCFragment(): TWIMCFormFragment


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineSummaryFragment(): FPSummaryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineOTPFragment(): FPOTPFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineSuccessFragment(): FPSuccessFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineInstallmentsFragment(): FPInstallmentsFragment

    /**
     * GCCFragment and PCCFragment come from the same package but get separate entries. A field
     * that is injectable into one is not automatically injectable into the other, unless the
     * binding comes from the shared parent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun gccFragment(): GCCFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RefrainPaymentQuestionsFragment(): RefrainPaymentQuestionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun PCCFragment(): PCCFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun MediaFiltersDialog(): MediaFiltersDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun activityFeed(): ActivityFeedFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun NWPFragment(): NWPFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun paymentHistory(): PaymentHistoryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun EPaymentFragment(): EPaymentFragment

    /**
     * CustomPlateFragment sits at the top level of the ui package, but where a class lives has no
     * effect on registration. Any fragment type that is imported and returned here gets an
     * injector.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun customPlateFragment(): CustomPlateFragment


    /**
     * The fine-modification flow is split across FPModifyFragment, FPModifyInstructionsFragment
     * and FPModifySuccessFragment, and each has its own entry. Each step is injected on its own,
     * and no step shares a fragment-scoped object with another step through this scope.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineModifyFragment(): FPModifyFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fineModifyInstructionsFragment(): FPModifyInstructionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun galleryFragment(): GalleryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FilterFragment(): FilterFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun PaymentHistoryFilterFragment(): PaymentHistoryFilterFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPModifySuccessFragment(): FPModifySuccessFragment


    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun ReportSuccessDialog(): ReportSuccessDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPFiltersDialog(): FPFiltersDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RBCQuestionsFragment(): RBCQuestionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RBCFormFragment(): RBCFormFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RBCTransactionsFragment(): RBCTransactionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RBCFiltersDialog(): RBCFiltersDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun RBCModifyFragment(): RBCModifyFragment

    /**
     * A fragment that never requests injection still compiles and runs with this entry in place.
     * The entry only provides the factory, and the fragment's injected fields stay unset until
     * that fragment asks for injection.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FullScreenAdFragment(): FullScreenAdFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticExchangeReplyFragment(): DiplomaticExchangeReplyFragment

    /**
     * VerifyMobileFragment and VerifyOTPFragment are separate keys. The mobile number or any other
     * state passed between the two steps is not carried by this scope, because each step gets a
     * different subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun VerifyMobileFragment(): VerifyMobileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun VerifyOTPFragment(): VerifyOTPFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun InputFormFragment(): InputFormFragment

    /**
     * The return type is what Dagger uses to generate the subcomponent's name. Two methods
     * returning classes with the same simple name but from different packages still get distinct
     * keys, because the key is the full class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun gamnaFragment(): GamnaDialogFragment
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun fpPlateDetailsDialog(): FPPlateDetailsDialog

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPSendTicketDetailsDialog(): FPSendTicketDetailsDialog

    /**
     * To register a new fragment or dialog, import it and add another abstract method with both
     * annotations, plus a modules list if it needs its own bindings. Leaving it out produces no
     * compile error, but the first injection request from that fragment throws at runtime because
     * the map has no factory for its class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun FPClearImpoundFragment(): FPClearImpoundFragment

}
