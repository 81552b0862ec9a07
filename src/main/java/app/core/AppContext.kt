/*
 * Holds the application Context, set by ActivityRegistry.register; reading earlier throws.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context

object AppContext {
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
}
