/*
 * Displays a RecyclerView list with one summary card for each vehicle in an accident report. The
 * caller hands over the list and the hosting activity through updateVehicles, which forces a full
 * rebind. onCreateViewHolder inflates the card, and onBindViewHolder passes bind the position and
 * total item count. bind shows or hides each section based on the position, the count and
 * isOtherPlate, then hands off to private helpers. Those helpers fill text from
 * dataRepository.localization or context strings and load photos with Picasso. The stored activity
 * is the context used to inflate each photo thumbnail row.
 */
package com.alraro.app.ui.reportaccident

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.alraro.app.R
import repository.DataRepository
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Locale

/**
 * dataRepository supplies the localized labels for the card. The order of the list matters,
 * because bind treats index 0 as the reporter's own vehicle.
 */
class VehicleAdapter(val dataRepository: DataRepository) :
    RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {

    /**
     * updateVehicles replaces this with the caller's list reference rather than a copy, so later
     * changes to that list show up here on the next rebind.
     */
    var vehicles: ArrayList<AccidentVehicle> = ArrayList()
    /**
     * Stays null until updateVehicles runs, and is passed down as the inflater context for damage
     * and licence thumbnails.
     */
    var activity: AddVehiclesActivity? = null

    override fun getItemCount(): Int = vehicles.size

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        // itemCount is passed so bind can tell a single-vehicle report apart: with exactly one
        // vehicle, the title stays generic and the liability section is hidden.
        holder.bind(position, vehicles[position],itemCount, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.custom_ra_report,
            parent,
            false
        )
        return VehicleViewHolder(view)
    }

    /**
     * Swaps the whole list and refreshes every visible card through notifyDataSetChanged, with no
     * per-item change tracking.
     */
    fun updateVehicles(vehiclesInAccident: ArrayList<AccidentVehicle>,activity: AddVehiclesActivity) {
        vehicles = vehiclesInAccident
        this.activity = activity
        notifyDataSetChanged()
    }

    /**
     * An inner class so that its helpers can reach the adapter's dataRepository and activity.
     * Every view lookup happens once, when the holder is created, and is reused on each bind.
     */
    inner class VehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val vehicleNumber: TextView = view.findViewById(R.id.vehicleNum)

        private val ownershipParent: View = view.findViewById(R.id.vehicleOwnershipParent)
        private val ownershipTitle: TextView = view.findViewById(R.id.ownershipTitle)
        private val ownershipDesc: TextView = view.findViewById(R.id.ownershipDesc)

        private val presenceParent: View = view.findViewById(R.id.presenceDriverParent)
        private val presenceTitle: TextView = view.findViewById(R.id.presenceTitle)
        private val presenceDesc: TextView = view.findViewById(R.id.presenceDesc)

        private val licenseParent: View = view.findViewById(R.id.licenseParent)
        private val liableParent: View = view.findViewById(R.id.liableParent)
        private val liableStatus: TextView = view.findViewById(R.id.liableStatus)
        private val liableDescription: TextView = view.findViewById(R.id.liableDescription)

        private val damagePicsContainer: LinearLayout = view.findViewById(R.id.damagePicsParent)

        private val plateUaeParent: View = view.findViewById(R.id.plateUAEParent)
        private val plateOthersParent: View = view.findViewById(R.id.plateOthersParent)

        private val insuranceImgParent: View = view.findViewById(R.id.vehicleInsuranceImgParent)

        private val insuranceImage: ImageView = view.findViewById(R.id.insuranceImg)

        private val plateSourceOthers: TextView = view.findViewById(R.id.plateSourceOthersFilled)
        private val plateNumberOthers: TextView = view.findViewById(R.id.plateNumberOthersFilled)

        private val plateCodeUae: TextView = view.findViewById(R.id.plateCodeUAEFilled)
        private val plateNumberUae: TextView = view.findViewById(R.id.plateNumberUAEFilled)
        private val plateSourceUae: ImageView = view.findViewById(R.id.plateSourceUAEFilled)

        private val licenseCode: TextView = view.findViewById(R.id.licenseCodeFilled)
        private val licenseNumberUae: TextView = view.findViewById(R.id.licenseNumberUAEFilled)

        private val licenseFrontBackParent: View = view.findViewById(R.id.licFrontBackParent)
        private val licenseFrontBackContainer: LinearLayout =
            view.findViewById(R.id.licFrontBackPicsParent)

        private val mobileParent: View = view.findViewById(R.id.mobileParent)
        private val mobileNumber: TextView = view.findViewById(R.id.mobileNum)

        private val emailParent: View = view.findViewById(R.id.emailParent)
        private val emailText: TextView = view.findViewById(R.id.email)

        /**
         * Picks the title first. With one vehicle it is just the Vehicle_Num string. Otherwise
         * position 0 gets the yourVehicle string, and every later card gets the Vehicle_Num
         * string, a space and vehicle.number, so number 3 gives that string followed by " 3".
         */
        fun bind(position: Int, vehicle: AccidentVehicle,items: Int,act:AddVehiclesActivity?) {
            val vehicleNumberDefaultStr =
                dataRepository.localization.getLocalizedString(R.string.Vehicle_Num)
            val vehicleNumberStr =
                if (items==1) {
                    dataRepository.localization.getLocalizedString(R.string.Vehicle_Num)
                } else if (position == 0) {
                    dataRepository.localization.getLocalizedString(R.string.yourVehicle)
                } else {
                    vehicleNumberDefaultStr + " " + vehicle.number
                }
            vehicleNumber.text = vehicleNumberStr
            bindPlate(itemView, vehicle)
            // Ownership is asked only about the first vehicle, and only when it has a local plate.
            // Other-plate vehicles and every later position hide it.
            if (vehicle.isOtherPlate || position > 0) {
                ownershipParent.visibility = View.GONE
            } else {
                ownershipParent.visibility = View.VISIBLE
                bindOwnership(itemView, vehicle)
            }

            // Presence is the opposite case on position: it appears for later vehicles with a
            // local plate and never on the first card.
            if (vehicle.isOtherPlate || position == 0)
                presenceParent.visibility = View.GONE
            else {
                presenceParent.visibility = View.VISIBLE
                bindPresence(itemView, vehicle)
            }

            // The licence section needs both a source and a non-empty number. If either is
            // missing, the whole block is hidden.
            if (vehicle.licenseSource != null && !vehicle.licenseNumber.isNullOrEmpty()) {
                licenseParent.visibility = View.VISIBLE
                bindLicense(itemView, vehicle)
            } else
                licenseParent.visibility = View.GONE
            // Liability only makes sense with more than one vehicle, so a single-vehicle report
            // hides it.
            if (items==1) {
                liableParent.visibility=View.GONE
            } else {
                liableParent.visibility=View.VISIBLE
                bindLiableStatus(itemView, vehicle)
            }
            bindMobileEmail(itemView, vehicle)
            // act, not the parent context, is what the thumbnail rows are inflated with.
            addDamagePics(damagePicsContainer, vehicle, act)
        }

        private fun addDamagePics(
            container: LinearLayout,
            vehicle: AccidentVehicle,
            activity: AddVehiclesActivity?
        ) {
            // Entries whose path is null are skipped, so the container can end up with fewer
            // thumbnails than damagePics has entries. Rows are appended to whatever the container
            // already holds.
            for (i in 0 until vehicle.damagePics.size) {
                val pic = vehicle.damagePics[i]

                val vi = LayoutInflater.from(activity).inflate(R.layout.custom_damage_pic, null)
                val imageView = vi.findViewById<ImageView>(R.id.damagePic)
                // show the image
                val path = pic.path
                if (path != null) {
                    // Resizing to 100x100 and then centerCrop gives a square thumbnail filled edge
                    // to edge. Loading happens asynchronously into the row's image view.
                    Picasso.get().load(File(path)).resize(100, 100).centerCrop().into(imageView)
                    // insert into main view
                    container.addView(vi)
                }
            }
        }

        /**
         * Matches liability against the three responsibility codes. Each match sets the status
         * word, a colour (red for yes, green for no, black for unknown) and a bold typeface, plus
         * a description built by String.format with vehicle.number as its one argument.
         */
        @SuppressLint("SetTextI18n")
        private fun bindLiableStatus(view: View, vehicle: AccidentVehicle) {
            if (vehicle.liability == AccidentVehicle.responsibilityCodes.yes) {
                liableStatus.text=view.context.getString(R.string.yes)
                liableStatus.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        android.R.color.holo_red_light
                    )
                )
                liableStatus.setTypeface(Typeface.DEFAULT_BOLD)
                liableDescription.text="${String.format(view.context.getString(R.string.responsibleDescription),vehicle.number)}"
            } else if (vehicle.liability == AccidentVehicle.responsibilityCodes.no) {
                liableStatus.text=view.context.getString(R.string.no)
                liableStatus.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.green_button_edges
                    )
                )
                liableStatus.setTypeface(Typeface.DEFAULT_BOLD)
                liableDescription.text="${String.format(view.context.getString(R.string.NotresponsibleDescription),vehicle.number)}"
            } else if (vehicle.liability == AccidentVehicle.responsibilityCodes.unknown) {
                liableStatus.text=view.context.getString(R.string.Unknown)
                liableStatus.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                liableStatus.setTypeface(Typeface.DEFAULT_BOLD)
                liableDescription.text="${String.format(view.context.getString(R.string.UnknownDescription),vehicle.number)}"
            }else{
                // Any liability value other than the three codes hides both texts with INVISIBLE,
                // so their space in the layout is kept.
                liableStatus.visibility=View.INVISIBLE
                liableDescription.visibility=View.INVISIBLE
            }
        }

        /**
         * The licence source is always shown by its English description, whatever the device
         * language.
         */
        private fun bindLicense(view: View, vehicle: AccidentVehicle) {
            licenseCode.text = vehicle.licenseSource?.descriptionEn
            licenseNumberUae.text = vehicle.licenseNumber
            // hasLicenseImages controls the photo block on its own, apart from whether
            // licenseImages has entries.
            if (vehicle.hasLicenseImages) {
                licenseFrontBackParent.visibility = View.VISIBLE
                addLicensePics(licenseFrontBackContainer, vehicle, activity)
            } else
                licenseFrontBackParent.visibility = View.GONE
        }

        /**
         * Mirrors addDamagePics over licenseImages and reuses the custom_damage_pic layout and its
         * damagePic view. Entries with a null path are skipped.
         */
        private fun addLicensePics(
            container: LinearLayout,
            vehicle: AccidentVehicle,
            activity: AddVehiclesActivity?
        ) {
            for (i in 0 until vehicle.licenseImages.size) {
                val pic = vehicle.licenseImages[i]

                val vi = LayoutInflater.from(activity).inflate(R.layout.custom_damage_pic, null)
                val imageView = vi.findViewById<ImageView>(R.id.damagePic)
                // show the image
                val path = pic.path
                if (path != null) {
                    Picasso.get().load(File(path)).resize(100, 100).centerCrop().into(imageView)
                    // insert into main view
                    container.addView(vi)
                }
            }
        }

        /**
         * Email and mobile are hidden separately whenever their value is null or empty. The mobile
         * text is set before the check and set again in the visible branch.
         */
        private fun bindMobileEmail(view: View, vehicle: AccidentVehicle) {
            mobileNumber.text = vehicle.mobile
            if (vehicle.email == null || vehicle.email.isEmpty())
                emailParent.visibility = View.GONE
            else {
                emailParent.visibility = View.VISIBLE
                emailText.text = vehicle.email
            }
            if (vehicle.mobile == null || vehicle.mobile.isEmpty())
                mobileParent.visibility = View.GONE
            else {
                mobileParent.visibility = View.VISIBLE
                mobileNumber.text = vehicle.mobile
            }
        }

        /**
         * Only True and False write text. Any other presence value leaves both texts as they were.
         */
        private fun bindPresence(view: View, vehicle: AccidentVehicle?) {
            if (vehicle?.presence == AccidentVehicle.TriState.True) {
                presenceTitle.text =
                    dataRepository.localization.getLocalizedString(R.string.yes)
                presenceDesc.text =
                    dataRepository.localization.getLocalizedString(R.string.driverPresent)
            } else if (vehicle?.presence == AccidentVehicle.TriState.False) {
                presenceTitle.text =
                    dataRepository.localization.getLocalizedString(R.string.no)
                presenceDesc.text =
                    dataRepository.localization.getLocalizedString(R.string.driverNotPresent)
            }
        }

        /**
         * With no insurance picture or a null path, the image view is left untouched. Unlike the
         * thumbnails, no centerCrop is applied after the resize to 100x100.
         */
        private fun loadInsuranceImage(view: View, vehicle: AccidentVehicle) {
            val insurancePic = vehicle.insurancePic
            if (insurancePic != null) {
                val path = insurancePic.path
                if (path != null) {
                    Picasso.get()
                        .load(File(path)) // load and downscale pic
                        .resize(100, 100)
                        .into(insuranceImage)
                }
            }
        }

        /**
         * Same pattern as bindPresence: only True and False change the title and description.
         */
        private fun bindOwnership(view: View, vehicle: AccidentVehicle) {
            if (vehicle.ownership == AccidentVehicle.TriState.True) {
                ownershipTitle.text =
                    dataRepository.localization.getLocalizedString(R.string.yes)
                ownershipDesc.text =
                    dataRepository.localization.getLocalizedString(R.string.IamOwner)
            } else if (vehicle.ownership == AccidentVehicle.TriState.False) {
                ownershipTitle.text =
                    dataRepository.localization.getLocalizedString(R.string.no)
                ownershipDesc.text =
                    dataRepository.localization.getLocalizedString(R.string.IamnotOwner)
            }
        }

        /**
         * Switches between two plate layouts. An other-plate vehicle shows the source title,
         * number and insurance image. Otherwise the local layout shows the plate code's English
         * description, the number and an emblem image chosen by name.
         */
        private fun bindPlate(view: View, vehicle: AccidentVehicle?) {
            if (vehicle != null && vehicle.isOtherPlate) {
                plateUaeParent.visibility = View.GONE
                plateOthersParent.visibility = View.VISIBLE
                insuranceImgParent.visibility = View.VISIBLE


                plateSourceOthers.text = vehicle.plateSource?.title

                plateNumberOthers.text = vehicle.plateNumber

                loadInsuranceImage(view, vehicle)
            } else {
                plateOthersParent.visibility = View.GONE
                insuranceImgParent.visibility = View.GONE

                plateUaeParent.visibility = View.VISIBLE
                plateCodeUae.text = vehicle?.plateCode?.descriptionEn
                plateNumberUae.text = vehicle?.plateNumber
                val resources: Resources? = view.context.getResources()
                if (resources != null) {
                    // Builds a drawable name from "plate_" plus the plate source code in
                    // lowercase, so code "AB" looks up plate_ab. Locale.ROOT keeps the lowercasing
                    // the same in every device language. getIdentifier returns 0 when no drawable
                    // has that name.
                    val resourceId: Int = resources.getIdentifier(
                        "plate_" + vehicle?.plateSource?.code?.lowercase(Locale.ROOT),
                        "drawable", view.context.packageName
                    )
                    plateSourceUae.setImageResource(resourceId)
                }
            }
        }
    }
}
