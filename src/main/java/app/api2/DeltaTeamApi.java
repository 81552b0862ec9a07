package app.api2;

import com.game.play.mate.data.db.entity.GameGroupCategory;
import com.game.play.mate.data.db.entity.GameTeamInfo;
import com.game.play.mate.data.db.entity.GameTeamItem;
import com.game.play.mate.data.db.entity.GroupTime;
import com.game.play.mate.data.db.entity.TeamInfo;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.BaseTotalPageModel;
import com.game.play.mate.model.TopicInfo;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * In launchTeam and getTeamList, cate1 to cate3 and wait_time are Integer, so each can be null,
 * while group_id, channel_id and page are plain ints. msg_seq is a long, so values beyond the int
 * range are kept. getChannelDetail uses an api/ultragroup path, not api/deltagame.
 */
public interface DeltaTeamApi {
    /**
     * Team wait time list
     */
    @o_2("api/deltagame/team_wait_time_list")
    @m_2
    public abstract Object getTeamEmergencyWaitTime(@l_2 dr.f_2<? super BaseModel<List<GroupTime>>> continuation);

    /**
     * Launch the team
     */
    @o_2("api/deltagame/team_begin")
    @m_2
    @e_2
    public abstract Object launchTeam(@c_2("group_id") int groupId, @c_2("channel_id") int channelId, @c_2("cate1") @m_2 Integer cate1, @c_2("cate2") @m_2 Integer cate2, @c_2("cate3") @m_2 Integer cate3, @c_2("wait_time") @m_2 Integer waitTime, @c_2("info") @l_2 String info, @l_2 dr.f_2<? super BaseModel<TeamInfo>> continuation);

    /**
     * Team game category list
     */
    @o_2("api/deltagame/team_cate_list")
    @m_2
    public abstract Object getTeamCategoryList(@l_2 dr.f_2<? super BaseModel<List<GameGroupCategory>>> continuation);

    /**
     * End the team
     */
    @o_2("api/deltagame/team_end")
    @m_2
    @e_2
    public abstract Object teamEnd(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Get team information
     */
    @o_2("api/deltagame/team_info")
    @m_2
    @e_2
    public abstract Object getTeamInfo(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<GameTeamInfo>> continuation);

    /**
     * Report team message seq
     */
    @o_2("api/deltagame/team_msg_seq_update")
    @m_2
    @e_2
    public abstract Object seqUpdate(@c_2("channel_id") int channelId, @c_2("team_id") @l_2 String teamId, @c_2("msg_seq") long msgSeq, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * team list
     */
    @o_2("api/deltagame/team_list")
    @m_2
    @e_2
    public abstract Object getTeamList(@c_2("cate1") @m_2 Integer cate1, @c_2("cate2") @m_2 Integer cate2, @c_2("cate3") @m_2 Integer cate3, @c_2("page") int page, @l_2 dr.f_2<? super BaseModel<BaseTotalPageModel<GameTeamItem>>> continuation);

    /**
     * Channel Details
     */
    @o_2("api/ultragroup/query_channel_info")
    @m_2
    @e_2
    public abstract Object getChannelDetail(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<TopicInfo>> continuation);
}
