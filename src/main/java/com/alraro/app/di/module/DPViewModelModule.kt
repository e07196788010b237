/*
 * Registers the app's screen view models with Dagger so that each can be looked up by its class.
 * Every abstract method here pairs @Binds with @IntoMap and @ViewModelKey, which adds one entry to
 * a map multibinding of ViewModel. The entry's key is the class named in @ViewModelKey, and Dagger
 * supplies its value from its own binding for the method's parameter type. Dagger reads these
 * declarations when it generates the component, and none of the methods is ever called at runtime.
 */
package com.alraro.app.di.module

import androidx.lifecycle.ViewModel

import com.alraro.app.di.builder.ViewModelKey
import com.alraro.app.ui.amna.AMNAViewModel
import com.alraro.app.ui.camera.CameraViewModel
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.help.feedback.FeedbackViewModel
import com.alraro.app.ui.help.interactivemessaging.IMViewModel
import com.alraro.app.ui.main.MainViewModel
import com.alraro.app.ui.main.tabs.home.HomeViewModel
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel
import com.alraro.app.ui.main.tabs.services.HTMLViewModel
import com.alraro.app.ui.main.tabs.services.ServiceViewModel
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel
import com.alraro.app.ui.mymap.ar.ARMapViewModel
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel
import com.alraro.app.ui.psmode.PSModeViewModel
import com.alraro.app.ui.reportaccident.RAViewModel
import com.alraro.app.ui.smartcamera.SmartCameraViewModel
import com.alraro.app.ui.sos.SOSViewModel
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel
import com.alraro.app.ui.splash.SplashViewModel
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DPViewModelModule 
{
    /*
    All view models to be added here
     */

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    // The map key comes from @ViewModelKey and not from the method name, so a method may share its
    // name with the class it binds, as this one does.
    @Binds
    @IntoMap
    @ViewModelKey(AMNAViewModel::class)
    internal abstract fun AMNAViewModel(viewModel: AMNAViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RBCViewModel::class)
    internal abstract fun RBCViewModel(viewModel: RBCViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RBCTransactionsViewModel::class)
    internal abstract fun RBCTransactionsViewModel(viewModel: RBCTransactionsViewModel): ViewModel

    // If two methods contributing to the same component's map used the same @ViewModelKey class,
    // Dagger would reject the graph at compile time with a duplicate-key error, so each class
    // appears here once.
    @Binds
    @IntoMap
    @ViewModelKey(SOSViewModel::class)
    internal abstract fun sOSViewModel(viewModel: SOSViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ARMapViewModel::class)
    internal abstract fun augmentedRealityViewModel(viewModel: ARMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyMapSearchViewModel::class)
    internal abstract fun mapSearchViewModel(viewModel: MyMapSearchViewModel): ViewModel

    // The key is the imported SpecailNeedViewModel class itself, so any lookup must pass that same
    // class.
    @Binds
    @IntoMap
    @ViewModelKey(SpecailNeedViewModel::class)
    internal abstract fun snViewModel(viewModel: SpecailNeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HTMLViewModel::class)
    internal abstract fun htmlViewModel(viewModel: HTMLViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialMediaViewModel::class)
    internal abstract fun socialMediaViewModel(viewModel: SocialMediaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InfoProcedureViewModel::class)
    internal abstract fun infoProcedureViewModel(viewModel: InfoProcedureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutUsViewModel::class)
    internal abstract fun aboutUsViewModel(viewModel: AboutUsViewModel): ViewModel

    // The parameter is the concrete view model and the return type is the ViewModel base class, so
    // @Binds only widens the type. A request gets a new instance from the concrete class's own
    // binding each time, unless that binding is scoped.
    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    internal abstract fun CameraViewModel(viewModel: CameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RAViewModel::class)
    internal abstract fun RAViewModel(viewModel: RAViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    internal abstract fun serviceViewModel(viewModel: ServiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyMapViewModel::class)
    internal abstract fun myMapViewModel(viewModel: MyMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IMViewModel::class)
    internal abstract fun IMViewModel(viewModel: IMViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    internal abstract fun FeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FinePaymentViewModel::class)
    internal abstract fun finePaymentViewModel(viewModel: FinePaymentViewModel): ViewModel

    // A method's position in this list does not affect lookup, since entries are found by key.
    @Binds
    @IntoMap
    @ViewModelKey(BelmeTraViewModel::class)
    internal abstract fun BelmeTraViewModel(viewModel: BelmeTraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartCameraViewModel::class)
    internal abstract fun SmartCameraViewModel(viewModel: SmartCameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DriveModeViewModel::class)
    internal abstract fun DriveModeViewModel(viewModel: DriveModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiplomaticServiceViewModel::class)
    internal abstract fun DiplomaticServiceViewModel(viewModel: DiplomaticServiceViewModel): ViewModel

    // Only the annotated key and the parameter type matter to Dagger here. The method name is
    // never referenced, so renaming it would not change which view model is returned.
    @Binds
    @IntoMap
    @ViewModelKey(DiplomaticExchangeServiceViewModel::class)
    internal abstract fun DiplomaticExchangeServiceViewModell(viewModel: DiplomaticExchangeServiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhatsNewViewModel::class)
    internal abstract fun whatsNewViewModel(viewModel: WhatsNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PSModeViewModel::class)
    internal abstract fun psModeViewModel(viewModel: PSModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SPSAttachmentViewModel::class)
    internal abstract fun spsAttachmentViewModel(viewModel: SPSAttachmentViewModel): ViewModel
}
