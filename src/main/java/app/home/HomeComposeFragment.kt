/*
 * Renders the home screen as a two-column paged grid of community cards. The grid is headed by a
 * looping banner and a section title, with spinners, error-and-retry panels, an empty message and
 * an end-of-list message chosen from the Paging load states. Community data comes from
 * HomeViewModel2.communityFlow() through LazyVerticalGridList into VerticalGridView. Banner data
 * comes from bannerFlow() through HomeBannerUI into LoopPagerSection. Each flow becomes
 * LazyPagingItems via collectAsLazyPagingItems, and reading its itemCount and loadState during
 * composition makes the UI recompose as pages arrive.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.bus.ChannelBus
import theme.AccentColor
import app.util.UrlResolver
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.model.CommunityModel
import com.game.play.mate.model.HomeBanner
import kotlinx.coroutines.launch

@Composable
fun HomeBannerUI(
  homeViewModel: HomeViewModel2 = hiltViewModel<HomeViewModel2>()
) {
  // Banners are collected here rather than passed in, so the grid's header item gets its banner
  // data straight from the view model when it composes.
  val bannerPage = homeViewModel.bannerFlow().collectAsLazyPagingItems()
  LoopPagerSection(data = bannerPage, onPageChanged = {})
}

@Composable
fun HomeDriver(name: String, modifier: Modifier) {
  // The modifier parameter goes only to the 3x14 dp accent bar; the Row and the title text always
  // use their own fixed layout.
  Row(verticalAlignment = Alignment.CenterVertically) {
    Box(
      modifier = modifier
        .width(3.dp)
        .height(14.dp)
        .background(AccentColor, RoundedCornerShape(1.5.dp))
    )
    Text(
      text = name,
      modifier = Modifier.padding(start = 4.dp),
      color = Color.Black,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HotCommunity(
  paddingValues: PaddingValues,
) {
  val scope = rememberCoroutineScope()
  PullToRefreshBox(
    isRefreshing = false,
    onRefresh = {
      scope.launch {
      }
    }
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(paddingValues)
    ) {
      // The grid receives empty PaddingValues, so its bottom padding is zero; the caller's
      // paddingValues are applied once, by this Column.
      LazyVerticalGridList(PaddingValues())
    }
  }
}

@Composable
fun HotCommunityItem(community: CommunityModel) {
  ConstraintLayout(
    modifier = Modifier
      .fillMaxWidth()
      .clickable {
        // The join call uses the same formatted id that the card shows as its title, so the id the
        // user sees and the one passed on always match.
        ChannelBus.join(community.getFormattedId(), "Tourist")
      }
  ) {
    // The background sits at the top and the card is linked below it. The icon is linked to the
    // card's top, so it starts where the card starts.
    val (background, icon, card) = createRefs()

    Image(
      painter = rememberAsyncImagePainter(UrlResolver.resolve(community.background)),
      contentDescription = null,
      modifier = Modifier
        .constrainAs(background) {
          top.linkTo(parent.top)
        }
        .height(102.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)),
      contentScale = ContentScale.Crop
    )

    ConstraintLayout(
      modifier = Modifier
        .fillMaxWidth()
        .constrainAs(card) {
          top.linkTo(background.bottom)
        }
        .height(72.dp)
        .background(Color.White, RoundedCornerShape(12.dp))
    ) {
      HomeDriver(name = community.getFormattedId(), modifier = Modifier)
    }

    Image(
      painter = rememberAsyncImagePainter(UrlResolver.resolve(community.icon)),
      contentDescription = null,
      modifier = Modifier
        .border(2.dp, Color.White, RoundedCornerShape(6.dp))
        .constrainAs(icon) {
          top.linkTo(card.top)
        }
        .height(34.dp)
        .width(34.dp)
        .clip(RoundedCornerShape(6.dp))
    )
  }
}

@Composable
fun LazyVerticalGridList(
  paddingValues: PaddingValues,
  homeViewModel: HomeViewModel2 = hiltViewModel<HomeViewModel2>(),
) {
  // remember keeps one Flow instance across recompositions. Calling communityFlow() on each pass
  // would hand collectAsLazyPagingItems a new flow and start collecting it afresh.
  val communityFlow = remember { homeViewModel.communityFlow() }
  return VerticalGridView(
    paddingValues = paddingValues,
    lazyRepoItems = communityFlow.collectAsLazyPagingItems(),
  )
}

@Composable
fun LoadingFooter() {
  // 添加视觉反馈，如旋转动画
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    contentAlignment = Alignment.Center
  ) {
    CircularProgressIndicator()
  }
}

@Composable
fun LoopPagerSection(
  data: LazyPagingItems<HomeBanner>,
  onPageChanged: (Int) -> Unit,
) {
  // This LazyListState drives only the inner LazyRow below; LoopHorizontalPager supplies its own
  // pager state through the content lambda.
  val pagerState = rememberLazyListState()
  val scope = rememberCoroutineScope()
  var currentPage by remember { mutableIntStateOf(0) }

  // Scroll to the current page whenever it changes, then report it
  LaunchedEffect(currentPage) {
    pagerState.scrollToItem(currentPage)
    onPageChanged(currentPage)
  }

  LoopHorizontalPager(
    pagingItems = data,
    showIndicator = true,
    content = HomeComposeSingletons.lambda14,
  ) { page, count, bannerItems, state ->
    currentPage = page
    // Writing currentPage from the content lambda is what triggers the effect above; the row
    // itself only mirrors the pager position.
    LazyRow(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 30.dp),
      state = pagerState
    ) {
      // One full-width Box is made per page. Each box's click animates the pager to the page
      // passed into this content lambda, not to the box's own index.
      items(count = count) {
        Box(
          modifier = Modifier
            .fillParentMaxWidth()
            .clickable {
              scope.launch { state.animateScrollToPage(page) }
            }
        )
      }
    }
  }
}

@Composable
fun SmartImageRecourse(icon: Int?) {
  // A null icon renders nothing, so callers can pass an optional resource without checking it
  // first.
  icon?.let {
    Image(
      painter = painterResource(id = it),
      contentDescription = null,
      modifier = Modifier.padding(end = 2.dp)
    )
  }
}

@Composable
fun VerticalGridView(
  paddingValues: PaddingValues,
  lazyRepoItems: LazyPagingItems<CommunityModel>,
  ) {
  // The outer Box stacks the grid and the refresh-state overlays; overlays composed after the grid
  // draw on top of it.
  Box(modifier = Modifier.fillMaxSize()) {
  LazyVerticalGrid( // LazyVerticalGrid 垂直滚动
    columns = GridCells.Fixed(2),
    modifier = Modifier
      .fillMaxSize()
      .padding(start = 16.dp, end = 16.dp, bottom = paddingValues.calculateBottomPadding()),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // The banner and the title take the full line span, so community cards fill the two columns
    // starting from the row after them.
    item(span = { GridItemSpan(maxLineSpan) }) {
      HomeBannerUI()
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
      HomeDriver(name = "Hot Community", modifier = Modifier)
    }
    // The key is the community id, falling back to -1 while the slot holds a null placeholder.
    // Indexing lazyRepoItems also tells Paging which positions are being read, which is what
    // prompts further page loads.
    items(
      count = lazyRepoItems.itemCount,
      key = { index -> lazyRepoItems[index]?.id ?: -1 }
    ) { index ->
      lazyRepoItems[index]?.let {
        HotCommunityItem(community = it)
      }
    }

    // The footer follows the append state. Loading shows a spinner, Error shows a message with
    // retry(), which re-attempts the failed append, and NotLoading shows the end message only when
    // pagination has ended and at least one item exists.
    when (lazyRepoItems.loadState.append) {
      is LoadState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) {
        LoadingFooter()
      }

      is LoadState.Error -> item(span = { GridItemSpan(maxLineSpan) }) {
        ErrorFooter(
          message = (lazyRepoItems.loadState.append as LoadState.Error).error.message,
          onRetry = { lazyRepoItems.retry() }
        )
      }

      is LoadState.NotLoading -> {
        if (lazyRepoItems.loadState.append.endOfPaginationReached && lazyRepoItems.itemCount > 0) {
          item(span = { GridItemSpan(maxLineSpan) }) {
            EndOfListMessage()
          }
        }
      }
    }
  }

  // The refresh state covers the whole grid. A first load or full reload shows a centred spinner,
  // and a failure offers refresh(), which reloads from the first page rather than retrying an
  // append.
  when (val refreshState = lazyRepoItems.loadState.refresh) {
    is LoadState.Loading -> {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
      ) {
        CircularProgressIndicator()
      }
    }

    is LoadState.Error -> {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
      ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Text(text = "加载失败: ${(refreshState.error as? Exception)?.message}")
          TextButton(onClick = { lazyRepoItems.refresh() }) {
            Text("重试")
          }
        }
      }
    }

    is LoadState.NotLoading -> {
      // The empty message needs both zero items and an ended append, so a finished refresh that
      // returned nothing shows it, and a refresh still waiting on append does not.
      if (lazyRepoItems.itemCount == 0 && lazyRepoItems.loadState.append.endOfPaginationReached) {
        Box(
          modifier = Modifier.fillMaxSize(),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = "暂无数据",
            style = MaterialTheme.typography.bodyMedium
          )
        }
      }
    }
  }
  }
}

@Composable
fun EndOfListMessage() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = "已经到底啦~",
      style = MaterialTheme.typography.bodyMedium
    )
  }
}

@Composable
fun ErrorFooter(message: String?, onRetry: () -> Unit) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    contentAlignment = Alignment.Center
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The message is whatever the append error carried, and onRetry is the caller's retry
      // action.
      Text(text = "加载失败: $message")
      TextButton(onClick = onRetry) {
        Text("重试")
      }
    }
  }

}
