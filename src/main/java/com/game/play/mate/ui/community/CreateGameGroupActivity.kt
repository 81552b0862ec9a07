/*
 * Hosts a Compose screen built by InitCreateGameGroupScreen and fills it from three routed fields.
 * onCreate first has TheRouter fill channelId, groupId and imTopicId, then registers BackCallback,
 * sets light white system bars, configures the share SDK, and finally sets a Scaffold. The
 * Scaffold's top bar and body come from small holder classes that read the activity's fields when
 * they compose. The toolbar's back button goes through onBackPressedDispatcher, so it and the
 * system back press both end in BackCallback.
 */
package com.game.play.mate.ui.community

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.community.CreateGameGroupComposables
import app.community.InitCreateGameGroupScreen
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter

@AndroidEntryPoint
class CreateGameGroupActivity: Hilt_CreateGameGroupActivity(){

    /**
     * Enabled from construction, so while it is registered it takes every back press on this
     * activity; the finish call is given the class, not this instance.
     */
    class BackCallback: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // Closes this screen instead of the default back handling
            ActivityUtils.finishActivity(CreateGameGroupActivity::class.java, true)
        }
    }

    /**
     * Keeps its default when no route value is found; TheRouter.inject in onCreate fills this
     * field, groupId and imTopicId.
     */
    @JvmField
    var channelId:Int = 0

    @JvmField
    var groupId:Int = 0

    @JvmField
    var imTopicId:String = ""

    /**
     * One instance is kept for the activity's lifetime and registered in onCreate.
     */
    val backCallback = BackCallback()

    class BodyContent(private val activity: CreateGameGroupActivity){
        @Composable
        fun Content(innerPadding: PaddingValues){
            // groupId is passed as topId and channelId as categoryId, so the names differ between
            // the activity and the screen.
            InitCreateGameGroupScreen(
                topId = activity.groupId,
                categoryId = activity.channelId,
                imTopicId = activity.imTopicId,
                paddingValues = innerPadding
            )
        }
    }

    class TopAppBarContent(private val activity: CreateGameGroupActivity){
        class NavigationIconContent(private val activity: CreateGameGroupActivity){
            @Composable
            fun Content(){
                IconButton(
                    onClick = {
                        onBack(activity)
                    },
                    content = CreateGameGroupComposables.GameGroupRoomNavigationIconComposable
                )
            }

            companion object{
                /**
                 * Goes through the dispatcher rather than finishing directly, so the tap reaches
                 * the registered BackCallback just as a system back press does.
                 */
                fun onBack(activity: CreateGameGroupActivity){
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun Content(){
            TopAppBar(
                title = CreateGameGroupComposables.GameGroupRoomTitleComposable,
                navigationIcon = {
                    NavigationIconContent(activity).Content()
                },
                colors = with(TopAppBarDefaults){
                    this.topAppBarColors(
                        containerColor = Color.White,
                        titleContentColor = Color.Black
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, or the body would first compose with the default field
        // values.
        TheRouter.inject(this)

        // With this activity as owner, the callback follows the activity lifecycle and is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            owner = this,
            backCallback
        )

        enableEdgeToEdge(SystemBarStyle.light(Color.White.toArgb(), Color.White.toArgb()), SystemBarStyle.light(Color.White.toArgb(), Color.White.toArgb()))
        // Sets the share SDK instance for this activity to ask for authorization when it fetches
        // user info.
        val shareConfig = UMShareConfig()
        shareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(shareConfig)

        setContent {
            // Inside setContent, this is still the activity, so both holders read the fields that
            // were injected above.
            Scaffold(
                containerColor = Color(0xFFF7F7F7),
                topBar = {
                    TopAppBarContent(this).Content()
                },
                content = {
                    BodyContent(this).Content(it)
                }
            )
        }
    }
}
