/*
 * Registers a dagger.android injector subcomponent for each listed activity and binds a
 * ViewModelProvider.Factory for the enclosing graph. Each abstract method only declares a return
 * type. From that type Dagger generates a subcomponent and a map entry keyed by the activity
 * class. When an activity asks dagger.android for injection, the entry under its own class builds
 * the subcomponent that fills its fields. Every subcomponent here carries @ActivityScoped, and
 * five of them also install a screen-specific module. None of it takes effect unless some
 * component includes this module.
 */
package com.alraro.app.di.builder

import ae.telvetro.happiness.HappinessRatingActivity

import androidx.lifecycle.ViewModelProvider

import com.alraro.app.di.ActivityScoped
import com.alraro.app.ui.amna.AMNAPaymentActivity
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity
import com.alraro.app.ui.amna.AmnaActivity
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity
import com.alraro.app.ui.askscientist.AskScientistActivity
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.drivemode.activities.DriveModeActivity
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity
import com.alraro.app.ui.help.ChatWithDPActivity
import com.alraro.app.ui.help.feedback.FeedbackActivity
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity
import com.alraro.app.ui.help.livechat.LiveChatActivity
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.services.HTMLActivity
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity
import com.alraro.app.ui.main.tabs.services.ServiceModule
import com.alraro.app.ui.mostused.MostUsedServiceActivity
import com.alraro.app.ui.mymap.MyMapActivity
import com.alraro.app.ui.mymap.ar.MyMapARActivity
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity
import com.alraro.app.ui.profile.aboutus.AboutActivity
import com.alraro.app.ui.profile.aboutus.AboutUsModule
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule
import com.alraro.app.ui.psmode.PSModeActivity
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity
import com.alraro.app.ui.report.ReportMenuActivity
import com.alraro.app.ui.report.ReportServiceActivity
import com.alraro.app.ui.report.ReportTrafficViolationActivity
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity
import com.alraro.app.ui.reportaccident.AddVehiclesActivity
import com.alraro.app.ui.reportaccident.RAActivity
import com.alraro.app.ui.safetrx.SafetrxActivity
import com.alraro.app.ui.settings.SettingsActivity
import com.alraro.app.ui.smartcamera.SmartCameraActivity
import com.alraro.app.ui.smartcamera.SmartCameraModule
import com.alraro.app.ui.smartcamera.VideoFullViewActivity
import com.alraro.app.ui.sos.SOSActivity
import com.alraro.app.ui.specialneed.SpecialNeedsActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.ui.sps.SPSDetailActivity
import com.alraro.app.ui.spsattachment.PlayVideoActivity
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity
import com.alraro.app.ui.spsattachment.SPSScanActivity
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity
import com.alraro.app.ui.walkthrough.WalkthroughActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Must stay abstract because Dagger supplies all the implementations. App code never calls these
 * methods; they exist only so the annotation processor can read their return types and
 * annotations.
 */
@Module
abstract class ActivityBuilder {

    /**
     * With no modules listed, the subcomponent can inject only bindings inherited from the
     * enclosing component plus the activity instance itself, which dagger.android binds into its
     * own subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    /**
     * Installing AboutUsModule here makes its bindings visible only inside AboutActivity's
     * subcomponent. Dropping it leaves any dependency that comes only from that module unresolved
     * when the graph is compiled.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [AboutUsModule::class])
    abstract fun aboutActivity(): AboutActivity

    /**
     * Dagger ignores the method name and keys the injector by the return type alone. A name
     * spelled like the class is therefore harmless, but changing the return type changes which
     * activity this entry injects.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun FeedbackActivity(): FeedbackActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun safetrxActivity(): SafetrxActivity

    /**
     * If an activity that requests dagger.android injection has no entry in this module, the
     * injector lookup for its class finds nothing and injection fails at runtime.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun htmlActivity(): HTMLActivity

    /**
     * This activity lives outside the com.alraro.app packages, but it is contributed the same way.
     * It is injected whenever it asks dagger.android for injection.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun happinessRatingActivity(): HappinessRatingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun finePayment(): FinePaymentActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun galleryActivity(): GalleryActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun cameraActivity(): CameraActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun myMapActivity(): MyMapActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun raActivity(): RAActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun releaseImpoundActivity(): ReleaseImpoundActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun settingsActivity(): SettingsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun raAddVehiclesActivity(): AddVehiclesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun AccidentNotificationActivity(): AccidentNotificationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun BelmeTraActivity(): BelmeTraActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun BelmeTraViewDocumentActivity(): BelmeTraViewDocumentActivity

    /**
     * InfoProcedureModule is installed only in this subcomponent. Because it is a sibling of
     * WhatsNewModule's subcomponent, the two modules may bind the same type without a
     * duplicate-binding error.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [InfoProcedureModule::class])
    abstract fun infoProcedureActivity(): InfoProcedureActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [WhatsNewModule::class])
    abstract fun whatsNewActivity(): WhatsNewActivity

    /**
     * ServiceModule reaches ServiceChildActivity only; ServiceInfoActivity below has no module, so
     * it cannot inject anything ServiceModule alone provides.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ServiceModule::class])
    abstract fun serviceChildActivity(): ServiceChildActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun serviceInfoActivity(): ServiceInfoActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun amnaActivity(): AmnaActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun amnaPoliceEyeActivity(): AMNAPoliceEyeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun impoundViolationsActivity(): FinePaymentImpoundViolationsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun SOSActivity(): SOSActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun specialNeedsActivity(): SpecialNeedsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun amnaPaymentActivity(): AMNAPaymentActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun finePaymentLocationActivity(): FinePaymentLocationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun LiveChatActivity(): LiveChatActivity

    @Binds
    internal abstract fun bindViewModelFactory(factory: DPViewModelFactory): ViewModelProvider.Factory

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun IMessagesActivity(): IMessagesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun playVideoActivity(): PlayVideoActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun mostUsedServiceActivity(): MostUsedServiceActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun psModeActivity(): PSModeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun spsDetailActivity(): SPSDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun spsAttachmentActivity(): SPSAttachmentActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun spsScanActivity(): SPSScanActivity

    /**
     * SmartCameraModule's bindings exist only in SmartCameraActivity's subcomponent;
     * VideoFullViewActivity, contributed next without it, cannot request them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SmartCameraModule::class])
    abstract fun smartCameraActivity(): SmartCameraActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun videoFullViewActivity(): VideoFullViewActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun homeSecurityContactDialogActivity(): HomeSecurityContactDialogActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun myMapArActivity(): MyMapARActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun askScientistActivity(): AskScientistActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun audioRecordingActivity(): AudioRecordingActivity

    /**
     * Each of the four drive-mode activities gets its own subcomponent. Scoped objects therefore
     * do not carry over between them, and data shared across those screens has to travel some
     * other way.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun driveModeActivity(): DriveModeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun driveModeRoutesActivity(): DriveModeRoutesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun driveModeSelectedRouteActivity(): DriveModeSelectedRouteActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun driveModeAddRouteActivity(): DriveModeAddRouteActivity

    /**
     * Here too the method name repeats the class name; only the return type matters to Dagger.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ApplyForNativeServiceActivity(): ApplyForNativeServiceActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ScannerActivity(): ScannerActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun fullSizeCardActivity(): UserProfileCardFullSizeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun helpCenterActivity(): HelpCenterActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ChatWithDPActivity(): ChatWithDPActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun walkthroughActivity(): WalkthroughActivity

    //diplomatic service
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticLoginActivity(): DiplomaticLoginActivity

    /**
     * The diplomatic screens follow the same pattern: one unmodularised, activity-scoped
     * subcomponent each.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticInquiriesActivity(): DiplomaticInquiriesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticInquiryDetailsActivity(): DiplomaticInquiryDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticExchangeInquiriesActivity(): DiplomaticExchangeInquiriesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticExchangeInquiryDetailsActivity(): DiplomaticExchangeInquiryDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticNotificationsActivity(): DiplomaticNotificationsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun DiplomaticNotificationDetailsActivity(): DiplomaticNotificationDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun PCCSearchActivity(): PCCSearchActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ReportMenuActivity(): ReportMenuActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ReportServiceActivity(): ReportServiceActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun ReportTrafficViolationActivity(): ReportTrafficViolationActivity

    /**
     * The three NWP activities get independent subcomponents with no extra modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun NWPStoreLocationActivity(): NWPStoreLocationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun NWPAddWorkerActivity(): NWPAddWorkerActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun NWPAddSubsidiaryActivity(): NWPAddSubsidiaryActivity

    /**
     * To add an activity, declare another method returning it with both annotations. Returning a
     * class already contributed here, or in another module of the same component, is a duplicate
     * map key and fails at compile time.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun VolunteerRouteActivity(): VolunteerRouteActivity
}
