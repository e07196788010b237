/*
 * Room entity for the OfferLocations table, one row per coordinate pair, linked to an offer and a
 * type only by plain string ids and filled through its getters and setters.
 */
package com.alraro.app.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

@Entity(tableName = "OfferLocations")
public final class OffersLocItem {

   /**
    * Unset ids stay at 0, so rows need distinct ids before they are stored.
    */
   @ColumnInfo(name = "id") @PrimaryKey private int id;
   /**
    * Coordinates are kept as nullable text, so a caller must null-check and parse them, for
    * example with Double.parseDouble, before any numeric use; malformed text throws there, not
    * here.
    */
   @Nullable private String latitude;
   @Nullable private String longitude;
   /**
    * No foreign key is declared, so offerid and typeid are not checked against other tables.
    */
   @Nullable private String offerid;
   @Nullable private String typeid;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   @Nullable
   public final String getLatitude() {
      return this.latitude;
   }

   public final void setLatitude(@Nullable String latitude) {
      this.latitude = latitude;
   }

   @Nullable
   public final String getLongitude() {
      return this.longitude;
   }

   public final void setLongitude(@Nullable String longitude) {
      this.longitude = longitude;
   }

   @Nullable
   public final String getOfferid() {
      return this.offerid;
   }

   public final void setOfferid(@Nullable String offerid) {
      this.offerid = offerid;
   }

   @Nullable
   public final String getTypeid() {
      return this.typeid;
   }

   public final void setTypeid(@Nullable String typeid) {
      this.typeid = typeid;
   }
}
