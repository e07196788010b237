/*
 * Lists the two fields of the reply to a diplomatic exchange message for FieldFormBuilder, which
 * is given no saved state.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType

/** The reply to a diplomatic exchange message: the text and its attachments. */
class DiplomaticExchangeReplyFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The attachment entry's key is "attachmentId".
     */
    enum class Field(val key: String) {
        dpUsersId("dpUsersId"), replyDetails("replyDetails"), attachment("attachmentId")
    }

    /**
     * Up to 5 attachments under code "14", the same code as the new message form; none is
     * required.
     */
    override fun fields() = listOf(
        text(Field.replyDetails.key, R.string.replyDetails, EditTextType.Comment),
        attachment(Field.attachment.key, R.string.native_diplomatic_service_attachment, "14", optional = true, max = 5),
    )
}
