package com.game.play.mate.glide

import ad.e_2
import ad.i_2
import ad.l_2
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import qc.c_2
import zc.k_2
import java.io.File

@c_2
class GlideConfig : nd.a_2() {

    override fun a(context: Context, builder: GlideBuilder) {
        // 设置磁盘缓存目录
        val cacheDir = File(context.cacheDir, "glide")
        // A plain file at this path would make mkdirs fail, so it is deleted before the directory
        // is created.
        if (cacheDir.exists() && cacheDir.isFile) {
            cacheDir.delete()
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // 设置磁盘缓存大小为 500MB
        builder.k { e_2.d(cacheDir, CACHE_SIZE_BYTES.toLong()) }

        // 优化内存缓存大小
        val calculator = l_2.a_2(context).a()
        val defaultMemoryCacheSize = calculator.d()
        val defaultBitmapPoolSize = calculator.b()

        // 设置内存缓存大小为默认值的 1.2 倍
        val customMemoryCacheSize = (defaultMemoryCacheSize * 1.2).toInt()
        val customBitmapPoolSize = (defaultBitmapPoolSize * 1.2).toInt()

        builder.r(i_2(customMemoryCacheSize))
        builder.e(k_2(customBitmapPoolSize))
    }

    override fun b(context: Context, glide: Glide, registry: Registry) {
        com.bumptech.glide.integration.okhttp3.a_2().b(context, glide, registry)
    }

    override fun c(): Boolean {
        return false
    }

    /**
     * 1024 * 1024 * 500 = 524,288,000 bytes. This fits in Int and is widened to Long only where it
     * is used.
     */
    companion object {
        // 设置磁盘缓存大小为 500MB
        const val CACHE_SIZE_BYTES = 1024 * 1024 * 500
    }
}
