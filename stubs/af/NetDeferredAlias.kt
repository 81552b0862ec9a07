// Alias for drake Net's NetDeferred (stand-in in com.drake.net.internal) under the obfuscated
// name af.a_2 that hand-inlined Post callers construct.
package af

typealias a_2<M> = com.drake.net.internal.NetDeferred<M>
