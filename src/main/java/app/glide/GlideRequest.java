/*
 * Wraps Glide's RequestBuilder so that every builder step returns GlideRequest<TranscodeType>
 * instead of the base type, and calls can be chained without casts. Each override passes its
 * arguments unchanged to the superclass and casts the builder it gets back.
 * getDownloadOnlyRequest() is the only method with logic of its own: it copies this request into a
 * File request. Requests are created by the four-argument constructor, which GlideRequests.as(...)
 * calls, or by the copy constructor when the result type changes.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import androidx.annotation.IntRange;
import androidx.annotation.CheckResult;
import j.o0_2;
import j.q0_2;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * Each cast below is valid only while the superclass returns this object or a copy that keeps its
 * runtime class; if a plain RequestBuilder came back, the cast would throw ClassCastException.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Starts a request for transcodeClass from the settings of other; getDownloadOnlyRequest() relies on this to
	 * switch the result type to File.
	 */
	public GlideRequest(@o0_2 Class<TranscodeType> transcodeClass, @o0_2 RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
		// The @IntRange lower bound of 0 is only an annotation for lint; the value is passed on as
		// given.
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	/**
	 * Returns a new File request instead of this one, so the caller's builder is left as it was;
	 * DOWNLOAD_ONLY_OPTIONS goes through apply(...) after the copy, so it is layered over the copied settings.
	 */
	@o0_2
	@Override
	@CheckResult
	public GlideRequest<File> getDownloadOnlyRequest() {
		return (GlideRequest<File>) new GlideRequest<>(File.class, this)
				.apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> listener(@q0_2 RequestListener<TranscodeType> listener) {
		// listener(...) replaces any listeners registered so far with this one, while
		// addListener(...) below adds to them.
		return (GlideRequest<TranscodeType>) super.listener(listener);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 Bitmap bitmap) {
		// The load overloads differ only in the model type they accept; each sets the model of
		// this builder, so a later load call on the same builder takes the place of an earlier
		// one.
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 @RawRes @DrawableRes Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 Object model) {
		// Accepts a model of any type; Glide picks the loader from the model's runtime class.
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	@Override
	@CheckResult
	@Deprecated
	public GlideRequest<TranscodeType> load(@q0_2 URL url) {
		// Unlike its siblings, this deprecated overload lacks the non-null return annotation,
		// although it returns the same cast result.
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@q0_2 byte[] model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@o0_2
	@Override
	public GlideRequest<TranscodeType> lock() {
		// lock() has no @CheckResult because it marks and returns this same builder, so nothing is
		// lost if the result is ignored; after it, further option changes need autoClone() or
		// clone().
		return (GlideRequest<TranscodeType>) super.lock();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean value) {
		// With true, the request is served only from the memory or disk cache and never goes to
		// the model's source.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(value);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// The optional* variants apply the transformation only to resource types that have one
		// registered and skip the others instead of failing.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@o0_2
	@Override
	@CheckResult
	public <Y> GlideRequest<TranscodeType> optionalTransform(
			@o0_2 Class<Y> resourceClass, @o0_2 Transformation<Y> transformation) {
		// Registers transformation for resourceClass alone; a decode to any other class leaves it
		// unapplied.
		return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> optionalTransform(@o0_2 Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> override(int size) {
		// One size sets both width and height, e.g. override(200) asks for 200 by 200 pixels.
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> override(int width, int height) {
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		// The resource-id and Drawable overloads set the same placeholder, so the later call wins.
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> placeholder(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> priority(@o0_2 Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@o0_2
	@Override
	@CheckResult
	public <Y> GlideRequest<TranscodeType> set(
			@o0_2 Option<Y> option, @o0_2 Y value) {
		// Stores value under option in this request's options; setting the same option again
		// replaces the earlier value.
		return (GlideRequest<TranscodeType>) super.set(option, value);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> signature(@o0_2 Key key) {
		// key is mixed into the cache keys, so changing it makes the same model miss entries that
		// were cached under another key.
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> addListener(
			@q0_2 RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.addListener(listener);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> sizeMultiplier(
			@FloatRange(from = 0.0, to = 1.0) float value) {
		// The 0 to 1 range is only declared; e.g. 0.5 with a 400 by 300 target loads at 200 by
		// 150.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> apply(@o0_2 BaseRequestOptions<?> options) {
		// Merges options into this request's options, so the order of apply(...) calls relative to
		// the other setters decides which value wins.
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
	}

	@o0_2
	@Override
	public GlideRequest<TranscodeType> autoClone() {
		// Like lock(), autoClone() lacks @CheckResult; afterwards each change works on a copy,
		// which is why callers must use the results of the other methods.
		return (GlideRequest<TranscodeType>) super.autoClone();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> theme(@q0_2 Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@o0_2
	@Override
	@Deprecated
	@CheckResult
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// Loads the same model at sizeMultiplier times the target size as a thumbnail.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> thumbnail(@q0_2 RequestBuilder<TranscodeType> thumbnailRequest) {
		// thumbnailRequest runs alongside this one, and its result is shown until the full result
		// arrives.
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> thumbnail(
			@q0_2 List<RequestBuilder<TranscodeType>> thumbnailRequests) {
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@o0_2
	@SafeVarargs
	@Override
	@CheckResult
	public final GlideRequest<TranscodeType> thumbnail(
			@q0_2 RequestBuilder<TranscodeType>... thumbnailRequests) {
		// Java requires final here because @SafeVarargs may only mark methods that cannot be
		// overridden (static, final or private), so subclasses cannot change this overload.
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
	}

	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	/**
	 * Same declared-only lower bound of 0 as frame(long), here for an int.
	 */
	@o0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int value) {
		return (GlideRequest<TranscodeType>) super.timeout(value);
	}

	@SuppressWarnings({
			"unchecked",
			"ReferenceEquality",
			"rawtypes",
	})
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// The suppressions cover the unchecked cast of the superclass's copy; the copy carries its
		// own options, so later changes to it do not reach this request.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public <Y> GlideRequest<TranscodeType> transform(
			@o0_2 Class<Y> resourceClass, @o0_2 Transformation<Y> transformation) {
		// Marks the transformation as required, in contrast to optionalTransform(...).
		return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> decode(@o0_2 Class<?> clazz) {
		// Sets the resource class that is decoded before it is transcoded to TranscodeType.
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> transform(
			@o0_2 Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> transform(
			@o0_2 Transformation<Bitmap>... transformations) {
		// Several transformations are applied one after another, in argument order.
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@o0_2 DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@o0_2
	@Deprecated
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> transforms(
			@o0_2 Transformation<Bitmap>... transforms) {
		// Deprecated twin of transform(Transformation...), taking the same arguments.
		return (GlideRequest<TranscodeType>) super.transforms(transforms);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> transition(
			@o0_2 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		// Clears the transformations set so far on this builder, including those added by
		// centerCrop() and similar calls.
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> downsample(@o0_2 DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> encodeFormat(@o0_2 Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> encodeQuality(
			@IntRange(from = 0L, to = 100L) int value) {
		// The 0 to 100 range is only declared; the quality matters when a lossy format is chosen
		// through encodeFormat(...).
		return (GlideRequest<TranscodeType>) super.encodeQuality(value);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> error(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@o0_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> error(@q0_2 RequestBuilder<TranscodeType> builder) {
		// Has no @CheckResult, unlike the other error overloads; builder is started only if this
		// request fails.
		return (GlideRequest<TranscodeType>) super.error(builder);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> error(Object errorModel) {
		// Builds the error request from errorModel instead of from a ready builder.
		return (GlideRequest<TranscodeType>) super.error(errorModel);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		// The fallback is shown when the model is null; error(...) covers a load that fails.
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> fallback(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@o0_2
	@CheckResult
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> format(@o0_2 DecodeFormat format) {
		// Sets the preferred decode format for bitmaps.
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	/**
	 * Used by GlideRequests.as(...) for fresh requests; the copy constructor above serves to change
	 * the result type of an existing request.
	 */
	public GlideRequest(
			@o0_2 Glide glide,
			@o0_2 RequestManager requestManager,
			@o0_2 Class<TranscodeType> transcodeClass,
			@o0_2 Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
}
