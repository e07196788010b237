/*
 * Room reads and writes payment location rows, offering live and one-shot forms of one filtered
 * list.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.PaymentLocationItem

@Dao
interface PaymentLocationDao {
    /**
     * As in the kiosk query, this keeps rows whose latitude reads as a nonzero number and whose
     * longitude is not NULL.
     */
    @Query("SELECT * FROM PaymentLocations WHERE latitude  and longitude Not Null and latitude <> 0")
    fun getPaymentLocationList(): LiveData<List<PaymentLocationItem>>

    @Query("SELECT * FROM PaymentLocations WHERE latitude  and longitude Not Null and latitude <> 0")
    fun getPaymentLocationsList(): List<PaymentLocationItem>

    @Query("SELECT * FROM PaymentLocations WHERE id = :id")
    fun getPaymentLocationById(id: String): LiveData<PaymentLocationItem?>

    /**
     * REPLACE overwrites any row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPaymentLocations(items: Array<PaymentLocationItem>)

    @Delete
    fun deletePaymentLocation(paymentLocationItem: PaymentLocationItem)
}
