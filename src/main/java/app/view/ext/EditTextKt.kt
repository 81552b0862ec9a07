/*
 * Switches an EditText between plain and masked password text, then puts the cursor after the last
 * character.
 */
package app.view.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

fun EditText.setPasswordVisible(isVisible: Boolean) {
    this.transformationMethod = if (isVisible) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    this.setSelection(this.text.length)
}
