/*
 * Answer option that serves as both a Room row in the options table and a Gson-mapped object. Each
 * stored field carries matching snake_case column and JSON names, so an instance parsed from a
 * response can be stored without conversion. Because every field has @Expose, all of them stay
 * visible to a Gson instance that excludes fields without that annotation.
 */
package com.alraro.app.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@Entity(tableName = "options")
public final class Option {

   @Expose @Nullable @ColumnInfo(name = "created_at") @SerializedName("created_at") private String createdAt;

   /**
    * Unlike the int keys of the other entities, this key is a nullable Long, so an option can
    * exist without an id; the JSON id value becomes the row key.
    */
   @Expose @PrimaryKey @Nullable private Long id;

   /**
    * A primitive boolean means an absent or unset value reads as false, never null.
    */
   @Expose @ColumnInfo(name = "is_correct") @SerializedName("is_correct") private boolean isCorrect;

   @Expose @Nullable @ColumnInfo(name = "option_text") @SerializedName("option_text") private String optionText;

   /**
    * The question is referenced by value only; no foreign key ties an option to an existing
    * question row.
    */
   @Expose @Nullable @ColumnInfo(name = "question_id") @SerializedName("question_id") private Long questionId;

   /**
    * Both timestamps are stored exactly as received, as text, with no parsing or ordering applied.
    */
   @Expose @Nullable @ColumnInfo(name = "updated_at") @SerializedName("updated_at") private String updatedAt;

   @Nullable
   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final void setCreatedAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
   }

   @Nullable
   public final Long getId() {
      return this.id;
   }

   public final void setId(@Nullable Long id) {
      this.id = id;
   }

   public final boolean isCorrect() {
      return this.isCorrect;
   }

   /**
    * The setter is named setCorrect, not setIsCorrect, to pair with the isCorrect getter.
    */
   public final void setCorrect(boolean isCorrect) {
      this.isCorrect = isCorrect;
   }

   @Nullable
   public final String getOptionText() {
      return this.optionText;
   }

   public final void setOptionText(@Nullable String optionText) {
      this.optionText = optionText;
   }

   @Nullable
   public final Long getQuestionId() {
      return this.questionId;
   }

   public final void setQuestionId(@Nullable Long questionId) {
      this.questionId = questionId;
   }

   @Nullable
   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final void setUpdatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
   }
}
