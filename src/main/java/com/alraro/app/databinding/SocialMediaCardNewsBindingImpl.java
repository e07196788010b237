/*
 * Fills the news card from the bound NewsModel: a trimmed title, a trimmed summary with every
 * "&nbsp;" removed, and the image URL. setNewsObject sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears mDirtyFlags under the lock. If either bit is set, it recomputes
 * the values and writes the three bound views.
 */
package com.alraro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import safetrx.R;

public class SocialMediaCardNewsBindingImpl extends SocialMediaCardNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon, title and postTime have ids but no expressions in this binding, so they are found
        // by id at slots 4, 5 and 6 of the seven-slot array. As a result, executeBindings never
        // writes postTime.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(com.alraro.app.R.id.title, 5);
        sViewsWithIds.put(com.alraro.app.R.id.postTime, 6);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SocialMediaCardNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SocialMediaCardNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root CardView sits at slot 0 and is held only in this class.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDescription.setTag(null);
        this.newsTitle.setTag(null);
        this.postImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The full-refresh bit makes the first executeBindings write all three views even before a
        // NewsModel is set.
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
            // Id 2 matches the id setNewsObject passes to notifyPropertyChanged. Other ids return
            // false.
            if (2 == variableId) {
                setNewsObject((com.alraro.app.data.model.db.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsObject(@Nullable com.alraro.app.data.model.db.NewsModel newsObject) {
        this.mNewsObject = newsObject;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to recompute every value, because it
            // tests the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable fields are
        // tracked and field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsObjectTitle = null;
        java.lang.String newsObjectImagePath = null;
        java.lang.String newsObjectSummaryTrim = null;
        java.lang.String newsObjectSummary = null;
        java.lang.String newsObjectTitleTrim = null;
        com.alraro.app.data.model.db.NewsModel newsObject = mNewsObject;
        java.lang.String newsObjectSummaryTrimReplaceNbsp = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null NewsModel, every string stays null and the three views are given
                // null.
                if (newsObject != null) {
                    // read newsObject.title
                    newsObjectTitle = newsObject.getTitle();
                    // read newsObject.imagePath
                    newsObjectImagePath = newsObject.getImagePath();
                    // read newsObject.summary
                    newsObjectSummary = newsObject.getSummary();
                }

                // Example: a title of "  Flood alert " becomes "Flood alert". A null title skips
                // trim and stays null.
                if (newsObjectTitle != null) {
                    // read newsObject.title.trim()
                    newsObjectTitleTrim = newsObjectTitle.trim();
                }
                if (newsObjectSummary != null) {
                    // read newsObject.summary.trim()
                    newsObjectSummaryTrim = newsObjectSummary.trim();
                }

                // The summary is trimmed before the entity is removed, so whitespace next to it
                // survives. For example, "&nbsp; Hi" becomes " Hi".
                if (newsObjectSummaryTrim != null) {
                    // read newsObject.summary.trim().replace("&nbsp;", "")
                    newsObjectSummaryTrimReplaceNbsp = newsObjectSummaryTrim.replace("&nbsp;", "");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: the summary "Rain&nbsp;today" becomes "Raintoday", because replace removes
            // every occurrence and puts nothing in its place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDescription, newsObjectSummaryTrimReplaceNbsp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsObjectTitleTrim);
            // The image URL is passed unchanged, including null. This binding never changes the
            // image view's visibility.
            com.alraro.app.utils.DPAppExtensionsKt.setImageUrl(this.postImage, newsObjectImagePath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
