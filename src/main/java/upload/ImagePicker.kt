package upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Picks pictures from the gallery (PictureSelector) for avatars, community covers and profile
 * pictures. With crop on, each picture is cut to the given aspect ratio around its centre and the
 * copy's path goes to [LocalMedia.getCutPath] (callers upload the cut copy when there is one);
 * with compress on, a copy no longer than [MAX_SIDE] px per side goes to compressPath. The result
 * list is handed over on the main thread; a cancelled pick calls nothing.
 *
 * PictureHelper and MediaPicker are the names other screens use for it.
 */
open class ImagePicker {

    fun openGallery(
        context: Context?,
        crop: Boolean,
        compress: Boolean,
        ratio: AspectRatio?,
        maxCount: Int,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) {
        val ctx = context ?: return
        PictureSelector.create(ctx)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(if (maxCount <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max(1, maxCount))
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    finish(ctx.applicationContext, result, if (crop) ratio else null, compress, onResult)
                }

                override fun onCancel() {}
            })
    }

    fun pickImage(
        context: Context?,
        crop: Boolean,
        compress: Boolean,
        ratio: AspectRatio?,
        maxCount: Int,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) = openGallery(context, crop, compress, ratio, maxCount, onResult)

    fun pick(
        context: Context?,
        crop: Boolean,
        compress: Boolean,
        ratio: AspectRatio?,
        maxCount: Int,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) = openGallery(context, crop, compress, ratio, maxCount, onResult)

    /** One picture, cut to [ratio]. */
    fun pickWithCrop(context: Context?, ratio: AspectRatio, onResult: (ArrayList<LocalMedia>) -> Unit) =
        openGallery(context, true, true, ratio, 1, onResult)

    /** One picture, as picked. */
    fun pickWithoutCrop(context: Context?, onResult: (ArrayList<LocalMedia>) -> Unit) =
        openGallery(context, false, true, null, 1, onResult)

    /** Cuts and compresses off the main thread, then reports on it. */
    internal fun finish(
        context: Context,
        result: ArrayList<LocalMedia>,
        ratio: AspectRatio?,
        compress: Boolean,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) {
        if (ratio == null && !compress) {
            onResult(result)
            return
        }
        worker.execute {
            for (media in result) {
                try {
                    process(context, media, ratio, compress)
                } catch (e: Exception) {
                    // The picture is handed over as picked.
                    Log.e(TAG, "could not process ${media.realPath}", e)
                }
            }
            main.post { onResult(result) }
        }
    }

    private fun process(context: Context, media: LocalMedia, ratio: AspectRatio?, compress: Boolean) {
        val source = media.realPath?.takeIf { it.isNotEmpty() } ?: media.availablePath ?: return
        val extension = source.substringAfterLast('.', "jpg").lowercase()
        if (ratio != null && ratio.aspectRatioX > 0 && ratio.aspectRatioY > 0) {
            val bitmap = decode(source) ?: return
            val cut = cutToRatio(bitmap, ratio.aspectRatioX / ratio.aspectRatioY)
            val file = write(context, "crop", cut, extension)
            media.cutPath = file.path
            media.isCut = true
            media.cropImageWidth = cut.width
            media.cropImageHeight = cut.height
        }
        if (compress) {
            val input = media.cutPath?.takeIf { media.isCut } ?: source
            val bitmap = decode(input) ?: return
            val longest = max(bitmap.width, bitmap.height)
            val scaled = if (longest > MAX_SIDE) {
                val f = MAX_SIDE.toFloat() / longest
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * f).roundToInt(), (bitmap.height * f).roundToInt(), true)
            } else bitmap
            media.compressPath = write(context, "compress", scaled, extension).path
            media.isCompressed = true
        }
    }

    companion object {
        private const val TAG = "ImagePicker"

        /** Longest side of a compressed copy, in pixels. */
        const val MAX_SIDE = 1440

        private val INSTANCE = ImagePicker()
        private val worker = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance(): ImagePicker = INSTANCE

        @JvmStatic
        fun instance(): ImagePicker = INSTANCE

        /** The largest centred part of [bitmap] whose width / height is [ratio]. */
        @JvmStatic
        fun cutToRatio(bitmap: Bitmap, ratio: Float): Bitmap {
            val w = bitmap.width
            val h = bitmap.height
            return if (w.toFloat() / h > ratio) {
                val cw = (h * ratio).roundToInt().coerceIn(1, w)
                Bitmap.createBitmap(bitmap, (w - cw) / 2, 0, cw, h)
            } else {
                val ch = (w / ratio).roundToInt().coerceIn(1, h)
                Bitmap.createBitmap(bitmap, 0, (h - ch) / 2, w, ch)
            }
        }

        /** Decodes the picture at [path] through a buffered stream (works for any file stream). */
        @JvmStatic
        fun decode(path: String): Bitmap? =
            File(path).inputStream().buffered().use { BitmapFactory.decodeStream(it) }?.let { upright(it, path) }

        /** Turns [bitmap] as the EXIF orientation stored in [path] says. */
        private fun upright(bitmap: Bitmap, path: String): Bitmap {
            val matrix = Matrix()
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> { matrix.setRotate(180f); matrix.postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                else -> return bitmap
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /** Writes [bitmap] to the cache, keeping the source's kind (PNG stays PNG, else JPEG). */
        private fun write(context: Context, folder: String, bitmap: Bitmap, extension: String): File {
            val dir = File(context.cacheDir, "picker/$folder").apply { mkdirs() }
            val png = extension == "png"
            val file = File(dir, UUID.randomUUID().toString() + if (png) ".png" else ".jpg")
            FileOutputStream(file).use {
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            return file
        }
    }

    /** PictureSelector's pictures are drawn with Glide. */
    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}

/** The name the community dialogs use (`PictureHelper.instance()`). */
typealias PictureHelper = ImagePicker

/** The name the profile screens use (`MediaPicker.getInstance()`). */
typealias MediaPicker = ImagePicker
