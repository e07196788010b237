/*
 * Exposes the three views of the custom_service_parent layout and two bindable variables: the
 * MasterItem shown in the row and an OnServiceClicked handler. The static inflate and bind helpers
 * hand the layout id to the data binding runtime, which returns the concrete subclass. That
 * subclass implements the abstract setters, so values stored through them in mServiceObject and
 * mServiceClickHandler are what rebinding and clicks read.
 */
package com.alraro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.app.R;
import com.alraro.app.data.model.db.MasterItem;
import com.alraro.app.ui.main.tabs.services.OnServiceClicked;

public abstract class CustomServiceParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceParent;

  /**
   * The concrete subclass reads this field when the row is tapped, not when it is set, so the
   * value at tap time is the one that receives the click.
   */
  @Bindable
  public OnServiceClicked mServiceClickHandler;

  @Bindable
  public MasterItem mServiceObject;

  public CustomServiceParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceIcon, TextView serviceName, LinearLayout serviceParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.serviceParent = serviceParent;
  }

  /**
   * Implementations store the handler and schedule a rebind. The getter returns the stored field,
   * so it returns null until a handler has been set.
   */
  public abstract void setServiceClickListener(@Nullable OnServiceClicked serviceClickHandler);

  @Nullable
  public OnServiceClicked getServiceClickListener() {
    return mServiceClickHandler;
  }

  public abstract void setServiceObject(@Nullable MasterItem serviceObject);

  @Nullable
  public MasterItem getServiceObject() {
    return mServiceObject;
  }

  @NonNull
  public static CustomServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates custom_service_parent using the given parent. When attachToRoot is false, the parent
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static CustomServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomServiceParentBinding>inflateInternal(inflater, R.layout.custom_service_parent, root, attachToRoot, component);
  }

  @NonNull
  public static CustomServiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<CustomServiceParentBinding>inflateInternal(inflater, R.layout.custom_service_parent, null, false, component);
  }

  /**
   * Binds a view that was already inflated from custom_service_parent, using the default
   * component; that component is null unless the app has set one.
   */
  public static CustomServiceParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomServiceParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomServiceParentBinding)bind(component, view, R.layout.custom_service_parent);
  }
}
