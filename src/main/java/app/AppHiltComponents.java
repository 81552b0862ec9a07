/*
 * Builds a Hilt component tree by hand. create() or Builder.build() makes the singleton component,
 * which hands out builders for retained and service components. Retained components hand out
 * activity builders, and activity components hand out fragment, view and view-model builders;
 * fragments hand out view-with-fragment builders. Each builder needs its Android object set before
 * build(), and each child stores references to its parents. The retained lifecycle is the only
 * cached object, while view models are built anew on each get() by a switch on an integer id. Two
 * string-keyed maps, one of enabled flags and one of providers, must use the same class-name keys.
 */
package app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.backpack.BackpackRepository;
import app.backpack.UserBackpackViewModel;
import app.backpack.UserBackpackViewModelModule;
import app.torrorix.TorroRixRepository;
import app.torrorix.TorroRixViewModel;
import app.torrorix.TorroRixViewModelModule;
import app.chat.C2cChatRepository;
import app.chat.ChatFaceViewModel;
import app.chat.ChatFaceViewModelModule;
import app.chat.GroupChatRepository;
import app.community.ChatRoomRepository;
import app.community.CommunityRepository;
import app.community.CommunityReceptionRepository;
import app.community.CommunityReceptionViewModel;
import app.community.ConfigViewModelModule;
import app.community.GroupViewModelModule;
import app.community.ViewModelKeyModule;
import app.community.WaveRippleViewModel;
import app.home.GameGroupModel;
import app.home.GameGroupModelModule;
import app.home.HomeRepository;
import app.home.HomeViewModel2;
import app.home.HomeViewModel2Module;
import app.login.CompleteViewModel;
import app.login.CompleteViewModelModule;
import app.login.LoginRepository;
import app.login.LoginViewModel;
import app.login.LoginViewModelModule;
import app.calralia.YongModeRepository;
import app.calralia.YongModeViewModel;
import app.calralia.YongModeViewModelModule;
import app.ui.shimmer.ShimmerViewModel;
import app.ui.shimmer.ShimmerViewModelModule;

import com.game.play.mate.App;
import com.game.play.mate.MainActivity;
import com.game.play.mate.chat.ChatActivity;
import com.game.play.mate.ui.community.AbsGroupChatActivity;
import com.game.play.mate.ui.community.CommunityBlackListActivity;
import com.game.play.mate.ui.community.CommunityChannelPasswordActivity;
import com.game.play.mate.ui.community.CommunityEditorChannelActivity;
import com.game.play.mate.ui.community.CommunityGroupUIFragment;
import com.game.play.mate.ui.community.CommunityInfoActivity;
import com.game.play.mate.ui.community.CommunityMemberActivity;
import com.game.play.mate.ui.community.CommunityMemberInfoActivity;
import com.game.play.mate.ui.community.CommunityModelView;
import com.game.play.mate.ui.community.CommunityPermissionActivity;
import com.game.play.mate.ui.community.CommunitySettingActivity;
import com.game.play.mate.ui.community.CreateGameGroupActivity;
import com.game.play.mate.ui.community.EditorCommunityGroupNameActivity;
import com.game.play.mate.ui.community.PiPMovieActivity;
import com.game.play.mate.ui.community.VideoRtcChannelActivity;
import com.game.play.mate.ui.home.GameGroupFragment;
import com.game.play.mate.ui.login.BindPhoneUI;
import com.game.play.mate.ui.login.CompleteUserInfoActivity;
import com.game.play.mate.ui.login.FindPwdUI;
import com.game.play.mate.ui.login.LoginCodeUI;
import com.game.play.mate.ui.login.LoginUI;
import com.game.play.mate.ui.profile.EditorUserInfoActivity;
import com.game.play.mate.ui.profile.UserPersonalActivity;
import com.game.play.mate.ui.profile.backpack.BackpackFragment;
import com.game.play.mate.ui.profile.backpack.UserBackpackActivity;
import com.game.play.mate.ui.profile.card.TorroRixSettingActivity;
import com.game.play.mate.ui.profile.yongMode.YongModelSettingActivity;

import game.group.repo.GameGroupRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder with no fields; its two static methods are the way to reach a
 * SingletonComponentImpl.
 */
@DaggerGenerated
public final class AppHiltComponents {
    /**
     * Returns a fresh Builder, which holds no state, so nothing set on it changes what build()
     * returns.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(); each call makes a separate SingletonComponentImpl, so two
     * calls give two unrelated component trees.
     */
    public static AppComponents.ApplicationComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * GeneratedApplication calls this. It throws NullPointerException on a null module and
         * otherwise returns this without storing the module, so build() gives the same result with
         * or without this call.
         */
        @Deprecated
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each call returns a new SingletonComponentImpl; no instance is shared between calls.
         */
        public AppComponents.ApplicationComponent build() {
            return new SingletonComponentImpl();
        }
    }

    /**
     * Root of the tree, returned as AppComponents.ApplicationComponent. It holds no providers of
     * its own and only starts service and retained children, passing itself so they can reach it.
     */
    public static final class SingletonComponentImpl extends AppComponents.ApplicationComponent {
        /**
         * Same object as this, kept in a field so builders and providers below receive the
         * concrete SingletonComponentImpl type.
         */
        public final SingletonComponentImpl self = this;

        public SingletonComponentImpl() {

        }

        /**
         * Empty body: calling it leaves the App unchanged.
         */
        @Override
        public void inject(App app) {
        }

        /**
         * New builder on each call; service(...) must be set on it before its build().
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(self);
        }

        /**
         * New builder on each call, so two calls lead to separate retained components, each with
         * its own cached lifecycle.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(self);
        }

        /**
         * Returns an empty ImmutableSet, so no value for this flag is supplied through this set.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }
    }

    /**
     * The holder must be supplied through savedStateHandleHolder(...) before build() is called.
     */
    public static final class ActivityRetainedComponentBuilder implements AppComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
        /**
         * Null until savedStateHandleHolder(...) runs; build() reads it.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        /**
         * Parent reference passed to every retained component this builder makes.
         */
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Stores the value returned by Preconditions.checkNotNull and returns this so calls can chain.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Call savedStateHandleHolder(...) first. build() passes the holder and its class to Preconditions.checkBuilderRequirement before building, and
         * each call makes a new component.
         */
        @Override
        public AppComponents.ActivityRetainedComponent build() {
            // A null holder makes this throw IllegalStateException, and no component is built.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    /**
     * One instance per ActivityRetainedComponentBuilder.S() call. Activity components are created
     * from it through activityComponentBuilder().
     */
    public static final class ActivityRetainedComponentImpl extends AppComponents.ActivityRetainedComponent {
        public final ActivityRetainedComponentImpl self = this;
        /**
         * Assigned once in initialize(), which the constructor calls, so it is non-null on any
         * finished instance.
         */
        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        /**
         * Handed to every activity builder made here, so activity components share this singleton.
         */
        public final SingletonComponentImpl singletonComponent;

        /**
         * The singleton parent is stored before initialize() runs because the provider built there
         * captures that field; in the reverse order it would capture null.
         */
        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonComponent = singletonComponent;
            initialize(savedStateHandleHolderParam);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // Id 0 is the only case this level's SwitchingProvider handles. This provider is
            // wrapped by DoubleCheck.provider, unlike the view-model providers further down.
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, self, 0));
        }

        /**
         * DoubleCheck caches the first result, so every call on this component returns the same
         * ActivityRetainedLifecycle object, while another retained component gets its own.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        /**
         * Each call returns a new builder, so each activity component built from it has this
         * retained component as its parent and shares its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(singletonComponent, self);
        }

        /**
         * Holds the two components and an id; get() picks what to return by the id alone.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final SingletonComponentImpl singletonComponent;

            /**
             * Fixed at construction; initialize() only ever passes 0.
             */
            public final int providerId;

            public SwitchingProvider(SingletonComponentImpl singletonComponent,
                              ActivityRetainedComponentImpl activityRetainedComponent, int providerId) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.providerId = providerId;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (providerId) {
                    case 0:
                        // Returns what the lifecycle module's factory makes; the DoubleCheck
                        // wrapper set up in initialize() means this line runs at most once per
                        // retained component.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                        // Any other id fails here at get() time, not when the provider is
                        // constructed; for example an id of 1 throws AssertionError(1).
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Per-activity component, returned from ActivityComponentBuilder.build() as
     * AppComponents.SingletonComponent. It serves the view-model key map and factory and starts
     * fragment, view and view-model builders, all parented on its singleton and retained
     * components.
     */
    public static final class ActivityComponentImpl extends AppComponents.SingletonComponent {
        public final ActivityComponentImpl self = this;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Stores the two parents that every child builder made here is given.
         */
        public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * This and every other inject method in this class has an empty body, so calling any of
         * them leaves the activity unchanged.
         */
        @Override
        public void injectUserPersonalActivity(UserPersonalActivity userPersonalActivity) {
        }

        @Override
        public void injectCompleteUserInfoActivity(
                CompleteUserInfoActivity completeUserInfoActivity) {
        }

        @Override
        public void injectFindPwdUI(FindPwdUI findPwdUI) {
        }

        @Override
        public void injectLoginCodeUI(LoginCodeUI loginCodeUI) {
        }

        @Override
        public void injectBindPhoneUI(BindPhoneUI bindPhoneUI) {
        }

        @Override
        public void injectLoginUI(LoginUI loginUI) {

        }

        @Override
        public void injectTorroRixSettingActivity(TorroRixSettingActivity torroRixSettingActivity) {

        }

        @Override
        public void injectChatActivity(ChatActivity chatActivity) {

        }

        @Override
        public void injectUserBackpackActivity(UserBackpackActivity userBackpackActivity) {

        }

        @Override
        public void injectYongModelSettingActivity(YongModelSettingActivity yongModelSettingActivity) {

        }

        /**
         * Pairs the enabled-key map from getViewModelKeys() with a fresh ViewModelComponentBuilder. Each call
         * makes a new builder, so nothing from an earlier call is reused.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A fragment's call also ends up here, through
            // FragmentComponentImpl.getHiltInternalFactoryFactory().
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
        }

        /**
         * Passes self, so each view component knows this activity component as well as the two
         * higher parents.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, self);
        }

        /**
         * Passes self, so fragments built from it delegate their view-model factory back to this
         * component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
        }

        /**
         * Same builder type that getHiltInternalFactoryFactory() hands over, but without the map from getViewModelKeys().
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        }

        /**
         * These inject overloads are empty too; which one runs is chosen by the argument's static
         * type at compile time.
         */
        @Override
        public void inject(CreateGameGroupActivity createGameGroupActivity) {

        }

        @Override
        public void inject(CommunityMemberActivity communityMemberActivity) {

        }

        @Override
        public void inject(AbsGroupChatActivity absGroupChatActivity) {

        }

        @Override
        public void inject(CommunityChannelPasswordActivity communityChannelPasswordActivity) {

        }

        @Override
        public void inject(CommunityEditorChannelActivity communityEditorChannelActivity) {

        }

        @Override
        public void inject(CommunityBlackListActivity communityBlackListActivity) {

        }

        @Override
        public void inject(CommunityMemberInfoActivity communityMemberInfoActivity) {

        }

        @Override
        public void inject(CommunityPermissionActivity communityPermissionActivity) {

        }

        @Override
        public void inject(EditorCommunityGroupNameActivity editorCommunityGroupNameActivity) {

        }

        @Override
        public void inject(CommunitySettingActivity communitySettingActivity) {

        }

        @Override
        public void inject(CommunityInfoActivity communityInfoActivity) {

        }

        @Override
        public void inject(VideoRtcChannelActivity videoRtcChannelActivity) {

        }

        @Override
        public void inject(PiPMovieActivity piPMovieActivity) {

        }

        @Override
        public void injectEditorUserInfoActivity(EditorUserInfoActivity editorUserInfoActivity) {

        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {

        }

        /**
         * Twelve entries, one per view model, matching the capacity passed to builderWithExpectedSize(12). Each key is a
         * string from ViewModelClassKeys and must equal the key ViewModelComponentImpl.getHiltViewModelMap() takes
         * from ViewModelFactoryKeys, or a flag and its factory stop lining up. Each flag comes
         * from that view model's own module. Two differ from the pattern: communityModelViewKey
         * reads GroupViewModelModule.GroupEnabledModule, and waveRippleViewModelKey reads
         * ConfigViewModelModule.ConfigEnabledModule. Adding a view model means one entry here, one
         * in ViewModelComponentImpl.getHiltViewModelMap(), a new provider id, and raising both capacities.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // A new map is built on each call and each isEnabled() is called again, so no flag
            // read here is cached. If two keys held the same string, ImmutableMap's build() would
            // throw IllegalArgumentException.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(12).put(ViewModelClassKeys.torroRixViewModelKey, TorroRixViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.chatFaceViewModelKey, ChatFaceViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.communityModelViewKey, GroupViewModelModule.GroupEnabledModule.isEnabled()).put(ViewModelClassKeys.communityReceptionViewModelKey, ViewModelKeyModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.completeViewModelKey, CompleteViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.gameGroupModelKey, GameGroupModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.homeViewModel2Key, HomeViewModel2Module.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.loginViewModelKey, LoginViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.shimmerViewModelKey, ShimmerViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.userBackpackViewModelKey, UserBackpackViewModelModule.ViewModelEnabledModule.isEnabled()).put(ViewModelClassKeys.waveRippleViewModelKey, ConfigViewModelModule.ConfigEnabledModule.isEnabled()).put(ViewModelClassKeys.yongModeViewModelKey, YongModeViewModelModule.ViewModelEnabledModule.isEnabled()).build());
        }

        // View model class names used as map keys
        @IdentifierNameString
        public static final class ViewModelClassKeys {
            /**
             * These strings are repeated in ViewModelFactoryKeys in a different order, so keep
             * each pair identical when editing either class. The fields are static and not final,
             * so writing one changes the key for every later getViewModelKeys() call.
             */
            public static String completeViewModelKey = "app.login.CompleteViewModel";

            public static String shimmerViewModelKey = "app.ui.shimmer.ShimmerViewModel";

            public static String userBackpackViewModelKey = "app.backpack.UserBackpackViewModel";

            public static String loginViewModelKey = "app.login.LoginViewModel";

            public static String yongModeViewModelKey = "app.calralia.YongModeViewModel";

            public static String chatFaceViewModelKey = "app.chat.ChatFaceViewModel";

            /**
             * Unlike the other keys, this one names a class in com.game.play.mate.ui.community,
             * matching the CommunityModelView import.
             */
            public static String communityModelViewKey = "com.game.play.mate.ui.community.CommunityModelView";

            public static String waveRippleViewModelKey = "app.community.WaveRippleViewModel";

            public static String torroRixViewModelKey = "app.torrorix.TorroRixViewModel";

            public static String communityReceptionViewModelKey = "app.community.CommunityReceptionViewModel";

            public static String homeViewModel2Key = "app.home.HomeViewModel2";

            public static String gameGroupModelKey = "app.home.GameGroupModel";

            @KeepFieldType
            public CompleteViewModel completeViewModel;

            @KeepFieldType
            public ShimmerViewModel shimmerViewModel;

            @KeepFieldType
            public UserBackpackViewModel userBackpackViewModel;

            @KeepFieldType
            public LoginViewModel loginViewModel;

            @KeepFieldType
            public YongModeViewModel yongModeViewModel;

            @KeepFieldType
            public ChatFaceViewModel chatFaceViewModel;

            @KeepFieldType
            public CommunityModelView communityModelView;

            @KeepFieldType
            public WaveRippleViewModel waveRippleViewModel;

            @KeepFieldType
            public TorroRixViewModel torroRixViewModel;

            @KeepFieldType
            public CommunityReceptionViewModel communityReceptionViewModel;

            @KeepFieldType
            public HomeViewModel2 homeViewModel2;

            @KeepFieldType
            public GameGroupModel gameGroupModel;
        }
    }

    /**
     * Needs the SavedStateHandle from savedStateHandle(...) and the lifecycle from viewModelLifecycle(...) before build(). They may be
     * set in either order.
     */
    public static final class ViewModelComponentBuilder implements AppComponents.FragmentComponent.FragmentComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Stores both parents; the handle and lifecycle stay null until their setters run.
         */
        public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        /**
         * Throws NullPointerException on null; a second call replaces the earlier handle.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Same rule as savedStateHandle(...): null throws, and a repeat call overwrites.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Both values go to Preconditions.checkBuilderRequirement with their classes before building. Calling build() twice gives two
         * separate components that share the same handle and lifecycle.
         */
        @Override
        public AppComponents.FragmentComponent build() {
            // If either value is null, IllegalStateException is thrown before any component
            // exists; the handle is checked first, so it is the one reported when both are
            // missing.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Needs the View from view(...) before build(). It carries the activity component so the view's
     * component gets all three parents.
     */
    public static final class ViewComponentBuilder implements AppComponents.ViewModelComponent.ViewModelComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Null until view(...) runs; build() rejects it while null.
         */
        public View view;

        public ViewComponentBuilder(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Throws NullPointerException on null; a later call replaces the stored view.
         */
        @Override
        public ViewComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppComponents.ViewModelComponent build() {
            // A missing view throws IllegalStateException here, so no component is made.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
        }
    }

    /**
     * View-model component, made by ViewModelComponentBuilder and returned as
     * AppComponents.FragmentComponent. Its parents are the singleton and retained components, with
     * no activity, and it serves view models through getHiltViewModelMap().
     */
    public static final class ViewModelComponentImpl extends AppComponents.FragmentComponent {
        public final ViewModelComponentImpl self = this;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * This and the other eleven provider fields are set once by initialize() and then only
         * read by getHiltViewModelMap().
         */
        public Provider<TorroRixViewModel> torroRixViewModelProvider;

        public Provider<ChatFaceViewModel> chatFaceViewModelProvider;

        public Provider<CommunityModelView> communityModelViewProvider;

        public Provider<CommunityReceptionViewModel> communityReceptionViewModelProvider;

        public Provider<CompleteViewModel> completeViewModelProvider;

        public Provider<GameGroupModel> gameGroupModelProvider;

        public Provider<HomeViewModel2> homeViewModel2Provider;

        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<ShimmerViewModel> shimmerViewModelProvider;

        public Provider<UserBackpackViewModel> userBackpackViewModelProvider;

        public Provider<WaveRippleViewModel> waveRippleViewModelProvider;

        public Provider<YongModeViewModel> yongModeViewModelProvider;

        /**
         * The parents are stored before initialize() runs because each SwitchingProvider captures
         * them at construction; in the reverse order the providers would hold null.
         */
        public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                       ActivityRetainedComponentImpl activityRetainedComponent,
                                       SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize(savedStateHandle, viewModelLifecycleParam);

        }

        /**
         * Each id here must match its case in SwitchingProvider.get(). The ids run from 0 for
         * TorroRixViewModel to 11 for YongModeViewModel, in the order listed. Swapping two ids
         * returns the wrong class under the right generic type. The error then surfaces as a
         * ClassCastException only where a caller uses the result.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycleParam) {
            // Plain SwitchingProviders with no DoubleCheck wrapper, so each get() builds a new
            // view model instead of returning a cached one.
            this.torroRixViewModelProvider = new SwitchingProvider<TorroRixViewModel>(singletonComponent, activityRetainedComponent, self, 0);
            this.chatFaceViewModelProvider = new SwitchingProvider<ChatFaceViewModel>(singletonComponent, activityRetainedComponent, self, 1);
            this.communityModelViewProvider = new SwitchingProvider<CommunityModelView>(singletonComponent, activityRetainedComponent, self, 2);
            this.communityReceptionViewModelProvider = new SwitchingProvider<CommunityReceptionViewModel>(singletonComponent, activityRetainedComponent, self, 3);
            this.completeViewModelProvider = new SwitchingProvider<CompleteViewModel>(singletonComponent, activityRetainedComponent, self, 4);
            this.gameGroupModelProvider = new SwitchingProvider<GameGroupModel>(singletonComponent, activityRetainedComponent, self, 5);
            this.homeViewModel2Provider = new SwitchingProvider<HomeViewModel2>(singletonComponent, activityRetainedComponent, self, 6);
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, activityRetainedComponent, self, 7);
            this.shimmerViewModelProvider = new SwitchingProvider<ShimmerViewModel>(singletonComponent, activityRetainedComponent, self, 8);
            this.userBackpackViewModelProvider = new SwitchingProvider<UserBackpackViewModel>(singletonComponent, activityRetainedComponent, self, 9);
            this.waveRippleViewModelProvider = new SwitchingProvider<WaveRippleViewModel>(singletonComponent, activityRetainedComponent, self, 10);
            this.yongModeViewModelProvider = new SwitchingProvider<YongModeViewModel>(singletonComponent, activityRetainedComponent, self, 11);
        }

        /**
         * Builds a new map on each call. Keys come from ViewModelFactoryKeys and must equal those
         * used in ActivityComponentImpl.getViewModelKeys(). Each provider is cast through the raw Provider because a
         * Provider of a subtype cannot be cast straight to Provider<ViewModel>. The step is unchecked.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Lookup example: asking the map for ShimmerViewModel.class matches the key
            // "app.ui.shimmer.ShimmerViewModel", returns shimmerViewModelProvider, and its get()
            // runs case 8. A class that is not among the twelve keys gets null from the map.
            return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(ViewModelFactoryKeys.torroRixViewModelKey, ((Provider<ViewModel>) (Provider) torroRixViewModelProvider)).put(ViewModelFactoryKeys.chatFaceViewModelKey, ((Provider<ViewModel>) (Provider) chatFaceViewModelProvider)).put(ViewModelFactoryKeys.communityModelViewKey, ((Provider<ViewModel>) (Provider) communityModelViewProvider)).put(ViewModelFactoryKeys.communityReceptionViewModelKey, ((Provider<ViewModel>) (Provider) communityReceptionViewModelProvider)).put(ViewModelFactoryKeys.completeViewModelKey, ((Provider<ViewModel>) (Provider) completeViewModelProvider)).put(ViewModelFactoryKeys.gameGroupModelKey, ((Provider<ViewModel>) (Provider) gameGroupModelProvider)).put(ViewModelFactoryKeys.homeViewModel2Key, ((Provider<ViewModel>) (Provider) homeViewModel2Provider)).put(ViewModelFactoryKeys.loginViewModelKey, ((Provider<ViewModel>) (Provider) loginViewModelProvider)).put(ViewModelFactoryKeys.shimmerViewModelKey, ((Provider<ViewModel>) (Provider) shimmerViewModelProvider)).put(ViewModelFactoryKeys.userBackpackViewModelKey, ((Provider<ViewModel>) (Provider) userBackpackViewModelProvider)).put(ViewModelFactoryKeys.waveRippleViewModelKey, ((Provider<ViewModel>) (Provider) waveRippleViewModelProvider)).put(ViewModelFactoryKeys.yongModeViewModelKey, ((Provider<ViewModel>) (Provider) yongModeViewModelProvider)).build());
        }

        /**
         * Returns an empty ImmutableMap, so this component offers no entries of the assisted kind.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        // View model class names used as map keys
        @IdentifierNameString
        public static final class ViewModelFactoryKeys {
            /**
             * The order of these fields has no effect on lookups; getHiltViewModelMap() lists them
             * in its own order and matches by string.
             */
            public static String torroRixViewModelKey = "app.torrorix.TorroRixViewModel";

            public static String chatFaceViewModelKey = "app.chat.ChatFaceViewModel";

            public static String communityModelViewKey = "com.game.play.mate.ui.community.CommunityModelView";

            public static String communityReceptionViewModelKey = "app.community.CommunityReceptionViewModel";

            public static String shimmerViewModelKey = "app.ui.shimmer.ShimmerViewModel";

            public static String loginViewModelKey = "app.login.LoginViewModel";

            public static String gameGroupModelKey = "app.home.GameGroupModel";

            public static String homeViewModel2Key = "app.home.HomeViewModel2";

            public static String userBackpackViewModelKey = "app.backpack.UserBackpackViewModel";

            public static String waveRippleViewModelKey = "app.community.WaveRippleViewModel";

            public static String yongModeViewModelKey = "app.calralia.YongModeViewModel";

            public static String completeViewModelKey = "app.login.CompleteViewModel";

            /**
             * As in ViewModelClassKeys, each field is typed with the class its key string names.
             */
            @KeepFieldType
            public TorroRixViewModel torroRixViewModel;

            @KeepFieldType
            public ChatFaceViewModel chatFaceViewModel;

            @KeepFieldType
            public CommunityModelView communityModelView;

            @KeepFieldType
            public CommunityReceptionViewModel communityReceptionViewModel;

            @KeepFieldType
            public CompleteViewModel completeViewModel;

            @KeepFieldType
            public GameGroupModel gameGroupModel;

            @KeepFieldType
            public HomeViewModel2 homeViewModel2;

            @KeepFieldType
            public LoginViewModel loginViewModel;

            @KeepFieldType
            public ShimmerViewModel shimmerViewModel;

            @KeepFieldType
            public UserBackpackViewModel userBackpackViewModel;

            @KeepFieldType
            public WaveRippleViewModel waveRippleViewModel;

            @KeepFieldType
            public YongModeViewModel yongModeViewModel;
        }

        /**
         * Holds all three component references plus an id, but get() uses only the id and calls
         * constructors directly in every case.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponentImpl viewModelComponent;

            public final SingletonComponentImpl singletonComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            /**
             * Fixed at construction; initialize() passes 0 through 11.
             */
            public final int providerId;

            public SwitchingProvider(SingletonComponentImpl singletonComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      ViewModelComponentImpl viewModelComponent, int providerId) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.providerId = providerId;

            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each call constructs the view model and any repository it takes, so two get()
                // calls on one provider give two unrelated objects with separate repositories.
                switch (providerId) {
                    case 0:
                        return (T) new TorroRixViewModel(new TorroRixRepository());
                    case 1:
                        // Needs two repositories, each made new for this view model.
                        return (T) new ChatFaceViewModel(new C2cChatRepository(), new GroupChatRepository());
                    case 2:
                        return (T) new CommunityModelView(new CommunityRepository());
                    case 3:
                        return (T) new CommunityReceptionViewModel(new CommunityReceptionRepository());
                    case 4:
                        // CompleteViewModel here and ShimmerViewModel in case 8 take no
                        // constructor arguments.
                        return (T) new CompleteViewModel();
                    case 5:
                        return (T) new GameGroupModel(new GameGroupRepository());
                    case 6:
                        return (T) new HomeViewModel2(new HomeRepository());
                    case 7:
                        return (T) new LoginViewModel(new LoginRepository());
                    case 8:
                        return (T) new ShimmerViewModel();
                    case 9:
                        return (T) new UserBackpackViewModel(new BackpackRepository());
                    case 10:
                        // WaveRippleViewModel is built on a new ChatRoomRepository.
                        return (T) new WaveRippleViewModel(new ChatRoomRepository());
                    case 11:
                        return (T) new YongModeViewModel(new YongModeRepository());
                    default:
                        // Ids below 0 or above 11 reach here and throw AssertionError carrying the
                        // id.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * View component, made by ViewComponentBuilder and returned as
     * AppComponents.ViewModelComponent; it stores its three parents and has no methods of its own.
     */
    public static final class ViewComponentImpl extends AppComponents.ViewModelComponent {
        public final ViewComponentImpl self = this;

        public final ActivityComponentImpl activityComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public ViewComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

    }

    /**
     * Needs the Fragment from fragment(...) before build(), and each build() call gives a new component.
     */
    public static final class FragmentComponentBuilder implements AppComponents.ActivityComponent.ActivityComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Null until fragment(...) runs.
         */
        public Fragment fragment;

        public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponent,
                                         ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Throws NullPointerException on null; a repeat call replaces the stored fragment.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppComponents.ActivityComponent build() {
            // Fails with IllegalStateException when no fragment was set.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Per-fragment component, returned as AppComponents.ActivityComponent. It reuses its activity
     * component for view-model factories and starts view-with-fragment builders.
     */
    public static final class FragmentComponentImpl extends AppComponents.ActivityComponent {
        public final FragmentComponentImpl self = this;

        public final ActivityComponentImpl activityComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Delegates, so a fragment and its activity read the same enabled-key values, while each
         * call still gets its own new ViewModelComponentBuilder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * Passes self, so the view component also carries this fragment component as a parent.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent, self);
        }

        /**
         * The fragment inject methods here are empty, so calling them changes nothing.
         */
        @Override
        public void injectGameGroupFragment(GameGroupFragment gameGroupFragment) {

        }

        @Override
        public void injectBackpackFragment(BackpackFragment backpackFragment) {

        }

        @Override
        public void inject(CommunityGroupUIFragment communityGroupUIFragment) {

        }
    }

    /**
     * Component for a view inside a fragment, returned as AppComponents.ServiceComponent; it
     * stores four parents and offers nothing else.
     */
    public static final class ViewWithFragmentComponentImpl extends AppComponents.ServiceComponent {
        public final ViewWithFragmentComponentImpl self = this;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Needs the View from view(...) before build(), and each build() call gives a new component.
     */
    public static final class ViewWithFragmentComponentBuilder implements AppComponents.ServiceComponent.ServiceComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Null until view(...) runs.
         */
        public View view;

        public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        /**
         * Null throws NullPointerException; a repeat call overwrites the stored view.
         */
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppComponents.ServiceComponent build() {
            // IllegalStateException when no view was set; otherwise a new component with this
            // builder's fragment component as one of its parents.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
        }
    }

    /**
     * Made by ActivityRetainedComponentImpl.activityComponentBuilder(). Needs the Activity from activity(...) before build().
     */
    public static final class ActivityComponentBuilder implements AppComponents.SingletonComponent.SingletonComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        /**
         * Null until activity(...) runs.
         */
        public Activity activity;

        public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Null throws NullPointerException; a repeat call replaces the activity.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppComponents.SingletonComponent build() {
            // IllegalStateException if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Made by SingletonComponentImpl.serviceComponentBuilder(). Needs the Service from service(...) before build().
     */
    public static final class ServiceComponentBuilder implements AppComponents.ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
        public final SingletonComponentImpl singletonComponent;

        /**
         * Null until service(...) runs.
         */
        public Service service;

        public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Null throws NullPointerException; a repeat call replaces the service.
         */
        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppComponents.ViewWithFragmentComponent build() {
            // IllegalStateException if service(...) was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }

    /**
     * Per-service component, returned as AppComponents.ViewWithFragmentComponent; its only parent
     * is the singleton component.
     */
    public static final class ServiceComponentImpl extends AppComponents.ViewWithFragmentComponent {
        public final ServiceComponentImpl self = this;

        public final SingletonComponentImpl singletonComponent;

        public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }

    }
}
