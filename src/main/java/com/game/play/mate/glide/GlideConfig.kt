/*
 * Configures Glide for the whole app. It puts the disk cache in a "glide" folder under the app
 * cache directory, capped at CACHE_SIZE_BYTES. The memory cache and bitmap pool are set to 1.2
 * times the sizes MemorySizeCalculator computes for the device, and image loading goes through
 * OkHttp. Glide calls applyOptions and registerComponents on this module when it initializes.
 */
package com.game.play.mate.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import java.io.File

@GlideModule
class GlideConfig : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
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
        builder.setDiskCache { DiskLruCacheWrapper.create(cacheDir, CACHE_SIZE_BYTES.toLong()) }

        // 优化内存缓存大小
        val calculator = MemorySizeCalculator.Builder(context).build()
        // Both sizes are scaled by 1.2 below and truncated by toInt; for example, 10,000,000 bytes
        // becomes 12,000,000.
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize

        // 设置内存缓存大小为默认值的 1.2 倍
        val customMemoryCacheSize = (defaultMemoryCacheSize * 1.2).toInt()
        val customBitmapPoolSize = (defaultBitmapPoolSize * 1.2).toInt()

        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(customBitmapPoolSize.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Hands this registry to the OkHttp integration module so that URL loads use OkHttp.
        OkHttpLibraryGlideModule().registerComponents(context, glide, registry)
    }

    /**
     * Returning false stops Glide from scanning AndroidManifest.xml for GlideModule entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    /**
     * 1024 * 1024 * 500 is 524,288,000 bytes, which fits in an Int; it is widened with toLong
     * where the disk cache is built.
     */
    companion object {
        // 设置磁盘缓存大小为 500MB
        const val CACHE_SIZE_BYTES = 1024 * 1024 * 500
    }
}
