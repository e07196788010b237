/*
 * Holds five nullable, mutable strings (title, street, zip, city, phone), each with a plain getter
 * and setter, and derives two checks from them. Both checks read the fields when called, so their
 * results follow any later setter call, and both treat an empty string the same as null.
 */
package app.model;

import org.jetbrains.annotations.Nullable;

public final class ContactDetails {
   @Nullable
   public String title;
   @Nullable
   public String street;
   @Nullable
   public String zip;
   @Nullable
   public String city;
   @Nullable
   public String phone;

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getCity() {
      return this.city;
   }

   @Nullable
   public final String getZip() {
      return this.zip;
   }

   @Nullable
   public final String getStreet() {
      return this.street;
   }

   public final void setTitle(@Nullable String title) {
      this.title = title;
   }

   public final void setCity(@Nullable String city) {
      this.city = city;
   }

   public final void setZip(@Nullable String zip) {
      this.zip = zip;
   }

   public final void setStreet(@Nullable String street) {
      this.street = street;
   }

   @Nullable
   public final String getPhone() {
      return this.phone;
   }

   public final void setPhone(@Nullable String phone) {
      this.phone = phone;
   }

   /**
    * Needs non-null, non-empty title, street and phone (the portal login's user type, user id and
    * access token); city and zip are never checked.
    */
   public final boolean isComplete() {
      CharSequence title = this.title;
      // The checks are nested, so the first failure ends the method. For example, title "a" with
      // an empty street returns false without looking at phone.
      if (title != null && title.length() != 0) {
         CharSequence street = this.street;
         if (street != null && street.length() != 0) {
            CharSequence phone = this.phone;
            if (phone != null && phone.length() != 0) {
               return true;
            }
         }
      }
      return false;
   }

   public final boolean hasPhone() {
      // Reads the field only once, so the null check and the length check see the same value.
      CharSequence value = this.phone;
      boolean empty;
      if (value != null && value.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      // Xor with true negates, so the method returns true only for a non-null phone of length one
      // or more. An empty string gives empty = true, so the result is false.
      return empty ^ true;
   }
}
