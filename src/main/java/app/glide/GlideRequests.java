/*
 * Extends Glide's RequestManager so that the requests it creates, and the manager methods that
 * return the manager itself, carry this package's types GlideRequest and GlideRequests. as(...) is
 * the one place where GlideRequest objects are built. asBitmap, asDrawable, asFile, asGif,
 * download, downloadOnly and the load overloads each return the superclass result cast to
 * GlideRequest. setRequestOptions(...) makes sure the default options stored by the superclass are
 * DefaultOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import j.o0_2;
import j.q0_2;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Deprecation warnings are suppressed for the whole class because load(URL) overrides a deprecated
 * method.
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {

	/**
	 * lifecycle and treeNode are handed to RequestManager, which uses them to pause, resume and
	 * clear this manager's requests along with their owner.
	 */
	public GlideRequests(
			@o0_2 Glide glide,
			@o0_2 Lifecycle lifecycle,
			@o0_2 RequestManagerTreeNode treeNode,
			@o0_2 Context context
	) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * The superclass always receives a DefaultOptions: an instance already of that type goes in
	 * unchanged, anything else is first merged into a new DefaultOptions through apply(...), so it is
	 * never wrapped twice.
	 */
	@Override
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public void setRequestOptions(@o0_2 RequestOptions toSet) {
		if (toSet instanceof DefaultOptions) {
			super.setRequestOptions(toSet);
		} else {
			// e.g. a plain RequestOptions holding centerCrop() becomes a DefaultOptions that holds
			// centerCrop().
			super.setRequestOptions(new DefaultOptions().apply(toSet));
		}
	}

	@o0_2
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		// The listener receives events from every request this manager starts, in addition to any
		// per-request listeners.
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@o0_2
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(@o0_2 RequestOptions options) {
		// synchronized like the superclass method it overrides, so the default options are updated
		// under this manager's lock.
		return (GlideRequests) super.applyDefaultRequestOptions(options);
	}

	@o0_2
	@Override
	@CheckResult
	public <ResourceType> GlideRequest<ResourceType> as(
			@o0_2 Class<ResourceType> resourceClass) {
		// Builds a GlideRequest instead of a plain RequestBuilder; the casts in the methods below
		// hold only while the superclass creates its requests through this override.
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@o0_2
	@Override
	public synchronized GlideRequests clearOnStop() {
		return (GlideRequests) super.clearOnStop();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<File> download(@q0_2 Object model) {
		// Yields a File request for model's data rather than a decoded image.
		return (GlideRequest<File>) super.download(model);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>) super.downloadOnly();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 Bitmap bitmap) {
		// Each load overload starts a Drawable request, so load(x) behaves like
		// asDrawable().load(x).
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 @RawRes @DrawableRes Integer resourceId) {
		return (GlideRequest<Drawable>) super.load(resourceId);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@Override
	@CheckResult
	@Deprecated
	public GlideRequest<Drawable> load(@q0_2 URL url) {
		// Like the URL overload in GlideRequest, this one lacks the non-null return annotation.
		return (GlideRequest<Drawable>) super.load(url);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@q0_2 byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@o0_2
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(@o0_2 RequestOptions options) {
		// Replaces the default options rather than merging into them, unlike
		// applyDefaultRequestOptions(...) above.
		return (GlideRequests) super.setDefaultRequestOptions(options);
	}

}
