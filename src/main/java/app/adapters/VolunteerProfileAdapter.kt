/*
 * Turns a VolunteerProfile into a flat list of title and value rows and passes taps on editable
 * rows to a ProfileItemListener. bindProfile rebuilds the list in a fixed order and gives editable
 * rows a ProfileFieldKey param. Some of those rows also get an editableValue, encoded as an id, a
 * comma-separated id list or JSON text. Rows without a param show no arrow and ignore taps. A tap
 * looks up its row by its current position and sends either that row alone or, for the emirate,
 * address and residence location rows, whichever of those three are present.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.VolunteerProfile
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import app.dynamicform.ProfileFieldKeys
import app.model.localizedDescription
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import repository.DataRepository

class VolunteerProfileAdapter(
    val dataRepository: DataRepository,
    val listener: ProfileItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Never null; bindProfile clears this same object, so a list handed in through setItems or
     * taken from getItems is emptied as well.
     */
    private var items = arrayListOf<VolunteerProfileItem>()

    interface ProfileItemListener {
        fun onProfileItemSelected(selectedItems: ArrayList<VolunteerProfileItem>)
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    fun getItems(): ArrayList<VolunteerProfileItem> = items

    fun setItems(items: ArrayList<VolunteerProfileItem>) {
        // No notify call is made here, so rows refresh only on a later notify, such as the one at
        // the end of bindProfile.
        this.items = items
    }

    fun bindProfile(profile: VolunteerProfile?) {
        // Clearing comes first, so a null profile leaves an empty list and the final notify shows
        // no rows.
        items.clear()

        profile?.let {
            // The Emirates ID and Nationality rows get no param, so bind shows them without an
            // arrow and they do not respond to taps.
            items.add(
                VolunteerProfileItem(
                    title = dataRepository.resources.getLocalizedString(R.string.EmiratesID),
                    value = it.emiratesId
                )
            )

            items.add(
                VolunteerProfileItem(
                    title = dataRepository.resources.getLocalizedString(R.string.Nationality),
                    value = it.nationality,
                )
            )

            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.emergencyContactName,
                    title = dataRepository.resources.getLocalizedString(R.string.v_emergencyContactName),
                    value = it.emergencyContactName,
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.emergencyContactMobileNo,
                    title = dataRepository.resources.getLocalizedString(R.string.v_emergencyContactMobile),
                    value = it.emergencyContactNo,
                )
            )
            // This row has a param but no editableValue, so its editableValue stays null.
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.emirateId,
                    title = dataRepository.resources.getLocalizedString(R.string.v_emirate),
                    value = it.emiratesDesc
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.address,
                    title = dataRepository.resources.getLocalizedString(R.string.native_home_address),
                    value = it.address,
                    editableValue = JSONObject().apply {
                        put("lat", it.latitude)
                        put("lon", it.longitude)
                    }.toString()
                )
            )

            // The residence location row is added only when emirateId equals 2. Otherwise the
            // click group below holds just the emirate and address rows.
            if (it.emirateId == 2) {
                items.add(
                    VolunteerProfileItem(
                        param = ProfileFieldKeys.ProfileFieldKey.resiLocationId,
                        title = dataRepository.resources.getLocalizedString(R.string.v_resident_location),
                        value = it.residenceLocation.localizedDescription,
                        editableValue = it.residenceLocation.id.toString()
                    )
                )
            }

            // The display text joins with ", " while editableValue joins ids with a bare ",". For
            // example, languages with ids 3 and 7 give an editableValue of "3,7".
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.langs,
                    title = dataRepository.resources.getLocalizedString(R.string.languages),
                    value = it.languages.map { it.localizedDescription }.joinToString(", "),
                    editableValue = it.languages.map { it.id }.joinToString(",")
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.qualificationId,
                    title = dataRepository.resources.getLocalizedString(R.string.v_qualification),
                    value = it.qualification.localizedDescription,
                    editableValue = it.qualification.id.toString()
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.occupationId,
                    title = dataRepository.resources.getLocalizedString(R.string.v_occupation),
                    value = it.occupation.localizedDescription,
                    editableValue = it.occupation.id.toString()
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.skills,
                    title = dataRepository.resources.getLocalizedString(R.string.skills),
                    value = it.skills.map { it.title }.joinToString(", "),
                    editableValue = JSONArray().apply {
                        it.skills.forEach {
                            put(JSONObject().apply {
                                put("id", it.id)
                                put("attachmentId", it.attachmentId)
                                put("attachmentPath", it.filePath)
                                put("attachmentTitle", it.title)
                            })
                        }
                    }.toString()
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.medicalIssues,
                    title = dataRepository.resources.getLocalizedString(R.string.v_have_diseases),
                    value = it.medicalIssues.map { it.localizedDescription }.joinToString(", "),
                    editableValue = it.medicalIssues.map { it.id }.joinToString(",")
                )
            )
            items.add(
                VolunteerProfileItem(
                    param = ProfileFieldKeys.ProfileFieldKey.disability,
                    title = dataRepository.resources.getLocalizedString(R.string.v_have_disability),
                    value = it.disabilities.map { it.localizedDescription }.joinToString(", "),
                    editableValue = it.disabilities.map { it.id }.joinToString(",")
                )
            )
        }

        // A full refresh is needed because the row count changes: it is zero for a null profile,
        // and the residence location row may or may not be present.
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProfileItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_volunteer_profile, parent, false)
        return ProfileItemViewHolder(view)
    }

    inner class ProfileItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val valueView: TextView = itemView.findViewById(R.id.value)
        val arrowView: View = itemView.findViewById(R.id.arrow)

        /**
         * The listener is set once per holder and reads the position only when tapped. On
         * NO_POSITION it returns without calling the listener.
         */
        init {
            itemView.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val item = getItem(position)

                // emirate, address and residence location are edited together, so pass the whole group
                val sendItems = arrayListOf<VolunteerProfileItem>()

                // The group is always sent in the order emirate, address, residence location,
                // whichever of the three was tapped. firstOrNull takes the first match, and a
                // missing row is simply left out.
                if (item.param == ProfileFieldKeys.ProfileFieldKey.address || item.param == ProfileFieldKeys.ProfileFieldKey.resiLocationId || item.param == ProfileFieldKeys.ProfileFieldKey.emirateId) {
                    items.firstOrNull {
                        it.param == ProfileFieldKeys.ProfileFieldKey.emirateId
                    }?.let {
                        sendItems.add(it)
                    }
                    items.firstOrNull {
                        it.param == ProfileFieldKeys.ProfileFieldKey.address
                    }?.let {
                        sendItems.add(it)

                    }
                    items.firstOrNull {
                        it.param == ProfileFieldKeys.ProfileFieldKey.resiLocationId
                    }?.let {
                        sendItems.add(it)

                    }
                } else {
                    // Any other row is sent alone, in a one-element list.
                    sendItems.add(item)
                }

                listener.onProfileItemSelected(sendItems)

            }
        }

        fun bind(item: VolunteerProfileItem) {
            titleView.text = item.title
            valueView.text = item.value
            // bind runs after the init block has set the click listener, which turns clickability
            // on. Setting isClickable here switches it off again for rows without a param, so they
            // ignore taps.
            arrowView.visibility = if (item.param != null) View.VISIBLE else View.GONE
            itemView.isClickable = item.param != null
        }
    }

    /**
     * One displayed row: a null param marks it read-only, value is the text shown, and
     * editableValue carries the encoded form an editor would need. It is declared Serializable.
     */
    data class VolunteerProfileItem(
        val param: ProfileFieldKeys.ProfileFieldKey? = null,
        val title: String,
        val value: String,
        val editableValue: String? = null,
    ): Serializable

}
