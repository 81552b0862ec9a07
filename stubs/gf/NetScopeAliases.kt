// Aliases for drake Net's NetCoroutineScope (stand-in in com.drake.net.scope) under the names the
// app's code uses: gf.e_2 (obfuscated) and gf.NetJob (a mangled name).
package gf

typealias e_2 = com.drake.net.scope.NetCoroutineScope
typealias NetJob = com.drake.net.scope.NetCoroutineScope
