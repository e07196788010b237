/*
 * Fills the card from the bound post object: the post time, the like and comment counts with their
 * labels, and the post image URL and visibility. setFbObject sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings swaps mDirtyFlags to zero under the lock. If either bit (mask 0x3) is
 * set, it recomputes every value and writes all five bound views together.
 */
package com.alraro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import safetrx.R;

public class SocialMediaCardFbBindingImpl extends SocialMediaCardFbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon, title and message have ids but no expressions, so they are found by id and stored
        // at slots 5, 6 and 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(com.alraro.app.R.id.title, 6);
        sViewsWithIds.put(com.ixnotec.chat.R.id.message, 7);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SocialMediaCardFbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SocialMediaCardFbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.comments.setTag(null);
        this.likes.setTag(null);
        // The root CardView sits at slot 0 and is held only in this class, not in the base class.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.postImage.setTag(null);
        this.postTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The full-refresh bit makes the first executeBindings fill the views even before any post
        // object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 matches the id setFbObject passes to notifyPropertyChanged. Other ids return
            // false.
            if (1 == variableId) {
                setFbObject((com.alraro.app.data.model.db.FacebookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFbObject(@Nullable com.alraro.app.data.model.db.FacebookModel FbObject) {
        this.mFbObject = FbObject;
        synchronized(this) {
            // The views are not rebuilt here. requestRebind schedules executeBindings, and bit 0x1
            // makes it recompute every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable fields are
        // tracked and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fbObjectFormattedPostTime = null;
        int fbObjectTotalLikes = 0;
        java.lang.String fbObjectTotalLikesLikes = null;
        com.alraro.app.data.model.db.FacebookModel fbObject = mFbObject;
        java.lang.String fbObjectFull_picture = null;
        int androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_pictureBooleanTrueViewGONEViewVISIBLE = 0;
        int fbObjectTotalComments = 0;
        java.lang.String fbObjectTotalCommentsComments = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_picture = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null post object, the counts stay 0 and the strings stay null. The like
                // text still becomes "0", a space, and the likes label.
                if (fbObject != null) {
                    // read fbObject.formattedPostTime
                    fbObjectFormattedPostTime = fbObject.getFormattedPostTime();
                    // read fbObject.totalLikes
                    fbObjectTotalLikes = fbObject.getTotalLikes();
                    // read fbObject.full_picture
                    fbObjectFull_picture = fbObject.getFull_picture();
                    // read fbObject.totalComments
                    fbObjectTotalComments = fbObject.getTotalComments();
                }

                // read (fbObject.full_picture) != (null) ? (fbObject.full_picture.empty) : (false)
                androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_picture = ((fbObjectFull_picture) != (null)) ? (fbObjectFull_picture.isEmpty()) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_picture) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // count followed by its label, separated by a space
                fbObjectTotalLikesLikes = fbObjectTotalLikes + " " + this.likes.getResources().getString(com.alraro.app.R.string.likes);
                // Example: totalComments 3 gives "3 " followed by the comments string resource,
                // read through the view's resources so it follows the current configuration.
                fbObjectTotalCommentsComments = fbObjectTotalComments + " " + this.comments.getResources().getString(com.alraro.app.R.string.comments);

                // hide the post image when the picture url is empty
                androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_pictureBooleanTrueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_picture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, fbObjectTotalCommentsComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, fbObjectTotalLikesLikes);
            // The image URL is passed as it is, including null or empty. Hiding the view for an
            // empty URL is left to the next line.
            com.alraro.app.utils.DPAppExtensionsKt.setImageUrl(this.postImage, fbObjectFull_picture);
            // Only an empty string gives GONE. Example: "" gives GONE, while null, or any
            // non-empty URL, makes the isEmpty test false and gives VISIBLE.
            this.postImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFbObjectFull_pictureBooleanTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, fbObjectFormattedPostTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
