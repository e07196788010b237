/*
 * Restores a dynamic service form's field values from JSON kept in the saved Bundle under
 * "EXTRA_DATA". Subclasses supply the fields through createFields. loadViews gives each field an
 * id from resolveInputValue, then pushes the saved value from readFieldValue into the field's
 * onValueChanged. Both lookups first narrow the JSON to a nested object when the field names a
 * parent parameter. Attachment fields rebuild their list from a map in the view model's data,
 * found through the id saved for that field.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.options.SelectionOption
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.BooleanChoiceView
import app.ui.attachment.DatePickerField
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeInputField
import app.ui.attachment.PlateFormField
import app.ui.attachment.ServiceListField
import app.ui.attachment.SwitchFieldView
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import org.json.JSONObject
import q6.FormBuilder

abstract class ServiceFormBase(
   private val context: Context,
   private val viewModel: DPServicesViewModel,
   private val savedState: Bundle? = null,
   private val updateListener: ViewUpdateListener,
   private val submitListener: ButtonClickListener,
) : FormBuilder {
   /**
    * Null when there is no saved state, no "EXTRA_DATA" string, or the string is not valid JSON;
    * then every field gets a null value and a freshly generated id. setFormJson can replace it,
    * and loadViews reads it when called, so it must be set before loadViews.
    */
   private var formJson: JSONObject? = null

   init {
      savedState?.getString("EXTRA_DATA")?.let {
         // Malformed JSON is caught and leaves formJson null, so the form starts blank instead of
         // throwing.
         formJson = try {
            JSONObject(it)
         } catch (e: Exception) {
            null
         }
      }
   }

   fun getContext(): Context {
      return this.context
   }

   fun getSavedState(): Bundle? {
      return this.savedState
   }

   /**
    * Returns the saved value in the shape the field type expects: a string, an attachment list, a
    * Positive/Negative option, a JSON array or a JSON object. It returns null when there is no
    * JSON or the field is none of these types.
    */
   fun readFieldValue(dependentInputView: BaseFieldView): Any? {
      var json = formJson
      // A non-blank parent name means the value sits one level down. If that nested object is
      // missing, json becomes null and the method returns null. Because of trim, a name of only
      // spaces counts as empty.
      if (dependentInputView.parentRequestParamName.trim().isNotEmpty()) {
         json = formJson?.optJSONObject(dependentInputView.parentRequestParamName)
      }
      if (json != null) {
         if (dependentInputView is DropdownField || dependentInputView is DatePickerField || dependentInputView is NativeInputField) {
            // optString gives an empty string, not null, for a missing key.
            return json.optString(dependentInputView.requestParamName)
         }
         if (dependentInputView is AttachmentFieldView) {
            return buildListItems(json, dependentInputView.requestParamName)
         }
         if (dependentInputView is BooleanChoiceView) {
            // Any stored value other than valuePositive maps to Negative, including a missing key,
            // which reads as an empty string.
            return if (json.optString(dependentInputView.requestParamName) == dependentInputView.valuePositive)
               SelectionOption.Positive
            else
               SelectionOption.Negative
         }
         if (dependentInputView is SwitchFieldView) {
            return if (json.optString(dependentInputView.requestParamName) == dependentInputView.valuePositive)
               SelectionOption.Positive
            else
               SelectionOption.Negative
         }
         if (dependentInputView is ServiceListField) {
            return json.optJSONArray(dependentInputView.requestParamName)
         }
         if (dependentInputView is PlateFormField) {
            return json.optJSONObject(dependentInputView.requestParamName)
         }
      }
      return null
   }

   override fun loadViews(): List<BaseFieldView> {
      val fields = createFields()
      // The id is assigned before onValueChanged runs, so that call already sees the restored or
      // newly generated id.
      for (dependentInputView in fields) {
         dependentInputView.inputViewId = resolveInputValue(dependentInputView)
         dependentInputView.onValueChanged(readFieldValue(dependentInputView))
      }
      return fields
   }

   fun getFormJson(): JSONObject? {
      return this.formJson
   }

   fun localize(i: Int): String {
      return viewModel.dataRepository.getResourceProvider().getLocalizedString(i)
   }

   fun getSubmitListener(): ButtonClickListener {
      return this.submitListener
   }

   fun getUpdateListener(): ViewUpdateListener {
      return this.updateListener
   }

   /**
    * Reuses the id stored under idKey(requestParamName) in the possibly nested JSON. A null JSON,
    * a missing key or an empty stored id all fall back to viewModel.generateId().
    */
   fun resolveInputValue(dependentInputView: BaseFieldView): String {
      var json = formJson
      if (dependentInputView.parentRequestParamName.trim().isNotEmpty()) {
         json = formJson?.optJSONObject(dependentInputView.parentRequestParamName)
      }
      val idKey = BaseFieldView.idKey(dependentInputView.requestParamName)
      var returnValue: String? = null
      if (json != null && json.has(idKey)) {
         returnValue = json.optString(BaseFieldView.idKey(dependentInputView.requestParamName))
      }
      return if (returnValue.isNullOrEmpty()) viewModel.generateId() else returnValue
   }

   fun getViewModel(): DPServicesViewModel {
      return this.viewModel
   }

   fun setFormJson(json: JSONObject?) {
      this.formJson = json
   }

   abstract fun createFields(): List<BaseFieldView>

   /**
    * The view model map found under pairKey(name, id) must hold comma-joined values under the name
    * and comma-joined labels under displayKey(name). For example, values "a,b" with labels "X,Y"
    * give two items, X→a and Y→b, while "a,b" with "X" gives null.
    */
   fun buildListItems(json: JSONObject, requestParameterName: String): ArrayList<ServiceAttachment>? {
      val companion = BaseFieldView
      val idValue = json.optString(companion.idKey(requestParameterName))!!
      // A missing id key reads as an empty string, so the method ends with null.
      if (idValue.isNotEmpty()) {
         val map = viewModel.data.findMap(companion.pairKey(requestParameterName, idValue))
         if (map != null) {
            val storedValues = map[requestParameterName]
            if (storedValues !is String) {
               return null
            }
            val storedLabels = map[companion.displayKey(requestParameterName)]
            if (storedLabels !is String) {
               return null
            }
            val values = storedValues.split(",")
            val labels = storedLabels.split(",")
            // Mismatched counts return null rather than pairing the entries partially.
            if (values.isEmpty() || values.size != labels.size) {
               return null
            }

            return ArrayList<ServiceAttachment>().apply {
               values.indices.forEach { i ->
                  val att = ServiceAttachment(1, labels[i]).apply {
                     setValue(values[i])
                  }
                  add(att)
               }
            }
         }
      }
      return null
   }
}
