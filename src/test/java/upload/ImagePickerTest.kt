/*
 * Writes a real image file to the cache directory and hands it to PictureHelper's finish step as a
 * LocalMedia. Each test then waits for the callback's list and decodes the result to check its
 * size. NATIVE graphics mode makes Bitmap encoding, decoding and EXIF handling work on real
 * pixels.
 */
package upload

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.graphics.Color
import android.os.Looper
import app.Wait
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A picked picture is cut to the cover's 22:11 ratio around its centre, and turned upright as its EXIF says, before it is handed over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerTest {

    /** What the picker hands over for [media], once it has cut ([ratio]) and [compress]ed it. */
    private fun handOver(media: LocalMedia, ratio: AspectRatio?, compress: Boolean): ArrayList<LocalMedia>? {
        // Stays null until the callback runs, so the wait below ends on the first hand-over.
        var handed: ArrayList<LocalMedia>? = null
        PictureHelper.instance().finish(RuntimeEnvironment.getApplication(), arrayListOf(media), ratio, compress) { handed = it }
        // Each round runs 100 ms of main-looper time for callbacks posted there, then sleeps 20 ms
        // of real time for work on other threads.
        Wait.until({ shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }) { handed != null }
        return handed
    }

    @Test
    fun pickedPictureIsCutToRatioAndKeptAsPng() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(source).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { realPath = source.path }

        // A 300 × 300 picture cut to 22:11 keeps its full width, so it is 300 × 11 / 22 = 150
        // high.
        val handed = handOver(media, AspectRatio(null, 22f, 11f), false)

        assertNotNull("result not handed over", handed)
        val cut = handed!!.single()
        assertTrue(cut.isCut)
        assertTrue(cut.cutPath.endsWith(".png"))
        val decoded = ImagePicker.decode(cut.cutPath)!!
        assertEquals(300, decoded.width)
        assertEquals(150, decoded.height)
        // The source path stays in realPath; the cut image is a separate file.
        assertEquals(source.path, cut.realPath)
    }

    @Test
    fun aPhotoTakenSidewaysIsCompressedUpright() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "sideways.jpg")
        val bitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        FileOutputStream(source).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // ROTATE_90 means the stored 300 × 150 pixels display turned a quarter, so the upright
        // image is 150 wide and 300 high.
        ExifInterface(source.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        val media = LocalMedia().apply { realPath = source.path }

        // With no ratio and compress on, the result is read from compressPath, not cutPath.
        val handed = handOver(media, null, true)

        val compressed = BitmapFactory.decodeFile(handed!!.single().compressPath)
        assertEquals(150, compressed.width)
        assertEquals(300, compressed.height)
    }
}
