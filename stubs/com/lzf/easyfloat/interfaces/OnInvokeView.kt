// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry here): called with the inflated float view.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
