/*
 * Declares the callback contract through which community screens report events: joins, invites,
 * member renames and removals, messages, channel picks and topic edits, likes, shares, reports and
 * deletions. The nested CommunityCallbackDefaults class pairs every interface method except
 * onCommunityAction with a static method of the same name. That method takes the implementer as
 * its first argument and does nothing, so an implementer can forward any event it ignores to an
 * empty body.
 */
package com.game.play.mate.ui.community;

import com.game.play.mate.model.CommunityInfo;
import com.game.play.mate.model.CommunityTopicModel;
import com.game.play.mate.model.TopicChannelModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommunityCallback {
    /**
     * onCommunityAction is the one method with no empty counterpart in CommunityCallbackDefaults,
     * so each implementer has to write its own body. Like every parameter here, messageId is a
     * nullable Integer, and unboxing it without a null check throws NullPointerException.
     */
    void onCommunityAction(@Nullable CommunityInfo communityInfo, int action, @Nullable Integer messageId, @Nullable String message);
    void onCommunityIdClicked(@Nullable Integer communityId);
    void onCommunityInfoChanged(@Nullable CommunityInfo result);
    void onCommunityJoined(@Nullable CommunityInfo result);
    void onInviteSent(@Nullable String email, @Nullable CommunityInfo result);
    void onMemberNameChanged(@Nullable Integer communityId, @Nullable String name);
    void onMemberRemoved(@Nullable Integer memberId, @Nullable CommunityInfo result);
    void onMemberRenamed(@Nullable Integer communityId, @Nullable String name);
    void onReadMessage(@Nullable String result);
    void onMessageSent(@Nullable Integer communityId, @Nullable String name);
    /**
     * The channel comes first and the community ID second, the reverse of the ID-first order used
     * by onMemberRenamed, onMemberNameChanged and onMessageSent.
     */
    void onTopicChannelSelected(@Nullable TopicChannelModel selectedChannel, @Nullable Integer communityId);
    void onTopicDeleted(@Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic);
    void onTopicEdited(@Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic);
    void onTopicLiked(@Nullable CommunityTopicModel result);
    void onTopicReported(@Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic);
    void onTopicShared(@Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic);

    /**
     * Holds static empty bodies for the interface methods. _this is accepted but never read, so
     * passing any CommunityCallback, including the caller itself, has no effect.
     */
    final class CommunityCallbackDefaults {
        public static void onTopicEdited(@NotNull CommunityCallback _this, @Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic) {
        }

        public static void onTopicShared(@NotNull CommunityCallback _this, @Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic) {
        }

        public static void onTopicLiked(@NotNull CommunityCallback _this, @Nullable CommunityTopicModel result) {
        }

        public static void onCommunityJoined(@NotNull CommunityCallback _this, @Nullable CommunityInfo result) {
        }

        public static void onCommunityIdClicked(@NotNull CommunityCallback _this, @Nullable Integer communityId) {
        }

        public static void onInviteSent(@NotNull CommunityCallback _this, @Nullable String email, @Nullable CommunityInfo result) {
        }

        public static void onMemberRenamed(@NotNull CommunityCallback _this, @Nullable Integer communityId, @Nullable String name) {
        }

        public static void onMessageSent(@NotNull CommunityCallback _this, @Nullable Integer communityId, @Nullable String name) {
        }

        public static void onTopicChannelSelected(@NotNull CommunityCallback _this, @Nullable TopicChannelModel selectedChannel, @Nullable Integer communityId) {
        }

        public static void onMemberNameChanged(@NotNull CommunityCallback _this, @Nullable Integer communityId, @Nullable String name) {
        }

        public static void onTopicReported(@NotNull CommunityCallback _this, @Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic) {
        }

        public static void onTopicDeleted(@NotNull CommunityCallback _this, @Nullable CommunityInfo communityInfo, @Nullable CommunityTopicModel updatedTopic) {
        }

        public static void onMemberRemoved(@NotNull CommunityCallback _this, @Nullable Integer memberId, @Nullable CommunityInfo result) {
        }

        public static void onCommunityInfoChanged(@NotNull CommunityCallback _this, @Nullable CommunityInfo result) {
        }

        public static void onReadMessage(@NotNull CommunityCallback _this, @Nullable String result) {
        }
    }
}
