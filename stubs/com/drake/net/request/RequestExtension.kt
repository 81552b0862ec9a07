// Stand-in for drake Net (com.drake.net.request extensions): labels an OkHttp request carries
// (KType of the wanted result, converter, id, group), kept as OkHttp class-keyed tags.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** Label holders, so each kind of label has its own tag class. */
class RequestKType(val value: KType?)
class RequestId(val value: Any?)
class RequestGroup(val value: Any?)

/** The type the caller asked for (`Post<T>`), used by converters that parse with kotlinx. */
val Request.kType: KType?
    get() = tag(RequestKType::class.java)?.value

fun Request.kType(): KType? = kType

val Request.id: Any?
    get() = tag(RequestId::class.java)?.value

val Request.group: Any?
    get() = tag(RequestGroup::class.java)?.value

fun Request.Builder.setKType(type: KType): Request.Builder = tag(RequestKType::class.java, RequestKType(type))

fun Request.Builder.setId(id: Any?): Request.Builder = tag(RequestId::class.java, RequestId(id))

fun Request.Builder.setGroup(group: Any?): Request.Builder = tag(RequestGroup::class.java, RequestGroup(group))

fun Request.Builder.setConverter(converter: NetConverter): Request.Builder = tag(NetConverter::class.java, converter)

/** The converter set on the request, else the global one. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
