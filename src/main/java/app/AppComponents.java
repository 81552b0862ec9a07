/*
 * Declares the component classes that Hilt's managers walk down, each one handing out the builder
 * of the next. The application component gives out the activity-retained and service builders, and
 * the activity-retained component gives out the activity builder. The activity component gives out
 * the fragment, view and view-model builders, and the fragment component gives out the
 * view-with-fragment builder. Each class gathers, as interfaces, the entry points a manager casts
 * it to and the members injectors of the Android classes it injects, and its body stays empty.
 * Each nested builder overrides its Hilt builder's methods only to narrow their return types to
 * the concrete builder and component.
 */
package app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.community.AbsGroupChatActivityInjector;
import app.community.CommunityBlackListActivityInjector;
import app.community.CommunityChannelPasswordActivityInjector;
import app.community.CommunityEditorChannelActivityInjector;
import app.community.CommunityGroupFragmentInjector;
import app.community.CommunityInfoActivityInjector;
import app.community.CommunityMemberActivityInjector;
import app.community.CommunityMemberInfoActivityInjector;
import app.community.CommunityPermissionActivityInjector;
import app.community.CommunitySettingActivityInjector;
import app.community.CreateGameGroupActivityInjector;
import app.community.EditorCommunityGroupNameActivityInjector;
import app.community.PiPMovieActivityInjector;
import app.community.VideoRtcChannelActivityInjector;

import com.game.play.mate.MainActivity_GeneratedInjector;
import com.game.play.mate.chat.ChatActivity_GeneratedInjector;
import com.game.play.mate.ui.home.GameGroupFragment_GeneratedInjector;
import com.game.play.mate.ui.login.BindPhoneUI_GeneratedInjector;
import com.game.play.mate.ui.login.CompleteUserInfoActivity_GeneratedInjector;
import com.game.play.mate.ui.login.FindPwdUI_GeneratedInjector;
import com.game.play.mate.ui.login.LoginCodeUI_GeneratedInjector;
import com.game.play.mate.ui.login.LoginUI_GeneratedInjector;
import com.game.play.mate.ui.profile.EditorUserInfoActivity_GeneratedInjector;
import com.game.play.mate.ui.profile.UserPersonalActivity_GeneratedInjector;
import com.game.play.mate.ui.profile.backpack.BackpackFragment_GeneratedInjector;
import com.game.play.mate.ui.profile.backpack.UserBackpackActivity_GeneratedInjector;
import com.game.play.mate.ui.profile.card.TorroRixSettingActivity_GeneratedInjector;
import com.game.play.mate.ui.profile.yongMode.YongModelSettingActivity_GeneratedInjector;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types AppHiltComponents implements: one abstract class per Hilt component, each
 * the Hilt component interface plus the entry points and members injectors Hilt looks up on it,
 * with its builder nested. The names are the ones AppHiltComponents uses, which are not the
 * roles: each type says which component it is. Hilt finds the entry points by casting the
 * component (EntryPoints.get), so every one a manager or a Hilt_ base casts to is listed here.
 */
public final class AppComponents {
    /**
     * Private, so the holder cannot be instantiated from outside; only its nested types are used.
     */
    private AppComponents() {
    }

    /** The application (singleton) component: root of the tree, made by AppHiltComponents.builder(). */
    public abstract static class ApplicationComponent implements
            dagger.hilt.components.SingletonComponent,
            GeneratedComponent,
            AppEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }

    /** The activity-retained component: one per activity across configuration changes. */
    public abstract static class ActivityRetainedComponent implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Builder of the activity-retained component, reached from the application component
         * through the activity-retained builder entry point. Its parent must be written fully
         * qualified: inside this class the simple name ActivityRetainedComponentBuilder already
         * means this nested interface, so writing it alone would make the interface extend itself.
         */
        public interface ActivityRetainedComponentBuilder extends
                dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
            /**
             * Passes the holder of the activity's SavedStateHandle into the component. The
             * override narrows the return type so the call chains into build() on this builder
             * type.
             */
            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);

            /**
             * Returns this abstract class instead of Hilt's interface, so the result carries the
             * activity-builder and retained-lifecycle entry points listed on the class.
             */
            @Override
            ActivityRetainedComponent build();
        }
    }

    /** The activity component: injects the activities, hands out fragment/view/view-model builders. */
    public abstract static class SingletonComponent implements
            dagger.hilt.android.components.ActivityComponent,
            GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            MainActivity_GeneratedInjector,
            ChatActivity_GeneratedInjector,
            LoginUI_GeneratedInjector,
            LoginCodeUI_GeneratedInjector,
            FindPwdUI_GeneratedInjector,
            BindPhoneUI_GeneratedInjector,
            CompleteUserInfoActivity_GeneratedInjector,
            UserPersonalActivity_GeneratedInjector,
            EditorUserInfoActivity_GeneratedInjector,
            TorroRixSettingActivity_GeneratedInjector,
            UserBackpackActivity_GeneratedInjector,
            YongModelSettingActivity_GeneratedInjector,
            AbsGroupChatActivityInjector,
            CommunityBlackListActivityInjector,
            CommunityChannelPasswordActivityInjector,
            CommunityEditorChannelActivityInjector,
            CommunityInfoActivityInjector,
            CommunityMemberActivityInjector,
            CommunityMemberInfoActivityInjector,
            CommunityPermissionActivityInjector,
            CommunitySettingActivityInjector,
            CreateGameGroupActivityInjector,
            EditorCommunityGroupNameActivityInjector,
            PiPMovieActivityInjector,
            VideoRtcChannelActivityInjector {

        // Builder of the activity component (the SingletonComponent class here), which
        // ActivityComponentManager gets from the activity-retained component through
        // ActivityComponentBuilderEntryPoint. The parent here is the imported Hilt
        // ActivityComponentBuilder, because the nested one of the same name is out of scope in
        // this class.
        public interface SingletonComponentBuilder extends ActivityComponentBuilder {
            /**
             * The activity given here becomes an instance bound in the built component, so it must
             * be set before build().
             */
            @Override
            SingletonComponentBuilder activity(Activity activity);

            /**
             * The built component is cast to the injector interfaces of its class, e.g.
             * MainActivity_GeneratedInjector, to inject each activity. It is also cast to the
             * entry points that hand out fragment, view and view-model builders.
             */
            @Override
            SingletonComponent build();
        }
    }

    /** The view-model component: one per Hilt view model, holds the view-model providers. */
    public abstract static class FragmentComponent implements
            dagger.hilt.android.components.ViewModelComponent,
            GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        /**
         * Builder of the view-model component (the FragmentComponent class here), handed out by
         * the activity component through the view-model factory's activity creator entry point.
         * One component is built for each view model.
         */
        public interface FragmentComponentBuilder extends ViewModelComponentBuilder {
            /**
             * Binds the view model's SavedStateHandle in the component, so a view model injected
             * here can take it as a dependency.
             */
            @Override
            FragmentComponentBuilder savedStateHandle(SavedStateHandle handle);

            /**
             * Binds the ViewModelLifecycle of the view model being created, alongside the handle
             * above. Both setters come before build().
             */
            @Override
            FragmentComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

            /**
             * The result is read through ViewModelFactoriesEntryPoint for the view-model map and
             * its key set, the map that modules such as UserBackpackViewModelModule add entries
             * to.
             */
            @Override
            FragmentComponent build();
        }
    }

    /** The view component (views inflated in an activity). */
    public abstract static class ViewModelComponent implements
            dagger.hilt.android.components.ViewComponent,
            GeneratedComponent {

        /**
         * Builder of the view component (the ViewModelComponent class here), for views whose
         * context is the activity, reached through the activity component's
         * ViewComponentBuilderEntryPoint.
         */
        public interface ViewModelComponentBuilder extends ViewComponentBuilder {
            /**
             * Binds the view being injected in the built component.
             */
            @Override
            ViewModelComponentBuilder view(View view);

            /**
             * Among this class's interfaces is only the Hilt component interface, with no view
             * injectors.
             */
            @Override
            ViewModelComponent build();
        }
    }

    /** The fragment component: injects the fragments. */
    public abstract static class ActivityComponent implements
            dagger.hilt.android.components.FragmentComponent,
            GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GameGroupFragment_GeneratedInjector,
            BackpackFragment_GeneratedInjector,
            CommunityGroupFragmentInjector {

        /**
         * Builder of the fragment component (the ActivityComponent class here), which
         * FragmentComponentManager gets from the activity component through
         * FragmentComponentBuilderEntryPoint.
         */
        public interface ActivityComponentBuilder extends FragmentComponentBuilder {
            /**
             * Binds the fragment being injected, so fragment-scoped bindings can take it.
             */
            @Override
            ActivityComponentBuilder fragment(Fragment fragment);

            /**
             * The result injects GameGroupFragment, BackpackFragment and the community group
             * fragment through the injectors on its class. It also hands out the
             * view-with-fragment builder.
             */
            @Override
            ActivityComponent build();
        }
    }

    /** The view-with-fragment component (views inflated in a fragment). */
    public abstract static class ServiceComponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {

        /**
         * Builder of the view-with-fragment component (the ServiceComponent class here), for views
         * inflated with a fragment's context, reached through the fragment component's
         * ViewWithFragmentComponentBuilderEntryPoint.
         */
        public interface ServiceComponentBuilder extends ViewWithFragmentComponentBuilder {
            /**
             * Binds the view, as the view builder above does, but under the fragment component.
             */
            @Override
            ServiceComponentBuilder view(View view);

            @Override
            ServiceComponent build();
        }
    }

    /** The service component. */
    public abstract static class ViewWithFragmentComponent implements
            dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {

        /**
         * Builder of the service component (the ViewWithFragmentComponent class here), reached
         * from the application component through ServiceComponentBuilderEntryPoint, the entry
         * point ServiceComponentManager casts to.
         */
        public interface ViewWithFragmentComponentBuilder extends
                dagger.hilt.android.internal.builders.ServiceComponentBuilder {
            /**
             * Binds the service being injected; no service injectors are among this component's
             * interfaces.
             */
            @Override
            ViewWithFragmentComponentBuilder service(Service service);

            @Override
            ViewWithFragmentComponent build();
        }
    }
}
