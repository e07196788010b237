/*
 * Serializable holder for a post's timestamp as a long; its display text is worked out by passing
 * that value to the shared getTimeDifference helper.
 */
package com.alraro.app.data.model.db;

import com.alraro.app.utils.DPAppExtensionsKt;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public class SocialMediaModel implements Serializable {
   private long postTimeLong;

   public SocialMediaModel(long postTimeLong) {
      this.postTimeLong = postTimeLong;
   }

   public final long getPostTimeLong() {
      return this.postTimeLong;
   }

   public final void setPostTimeLong(long postTimeLong) {
      this.postTimeLong = postTimeLong;
   }

   /**
    * The text is recomputed on every call rather than stored, so a change made through
    * setPostTimeLong shows up in the next call.
    */
   @NotNull
   public final String getFormattedPostTime() {
      return DPAppExtensionsKt.getTimeDifference(this.postTimeLong);
   }
}
