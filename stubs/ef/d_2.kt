// Alias of drake Net's request Method enum under the obfuscated name the app uses (d_2.POST).
package ef

typealias d_2 = com.drake.net.request.Method
