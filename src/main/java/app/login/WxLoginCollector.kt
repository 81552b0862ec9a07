/*
 * Routes the result of a WeChat login. New accounts go to phone binding with the WeChat union id,
 * existing ones are saved through the view model, and error and pending states drive the toast and
 * the loading dialog.
 */
package app.login

import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.LoginModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.flow.FlowCollector

class WxLoginCollector(private val viewModel: LoginViewModel) : FlowCollector<UiState<LoginModel>> {
    override suspend fun emit(value: UiState<LoginModel>) {
        when (value) {
            is UiState.Success -> {
                val data=value.data
                // For is_new 1 the loading dialog stays open and nothing is saved. codeType
                // "wx_register" matches the string CheckCodeCollector checks to call loginWX.
                if ( data.is_new==1){
                        TheRouter.build("app/bindPhone")
                            .withString("codeType","wx_register")
                            .withBoolean("privacyPolicy",viewModel.getPasswordVisible())
                            .withString("unionId", data.wx_union_id)
                        .navigation()
                }else{
                    // Every is_new value other than 1 takes this saving path.
                    viewModel.saveLogin(data)
                }
            }
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance.dismiss()
            }
            else -> {
                LoadingDialog.instance.show(message = "加载中...")
            }
        }
    }
}
