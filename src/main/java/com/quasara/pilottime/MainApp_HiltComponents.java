/*
 * Defines the tree of Dagger components that injects the app. A singleton root sits at the top,
 * with an activity-retained component below it and then activity, view-model, fragment, view,
 * view-with-fragment and service components. The tree's shape is set by which component installs
 * which builder module. The root installs the retained and service builders, and the retained
 * component installs the activity and view-model builders. The activity component installs the
 * fragment and view builders, and the fragment component installs the view-with-fragment builder.
 * The injector interfaces each component implements decide which activities and fragments it can
 * fill in.
 */
package com.quasara.pilottime;

import com.quasara.pilottime.di.ConverterFragmentCallbackModule;
import com.quasara.pilottime.di.DatastoreModule;
import com.quasara.pilottime.di.DateTimeProviderModule;
import com.quasara.pilottime.di.KeyValueStoreModule;
import com.quasara.pilottime.di.StorageModule;
import com.quasara.pilottime.di.UtilModule;
import com.quasara.pilottime.ui.info.InfoActivity_GeneratedInjector;
import com.quasara.pilottime.ui.location.LocationActivity_GeneratedInjector;
import com.quasara.pilottime.ui.location.LocationViewModel_HiltModules;
import com.quasara.pilottime.ui.main.MainActivity_GeneratedInjector;
import com.quasara.pilottime.ui.main.convert.ConverterFragment_GeneratedInjector;
import com.quasara.pilottime.ui.main.convert.ConverterViewModel_HiltModules;
import com.quasara.pilottime.ui.main.convert.MainActivityViewModel_HiltModules;
import com.quasara.pilottime.ui.main.recent.RecentFragment_GeneratedInjector;
import com.quasara.pilottime.ui.main.recent.RecentViewModel_HiltModules;
import com.quasara.pilottime.ui.main.time.TimeFragment_GeneratedInjector;
import com.quasara.pilottime.ui.main.time.TimeViewModel_HiltModules;
import com.quasara.pilottime.ui.saved.SavedConversionActivity_GeneratedInjector;
import com.quasara.pilottime.ui.saved.SavedConversionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApp_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested component and module types.
   */
  private MainApp_HiltComponents() {
  }

  /**
   * Listing ServiceC as a subcomponent makes it a child of whichever component installs this
   * module, which here is SingletonC.
   */
  @Module(
      subcomponents = MainApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds lets code that asks for the Hilt ServiceComponentBuilder type receive
     * ServiceC.Builder, with no hand-written implementation.
     */
    @Binds
    ServiceComponentBuilder bind(MainApp_HiltComponents.ServiceC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC installs this module, so every retained component is created as a child of the
     * root and can see its bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC installs this module, so each activity component is built from a retained
     * component and inherits its bindings.
     */
    @Binds
    ActivityComponentBuilder bind(MainApp_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This module is also installed by ActivityRetainedC, so view-model components are siblings of
     * activity components, not their children, and cannot see activity bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(MainApp_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC installs this module, so plain view components see activity-level bindings but no
     * fragment bindings.
     */
    @Binds
    ViewComponentBuilder bind(MainApp_HiltComponents.ViewC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC installs this module, so fragment components inherit activity bindings such as
     * those from ConverterFragmentCallbackModule.
     */
    @Binds
    FragmentComponentBuilder bind(MainApp_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = MainApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC installs this module, so views created with a fragment can reach that fragment's
     * bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component: bindings from these modules are visible to every component below, and
   * Singleton-scoped bindings hold one instance per root instance.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StorageModule.class,
          UtilModule.class,
          DateTimeProviderModule.class,
          DatastoreModule.class,
          KeyValueStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each of the six view models appears twice: its KeyModule is installed here, and its
   * BindsModule is installed in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ConverterViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainApp_HiltComponents.ActivityCBuilderModule.class,
          MainApp_HiltComponents.ViewModelCBuilderModule.class,
          RecentViewModel_HiltModules.KeyModule.class,
          SavedConversionViewModel_HiltModules.KeyModule.class,
          TimeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending the Hilt builder interface is what lets ActivityRetainedCBuilderModule bind this
    // builder to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects four activities. Modules installed here are visible to the fragment and view
   * components created under each activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainApp_HiltComponents.FragmentCBuilderModule.class,
          MainApp_HiltComponents.ViewCBuilderModule.class,
          ConverterFragmentCallbackModule.class
      }
  )
  public abstract static class ActivityC implements InfoActivity_GeneratedInjector,
      LocationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SavedConversionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule for each view model whose KeyModule is in ActivityRetainedC. The factory
   * entry point is how view models are looked up from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SavedConversionViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          ConverterViewModel_HiltModules.BindsModule.class,
          RecentViewModel_HiltModules.BindsModule.class,
          TimeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a view component resolves only bindings inherited from its parent
   * activity component.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects three fragments and, through ViewWithFragmentCBuilderModule, can create view
   * components that see fragment bindings.
   */
  @Subcomponent(
      modules = MainApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ConverterFragment_GeneratedInjector,
      RecentFragment_GeneratedInjector,
      TimeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own and relies on bindings from the enclosing fragment component.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of the root through ServiceCBuilderModule. It installs no modules and implements no
   * injector interface here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
