/*
 * Builds the Dagger component tree that Hilt uses to inject this app's Android classes, rooted at
 * an application-wide singleton component. Each nested builder module registers one child
 * component and binds its Builder to the matching Hilt builder interface, so Hilt's component
 * managers can create children through entry points without naming these concrete types. The
 * singleton component creates retained and service components, the retained component creates
 * activity and ViewModel components, the activity component creates fragment and view components,
 * and the fragment component creates view-with-fragment components. Each child sees every binding
 * of its ancestors.
 */
package com.emp.monavis;

import com.emp.data.di.DataModule;
import com.emp.data.di.DataProvidersModule;
import com.emp.monavis.areas.coupons.CouponCancel_GeneratedInjector;
import com.emp.monavis.areas.coupons.CouponDetail_GeneratedInjector;
import com.emp.monavis.areas.coupons.CouponRedeem_GeneratedInjector;
import com.emp.monavis.areas.coupons.CouponsFragment_GeneratedInjector;
import com.emp.monavis.areas.coupons.CouponsViewModel_HiltModules;
import com.emp.monavis.areas.demander_magasin.DemandeMagasinTutorialActivity_GeneratedInjector;
import com.emp.monavis.areas.demander_magasin.DemanderMagasinFragment_GeneratedInjector;
import com.emp.monavis.areas.demander_magasin.DemanderMagasinViewModel_HiltModules;
import com.emp.monavis.areas.evaluations.EvaluationsFragment_GeneratedInjector;
import com.emp.monavis.areas.evaluations.EvaluationsViewModel_HiltModules;
import com.emp.monavis.areas.home.HomeFragment_GeneratedInjector;
import com.emp.monavis.areas.home.HomeViewModel_HiltModules;
import com.emp.monavis.areas.invitations.InvitationsFragment_GeneratedInjector;
import com.emp.monavis.areas.invitations.InvitationsViewModel_HiltModules;
import com.emp.monavis.areas.login.LoginActivity_GeneratedInjector;
import com.emp.monavis.areas.login.LoginViewModel_HiltModules;
import com.emp.monavis.areas.login.MonavisConditionsViewModel_HiltModules;
import com.emp.monavis.areas.login.MonavisConditions_GeneratedInjector;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsFragment_GeneratedInjector;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsViewModel_HiltModules;
import com.emp.monavis.areas.missions.MissionCheckInFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionDetailFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionPhotoSendFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionScanFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionTakePictureFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionsFragment_GeneratedInjector;
import com.emp.monavis.areas.missions.MissionsViewModel_HiltModules;
import com.emp.monavis.areas.product.product_detail.ProductDetailFragmentViewModel_HiltModules;
import com.emp.monavis.areas.product.product_detail.ProductDetailFragment_GeneratedInjector;
import com.emp.monavis.areas.profile.activities.ProfileActivity_GeneratedInjector;
import com.emp.monavis.areas.profile.activities.UnsubscribeActivity_GeneratedInjector;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel_HiltModules;
import com.emp.monavis.areas.profile.viewmodel.UnsubscribeViewModel_HiltModules;
import com.emp.monavis.areas.search.SearchFragment_GeneratedInjector;
import com.emp.monavis.areas.search.SearchResultsFragment_GeneratedInjector;
import com.emp.monavis.areas.search.SearchResultsViewModel_HiltModules;
import com.emp.monavis.areas.search.SearchViewModel_HiltModules;
import com.emp.monavis.areas.shareapp.ShareAppImageFragment_GeneratedInjector;
import com.emp.monavis.areas.shop_list.ShopListFragment_GeneratedInjector;
import com.emp.monavis.areas.side_menu.SideMenuFragment_GeneratedInjector;
import com.emp.monavis.areas.side_menu.SideMenuViewModel_HiltModules;
import com.emp.monavis.areas.signup.SignUpActivityViewModel_HiltModules;
import com.emp.monavis.areas.signup.SignUpActivity_GeneratedInjector;
import com.emp.monavis.areas.splash.SplashActivityViewModel_HiltModules;
import com.emp.monavis.areas.splash.SplashActivity_GeneratedInjector;
import com.emp.monavis.areas.webview.WebViewActivity_GeneratedInjector;
import com.emp.monavis.areas.webview.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: every member is a nested component, module or builder type referenced from
 * annotations.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; it carries no instance state.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataModule.class,
          DataProvidersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ActivityRetainedC as a child of the singleton component so its Builder becomes
   * injectable here.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes that Builder under Hilt's generic ActivityRetainedComponentBuilder type; the
     * retained component manager obtains it through the builder entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same registration, for ServiceC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager gets this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * One per service. The app has no services, so it injects none and adds no bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder contract comes entirely from ServiceComponentBuilder, which takes the service
     * instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that survives an activity's configuration changes; the lifecycle module and entry
   * point let Hilt's retained component manager report when it is cleared. Each KeyModule
   * contributes the class key of one Hilt ViewModel, and the default ViewModel factories read this
   * key set to decide which ViewModels Hilt builds. A ViewModel listed here needs its BindsModule
   * in ViewModelC; both lists name the same nineteen ViewModels. MainActivityViewModel_HiltModules
   * needs no import because it sits in this package.
   */
  @Subcomponent(
      modules = {
          CouponsViewModel_HiltModules.KeyModule.class,
          DemanderMagasinViewModel_HiltModules.KeyModule.class,
          EvaluationsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InvitationsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MagasinsParticipantsViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MissionsViewModel_HiltModules.KeyModule.class,
          MonavisConditionsViewModel_HiltModules.KeyModule.class,
          ProductDetailFragmentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SearchResultsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SideMenuViewModel_HiltModules.KeyModule.class,
          SignUpActivityViewModel_HiltModules.KeyModule.class,
          SplashActivityViewModel_HiltModules.KeyModule.class,
          UnsubscribeViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its Builder only inherits ActivityRetainedComponentBuilder; ActivityC and ViewModelC hang
    // off this component through the two modules below.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityC under the retained component, so each activity component inherits
   * retained-level bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint to build one component per activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Registers ViewModelC under the retained component rather than under ActivityC, so ViewModels
   * see retained and singleton bindings but nothing bound only in ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains this builder to create a component for each Hilt ViewModel it
     * constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-activity component; each _GeneratedInjector interface adds the inject method for one of
   * nine activities, MainActivity's coming from this package. An activity must appear here for
   * this component to have an inject method for it. The ViewModel factory entry points let an
   * activity's default factory read the key set gathered in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DemandeMagasinTutorialActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MonavisConditions_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      UnsubscribeActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder inherits ActivityComponentBuilder, which takes the activity before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers FragmentC under ActivityC so fragment components inherit the hosting activity's
   * bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager finds this via ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC under ActivityC for views whose context is the activity itself.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager gets it via ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Each BindsModule binds one ViewModel into the provider map exposed by
   * ViewModelFactoriesEntryPoint; the factory looks up the requested class there, using the same
   * nineteen ViewModels as the KeyModule list.
   */
  @Subcomponent(
      modules = {
          CouponsViewModel_HiltModules.BindsModule.class,
          DemanderMagasinViewModel_HiltModules.BindsModule.class,
          EvaluationsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InvitationsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MagasinsParticipantsViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MissionsViewModel_HiltModules.BindsModule.class,
          MonavisConditionsViewModel_HiltModules.BindsModule.class,
          ProductDetailFragmentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SearchResultsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SideMenuViewModel_HiltModules.BindsModule.class,
          SignUpActivityViewModel_HiltModules.BindsModule.class,
          SplashActivityViewModel_HiltModules.BindsModule.class,
          UnsubscribeViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder contract comes from ViewModelComponentBuilder, which HiltViewModelFactory fills with
    // the ViewModel's SavedStateHandle before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment component; its twenty-one injector interfaces give it an inject method for each
   * listed fragment. DefaultViewModelFactories.FragmentEntryPoint lets a fragment's default
   * factory reach the ViewModel key set inherited from ActivityRetainedC, and the last entry point
   * lets views inflated with a fragment context obtain a ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CouponCancel_GeneratedInjector,
      CouponDetail_GeneratedInjector,
      CouponRedeem_GeneratedInjector,
      CouponsFragment_GeneratedInjector,
      DemanderMagasinFragment_GeneratedInjector,
      EvaluationsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InvitationsFragment_GeneratedInjector,
      MagasinsParticipantsFragment_GeneratedInjector,
      MissionCheckInFragment_GeneratedInjector,
      MissionDetailFragment_GeneratedInjector,
      MissionPhotoSendFragment_GeneratedInjector,
      MissionScanFragment_GeneratedInjector,
      MissionTakePictureFragment_GeneratedInjector,
      MissionsFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchResultsFragment_GeneratedInjector,
      ShareAppImageFragment_GeneratedInjector,
      ShopListFragment_GeneratedInjector,
      SideMenuFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder inherits FragmentComponentBuilder, which takes the fragment before build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC under FragmentC, so such views inherit fragment, activity and
   * higher bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Obtained by ViewComponentManager through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views whose context is an activity; it lists no view injectors or modules, so it
   * only offers bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder inherits ViewComponentBuilder, which takes the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Counterpart of ViewC for views created with a fragment's context; it likewise declares no
   * injectors or modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder inherits ViewWithFragmentComponentBuilder, which takes the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
