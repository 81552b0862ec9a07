/*
 * Checks passwords against one shared pattern: 8 to 16 characters with at least one letter, one
 * digit and one listed symbol. abc1234! passes, abc12345 fails, and null gives false.
 */
package app.common

import java.util.regex.Pattern

class PasswordValidator {
    private val PASSWORD_REGEX: String =
        "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[@#\$%^&*()_+!\\[\\]{};':\"\\\\|,.<>?-]).{8,16}\$"

    private var pattern: Pattern? = Pattern.compile(PASSWORD_REGEX)

    fun matchesPassword(password: String?): Boolean? {
        return if (password != null) pattern?.matcher(password)?.matches() else false
    }

    companion object Companion {
        private val instance: PasswordValidator = PasswordValidator()

        fun getInstance(): PasswordValidator {
            return instance
        }
    }
}
