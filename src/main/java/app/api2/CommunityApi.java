package app.api2;

import com.game.play.mate.model.BaseModel;
import com.game.play.mate.model.CategoryModel;
import com.game.play.mate.model.ChannelIdModel;
import com.game.play.mate.model.CommunityGroupModel;
import com.game.play.mate.model.CommunityInfo;
import com.game.play.mate.model.CommunityTopicModel;

import java.util.List;

import ru.l_2;
import ru.m_2;

import rv.c_2;
import rv.e_2;
import rv.o_2;

/**
 * Most calls key on group_id, while copyChannel and deleteChannel key on channel_id alone.
 * getMyCreateGroupList sends no fields. createChannel needs cate_id as a plain int, but
 * joinCommunity's jump_channel_id is an Integer that can be null.
 */
public interface CommunityApi {
    /**
     * Obtain the user's social groups
     */
    @o_2("api/ultragroup/my_ultragroup")
    @m_2
    public abstract Object getMyCreateGroupList(@l_2 dr.f_2<? super BaseModel<List<CommunityGroupModel>>> continuation);

    /**
     * Clone the channel
     */
    @o_2("api/ultragroup/busChannel_clone")
    @m_2
    @e_2
    public abstract Object copyChannel(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<ChannelIdModel>> continuation);

    /**
     * Create a classification channel
     */
    @o_2("api/ultragroup/busChannel_cate_create")
    @m_2
    @e_2
    public abstract Object createChannelClassification(@c_2("group_id") int groupId, @c_2("name") @l_2 String name, @l_2 dr.f_2<? super BaseModel<CategoryModel>> continuation);

    /**
     * Delete the channel
     */
    @o_2("api/ultragroup/busChannel_delete")
    @m_2
    @e_2
    public abstract Object deleteChannel(@c_2("channel_id") int channelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Obtain the user's community permissions
     */
    @o_2("api/ultragroup/my_group_permissions")
    @m_2
    @e_2
    public abstract Object getMyCommunityPermissions(@c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<CommunityInfo>> continuation);

    /**
     * join group
     */
    @o_2("api/ultragroup/ultragroup_joins")
    @m_2
    @e_2
    public abstract Object joinCommunity(@c_2("group_id") int groupId, @c_2("jump_channel_id") @m_2 Integer jumpChannelId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * channel list
     */
    @o_2("api/ultragroup/busChannel_list")
    @m_2
    @e_2
    public abstract Object getChannelList(@c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<List<CommunityTopicModel>>> continuation);

    /**
     * quit social group
     */
    @o_2("api/ultragroup/ultragroup_quit")
    @m_2
    @e_2
    public abstract Object quitGroup(@c_2("group_id") int groupId, @l_2 dr.f_2<? super BaseModel<Boolean>> continuation);

    /**
     * Create a channel
     *
     * @param channelType Channel type
     */
    @o_2("api/ultragroup/busChannel_create")
    @m_2
    @e_2
    public abstract Object createChannel(@c_2("group_id") int groupId, @c_2("name") @l_2 String name, @c_2("channel_type") int channelType, @c_2("cate_id") int cateId, @l_2 dr.f_2<? super BaseModel<ChannelIdModel>> continuation);

    /** Calls {@link #joinCommunity} with {@code jumpChannelId} set to null when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Only mask bit 2 is read. When it is set, jumpChannelId becomes null; when it is clear,
         * the caller's value is sent, null included.
         */
        public static Object joinCommunity$default(CommunityApi communityApi, int groupId, Integer jumpChannelId, dr.f_2 continuation, int defaultMask, Object superCall) {
            // A non-null superCall always throws before joinCommunity is called.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinCommunity");
            }
            if ((defaultMask & 2) != 0) {
                jumpChannelId = null;
            }
            return communityApi.joinCommunity(groupId, jumpChannelId, continuation);
        }
    }
}
