/*
 * Provides a Glide bitmap transformation that redraws an image with rounded corners, with the
 * radius given in density-independent pixels. The radius is converted to pixels once, in the
 * constructor. transform(...) passes the bitmap to roundBitmap(...), which draws it onto a bitmap
 * of the same size taken from the pool. updateDiskCacheKey(...), equals(...) and hashCode(...)
 * each depend on the radius.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import j.o0_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public class RoundedCorners extends BitmapTransformation {
	public final String cacheKey = "com. bumptech.glide.transformations.FillSpace";

	public final float radius;

	public final byte[] cacheKeyBytes = cacheKey.getBytes(Key.CHARSET);

	public RoundedCorners(int dp) {
		float scale = Resources.getSystem().getDisplayMetrics().density;
		// e.g. 8 dp at density 2.0 gives a radius of 16 px; the system display metrics are used,
		// not those of a Context.
		radius = dp * scale;
	}

	@Override
	public Bitmap transform(@o0_2 BitmapPool pool,
							@o0_2 Bitmap toTransform,
							int outWidth,
							int outHeight) {
		// outWidth and outHeight do not affect the result, which keeps the source bitmap's size.
		return roundBitmap(pool, toTransform);
	}

	public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		Bitmap result = pool.get(
				bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			// Without a pooled bitmap, a blank bitmap of the same size is returned.
			return Bitmap.createBitmap(
					bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// With the CLAMP shader, the rounded rectangle, which spans the whole bitmap, is filled
		// with the source pixels at their own coordinates, so only the corners are cut away.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		RectF rect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rect, radius, radius, paint);
		return result;
	}

	@Override
	public void updateDiskCacheKey(@o0_2 MessageDigest messageDigest) {
		messageDigest.update(cacheKeyBytes);
		// The radius is written as 4 big-endian bytes after its fraction is dropped, e.g. 16.5
		// becomes 16.
		messageDigest.update(ByteBuffer.allocate(4).putInt((int)radius).array());
	}

	@Override
	public boolean equals(Object o) {
		// Instances with the same pixel radius are equal, and hashCode() mixes the same radius, so
		// they can stand in for each other as cache keys.
		return o instanceof RoundedCorners
				&& radius == ((RoundedCorners)o).radius;
	}

	@Override
	public int hashCode() {
		return Util.hashCode(-853012345, Util.hashCode(radius));
	}
}
