/*
 * Connects NewsFiltersDialog to Hilt's fragment-scoped graph. On attach it wraps the host context
 * in a component-aware ContextWrapper, then runs inject() once through a lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * callers and inflated views resolve through this fragment's component. The view model factory is
 * wrapped for injected view models. onAttach(Activity) refuses attachment to an activity other
 * than the one the existing wrapper belongs to.
 */
package com.alraro.app.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsFiltersDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Created once from super.getContext() and never replaced; onAttach(Activity) relies on this
    * when it compares activities.
    */
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   /**
    * Set from the FragmentGetContextFix flag; when true, getContext returns the wrapper even after super.getContext()
    * becomes null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the unlocked check in componentManager() never sees a half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Makes inject() perform its injection only once.
    */
   private boolean injected = false;

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When detached, super.getContext() is null and null is returned, as for a plain fragment,
      // unless the flag is true, in which case the wrapper is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         // Creates the wrapper lazily if getContext() runs before onAttach has done so.
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the fragment's default factory, which becomes the delegate, so injected view models
      // can be created.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a failure does not lead to a second
         // attempt.
         this.injected = true;
         ((NewsFiltersDialog_GeneratedInjector)this.generatedComponent()).injectNewsFiltersDialog(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both onAttach overloads repeat these two steps; the null check and the injected flag make
      // every repeat a no-op.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflates through a clone carrying a component-aware wrapper, so views created by this
      // dialog see the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Re-checked under the lock so two threads cannot both create a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   @androidx.annotation.CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Allowed when no wrapper exists yet or the wrapper's activity is this one; a dialog kept
      // across activity recreation finds the old activity and fails.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message when the activity differs, before any injection work runs.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
