/*
 * Lays out a consent dialog body: a centred title, the agreement text, then a row with a decline
 * and an agree button whose inner content comes from InputPhoneComposables.instance. Decline
 * routes to resetLoginProgress, and agree forwards the constructor index to onLoginClick. Both
 * click handlers are remembered so that recomposition keeps the same lambdas while their keys stay
 * unchanged.
 */
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * index is the value handed to onLoginClick when the user agrees (agreeing turns the consent on
 * and starts the login that asked for it); the dialog keeps no state of
 * its own.
 */
class PrivacyPolicyDialogContent(private val viewModel: LoginViewModel, private val index: Int) {

    @Composable
    fun Body(columnScope: ColumnScope) {
        // The 18 dp side padding wraps the whole column, so the button row needs 142 + 22 + 142 =
        // 306 dp of width inside a 36 dp horizontal margin.
        val modifier = Modifier.padding(start = 18.dp, end = 18.dp)

        Column(modifier = modifier) {
            Spacer(Modifier.height(24.dp))

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // FontWeight(1000) is the top of the 1 to 1000 range that FontWeight accepts, and
                // a larger value would throw.
                Text(
                    text = "服务协议及隐私保护",
                    fontSize = 18.sp,
                    fontWeight = FontWeight(1000)
                )
            }

            Spacer(Modifier.height(12.dp))
            AgreementText()

            Spacer(Modifier.height(22.dp))

            // The buttons' content slots are filled from this shared instance rather than built
            // here, with disagreeButton on the left and agreeButton on the right.
            val icons = InputPhoneComposables.instance

            Row(modifier = Modifier.fillMaxWidth()) {
                // This is keyed on viewModel only, because clearState uses nothing else.
                val onClearState = remember(viewModel) {
                    {
                        clearState(viewModel)
                    }
                }

                Button(
                    onClick = onClearState,
                    modifier = Modifier.width(142.dp).height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFEFEFEF),
                        contentColor = Color.Black
                    ),
                    content = icons.disagreeButton
                )

                Spacer(Modifier.width(22.dp))

                // Keyed on index as well as viewModel: without index, a later index would still
                // call onLoginClick with the value captured first.
                val onSelect = remember(viewModel, index) {
                    {
                        selectOption(viewModel, index)
                    }
                }

                // It has the same size and corner shape as the decline button, and only the
                // container and content colours differ.
                Button(
                    onClick = onSelect,
                    modifier = Modifier.width(142.dp).height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0BD58A),
                        contentColor = Color.White
                    ),
                    content = icons.agreeButton
                )
            }

            Spacer(Modifier.height(21.dp))
        }
    }

    /**
     * Declining calls resetLoginProgress and never onLoginClick.
     */
    private fun clearState(viewModel: LoginViewModel){
        viewModel.resetLoginProgress()
    }

    /**
     * The index parameter shadows the property of the same name, and the remembered lambda passes
     * the property's value in.
     */
    private fun selectOption(viewModel: LoginViewModel, index: Int) {
        viewModel.onLoginClick(index)
    }
}
