/*
 * Declares Retrofit POST endpoints under api/deltagame for teams. They read the wait-time and
 * category lists, start and end a team on a channel, read team info, report a message sequence
 * number and page through the team list, and one more call reads channel details from
 * api/ultragroup. Every method takes a Continuation and returns Object, which is the
 * suspend-function shape, and the reply is parsed into a BaseModel. The nullable Integer fields
 * cate1, cate2, cate3 and wait_time are left out of the form by Retrofit when they are null, so a
 * caller can leave any of them unset.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeltaTeamApi {
    /**
     * Team wait time list
     */
    @POST("api/deltagame/team_wait_time_list")
    @m_2
    public abstract Object getTeamEmergencyWaitTime(@l_2 kotlin.coroutines.Continuation<? super BaseModel<List<GroupTime>>> continuation);

    /**
     * Launch the team
     */
    @POST("api/deltagame/team_begin")
    @m_2
    @FormUrlEncoded
    public abstract Object launchTeam(@Field("group_id") int groupId, @Field("channel_id") int channelId, @Field("cate1") @m_2 Integer cate1, @Field("cate2") @m_2 Integer cate2, @Field("cate3") @m_2 Integer cate3, @Field("wait_time") @m_2 Integer waitTime, @Field("info") @l_2 String info, @l_2 kotlin.coroutines.Continuation<? super BaseModel<TeamInfo>> continuation);

    /**
     * Team game category list
     */
    @POST("api/deltagame/team_cate_list")
    @m_2
    public abstract Object getTeamCategoryList(@l_2 kotlin.coroutines.Continuation<? super BaseModel<List<GameGroupCategory>>> continuation);

    /**
     * End the team
     */
    @POST("api/deltagame/team_end")
    @m_2
    @FormUrlEncoded
    public abstract Object teamEnd(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Get team information
     */
    @POST("api/deltagame/team_info")
    @m_2
    @FormUrlEncoded
    public abstract Object getTeamInfo(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<GameTeamInfo>> continuation);

    /**
     * Report team message seq
     */
    @POST("api/deltagame/team_msg_seq_update")
    @m_2
    @FormUrlEncoded
    public abstract Object seqUpdate(@Field("channel_id") int channelId, @Field("team_id") @l_2 String teamId, @Field("msg_seq") long msgSeq, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * team list
     */
    @POST("api/deltagame/team_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getTeamList(@Field("cate1") @m_2 Integer cate1, @Field("cate2") @m_2 Integer cate2, @Field("cate3") @m_2 Integer cate3, @Field("page") int page, @l_2 kotlin.coroutines.Continuation<? super BaseModel<BaseTotalPageModel<GameTeamItem>>> continuation);

    /**
     * Channel Details
     */
    @POST("api/ultragroup/query_channel_info")
    @m_2
    @FormUrlEncoded
    public abstract Object getChannelDetail(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<TopicInfo>> continuation);
}
