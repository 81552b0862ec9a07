/*
 * Declares Retrofit POST endpoints under api/ultragroup for a user's communities. They list the
 * groups the user belongs to, read the user's permissions and a group's channel list, join or quit
 * a group, and create, clone or delete channels and channel categories. Each method takes a
 * Continuation and returns Object, which is the suspend-function shape, and the reply is parsed
 * into a BaseModel around the declared payload. Channels are addressed by channel_id and groups by
 * group_id, so createChannel needs both a group_id and a cate_id. DefaultImpls fills in the
 * optional jump channel ID for joinCommunity.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommunityApi {
    /**
     * Obtain the user's social groups
     */
    @POST("api/ultragroup/my_ultragroup")
    @m_2
    public abstract Object getMyCreateGroupList(@l_2 kotlin.coroutines.Continuation<? super BaseModel<List<CommunityGroupModel>>> continuation);

    /**
     * Clone the channel
     */
    @POST("api/ultragroup/busChannel_clone")
    @m_2
    @FormUrlEncoded
    public abstract Object copyChannel(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<ChannelIdModel>> continuation);

    /**
     * Create a classification channel
     */
    @POST("api/ultragroup/busChannel_cate_create")
    @m_2
    @FormUrlEncoded
    public abstract Object createChannelClassification(@Field("group_id") int groupId, @Field("name") @l_2 String name, @l_2 kotlin.coroutines.Continuation<? super BaseModel<CategoryModel>> continuation);

    /**
     * Delete the channel
     */
    @POST("api/ultragroup/busChannel_delete")
    @m_2
    @FormUrlEncoded
    public abstract Object deleteChannel(@Field("channel_id") int channelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Obtain the user's community permissions
     */
    @POST("api/ultragroup/my_group_permissions")
    @m_2
    @FormUrlEncoded
    public abstract Object getMyCommunityPermissions(@Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<CommunityInfo>> continuation);

    /**
     * join group
     */
    @POST("api/ultragroup/ultragroup_joins")
    @m_2
    @FormUrlEncoded
    public abstract Object joinCommunity(@Field("group_id") int groupId, @Field("jump_channel_id") @m_2 Integer jumpChannelId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * channel list
     */
    @POST("api/ultragroup/busChannel_list")
    @m_2
    @FormUrlEncoded
    public abstract Object getChannelList(@Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<List<CommunityTopicModel>>> continuation);

    /**
     * quit social group
     */
    @POST("api/ultragroup/ultragroup_quit")
    @m_2
    @FormUrlEncoded
    public abstract Object quitGroup(@Field("group_id") int groupId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<Boolean>> continuation);

    /**
     * Create a channel
     *
     * @param channelType Channel type
     */
    @POST("api/ultragroup/busChannel_create")
    @m_2
    @FormUrlEncoded
    public abstract Object createChannel(@Field("group_id") int groupId, @Field("name") @l_2 String name, @Field("channel_type") int channelType, @Field("cate_id") int cateId, @l_2 kotlin.coroutines.Continuation<? super BaseModel<ChannelIdModel>> continuation);

    /** Calls {@link #joinCommunity} with {@code jumpChannelId} set to null when bit 2 of the mask is set. */
    public static final class DefaultImpls {
        /**
         * Bit value 2 of defaultMask stands for the second parameter, jumpChannelId. A mask of 2
         * replaces it with null, and because Retrofit omits null fields, jump_channel_id is then
         * not sent at all. A mask of 0 keeps the given value.
         */
        public static Object joinCommunity$default(CommunityApi communityApi, int groupId, Integer jumpChannelId, kotlin.coroutines.Continuation continuation, int defaultMask, Object superCall) {
            // Any non-null superCall is refused with an exception, so only direct calls are
            // forwarded.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinCommunity");
            }
            if ((defaultMask & 2) != 0) {
                jumpChannelId = null;
            }
            // The request goes through the passed interface instance, so this helper works with
            // any implementation, including a Retrofit proxy.
            return communityApi.joinCommunity(groupId, jumpChannelId, continuation);
        }
    }
}
