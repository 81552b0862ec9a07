/*
 * Lays out ContDownTimer(viewModel) in a vertically centred row, followed by a 10dp trailing
 * spacer. The row's modifier adds nothing, so its size comes entirely from its children.
 */
package app.login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InputCodeRow(private val viewModel: LoginViewModel) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContDownTimer(viewModel)
            Spacer(modifier = Modifier.width(10.dp))
        }
    }

}
