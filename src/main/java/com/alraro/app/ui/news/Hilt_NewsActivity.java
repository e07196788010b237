/*
 * Connects NewsActivity to Hilt's activity-scoped graph. A context-available listener registered
 * in the constructor calls inject() once, and inject() takes the component through the lazily
 * created ActivityComponentManager. After super.onCreate, the manager's SavedStateHandleHolder
 * gets the default creation extras if it is invalid, and onDestroy clears it. The default view
 * model factory is wrapped so injected view models can be created.
 */
package com.alraro.app.ui.news;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Volatile so the first unlocked read in componentManager() sees a completely constructed
    * manager.
    */
   public volatile ActivityComponentManager componentManagerInstance;
   /**
    * Lock object used only by componentManager().
    */
   public final Object componentLock = new Object();
   /**
    * Keeps injection to a single run even if inject() is called again.
    */
   public boolean injected = false;
   /**
    * Remains null unless the application is a GeneratedComponentManager.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_NewsActivity() {
      // Context-available listeners run inside super.onCreate, so fields are injected before the
      // subclass uses them there.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Inject as soon as the activity has a context.
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_NewsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped for an application that does not hold a component, leaving savedStateHandleHolder
      // null.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Only an invalid holder receives extras; a valid one is left unchanged.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * Invoked a single time, inside the lock, by componentManager().
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // The first call builds the manager; every later call returns its component.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform's factory is passed in as the delegate for the wrapped, injection-capable
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so a throwing or re-entrant injector call does not run twice.
         this.injected = true;
         ((NewsActivity_GeneratedInjector)this.generatedComponent()).injectNewsActivity(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Placed after super.onCreate, when injection through the context listener has normally
      // created the manager already.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when setup was skipped, so there is nothing to clear.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            // Re-checked under the lock so two racing threads cannot both create a manager.
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }
      return this.componentManagerInstance;
   }
}
