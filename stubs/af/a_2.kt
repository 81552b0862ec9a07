// Alias of drake Net's com.drake.net.internal.NetDeferred under the obfuscated name the app uses.
package af

typealias a_2<M> = com.drake.net.internal.NetDeferred<M>
