/*
 * Declares three Retrofit POST endpoints under my/user: one sets youth mode with opt_type, pass
 * and repass, one lists the selectable invite skins, and one chooses a skin by invite_skin_id
 * through the general my_info_edit path.
 */
package app.api2;

import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.TorroRixModel;

import java.util.List;

import ru.l_2;
import ru.m_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * pass and repass go as plain form fields in the body, and nothing here checks that they match.
 */
public interface YouthModeApi {
    /**
     * 设置青少年模式
     */
    @POST("my/user/youth_mode_set")
    @m_2
    @FormUrlEncoded
    public abstract Object setYouthMode(@Field("opt_type") int opt_type, @Field("pass") @l_2 String pass, @Field("repass") @l_2 String repass, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 用户可选邀请皮肤
     */
    @POST("my/user/invite_skin_list")
    @m_2
    public abstract Object getInviteSkins(@l_2 kotlin.coroutines.Continuation<? super BaseModel<List<TorroRixModel>>> continuation);

    /**
     * 编辑用户信息
     */
    @POST("my/user/my_info_edit")
    @m_2
    @FormUrlEncoded
    public abstract Object editInviteSkin(@Field("invite_skin_id") int invite_skin_id, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);
}
