package app

/**
 * Paths of the app's backend, relative to [baseUrl]; the companion of [UltragroupPaths].
 *
 * Callers read these in three forms: a field (`ApiPaths.userInfoPath`), a getter
 * (`ApiPaths.getUserInfoPath()`) and an upper-case constant (`ApiPaths.REPORT_USER_PATH`), so each
 * form is here. Paths that name an ultragroup action reuse the value in [UltragroupPaths].
 *
 * [baseUrl] is a setting, read each time: the system property `app.baseUrl`, else the environment
 * variable `APP_BASE_URL`, else a server on this machine (`http://127.0.0.1:8080/`). The backend
 * stand-in (stubs/server) prints the value to use when it starts.
 */
object ApiPaths {

    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("app.baseUrl") ?: System.getenv("APP_BASE_URL") ?: DEFAULT_BASE_URL

    // Account: login, codes, password, profile.
    const val sendSmsCodePath = "api/user/send_sms_code"
    const val smsCodeCheckPath = "api/user/sms_code_check"
    const val smsLoginPath = "api/user/sms_login"
    const val bypassLoginPath = "api/user/bypass_login"
    const val onekeyLoginPath = "api/user/onekey_login"
    const val appQqLoginPath = "api/user/app_qq_login"
    const val appWechatLoginPath = "api/user/app_wechat_login"
    const val qqBindLoginPath = "api/user/qq_bind_login"
    const val wechatBindLoginPath = "api/user/wechat_bind_login"
    const val qqBindPath = "api/user/qq_bind"
    const val wechatBindPath = "api/user/wechat_bind"
    const val appQqBindCheckPath = "api/user/app_qq_bind_check"
    const val appWechatBindCheckPath = "api/user/app_wechat_bind_check"
    const val unbindQqPath = "api/user/unbind_qq"
    const val unbindWxPath = "api/user/unbind_wx"
    const val passwordEditPath = "api/user/password_edit"
    const val passwordResetPath = "api/user/password_reset"
    const val registerPath = "api/user/register"
    const val phoneReplacePath = "api/user/phone_replace"
    const val logoutPath = "api/user/logout"
    const val beforeAccountCancelPath = "api/user/before_account_cancel"
    const val accountCancelPath = "api/user/account_cancel"
    const val realNameAuthPath = "api/user/real_name_auth"
    const val userSetPath = "api/user/user_set"
    const val userInfoPath = "api/user/user_info"
    const val myInfoEditPath = "my/user/my_info_edit"
    const val agreementListPath = "api/user/agreement_list"

    // Friends, blacklist and reports.
    const val friendListPath = "api/friend/friend_list"
    const val friendDeletePath = "api/friend/friend_delete"
    const val friendApplyDealPath = "api/friend/friend_apply_deal"
    const val getFriendApplyListPath = "api/friend/friend_apply_list"
    const val sendFriendApplyPath = "api/friend/send_friend_apply"
    const val SEND_FRIEND_APPLY_PATH = sendFriendApplyPath
    const val friendRemarkPath = "api/friend/friend_remark"
    const val FRIEND_REMARK_PATH = friendRemarkPath
    const val blackListAddPath = "api/friend/black_list_add"
    const val BLACK_LIST_ADD_PATH = blackListAddPath
    const val blackListDeletePath = "api/friend/black_list_delete"
    const val myBlackListPath = "api/friend/my_black_list"
    const val reportUserPath = "api/friend/report_user"
    const val REPORT_USER_PATH = reportUserPath

    // Messages.
    const val getOfficialMessagesPath = "api/message/official_messages"
    const val unReadMsgCountPath = "api/message/unread_msg_count"

    // Communities and channels.
    const val analysisChannelUrlPath = "api/ultragroup/analysis_channel_url"
    const val makeChannelUrlPath = "api/ultragroup/make_channel_url"
    const val communitySearchPath = "api/ultragroup/community_search"
    const val communityAccurateSearchPath = "api/ultragroup/community_accurate_search"
    const val navBannerListPath = "api/ultragroup/nav_banner_list"
    const val navCommunityListPath = "api/ultragroup/nav_community_list"
    const val agoraTokenPath = "api/agora/token"

    // Activities, invitations, app and uploads.
    const val activityListPath = "api/activity/activity_list"
    const val inviteListPath = "api/activity/invite_list"
    const val makeUserInviteCodePath = "api/activity/make_user_invite_code"
    const val appLatestVersionPath = "api/app/app_latest_version"
    const val aliStsPath = "api/upload/ali_sts"

    @JvmStatic fun getUserInfoPath() = userInfoPath
    @JvmStatic fun getMyInfoEditPath() = myInfoEditPath
    @JvmStatic fun getAgreementListPath() = agreementListPath
    @JvmStatic fun getSendFriendApplyPath() = sendFriendApplyPath
    @JvmStatic fun getQqBindLoginPath() = qqBindLoginPath
    @JvmStatic fun getWechatBindLoginPath() = wechatBindLoginPath
    @JvmStatic fun unbindQq() = unbindQqPath
    @JvmStatic fun unbindWx() = unbindWxPath
    @JvmStatic fun getAnalysisChannelUrlPath() = analysisChannelUrlPath
    @JvmStatic fun getCommunityAccurateSearchPath() = communityAccurateSearchPath
    @JvmStatic fun getNavBannerListPath() = navBannerListPath
    @JvmStatic fun getNavCommunityListPath() = navCommunityListPath
    @JvmStatic fun getAliStsPath() = aliStsPath
    @JvmStatic fun getExitChannelUrl() = UltragroupPaths.exitChannelPath
    @JvmStatic fun getMicroOptUrl() = UltragroupPaths.microOptPath
    @JvmStatic fun getForbidSeatUrl() = UltragroupPaths.forbidSeatPath
}
