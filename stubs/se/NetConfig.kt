// Alias of drake Net's NetConfig (stand-in in com.drake.net) under the mangled package some
// callers import it from (se.NetConfig).
package se

typealias NetConfig = com.drake.net.NetConfig
