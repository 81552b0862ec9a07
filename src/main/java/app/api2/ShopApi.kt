package app.api2

import app.ApiPaths
import com.game.play.mate.model.BaseModel
import com.game.play.mate.model.CheckMsgCode
import com.game.play.mate.model.LoginModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Account calls of LoginRepository (Retrofit): password, SMS-code and third-party login, SMS
 * codes and password reset. The paths are those of [ApiPaths] that the drake callers use for the
 * same actions; invite is sent as share_code and channel as channel_code, as those callers do.
 * Third-party logins send the sign-in's openid and access_token, as LoginViewModel2 does (what
 * LoginViewModel hands LoginRepository.wechatLogin/qqLogin, in that order).
 */
interface ShopApi {

    @FormUrlEncoded
    @POST(ApiPaths.bypassLoginPath)
    suspend fun loginPassword(@Field("phone") mobile: String, @Field("password") password: String): BaseModel<LoginModel>

    @FormUrlEncoded
    @POST(ApiPaths.smsLoginPath)
    suspend fun codeLogin(
        @Field("phone") mobile: String,
        @Field("sms_code") msgCode: String,
        @Field("share_code") invite: String?,
        @Field("channel_code") channel: String?
    ): BaseModel<LoginModel>

    @FormUrlEncoded
    @POST(ApiPaths.appWechatLoginPath)
    suspend fun wechatLogin(
        @Field("openid") openid: String?,
        @Field("access_token") accessToken: String?,
        @Field("share_code") invite: String?,
        @Field("channel_code") channel: String?
    ): BaseModel<LoginModel>

    @FormUrlEncoded
    @POST(ApiPaths.appQqLoginPath)
    suspend fun qqLogin(
        @Field("access_token") accessToken: String?,
        @Field("share_code") invite: String?,
        @Field("channel_code") channel: String?
    ): BaseModel<LoginModel>

    /** Sends an SMS code of [type] (login, register, reset, ...) to [mobile]. */
    @FormUrlEncoded
    @POST(ApiPaths.sendSmsCodePath)
    suspend fun getCode(@Field("phone") mobile: String, @Field("sms_type") type: String): BaseModel<Boolean>

    @FormUrlEncoded
    @POST(ApiPaths.smsCodeCheckPath)
    suspend fun checkCode(
        @Field("phone") mobile: String?,
        @Field("sms_code") msgCode: String?,
        @Field("sms_type") type: String?
    ): BaseModel<CheckMsgCode>

    @FormUrlEncoded
    @POST(ApiPaths.passwordResetPath)
    suspend fun resetPassword(
        @Field("phone") mobile: String,
        @Field("sms_code") msgCode: String,
        @Field("password") password: String
    ): BaseModel<Boolean>
}
