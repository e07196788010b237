/*
 * Base class that connects MapArActivity to Hilt in the same way. A listener added in the
 * constructor injects the activity when its context first becomes available, during the
 * super.onCreate chain. A single component manager, created on first use under a lock, backs
 * injection, the view model factory and the saved-state holder. The holder is set up after
 * onCreate and cleared in onDestroy.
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

public abstract class Hilt_MapArActivity extends BaseActivity implements GeneratedComponentManagerHolder {

   /**
    * Marked volatile so that the unlocked null check in componentManager cannot observe a partly
    * constructed manager.
    */
   public volatile ActivityComponentManager componentManagerCache;
   /**
    * Shared monitor used only when the manager is first created.
    */
   public final Object componentLock = new Object();
   /**
    * Makes inject idempotent, so a second call skips the injector.
    */
   public boolean injected = false;
   /**
    * Null when the application is not a component manager, so onDestroy must test it first.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MapArActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Added during construction so that injection runs on the first context callback.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MapArActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped entirely unless the application is a GeneratedComponentManager.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder receives this activity's default view model creation extras.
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
      // The superclass factory is passed in as the fallback for view models not supplied by the
      // component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag flips before the injector runs, which blocks a nested second injection.
      if(!this.injected) {
         this.injected = true;
         ((MapArActivity_GeneratedInjector)this.generatedComponent()).injectMapArActivity((MapArActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Called after super.onCreate, once the context listener has already performed injection.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      // The superclass teardown runs first, and only then is the holder released.
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if(holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first null check avoids locking on every call; the second, under the lock, keeps
      // creation to a single manager.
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
