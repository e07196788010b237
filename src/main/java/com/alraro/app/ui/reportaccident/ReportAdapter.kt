/*
 * Shows the vehicles of an accident report in a RecyclerView, one summary card per vehicle.
 * setVehicles swaps in the list and the activity, then refreshes every row. Each bind passes the
 * vehicle and the total vehicle count to ReportHolder.populateData, which fills the header, plate,
 * license, liability, contact and damage photo sections through its helper methods. The count
 * decides two things: whether the header gets the vehicle's number and whether the liability row
 * appears.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.squareup.picasso.Picasso

import java.io.File

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ReportHolder>() {

      /**
       * Backing list whose size is the item count; setVehicles replaces it as a whole.
       */
      var vehiclesInAccident: ArrayList<Vehicle> = ArrayList()

    /**
     * Used as the inflater context for damage photo thumbnails; stays null until setVehicles runs.
     */
    var activity: AddVehiclesActivity? = null

    override fun getItemCount(): Int {
        return vehiclesInAccident.size
    }

    /**
     * Keeps the caller's list instance rather than a copy and rebinds every row, since no per-item
     * change is reported.
     */
    fun setVehicles(vehiclesInAccident: ArrayList<Vehicle>, activity: AddVehiclesActivity) {
        this.vehiclesInAccident = vehiclesInAccident
        this.activity = activity
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        // The full item count goes to the holder so each card can decide its header numbering and
        // liability visibility.
        holder.populateData(vehiclesInAccident[position], itemCount, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.custom_ra_report, parent, false)
        return ReportHolder(view)
    }

    open class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun populateData(vehicle: Vehicle?, noOfVehicles: Int, activity: AddVehiclesActivity?) {
            // With three vehicles, the one with uiIndex 2 gets the title followed by " 2"; a lone
            // vehicle keeps the bare title.
            var title: String? = itemView.context.resources.getString(R.string.Vehicle_Num)
            if (noOfVehicles > 1) {
                title = "$title ${vehicle?.uiIndex}"
            }
            // Set Number in Header
            itemView.findViewById<TextView>(R.id.vehicleNum).text = title

            // Set Plate Data of the vehicle if provided
            if (vehicle?.plateSource != null && vehicle?.plateCode != null && vehicle?.plateNumber!!.isNotEmpty()) {
                // Runs only when source and code are present and the number is non-empty;
                // otherwise the plate views are left as they are.
                setVehiclePlate(
                    itemView,
                    vehicle
                )
            }

            // Set License Data of the vehicle if provided
            if (vehicle?.licenseSource != null && vehicle?.licenseNumber!!.isNotEmpty()) {
                // Runs only with a license source and a non-empty number; otherwise the license
                // views are not touched.
                setLicense(
                    itemView,
                    vehicle
                )
            }

            // A single-vehicle report hides the whole liability row, so setIsLiable is skipped.
            if (noOfVehicles == 1) {
                itemView.findViewById<RelativeLayout>(R.id.liableParent).visibility = View.GONE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.liableParent).visibility = View.VISIBLE
                //Set Is Liable of the vehicle if provided
                setIsLiable(itemView, vehicle)
            }

            // Set Mobile number and email
            setMobileNumberAndEmail(itemView, vehicle)

            //Set Damage Pictures
            setDamagePics(itemView.findViewById(R.id.damagePicsParent), vehicle, activity)
        }

        /**
         * Adds one inflated thumbnail per damage picture to parentLayout, loading each from its
         * local file path and center-cropping it to 100x100.
         */
        open fun setDamagePics(parentLayout: LinearLayout, vehicle: Vehicle?, activity: AddVehiclesActivity?) {
            val damageImagesSize = vehicle?.picturesOfDamage?.size
            // Requires a non-null picture list; an empty list adds nothing.
            for (i in 0 until damageImagesSize!!) {
                val image = vehicle.picturesOfDamage!![i]
                val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_damage_pic, null)
                val imageView = itemView.findViewById<ImageView>(R.id.damagePic)
                val path = image.path!!
                Picasso.get()
                    .load(File(path))
                    .resize(100, 100)
                    .centerCrop()
                    .into(imageView)
                parentLayout.addView(itemView)
            }
        }

        /**
         * Maps each of the three liability constants to its own status text, colour and
         * description, formatted with the vehicle's uiIndex; any other value hides both views.
         */
        open fun setIsLiable(itemView: View, vehicle: Vehicle?) {
            if (vehicle?.isLiable == Vehicle.LIABLE_TRUE) {
                itemView.findViewById<TextView>(R.id.liableStatus).text = itemView.context.getString(R.string.yes)
                itemView.findViewById<TextView>(R.id.liableStatus).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.liableStatus).context, android.R.color.holo_red_light))
                itemView.findViewById<TextView>(R.id.liableStatus).setTypeface(Typeface.DEFAULT_BOLD)
                itemView.findViewById<TextView>(R.id.liableDescription).text = String.format(itemView.context.getString(R.string.responsibleDescription), vehicle?.uiIndex)
            } else if (vehicle?.isLiable == Vehicle.LIABLE_FALSE) {
                itemView.findViewById<TextView>(R.id.liableStatus).text = itemView.context.getString(R.string.no)
                itemView.findViewById<TextView>(R.id.liableStatus).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.liableStatus).context, R.color.green_button_edges))
                itemView.findViewById<TextView>(R.id.liableStatus).setTypeface(Typeface.DEFAULT_BOLD)
                itemView.findViewById<TextView>(R.id.liableDescription).text = String.format(itemView.context.getString(R.string.NotresponsibleDescription), vehicle!!.uiIndex)
            } else if (vehicle?.isLiable == Vehicle.LIABLE_UNKNOWN) {
                itemView.findViewById<TextView>(R.id.liableStatus).text = itemView.context.getString(R.string.Unknown)
                itemView.findViewById<TextView>(R.id.liableStatus).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.liableStatus).context, R.color.black))
                itemView.findViewById<TextView>(R.id.liableStatus).setTypeface(Typeface.DEFAULT_BOLD)
                itemView.findViewById<TextView>(R.id.liableDescription).text = String.format(itemView.context.getString(R.string.UnknownDescription), vehicle!!.uiIndex)
            } else {
                // INVISIBLE keeps the row's space, unlike GONE.
                itemView.findViewById<TextView>(R.id.liableStatus).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.liableDescription).visibility = View.INVISIBLE
            }
        }

        /**
         * The mobile number is always written; the email row collapses with GONE when the email is
         * empty.
         */
        open fun setMobileNumberAndEmail(itemView: View, vehicle: Vehicle?) {
            itemView.findViewById<TextView>(R.id.mobileNum).text = vehicle?.mobileNumber
            if (vehicle!!.email!!.isNotEmpty()) {
                itemView.findViewById<RelativeLayout>(R.id.emailParent).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.email).text = vehicle.email
            } else {
                itemView.findViewById<RelativeLayout>(R.id.emailParent).visibility = View.GONE
            }
        }

        open fun setLicense(itemView: View, vehicle: Vehicle?) {
            // Shows the English description of the license source.
            itemView.findViewById<TextView>(R.id.licenseCodeFilled).text = vehicle?.licenseSource?.descriptionEn
            itemView.findViewById<TextView>(R.id.licenseNumberUAEFilled).text = vehicle?.licenseNumber
        }

        open fun setVehiclePlate(itemView: View, vehicle: Vehicle?) {
            itemView.findViewById<TextView>(R.id.plateCodeUAEFilled).text = vehicle?.plateCode?.descriptionEn
            itemView.findViewById<TextView>(R.id.plateNumberUAEFilled).text = vehicle?.plateNumber
            val resources = itemView.context.resources
            if (resources != null) {
                // The drawable name is built from the lowercased source code, so code "AB" looks
                // up "plate_ab"; a null code gives "plate_null".
                val plateSource = "plate_" + vehicle?.plateSource?.code?.lowercase()
                val resourceId =
                    resources.getIdentifier(plateSource, "drawable", itemView.context.packageName)
                // getIdentifier returns 0 for a name with no matching drawable, and setting
                // resource 0 leaves the image empty.
                itemView.findViewById<ImageView>(R.id.plateSourceUAEFilled).setImageResource(resourceId)
            }
        }
    }

}
