package app.home

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.m3_2
import androidx.compose.runtime.o_2
import app.channel.ChannelBus
import com.game.play.mate.model.HomeBanner
import s3.n2_2
import s3.v_2
import s3.y0_2
import sq.o2_2
import sr.s_2

/**
 * Body for lambda14. invoke forwards all five arguments to content unchanged.
 */
class BannerItemComposable : s_2<Int, Float, HomeBanner, b0_2, Int, o2_2> {
    @o_2
    fun content(
        index: Int, imageRatio: Float, banner: HomeBanner, composer: b0_2, changed: Int
    ) {
    }

    override fun invoke(
        index: Int, imageRatio: Float, banner: HomeBanner, composer: b0_2, changed: Int
    ): o2_2 {
        content(index, imageRatio, banner, composer, changed)
        return o2_2.a
    }

    /**
     * Holds no state, so one shared Instance serves every caller.
     */
    class ConstrainStartToParent : sr.l_2<s3.o_2, o2_2> {
        fun constrain(constrainAs: s3.o_2): Unit { 
          y0_2.d(constrainAs.G(), constrainAs.x().q(), 0.0f, 0.0f, 6, null)
        }

        override fun invoke(constrainAs: s3.o_2): o2_2 {
            constrain(constrainAs)
            return o2_2.a
        }

        companion object {
            val Instance = ConstrainStartToParent()
        }
    }

    /**
     * Captures its anchor, so each anchor needs its own instance and there is no shared Instance.
     */
    class ConstrainToAnchor(private val anchor: s3.p_2) : sr.l_2<s3.o_2, o2_2> {
        fun constrain(constrainAs: s3.o_2): Unit { 
          // Links constrainAs.q() to the anchor's q(), where ConstrainBottomToTop links it to
          // x().k() instead.
          y0_2.d(constrainAs.q(), anchor.q(), 0.0f, 0.0f, 6, null)
        }

        override fun invoke(constrainAs: s3.o_2): o2_2 {
            constrain(constrainAs)
            return o2_2.a
        }
    }

    class ConstrainBottomToTop : sr.l_2<s3.o_2, o2_2> {
        fun constrain(constrainAs: s3.o_2): Unit { 
          y0_2.d(constrainAs.q(), constrainAs.x().k(), 0.0f, 0.0f, 6, null)
        }

        override fun invoke(constrainAs: s3.o_2): o2_2 {
            constrain(constrainAs)
            return o2_2.a
        }

        companion object {
            val Instance = ConstrainBottomToTop()
        }
    }

    /**
     * Each instance is bound to one banner. The second argument to ChannelBus.send is always the
     * fixed "Tourist".
     */
    class BannerClickAction(private val banner: HomeBanner) : sr.a_2<o2_2> {
        fun reportFormattedId() {
            ChannelBus.send(banner.formattedId, "Tourist")
        }

        override fun invoke(): o2_2 {
            reportFormattedId()
            return o2_2.a
        }
    }

    class BannerStateUpdate(
        private val source: v_2,
        private val stored: m3_2<n2_2?>,
        private val mirror: m3_2<n2_2?>,
        private val onChange: ps.p_2<n2_2>
    ) : sr.a_2<o2_2> {
        fun update() {
            // A new n2_2 is built on every call, even when only onChange receives it.
            val newValue = n2_2(source.V().clone())
            // If either slot is null, both are reset and mirror is read back from stored so they
            // hold the same value. Only when both are set does the new value go to onChange.w,
            // leaving stored and mirror unchanged.
            if (stored.value == null || mirror.value == null) {
                stored.value = newValue
                mirror.value = stored.value
            } else {
                onChange.w(newValue)
            }
        }

        override fun invoke(): o2_2 {
            update()
            return o2_2.a
        }
    }

    companion object {
        val instance = BannerItemComposable()
    }
}
