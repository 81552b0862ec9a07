/*
 * Declares two Retrofit POST endpoints under api/ultragroup: a banner list, and a paged community
 * list parsed into BaseTotalPageModel. Both are suspend-shaped, taking a Continuation argument and
 * returning Object.
 */
package app.api2;

import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.BaseTotalPageModel;
import com.game.play.mate.model.CommunityModel;
import com.game.play.mate.model.HomeBanner;

import java.util.List;

import ru.l_2;
import ru.m_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * 首页banner列表
     */
    @POST("api/ultragroup/nav_banner_list")
    @m_2
    public abstract Object getBannerList(@l_2 kotlin.coroutines.Continuation<? super BaseModel<List<HomeBanner>>> continuation);


    /**
     * 首页社区列表
     */
    @POST("api/ultragroup/nav_community_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getHotCommunityList(@Field("page") int page, @Field("size") int size, @l_2 kotlin.coroutines.Continuation<? super BaseModel<BaseTotalPageModel<CommunityModel>>> continuation);

    /** Calls {@link #getHotCommunityList} with {@code size} set to 10 when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Bit value 2 of defaultMask marks the second parameter, size, as defaulted. A mask of 2
         * requests pages of 10 whatever size was passed, while a mask of 0 keeps the caller's
         * size. page has no default.
         */
        public static Object getHotCommunityList$default(HomeApi homeApi, int page, int size, kotlin.coroutines.Continuation continuation, int defaultMask, Object superCall) {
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
