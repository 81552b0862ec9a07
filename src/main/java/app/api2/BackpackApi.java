/*
 * Declares Retrofit POST endpoints under shop/ that use, un-use and detail a backpack item, list
 * prop categories and page through one category's items, with each reply parsed into a BaseModel.
 * Every method takes a Continuation and returns Object, which is the Kotlin suspend-function
 * shape, so callers run them from coroutines and get the result through the continuation.
 * DefaultImpls supplies the optional community ID for userProp.
 */
package app.api2;

import com.game.play.mate.data.db.entity.UserPropEntity;
import com.game.play.mate.model.BackpackCategoryEntity;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.BaseTotalPageModel;

import java.util.List;

import ru.l_2;
import ru.m_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BackpackApi {
    /**
     * 去使用背包物品
     *
     * @param id 背包道具ID
     * @param ultragroupId 社区ID
     */
    @POST("shop/Backpack/use_backpack")
    @m_2
    @FormUrlEncoded
    public abstract Object userProp(@Field("id") int id, @Field("ultragroup_id") @m_2 Integer ultragroupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 取消使用背包物品
     *
     * @param id 背包道具ID
     */
    @POST("shop/Backpack/unuse_backpack")
    @m_2
    @FormUrlEncoded
    public abstract Object cancelProp(@Field("id") int id, @l_2 kotlin.coroutines.Continuation<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 获取背包详情
     */
    @POST("shop/Backpack/backpack_detail")
    @m_2
    @FormUrlEncoded
    public abstract Object getBackpackDetail(@Field("id") int id, @l_2 kotlin.coroutines.Continuation<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 道具类型列表
     *
     * @param isShop 是否为商城页面请求
     */
    @POST("shop/Prop/prop_categorize")
    @m_2
    @FormUrlEncoded
    public abstract Object getPropList(@Field("is_shop") int isShop, @l_2 kotlin.coroutines.Continuation<? super BaseModel<List<BackpackCategoryEntity>>> continuation);

    /**
     * 背包道具列表
     */
    @POST("shop/Backpack/backpack_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getUserItems(@Field("page") int page, @Field("cate_id") int cateId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<BaseTotalPageModel<UserPropEntity>>> continuation);

    /** Calls {@link #userProp} with {@code ultragroupId} set to null when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * defaultMask has one bit per parameter in declaration order, so bit value 2 marks the
         * second one, ultragroupId. A mask of 2 sends null, and a mask of 0 keeps the caller's
         * value.
         */
        public static Object userProp$default(BackpackApi backpackApi, int id, Integer ultragroupId, kotlin.coroutines.Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userProp");
            }
            if ((defaultMask & 2) != 0) {
                ultragroupId = null;
            }
            return backpackApi.userProp(id, ultragroupId, continuation);
        }
    }
}
