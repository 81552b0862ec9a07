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

import jo.s_2;
import jo.t_2;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the injection component tree by hand. SingletonComponentImpl is the root and makes
 * ServiceComponentImpl and ActivityRetainedComponentImpl. The retained component makes
 * ActivityComponentImpl. That one hands out builders for ViewComponentImpl, FragmentComponentImpl
 * and ViewModelComponentImpl, and FragmentComponentImpl makes ViewWithFragmentComponentImpl. Every
 * child keeps final references to its ancestors, handed down by its builder. Go by the Impl and
 * Builder class names. The AppComponents types they extend or implement carry other names: for
 * example, ActivityComponentImpl extends AppComponents.SingletonComponent.
 */
@jo.e_2
public final class AppHiltComponents {
    /**
     * Returns a new Builder on every call, so builders share nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), so every call gives a new root component rather than a cached
     * one.
     */
    public static AppComponents.ApplicationComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * GeneratedApplication still calls this. build() reads no state from the builder, so the
         * result is the same with or without this call.
         */
        @Deprecated
        public Builder applicationContextModule(
                on.c_2 applicationContextModule) {
            s_2.b(applicationContextModule);
            return this;
        }

        /**
         * Each call makes a separate SingletonComponentImpl, and components from different calls
         * share nothing.
         */
        public AppComponents.ApplicationComponent build() {
            return new SingletonComponentImpl();
        }
    }

    /**
     * Root of the tree. self is passed to every child builder so all descendants point at this
     * same instance.
     */
    public static final class SingletonComponentImpl extends AppComponents.ApplicationComponent {
        public final SingletonComponentImpl self = this;

        public SingletonComponentImpl() {

        }

        /**
         * Empty, so the App passed in is left exactly as it was.
         */
        @Override
        public void inject(App app) {
        }

        /**
         * Makes a new ServiceComponentBuilder per call, bound to this root. Services sit directly
         * under the root and skip the activity-retained level.
         */
        @Override
        public jn.d_2 a() {
            return new ServiceComponentBuilder(self);
        }

        /**
         * Makes a new builder per call, and each builder yields its own retained component.
         */
        @Override
        public jn.b_2 d() {
            return new ActivityRetainedComponentBuilder(self);
        }

        @Override
        public Set<Boolean> b() {
            return com.google.common.collect.p0_2.D();
        }
    }

    /**
     * The holder must be supplied through a(...) before S() is called.
     */
    public static final class ActivityRetainedComponentBuilder implements AppComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
        public mn.l_2 savedStateHandleHolder;

        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Stores the value returned by s_2.b and returns this so calls can chain.
         */
        @Override
        public ActivityRetainedComponentBuilder a(mn.l_2 savedStateHandleHolder) {
            this.savedStateHandleHolder = s_2.b(savedStateHandleHolder);
            return this;
        }

        /**
         * Call a(...) first. S() passes the holder and its class to s_2.a before building, and
         * each call makes a new component.
         */
        @Override
        public AppComponents.ActivityRetainedComponent S() {
            s_2
                    .a(savedStateHandleHolder, mn.l_2.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    /**
     * One instance per ActivityRetainedComponentBuilder.S() call. Activity components are created
     * from it through a().
     */
    public static final class ActivityRetainedComponentImpl extends AppComponents.ActivityRetainedComponent {
        public final ActivityRetainedComponentImpl self = this;
        public t_2<fn.a_2> lifecycleProvider;

        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, final mn.l_2 savedStateHandleHolderParam) {
            this.singletonComponent = singletonComponent;
            initialize(savedStateHandleHolderParam);
        }

        /**
         * Runs from the constructor, so lifecycleProvider is set before the object is handed out.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final mn.l_2 savedStateHandleHolderParam) {
            // Id 0 is the only case this level's SwitchingProvider handles. This provider is
            // wrapped by jo.g_2.d, unlike the view-model providers further down.
            this.lifecycleProvider = jo.g_2.d(new SwitchingProvider<fn.a_2>(singletonComponent, self, 0));
        }

        /**
         * Every call goes through lifecycleProvider, so the wrapping set up in initialize applies
         * each time.
         */
        @Override
        public fn.a_2 b() {
            return lifecycleProvider.get();
        }

        /**
         * Makes a new builder per call, carrying this component and the root.
         */
        @Override
        public jn.a_2 a() {
            return new ActivityComponentBuilder(singletonComponent, self);
        }

        /**
         * Maps an integer id to one binding. Every id used in initialize needs a matching case in
         * get().
         */
        public static final class SwitchingProvider<T> implements t_2<T> {
            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final SingletonComponentImpl singletonComponent;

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
                // An unlisted id throws an AssertionError carrying the id instead of returning
                // null.
                switch (providerId) {
                    case 0:
                        return (T) mn.c_2.c();
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Made by ActivityComponentBuilder.S(). It holds the root and the retained component so the
     * builders it hands out can pass them on.
     */
    public static final class ActivityComponentImpl extends AppComponents.SingletonComponent {
        public final ActivityComponentImpl self = this;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Every inject method in this class is empty, so calling one changes nothing in the target
         * activity.
         */
        @Override
        public void inject(UserPersonalActivity userPersonalActivity) {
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
         * Pairs the enabled-key map from e() with a fresh ViewModelComponentBuilder. Each call
         * makes a new builder, so nothing from an earlier call is reused.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.a_2.d_2 a() {
            return dagger.hilt.android.internal.lifecycle.b_2.c(e(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
        }

        /**
         * Views built here get this activity component as parent, along with the root and retained
         * components.
         */
        @Override
        public jn.e_2 k() {
            return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, self);
        }

        @Override
        public jn.c_2 C() {
            return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
        }

        /**
         * Same builder type that a() hands over, but without the map from e().
         */
        @Override
        public jn.f_2 B() {
            return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        }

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
        public void inject(EditorUserInfoActivity editorUserInfoActivity) {

        }

        @Override
        public void inject(MainActivity mainActivity) {

        }

        /**
         * Twelve entries, one per view model, matching the capacity passed to c(12). Each key is a
         * string from ViewModelClassKeys and must equal the key ViewModelComponentImpl.a() takes
         * from ViewModelFactoryKeys, or a flag and its factory stop lining up. Each flag comes
         * from that view model's own module. Two differ from the pattern: communityModelViewKey
         * reads GroupViewModelModule.GroupEnabledModule, and waveRippleViewModelKey reads
         * ConfigViewModelModule.ConfigEnabledModule. Adding a view model means one entry here, one
         * in ViewModelComponentImpl.a(), a new provider id, and raising both capacities.
         */
        @Override
        public Map<Class<?>, Boolean> e() {
            return jo.n_2.a(com.google.common.collect.k0_2.<String, Boolean>c(12).i(ViewModelClassKeys.torroRixViewModelKey, TorroRixViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.chatFaceViewModelKey, ChatFaceViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.communityModelViewKey, GroupViewModelModule.GroupEnabledModule.isEnabled()).i(ViewModelClassKeys.communityReceptionViewModelKey, ViewModelKeyModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.completeViewModelKey, CompleteViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.gameGroupModelKey, GameGroupModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.homeViewModel2Key, HomeViewModel2Module.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.loginViewModelKey, LoginViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.shimmerViewModelKey, ShimmerViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.userBackpackViewModelKey, UserBackpackViewModelModule.ViewModelEnabledModule.isEnabled()).i(ViewModelClassKeys.waveRippleViewModelKey, ConfigViewModelModule.ConfigEnabledModule.isEnabled()).i(ViewModelClassKeys.yongModeViewModelKey, YongModeViewModelModule.ViewModelEnabledModule.isEnabled()).a());
        }

        // View model class names used as map keys
        @jo.j_2
        public static final class ViewModelClassKeys {
            /**
             * These strings are repeated in ViewModelFactoryKeys in a different order, so keep
             * each pair identical when editing either class. The fields are static and not final,
             * so writing one changes the key for every later e() call.
             */
            public static String completeViewModelKey = "fh.b0";

            public static String shimmerViewModelKey = "ug.m";

            public static String userBackpackViewModelKey = "oh.l";

            public static String loginViewModelKey = "fh.c3";

            public static String yongModeViewModelKey = "th.e";

            public static String chatFaceViewModelKey = "vf.a0";

            public static String communityModelViewKey = "com.game.play.mate.ui.community.a";

            public static String waveRippleViewModelKey = "xg.dg";

            public static String torroRixViewModelKey = "qh.s";

            public static String communityReceptionViewModelKey = "xg.z6";

            public static String homeViewModel2Key = "dh.n";

            public static String gameGroupModelKey = "dh.i";

            @jo.m_2
            public CompleteViewModel completeViewModel;

            @jo.m_2
            public ShimmerViewModel shimmerViewModel;

            @jo.m_2
            public UserBackpackViewModel userBackpackViewModel;

            @jo.m_2
            public LoginViewModel loginViewModel;

            @jo.m_2
            public YongModeViewModel yongModeViewModel;

            @jo.m_2
            public ChatFaceViewModel chatFaceViewModel;

            @jo.m_2
            public CommunityModelView communityModelView;

            @jo.m_2
            public WaveRippleViewModel waveRippleViewModel;

            @jo.m_2
            public TorroRixViewModel torroRixViewModel;

            @jo.m_2
            public CommunityReceptionViewModel communityReceptionViewModel;

            @jo.m_2
            public HomeViewModel2 homeViewModel2;

            @jo.m_2
            public GameGroupModel gameGroupModel;
        }
    }

    /**
     * Needs the SavedStateHandle from b(...) and the lifecycle from a(...) before S(). They may be
     * set in either order.
     */
    public static final class ViewModelComponentBuilder implements AppComponents.FragmentComponent.FragmentComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        public SavedStateHandle savedStateHandle;

        public fn.i_2 viewModelLifecycle;

        @Override
        public ViewModelComponentBuilder b(SavedStateHandle handle) {
            this.savedStateHandle = s_2.b(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder a(fn.i_2 viewModelLifecycle) {
            this.viewModelLifecycle = s_2.b(viewModelLifecycle);
            return this;
        }

        /**
         * Both values go to s_2.a with their classes before building. Calling S() twice gives two
         * separate components that share the same handle and lifecycle.
         */
        @Override
        public AppComponents.FragmentComponent S() {
            s_2.a(savedStateHandle, SavedStateHandle.class);
            s_2.a(viewModelLifecycle, fn.i_2.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Needs the View from a(...) before S(). It carries the activity component so the view's
     * component gets all three parents.
     */
    public static final class ViewComponentBuilder implements AppComponents.ViewModelComponent.ViewModelComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final SingletonComponentImpl singletonComponent;

        public View view;

        public ViewComponentBuilder(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder a(View view) {
            this.view = s_2.b(view);
            return this;
        }

        @Override
        public AppComponents.ViewModelComponent S() {
            s_2.a(view, View.class);
            return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
        }
    }

    /**
     * One instance per ViewModelComponentBuilder.S() call. Its twelve providers are created once
     * in initialize, but each get() still builds a fresh view model.
     */
    public static final class ViewModelComponentImpl extends AppComponents.FragmentComponent {
        public final ViewModelComponentImpl self = this;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public t_2<TorroRixViewModel> torroRixViewModelProvider;

        public t_2<ChatFaceViewModel> chatFaceViewModelProvider;

        public t_2<CommunityModelView> communityModelViewProvider;

        public t_2<CommunityReceptionViewModel> communityReceptionViewModelProvider;

        public t_2<CompleteViewModel> completeViewModelProvider;

        public t_2<GameGroupModel> gameGroupModelProvider;

        public t_2<HomeViewModel2> homeViewModel2Provider;

        public t_2<LoginViewModel> loginViewModelProvider;

        public t_2<ShimmerViewModel> shimmerViewModelProvider;

        public t_2<UserBackpackViewModel> userBackpackViewModelProvider;

        public t_2<WaveRippleViewModel> waveRippleViewModelProvider;

        public t_2<YongModeViewModel> yongModeViewModelProvider;

        public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                       ActivityRetainedComponentImpl activityRetainedComponent,
                                       SavedStateHandle savedStateHandle, final fn.i_2 viewModelLifecycleParam) {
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
        public final void initialize(final SavedStateHandle savedStateHandle, final fn.i_2 viewModelLifecycleParam) {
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
         * used in ActivityComponentImpl.e(). Each provider is cast through the raw t_2 because a
         * t_2 of a subtype cannot be cast straight to t_2<ViewModel>. The step is unchecked.
         */
        @Override
        public Map<Class<?>, Provider<ViewModel>> a() {
            return jo.n_2.a(com.google.common.collect.k0_2.<String, Provider<ViewModel>>c(12).i(ViewModelFactoryKeys.torroRixViewModelKey, ((t_2<ViewModel>) (t_2) torroRixViewModelProvider)).i(ViewModelFactoryKeys.chatFaceViewModelKey, ((t_2<ViewModel>) (t_2) chatFaceViewModelProvider)).i(ViewModelFactoryKeys.communityModelViewKey, ((t_2<ViewModel>) (t_2) communityModelViewProvider)).i(ViewModelFactoryKeys.communityReceptionViewModelKey, ((t_2<ViewModel>) (t_2) communityReceptionViewModelProvider)).i(ViewModelFactoryKeys.completeViewModelKey, ((t_2<ViewModel>) (t_2) completeViewModelProvider)).i(ViewModelFactoryKeys.gameGroupModelKey, ((t_2<ViewModel>) (t_2) gameGroupModelProvider)).i(ViewModelFactoryKeys.homeViewModel2Key, ((t_2<ViewModel>) (t_2) homeViewModel2Provider)).i(ViewModelFactoryKeys.loginViewModelKey, ((t_2<ViewModel>) (t_2) loginViewModelProvider)).i(ViewModelFactoryKeys.shimmerViewModelKey, ((t_2<ViewModel>) (t_2) shimmerViewModelProvider)).i(ViewModelFactoryKeys.userBackpackViewModelKey, ((t_2<ViewModel>) (t_2) userBackpackViewModelProvider)).i(ViewModelFactoryKeys.waveRippleViewModelKey, ((t_2<ViewModel>) (t_2) waveRippleViewModelProvider)).i(ViewModelFactoryKeys.yongModeViewModelKey, ((t_2<ViewModel>) (t_2) yongModeViewModelProvider)).a());
        }

        @Override
        public Map<Class<?>, Object> b() {
            return com.google.common.collect.k0_2.u();
        }

        // View model class names used as map keys
        @jo.j_2
        public static final class ViewModelFactoryKeys {
            /**
             * Twin of ViewModelClassKeys in a different order. Keep every string equal to its pair
             * there.
             */
            public static String torroRixViewModelKey = "qh.s";

            public static String chatFaceViewModelKey = "vf.a0";

            public static String communityModelViewKey = "com.game.play.mate.ui.community.a";

            public static String communityReceptionViewModelKey = "xg.z6";

            public static String shimmerViewModelKey = "ug.m";

            public static String loginViewModelKey = "fh.c3";

            public static String gameGroupModelKey = "dh.i";

            public static String homeViewModel2Key = "dh.n";

            public static String userBackpackViewModelKey = "oh.l";

            public static String waveRippleViewModelKey = "xg.dg";

            public static String yongModeViewModelKey = "th.e";

            public static String completeViewModelKey = "fh.b0";

            @jo.m_2
            public TorroRixViewModel torroRixViewModel;

            @jo.m_2
            public ChatFaceViewModel chatFaceViewModel;

            @jo.m_2
            public CommunityModelView communityModelView;

            @jo.m_2
            public CommunityReceptionViewModel communityReceptionViewModel;

            @jo.m_2
            public CompleteViewModel completeViewModel;

            @jo.m_2
            public GameGroupModel gameGroupModel;

            @jo.m_2
            public HomeViewModel2 homeViewModel2;

            @jo.m_2
            public LoginViewModel loginViewModel;

            @jo.m_2
            public ShimmerViewModel shimmerViewModel;

            @jo.m_2
            public UserBackpackViewModel userBackpackViewModel;

            @jo.m_2
            public WaveRippleViewModel waveRippleViewModel;

            @jo.m_2
            public YongModeViewModel yongModeViewModel;
        }

        /**
         * One class serves all twelve view-model bindings, and providerId picks which one get()
         * builds.
         */
        public static final class SwitchingProvider<T> implements t_2<T> {
            public final ViewModelComponentImpl viewModelComponent;

            public final SingletonComponentImpl singletonComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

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
                // Nothing is cached, so every get() runs the constructors again. For example, two
                // get() calls on id 7 give two LoginViewModel objects, each with its own
                // LoginRepository. Ids 4 (CompleteViewModel) and 8 (ShimmerViewModel) take no
                // repository.
                switch (providerId) {
                    case 0:
                        return (T) new TorroRixViewModel(new TorroRixRepository());
                    case 1:
                        return (T) new ChatFaceViewModel(new C2cChatRepository(), new GroupChatRepository());
                    case 2:
                        return (T) new CommunityModelView(new CommunityRepository());
                    case 3:
                        return (T) new CommunityReceptionViewModel(new CommunityReceptionRepository());
                    case 4:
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
                        return (T) new WaveRippleViewModel(new ChatRoomRepository());
                    case 11:
                        return (T) new YongModeViewModel(new YongModeRepository());
                    // Any id outside 0 to 11 lands here and throws with the id.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Leaf under ActivityComponentImpl; it creates no further components.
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
     * Needs the Fragment from a(...) before S(), and each S() call gives a new component.
     */
    public static final class FragmentComponentBuilder implements AppComponents.ActivityComponent.ActivityComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final SingletonComponentImpl singletonComponent;

        public Fragment fragment;

        public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponent,
                                         ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = s_2.b(fragment);
            return this;
        }

        @Override
        public AppComponents.ActivityComponent S() {
            s_2.a(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * One instance per fragment. It keeps the activity, retained and root components as parents.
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
         * Delegates to the activity component, so a fragment gets the same enabled-key map as its
         * activity. Each call still makes a new ViewModelComponentBuilder.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.a_2.d_2 a() {
            return activityComponent.a();
        }

        /**
         * Views inside a fragment get the fragment component as an extra parent, unlike views
         * built through ViewComponentBuilder.
         */
        @Override
        public jn.g_2 b() {
            return new ViewWithFragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent, self);
        }

        /**
         * Like the activity injectors, these three methods are empty and leave the fragment
         * unchanged.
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
     * Deepest level; holds all four ancestors, from the root down to the fragment.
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
     * Needs the View from a(...) before S(), and each S() call gives a new component.
     */
    public static final class ViewWithFragmentComponentBuilder implements AppComponents.ServiceComponent.ServiceComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public final SingletonComponentImpl singletonComponent;

        public View view;

        public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentComponentBuilder a(View view) {
            this.view = s_2.b(view);
            return this;
        }

        @Override
        public AppComponents.ServiceComponent S() {
            s_2.a(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
        }
    }

    /**
     * Made by ActivityRetainedComponentImpl.a(). Needs the Activity from a(...) before S().
     */
    public static final class ActivityComponentBuilder implements AppComponents.SingletonComponent.SingletonComponentBuilder {
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final SingletonComponentImpl singletonComponent;

        public Activity activity;

        public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = s_2.b(activity);
            return this;
        }

        @Override
        public AppComponents.SingletonComponent S() {
            s_2.a(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Made by SingletonComponentImpl.a(). Needs the Service from a(...) before S().
     */
    public static final class ServiceComponentBuilder implements AppComponents.ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
        public final SingletonComponentImpl singletonComponent;

        public Service service;

        public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = s_2.b(service);
            return this;
        }

        @Override
        public AppComponents.ViewWithFragmentComponent S() {
            s_2.a(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }

    /**
     * Holds only the root, with no activity-level parents above it.
     */
    public static final class ServiceComponentImpl extends AppComponents.ViewWithFragmentComponent {
        public final ServiceComponentImpl self = this;

        public final SingletonComponentImpl singletonComponent;

        public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }

    }
}
