/*
 * Room entity mapped to the OfferDetail table that holds one contact entry for an offer, read and
 * written by Room through its getters and setters.
 */
package com.alraro.app.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

@Entity(tableName = "OfferDetail")
public final class OffersDetailItem {

   /**
    * The int key is 0 until it is set, so items inserted without an explicit id all share key 0.
    */
   @ColumnInfo(name = "id") @PrimaryKey private int id;
   @Nullable private String contactType;
   @Nullable private String contactNo;
   /**
    * The offer is linked only by a string value; no foreign key is declared, so Room does not
    * check that the offer exists.
    */
   @Nullable private String offerId;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   @Nullable
   public final String getContactType() {
      return this.contactType;
   }

   public final void setContactType(@Nullable String contactType) {
      this.contactType = contactType;
   }

   @Nullable
   public final String getContactNo() {
      return this.contactNo;
   }

   public final void setContactNo(@Nullable String contactNo) {
      this.contactNo = contactNo;
   }

   @Nullable
   public final String getOfferId() {
      return this.offerId;
   }

   public final void setOfferId(@Nullable String offerId) {
      this.offerId = offerId;
   }
}
