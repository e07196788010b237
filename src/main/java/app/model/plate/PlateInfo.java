/*
 * Serializable holder for a plate's number, code, source, emirate, color, model and an attached
 * service, all nullable and changed only through plain setters. Three checks read the current
 * fields. isValid needs number, source and code. isComplete also needs service and emirate.
 * hasServiceDetails needs a service whose getPath result is non-null. Only null is tested, so an
 * empty plate number still passes, and color and model are never checked. Java serialization of an
 * instance also needs each non-null field's runtime type to be Serializable.
 */
package app.model.plate;

import com.alraro.app.data.model.db.PlateCode;
import com.alraro.app.data.model.db.PlateSource;
import com.alraro.app.ui.main.tabs.services.ServiceAttachment;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PlateInfo implements Serializable {
   @Nullable
   public String plateNumber;
   @Nullable
   public PlateCode plateCode;
   @Nullable
   public PlateSource plateSource;
   @Nullable
   public String emirate;
   @Nullable
   public String color;
   @Nullable
   public String model;
   @Nullable
   public ServiceAttachment service;

   @Nullable
   public final String getPlateNumber() {
      return this.plateNumber;
   }

   public final void setPlateNumber(@Nullable String plateNumber) {
      this.plateNumber = plateNumber;
   }

   @Nullable
   public final PlateCode getPlateCode() {
      return this.plateCode;
   }

   public final void setPlateCode(@Nullable PlateCode plateCode) {
      this.plateCode = plateCode;
   }

   @Nullable
   public final PlateSource getPlateSource() {
      return this.plateSource;
   }

   public final void setPlateSource(@Nullable PlateSource plateSource) {
      this.plateSource = plateSource;
   }

   @Nullable
   public final String getEmirate() {
      return this.emirate;
   }

   public final void setEmirate(@Nullable String emirate) {
      this.emirate = emirate;
   }

   @Nullable
   public final String getColor() {
      return this.color;
   }

   public final void setColor(@Nullable String color) {
      this.color = color;
   }

   @Nullable
   public final String getModel() {
      return this.model;
   }

   @Nullable
   public final ServiceAttachment getService() {
      return this.service;
   }

   public final void setService(@Nullable ServiceAttachment service) {
      this.service = service;
   }

   public final void setModel(@Nullable String model) {
      this.model = model;
   }

   /**
    * The labelled block exits early with true once all three fields are non-null. Any null falls
    * through to false.
    */
   public final boolean isValid() {
      boolean valid;
      check: {
         String plateNumber = this.plateNumber;
         if (plateNumber != null) {
            PlateSource plateSource = this.plateSource;
            if (plateSource != null) {
               PlateCode plateCode = this.plateCode;
               if (plateCode != null) {
                  valid = true;
                  break check;
               }
            }
         }

         valid = false;
      }

      return valid;
   }

   /**
    * Requires everything isValid does plus service and emirate. For example, number, source, code
    * and emirate set but no service gives false, even though isValid would give true.
    */
   public final boolean isComplete() {
      boolean complete;
      check: {
         String plateNumber = this.plateNumber;
         if (plateNumber != null) {
            PlateSource plateSource = this.plateSource;
            if (plateSource != null) {
               PlateCode plateCode = this.plateCode;
               if (plateCode != null) {
                  ServiceAttachment service = this.service;
                  if (service != null) {
                     String emirate = this.emirate;
                     if (emirate != null) {
                        complete = true;
                        break check;
                     }
                  }
               }
            }
         }

         complete = false;
      }

      return complete;
   }

   /**
    * Requires both the attachment and its path, so an attachment whose getPath returns null counts
    * as having no details.
    */
   public final boolean hasServiceDetails() {
      boolean missing;
      check: {
         ServiceAttachment service = this.service;
         if (service != null) {
            Object details = service.getPath();
            if (details != null) {
               missing = false;
               break check;
            }
         }

         missing = true;
      }

      // missing is true when either link is null, and xor with true turns it into "has details".
      return missing ^ true;
   }
}
