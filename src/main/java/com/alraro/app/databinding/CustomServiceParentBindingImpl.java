/*
 * Puts a MasterItem's title into the service row and forwards row taps to the OnServiceClicked
 * handler. Each setter ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 0x1 marks the item, 0x2 the handler and 0x4 a full refresh.
 */
package com.alraro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.alraro.app.generated.callback.OnClickListener;

public class CustomServiceParentBindingImpl extends CustomServiceParentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has an id but no expressions, so it is found by id and stored at slot 2 of the
        // three-slot bindings array passed to the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alraro.app.R.id.serviceIcon, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CustomServiceParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomServiceParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.serviceName.setTag(null);
        this.serviceParent.setTag(null);
        // Storing the binding on the root under the dataBinding id lets the runtime return this
        // same binding when later asked for the root's binding.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new OnClickListener(this, 1);
        // The 0x4 bit set here makes the first executeBindings attach the click listener and set
        // the title. That bit is the only one that attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Ids 4 and 3 match the ids the two setters pass to notifyPropertyChanged. Any other
            // id returns false, so the caller knows no field here took the value.
            if (4 == variableId) {
                setServiceObject((com.alraro.app.data.model.db.MasterItem) variable);
        }
            else if (3 == variableId) {
                setServiceClickListener((com.alraro.app.ui.main.tabs.services.OnServiceClicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceClickListener(@Nullable com.alraro.app.ui.main.tabs.services.OnServiceClicked ServiceClickListener) {
        this.mServiceClickHandler = ServiceClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2 alone. A new handler takes effect because
            // _internalCallbackOnClick reads mServiceClickHandler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setServiceObject(@Nullable com.alraro.app.data.model.db.MasterItem ServiceObject) {
        this.mServiceObject = ServiceObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceObjectTitle = null;
        com.alraro.app.data.model.db.MasterItem serviceObject = mServiceObject;

        // Mask 0x5 covers the item bit and the full-refresh bit, and a null item leaves the title
        // null. Example: a pass with flags 0x2 matches neither 0x5 nor 0x4, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (serviceObject != null) {
                    // read serviceObject.title
                    serviceObjectTitle = serviceObject.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceParent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, serviceObjectTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // serviceClickListener != null
        boolean serviceClickListenerJavaLangObjectNull = false;
        // serviceClickListener
        com.alraro.app.ui.main.tabs.services.OnServiceClicked serviceClickListener = mServiceClickHandler;
        // serviceObject
        com.alraro.app.data.model.db.MasterItem serviceObject = mServiceObject;

        serviceClickListenerJavaLangObjectNull = (serviceClickListener) != (null);
        // With no handler the tap is ignored. A null mServiceObject is still passed on to
        // onClicked.
        if (serviceClickListenerJavaLangObjectNull) {

            serviceClickListener.onClicked(serviceObject);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
