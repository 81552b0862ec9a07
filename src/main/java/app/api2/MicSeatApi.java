package app.api2;

import com.game.play.mate.model.AgoraToken;
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.MainMicInfoModel;
import com.game.play.mate.model.VoiceUser;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * Every call sends channel_id, and getSeatManagerList, getMicSeatDetail and getMicLinePreviewList
 * also send group_id. opt_type and mic_type go out as given with no range check here.
 * getAgoraToken is the only path outside api/ultragroup. Each method returns Object and takes the
 * continuation last.
 */
public interface MicSeatApi {
    /**
     * 获取麦位管理员列表
     */
    @o_2("api/ultragroup/seat_manager_list")
    @m_2
    @e_2
    public abstract Object getSeatManagerList(@c_2("channel_id") int channelId, @c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<List<VoiceUser>>> continuation);

    /**
     * 请求申请排麦
     */
    @o_2("api/ultragroup/mic_line_set")
    @m_2
    @e_2
    public abstract Object applyMicLine(@c_2("channel_id") int channelId, @c_2("opt_type") int optType, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 管理员操作下麦（包含主持人管理员）
     */
    @o_2("api/ultragroup/seat_manager_down")
    @m_2
    @e_2
    public abstract Object setSeatManagerDown(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 主麦位详细信息
     */
    @o_2("api/ultragroup/mic_user_info")
    @m_2
    @e_2
    public abstract Object getMicSeatDetail(@c_2("channel_id") int channelId, @c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<MainMicInfoModel>> continuation);

    /**
     * 抢麦操作
     */
    @o_2("api/ultragroup/mic_line")
    @m_2
    @e_2
    public abstract Object grabMic(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 排麦用户列表
     */
    @o_2("api/ultragroup/mic_line_user_list")
    @m_2
    @e_2
    public abstract Object getMicLinePreviewList(@c_2("channel_id") int channelId, @c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<List<ApplyUserInfoEntity>>> continuation);

    /**
     * 设置排麦状态
     */
    @o_2("api/ultragroup/mic_line_pause_set")
    @m_2
    @e_2
    public abstract Object setMicLinePause(@c_2("channel_id") int channelId, @c_2("opt_type") int optType, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 排麦下麦操作
     */
    @o_2("api/ultragroup/mic_line_exit")
    @m_2
    @e_2
    public abstract Object setMicLineDown(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 上麦操作
     */
    @o_2("api/ultragroup/seat_manager_up")
    @m_2
    @e_2
    public abstract Object setMicUp(@c_2("channel_id") int channelId, @c_2("mic_type") int micType, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * 获取声网token
     */
    @o_2("api/agora/token")
    @m_2
    @e_2
    public abstract Object getAgoraToken(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<AgoraToken>> continuation);
}
