package app.endpoints

import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import l80.Retrofit
import repository.DataRepository

class ApiRequestManager(
    private val dataRepository: DataRepository,
    private val httpClientBuilderFactory: HttpClientBuilderFactory,
    private val retrofit: Retrofit
) {

    // Maps an attachment to its name; the name is expected to be set.
    object ServiceNameSelector : (ServiceAttachment) -> CharSequence{
        override fun invoke(it : ServiceAttachment): CharSequence {
            // Throws NullPointerException when the attachment's name is null.
            return it.name!!
        }
    }
}
