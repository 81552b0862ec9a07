package app.net

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** The Java type a converter decodes into, for a Kotlin type. */
object TypeRefs {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun toType(type: KType): Type = type.javaType
}
