package app.api2;

import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.TorroRixModel;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * pass and repass are sent as given, and nothing here compares them. editInviteSkin posts to
 * my_info_edit with only invite_skin_id.
 */
public interface YouthModeApi {
    /**
     * 设置青少年模式
     */
    @o_2("my/user/youth_mode_set")
    @m_2
    @e_2
    public abstract Object setYouthMode(@c_2("opt_type") int opt_type, @c_2("pass") @l_2 String pass, @c_2("repass") @l_2 String repass, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 用户可选邀请皮肤
     */
    @o_2("my/user/invite_skin_list")
    @m_2
    public abstract Object getInviteSkins(@l_2 dr.f_2<? super BaseModel<List<TorroRixModel>>> continuation);

    /**
     * 编辑用户信息
     */
    @o_2("my/user/my_info_edit")
    @m_2
    @e_2
    public abstract Object editInviteSkin(@c_2("invite_skin_id") int invite_skin_id, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);
}
