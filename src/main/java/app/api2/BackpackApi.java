package app.api2;

import com.game.play.mate.data.db.entity.UserPropEntity;
import com.game.play.mate.model.BackpackCategoryEntity;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.BaseTotalPageModel;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * Every method takes a dr.f_2 continuation last and returns Object; the response type is the
 * continuation's type argument. id fields are plain ints, while ultragroupId is an Integer that
 * can be null.
 */
public interface BackpackApi {
    /**
     * 去使用背包物品
     *
     * @param id 背包道具ID
     * @param ultragroupId 社区ID
     */
    @o_2("shop/Backpack/use_backpack")
    @m_2
    @e_2
    public abstract Object userProp(@c_2("id") int id, @c_2("ultragroup_id") @m_2 Integer ultragroupId, @l_2 dr.f_2<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 取消使用背包物品
     *
     * @param id 背包道具ID
     */
    @o_2("shop/Backpack/unuse_backpack")
    @m_2
    @e_2
    public abstract Object cancelProp(@c_2("id") int id, @l_2 dr.f_2<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 获取背包详情
     */
    @o_2("shop/Backpack/backpack_detail")
    @m_2
    @e_2
    public abstract Object getBackpackDetail(@c_2("id") int id, @l_2 dr.f_2<? super BaseModel<UserPropEntity>> continuation);

    /**
     * 道具类型列表
     *
     * @param isShop 是否为商城页面请求
     */
    @o_2("shop/Prop/prop_categorize")
    @m_2
    @e_2
    public abstract Object getPropList(@c_2("is_shop") int isShop, @l_2 dr.f_2<? super BaseModel<List<BackpackCategoryEntity>>> continuation);

    /**
     * 背包道具列表
     */
    @o_2("shop/Backpack/backpack_list")
    @m_2
    @e_2
    public abstract Object getUserItems(@c_2("page") int page, @c_2("cate_id") int cateId, @l_2 dr.f_2<? super BaseModel<BaseTotalPageModel<UserPropEntity>>> continuation);

    /** Calls {@link #userProp} with {@code ultragroupId} set to null when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Only mask bit 2 is read. When it is set, ultragroupId becomes null; when it is clear,
         * the caller's value is sent. id and continuation always pass through.
         */
        public static Object userProp$default(BackpackApi backpackApi, int id, Integer ultragroupId, dr.f_2 continuation, int defaultMask, Object superCall) {
            // A non-null superCall always throws before any request is made.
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
