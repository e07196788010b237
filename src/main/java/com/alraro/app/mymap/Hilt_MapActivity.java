/*
 * Base class that connects MapActivity to Hilt. The constructor registers a listener that injects
 * dependencies once a context is available, which happens inside the super.onCreate chain, so
 * injected fields are ready after super.onCreate returns. One lazily built component manager,
 * guarded by double-checked locking, serves injection, the default view model factory and the
 * saved-state holder. onCreate sets up that holder and onDestroy clears it.
 */
package com.alraro.app.mymap;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapActivity extends BaseActivity implements GeneratedComponentManagerHolder {

   /**
    * volatile so that the double-checked read in componentManager sees a fully built manager
    * written by another thread.
    */
   public volatile ActivityComponentManager componentManagerCache;
   /**
    * Lock that makes sure only one component manager is ever created.
    */
   public final Object componentLock = new Object();
   /**
    * Guard flag so that injection runs at most once; later calls to inject do nothing.
    */
   public boolean injected = false;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks it before clearing.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MapActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor so the callback is in place when the context first becomes
      // available.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MapActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is fetched only when the application is a component manager; otherwise the
      // field stays null.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // When the holder reports itself invalid, it is given this activity's default view model
         // creation extras.
         if(holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, which serves as the fallback for view models that the
      // component does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the injector call, so a re-entrant call during injection cannot
      // inject twice.
      if(!this.injected) {
         this.injected = true;
         ((MapActivity_GeneratedInjector)this.generatedComponent()).injectMapActivity((MapActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, by which point the context listener has already injected this
      // activity.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      // The holder is cleared only after the superclass finishes its own teardown.
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if(holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the unlocked test skips synchronizing once the manager exists, and
      // the locked test stops two threads from each creating one.
      if(this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }

      return this.componentManagerCache;
   }
}
