/*
 * Shows a 30 dp icon button whose icon is drawn by PasswordToggleIcon for the same view model, and
 * whose click calls toggleTermsChecked on that LoginViewModel.
 */
package app.login

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InputPwdContent(private val viewModel: LoginViewModel) {

    @Composable
    fun Content() {
        val modifier = Modifier.size(
            30.dp
        )
        // The handler is remembered per viewModel, so recomposition reuses the same lambda until a
        // different view model instance is passed in.
        val onClick: () -> Unit = remember(viewModel) {
            {
                onPasswordClick(viewModel)
            }
        }
        IconButton(
            onClick = onClick,
            modifier = modifier
        ) {
            PasswordToggleIcon(viewModel).Content()
        }
    }

    private fun onPasswordClick(viewModel: LoginViewModel) {
        viewModel.toggleTermsChecked()
    }
}
