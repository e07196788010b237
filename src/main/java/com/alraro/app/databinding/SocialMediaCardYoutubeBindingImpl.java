/*
 * Maps the card's seven views into a bindings array, then copies the model's title, thumbnail and
 * formatted post time into the message, post image and post time views. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this). setYoutubeObject and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits, then writes the views. Bit 0x1
 * marks a new model and bit 0x2 the initial pass, and either bit triggers all three writes.
 */
package com.alraro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import safetrx.R;

public class SocialMediaCardYoutubeBindingImpl extends SocialMediaCardYoutubeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and take slots 4 to 6 of the bindings array. The executeBindings()
        // method never writes to them.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(com.alraro.app.R.id.title, 5);
        sViewsWithIds.put(R.id.play_button, 6);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SocialMediaCardYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array. Going by the casts below, the card is
        // slot 0, postTime 1, postImage 2 and message 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SocialMediaCardYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tags on the views that take expressions, once they have been located.
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.postImage.setTag(null);
        this.postTime.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x2, so the first executeBindings() pass writes all three views even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Since 0x2 alone passes the 0x3 test in
                // executeBindings, this still forces a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 5 is the generated id of the youtubeObject variable
        if (5 == variableId) {
            setYoutubeObject((com.alraro.app.data.model.db.YoutubeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYoutubeObject(@Nullable com.alraro.app.data.model.db.YoutubeModel YoutubeObject) {
        // The field is written before the flag, so the next executeBindings() pass reads the new model.
        this.mYoutubeObject = YoutubeObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs while the views are
            // being written sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String youtubeObjectFormattedPostTime = null;
        java.lang.String youtubeObjectThumbnail = null;
        com.alraro.app.data.model.db.YoutubeModel youtubeObject = mYoutubeObject;
        java.lang.String youtubeObjectTitle = null;

        // Example: after a later setYoutubeObject the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // reads run. A pass with flags 0 reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three strings stay null, and the writes below still run
                // with null values.
                if (youtubeObject != null) {
                    // read youtubeObject.thumbnail
                    youtubeObjectThumbnail = youtubeObject.getThumbnail();
                    // read youtubeObject.title
                    youtubeObjectTitle = youtubeObject.getTitle();
                    // read youtubeObject.formattedPostTime
                    youtubeObjectFormattedPostTime = youtubeObject.getFormattedPostTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, youtubeObjectTitle);
            com.alraro.app.utils.DPAppExtensionsKt.setImageUrl(this.postImage, youtubeObjectThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, youtubeObjectFormattedPostTime);
        }
    }
    /**
     * The all-ones start is replaced by 0x2 when the constructor calls invalidateAll, before any
     * setter can run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): youtubeObject
        flag 1 (0x2L): null
    flag mapping end*/
}
