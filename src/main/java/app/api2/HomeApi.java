package app.api2;

import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.BaseTotalPageModel;
import com.game.play.mate.model.CommunityModel;
import com.game.play.mate.model.HomeBanner;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * getBannerList sends no fields, and getHotCommunityList pages with page and size.
 */
public interface HomeApi {
    /**
     * 首页banner列表
     */
    @o_2("api/ultragroup/nav_banner_list")
    @m_2
    public abstract Object getBannerList(@l_2 dr.f_2<? super BaseModel<List<HomeBanner>>> continuation);


    /**
     * 首页社区列表
     */
    @o_2("api/ultragroup/nav_community_list")
    @m_2
    @e_2
    public abstract Object getHotCommunityList(@c_2("page") int page, @c_2("size") int size, @l_2 dr.f_2<? super BaseModel<BaseTotalPageModel<CommunityModel>>> continuation);

    /** Calls {@link #getHotCommunityList} with {@code size} set to 10 when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Mask bit 2 sets size to 10; when it is clear, the caller's size is sent. A non-null
         * superCall always throws first.
         */
        public static Object getHotCommunityList$default(HomeApi homeApi, int page, int size, dr.f_2 continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotCommunityList");
            }
            if ((defaultMask & 2) != 0) {
                size = 10;
            }
            return homeApi.getHotCommunityList(page, size, continuation);
        }
    }
}
