package upload

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio

/**
 * Picks images from the gallery through PictureSelector (Glide loads the thumbnails) and hands
 * the chosen media to the caller; a cancelled pick calls nothing. The crop frame the callers ask
 * for ([aspectRatio], [crop], [circle]) is kept on the picker, but no crop engine runs: uCrop is not
 * served here, so a picked image comes back uncropped (empty cutPath) and callers use its realPath.
 */
class ImagePicker private constructor() {

    /** The crop frame of the last pick. */
    var lastAspectRatio: AspectRatio? = null
        private set

    fun pickImage(
        activity: Activity,
        crop: Boolean,
        circle: Boolean,
        aspectRatio: AspectRatio,
        maxCount: Int,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) {
        lastAspectRatio = if (crop) aspectRatio else null
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(if (maxCount <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) onResult(result)
                }

                override fun onCancel() {}
            })
    }

    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    companion object {
        private val shared by lazy { ImagePicker() }

        @JvmStatic
        fun getInstance(): ImagePicker = shared
    }
}
