/*
 * Declares Retrofit POST endpoints for voice-channel mic seats. They list seat managers and queued
 * users, read the main seat's details, join or leave the queue, pause it, grab a seat, take a seat
 * or be taken off one, and fetch an Agora token for the channel. Each call takes a Continuation
 * and returns Object, which is the suspend-function shape, and the reply is parsed into a
 * BaseModel. Every call posts channel_id; the list and detail calls add group_id, and some queue
 * and seat calls add an opt_type or mic_type integer. Calls that change seat or queue state return
 * only BaseModel<Boolean>, with no updated list.
 */
package app.api2;

import com.game.play.mate.model.AgoraToken;
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.MainMicInfoModel;
import com.game.play.mate.model.VoiceUser;

import java.util.List;

import ru.l_2;
import ru.m_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getAgoraToken is the only call here outside api/ultragroup; it posts channel_id to
 * api/agora/token and returns an AgoraToken. applyMicLine and setMicLinePause both send an
 * opt_type field, but they send it to separate paths.
 */
public interface MicSeatApi {
    /**
     * 获取麦位管理员列表
     */
    @POST("api/ultragroup/seat_manager_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getSeatManagerList(@Field("channel_id") int channelId, @Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<List<VoiceUser>>> continuation);

    /**
     * 请求申请排麦
     */
    @POST("api/ultragroup/mic_line_set")
    @m_2
    @FormUrlEncoded
    public abstract Object applyMicLine(@Field("channel_id") int channelId, @Field("opt_type") int optType, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 管理员操作下麦（包含主持人管理员）
     */
    @POST("api/ultragroup/seat_manager_down")
    @m_2
    @FormUrlEncoded
    public abstract Object setSeatManagerDown(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 主麦位详细信息
     */
    @POST("api/ultragroup/mic_user_info")
    @m_2
    @FormUrlEncoded
    public abstract Object getMicSeatDetail(@Field("channel_id") int channelId, @Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<MainMicInfoModel>> continuation);

    /**
     * 抢麦操作
     */
    @POST("api/ultragroup/mic_line")
    @m_2
    @FormUrlEncoded
    public abstract Object grabMic(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 排麦用户列表
     */
    @POST("api/ultragroup/mic_line_user_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getMicLinePreviewList(@Field("channel_id") int channelId, @Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<List<ApplyUserInfoEntity>>> continuation);

    /**
     * 设置排麦状态
     */
    @POST("api/ultragroup/mic_line_pause_set")
    @m_2
    @FormUrlEncoded
    public abstract Object setMicLinePause(@Field("channel_id") int channelId, @Field("opt_type") int optType, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 排麦下麦操作
     */
    @POST("api/ultragroup/mic_line_exit")
    @m_2
    @FormUrlEncoded
    public abstract Object setMicLineDown(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 上麦操作
     */
    @POST("api/ultragroup/seat_manager_up")
    @m_2
    @FormUrlEncoded
    public abstract Object setMicUp(@Field("channel_id") int channelId, @Field("mic_type") int micType, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * 获取声网token
     */
    @POST("api/agora/token")
    @m_2
    @FormUrlEncoded
    public abstract Object getAgoraToken(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<AgoraToken>> continuation);
}
