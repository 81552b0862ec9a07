package app.api2;

import com.game.play.mate.model.BaseInfoModel;
import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.GameCardInfoModel;
import com.game.play.mate.model.VoiceUser;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * Every call except getGameCardInfo sends channel_id, and quickEdit also sends group_id and three
 * strings. opt_type, mic_type and is_open_pass are plain ints passed through with no range check
 * here. Only closeChannelPassword has a default for one argument. Each method returns Object and
 * takes the continuation last.
 */
public interface UltragroupMicApi {
    /**
     * Online position operations
     */
    @o_2("api/ultragroup/mic_up_user_opt")
    @m_2
    @e_2
    public abstract Object onlineSeatSet(@c_2("channel_id") int channelId, @c_2("opt_type") int optType, @c_2("to_user_id") int toUserId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * User leaves the mic
     */
    @o_2("api/ultragroup/user_mic_down")
    @m_2
    @e_2
    public abstract Object micDown(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Owner, Administrator Operation
     */
    @o_2("api/ultragroup/manager_mic_up")
    @m_2
    @e_2
    public abstract Object managerOnlineChannel(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Handle a mic-up application
     */
    @o_2("api/ultragroup/apply_mic_up_user_opt")
    @m_2
    @e_2
    public abstract Object apply(@c_2("channel_id") int channelId, @c_2("opt_type") int optType, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * quick edit
     */
    @o_2("api/ultragroup/user_game_card_edit")
    @m_2
    @e_2
    public abstract Object quickEdit(@c_2("group_id") int groupId, @c_2("channel_id") int channelId, @c_2("game_nickname") @l_2 String gameNickname, @c_2("game_uid") @l_2 String gameUid, @c_2("remark") @l_2 String remark, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * member list
     */
    @o_2("api/ultragroup/room_member_list")
    @m_2
    @e_2
    public abstract Object getMemberList(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<List<VoiceUser>>> continuation);

    /**
     * Game List in the game card
     */
    @o_2("api/ultragroup/user_game_card_info")
    @m_2
    public abstract Object getGameCardInfo(@l_2 dr.f_2<? super BaseModel<BaseInfoModel<GameCardInfoModel>>> continuation);

    /**
     * Closing the password room
     */
    @o_2("api/ultragroup/busChannel_edit")
    @m_2
    @e_2
    public abstract Object closeChannelPassword(@c_2("channel_id") int channelId, @c_2("is_open_pass") int isOpenPass, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Modify microphone type
     */
    @o_2("api/ultragroup/mic_type_change")
    @m_2
    @e_2
    public abstract Object editMicType(@c_2("channel_id") int channelId, @c_2("mic_type") int micType, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /** Calls {@link #closeChannelPassword} with {@code isOpenPass} set to 0 when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Mask bit 2 replaces isOpenPass with 0. When the bit is clear, the caller's value is
         * sent. Other mask bits are ignored.
         */
        public static Object closeChannelPassword$default(UltragroupMicApi ultragroupMicApi, int channelId, int isOpenPass, dr.f_2 continuation, int defaultMask, Object superCall) {
            // A non-null superCall always throws before closeChannelPassword is called.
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
