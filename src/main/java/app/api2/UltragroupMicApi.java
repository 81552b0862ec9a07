/*
 * Declares Retrofit POST endpoints under api/ultragroup for running a voice channel. They act on
 * users on mic or on mic applications, leave the mic, take it as owner or manager, edit game-card
 * fields, list room members and game-card games, turn off a channel password and change the mic
 * type. Each method takes a Continuation and returns Object, which is the suspend-function shape,
 * and the reply is parsed into a BaseModel, mostly of Boolean. DefaultImpls gives
 * closeChannelPassword its default is_open_pass value of 0.
 */
package app.api2;

import com.game.play.mate.model.BaseInfoModel;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.GameCardInfoModel;
import com.game.play.mate.model.VoiceUser;

import java.util.List;

import ru.l_2;
import ru.m_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UltragroupMicApi {
    /**
     * Online position operations
     */
    @POST("api/ultragroup/mic_up_user_opt")
    @m_2
    @FormUrlEncoded
    public abstract Object onlineSeatSet(@Field("channel_id") int channelId, @Field("opt_type") int optType, @Field("to_user_id") int toUserId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * User leaves the mic
     */
    @POST("api/ultragroup/user_mic_down")
    @m_2
    @FormUrlEncoded
    public abstract Object micDown(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Owner, Administrator Operation
     */
    @POST("api/ultragroup/manager_mic_up")
    @m_2
    @FormUrlEncoded
    public abstract Object managerOnlineChannel(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Handle a mic-up application
     */
    @POST("api/ultragroup/apply_mic_up_user_opt")
    @m_2
    @FormUrlEncoded
    public abstract Object apply(@Field("channel_id") int channelId, @Field("opt_type") int optType, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * quick edit
     */
    @POST("api/ultragroup/user_game_card_edit")
    @m_2
    @FormUrlEncoded
    public abstract Object quickEdit(@Field("group_id") int groupId, @Field("channel_id") int channelId, @Field("game_nickname") @l_2 String gameNickname, @Field("game_uid") @l_2 String gameUid, @Field("remark") @l_2 String remark, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * member list
     */
    @POST("api/ultragroup/room_member_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getMemberList(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<List<VoiceUser>>> continuation);

    /**
     * Game List in the game card
     */
    @POST("api/ultragroup/user_game_card_info")
    @m_2
    public abstract Object getGameCardInfo(@l_2 kotlin.coroutines.Continuation<? super BaseModel<BaseInfoModel<GameCardInfoModel>>> continuation);

    /**
     * Closing the password room
     */
    @POST("api/ultragroup/busChannel_edit")
    @m_2
    @FormUrlEncoded
    public abstract Object closeChannelPassword(@Field("channel_id") int channelId, @Field("is_open_pass") int isOpenPass, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Modify microphone type
     */
    @POST("api/ultragroup/mic_type_change")
    @m_2
    @FormUrlEncoded
    public abstract Object editMicType(@Field("channel_id") int channelId, @Field("mic_type") int micType, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /** Calls {@link #closeChannelPassword} with {@code isOpenPass} set to 0 when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Bit value 2 of defaultMask marks isOpenPass, the second parameter. With a mask of 2 the
         * form sends is_open_pass=0 whatever was passed; with a mask of 0 the caller's value goes
         * through.
         */
        public static Object closeChannelPassword$default(UltragroupMicApi ultragroupMicApi, int channelId, int isOpenPass, kotlin.coroutines.Continuation continuation, int defaultMask, Object superCall) {
            // Any non-null superCall is refused with an exception before any request is made.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeChannelPassword");
            }
            if ((defaultMask & 2) != 0) {
                isOpenPass = 0;
            }
            return ultragroupMicApi.closeChannelPassword(channelId, isOpenPass, continuation);
        }
    }
}
