package chat.titlebar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the title bar's composable pieces as single instances, built once when this object loads,
 * so every use shares the same lambda objects.
 */
internal object ChatTitleBarSingletons {

  @JvmField
  var lambda1: @Composable () -> Unit = { EmptyContent.content() }

  @JvmField
  var lambda2: @Composable () -> Unit = { BackIcon.content() }

  @JvmField
  var lambda3: @Composable () -> Unit = { TitleContent.content() }

  @JvmField
  var lambda4: @Composable () -> Unit = { TipsIcon.content() }

  @JvmField
  var lambda5: @Composable () -> Unit = { AddFriendIcon.content() }

  @JvmField
  var lambda6: @Composable () -> Unit = { TopicMembersIcon.content() }

  /**
   * Unlike the others, this one takes a leading RowScope receiver (the app bar's actions slot).
   */
  @JvmField
  var lambda7: @Composable RowScope.() -> Unit = { ActionsContent.content(this) }

  /** The slots ChatTitleBar passes to the app bar: the back button and nickname row. */
  val title: @Composable () -> Unit get() = lambda3

  /** Nothing in the navigation slot; the back button sits in the title row. */
  val navigationIcon: @Composable () -> Unit get() = lambda1

  /** The tips, add-friend and topic-members buttons. */
  val actions: @Composable RowScope.() -> Unit get() = lambda7

  fun getLambda1(): @Composable () -> Unit {
    return lambda1
  }

  fun getLambda2(): @Composable () -> Unit {
    return lambda2
  }

  fun getLambda3(): @Composable () -> Unit {
    return lambda3
  }

  fun getLambda4(): @Composable () -> Unit {
    return lambda4
  }

  fun getLambda5(): @Composable () -> Unit {
    return lambda5
  }

  fun getLambda6(): @Composable () -> Unit {
    return lambda6
  }

  fun getLambda7(): @Composable RowScope.() -> Unit {
    return lambda7
  }

  object EmptyContent {
    @Composable
    fun content() {
    }
  }

  object BackIcon {
    @Composable
    fun content() {
      Image(
        painter = painterResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_back),
        contentDescription = "Localized description"
      )
    }
  }

  object TitleContent {
    @JvmStatic
    fun onBackClick() {
    }

    @Composable
    fun content() {
      // Outer column node
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Inner row node: back button and nickname; items are vertically centred.
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // One instance of the back callback survives recompositions, so the button doesn't see
          // a changed lambda.
          val backClick = remember { { onBackClick() } }
          // The back button is a 30 dp square, and getLambda2 draws the back icon inside it.
          IconButton(onClick = backClick, modifier = Modifier.size(30.dp), content = getLambda2())
          Text(
            "\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0",
            modifier = Modifier.widthIn(max = 250.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
        }
      }
    }
  }

  object TipsIcon {
    @Composable
    fun content() {
      Image(painter = painterResource(com.game.play.mate.R.mipmap.ic_community_tips), contentDescription = null)
    }
  }

  object AddFriendIcon {
    @Composable
    fun content() {
      Image(painter = painterResource(com.game.play.mate.R.mipmap.ic_community_add_friend), contentDescription = null)
    }
  }

  object TopicMembersIcon {
    @Composable
    fun content() {
      Image(painter = painterResource(com.game.play.mate.R.mipmap.ic_community_topic_members), contentDescription = null)
    }
  }

  object ActionsContent {
    @JvmStatic
    fun onTipsClick() {
    }

    @JvmStatic
    fun onAddFriendClick() {
    }

    @JvmStatic
    fun onTopicMembersClick() {
    }

    /**
     * The scope argument is never read; it is the app bar's actions row.
     */
    @Composable
    fun content(centerAlignedTopAppBar: RowScope) {
      // Row node holding the three action buttons
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Each button keeps its own remembered callback.
        val tipsClick = remember { { onTipsClick() } }
        // One size is shared by all three buttons so they stay equal; changing it resizes them
        // together.
        val buttonSize = 30f
        val tipsModifier = Modifier.size(buttonSize.dp)
        val singletons = ChatTitleBarSingletons
        IconButton(onClick = tipsClick, modifier = tipsModifier, content = singletons.getLambda4())
        val addFriendClick = remember { { onAddFriendClick() } }
        IconButton(onClick = addFriendClick, modifier = Modifier.size(buttonSize.dp), content = singletons.getLambda5())
        val topicMembersClick = remember { { onTopicMembersClick() } }
        IconButton(onClick = topicMembersClick, modifier = Modifier.size(buttonSize.dp), content = singletons.getLambda6())
      }
    }
  }
}
