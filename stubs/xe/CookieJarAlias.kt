// Alias for drake Net's PersistentCookieJar (stand-in in com.drake.net.cookie) under its
// obfuscated name xe.a_2.
package xe

typealias a_2 = com.drake.net.cookie.PersistentCookieJar
