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

import gd.p_2;

import j.g0_2;
import j.j_2;
import j.o0_2;
import j.q0_2;
import j.v0_2;
import j.v_2;
import j.x_2;

import java.io.File;
import java.net.URL;
import java.util.List;

import pd.h_2;

import wc.b_2;

/**
 * Every override below only narrows the return type to GlideRequest so chained calls keep this
 * type; each cast throws ClassCastException if the superclass ever returns a builder of another
 * class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Starts a request for transcodeClass from the settings of other; u1() relies on this to
	 * switch the result type to File.
	 */
	public GlideRequest(@o0_2 Class<TranscodeType> transcodeClass, @o0_2 RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * The lower bound of 0 is declared only; this override passes any long through unchecked.
	 */
	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> F(@g0_2(from = 0L) long value) {
		return (GlideRequest<TranscodeType>) super.F(value);
	}

	/**
	 * Returns a new File request instead of this one, so the caller's builder is left as it was;
	 * V1 goes through a(...) after the copy, so it is layered over the copied settings.
	 */
	@o0_2
	@Override
	@j_2
	public GlideRequest<File> u1() {
		return (GlideRequest<File>) new GlideRequest<>(File.class, this)
				.a(V1);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> F1(@q0_2 h_2<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.F1(listener);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> m(@q0_2 Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.m(bitmap);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> i(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.i(drawable);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> e(@q0_2 Uri uri) {
		return (GlideRequest<TranscodeType>) super.e(uri);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> h(@q0_2 File file) {
		return (GlideRequest<TranscodeType>) super.h(file);
	}

	/**
	 * A null Integer is allowed here and is passed on unchanged.
	 */
	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> q(@q0_2 @v0_2 @v_2 Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.q(resourceId);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> p(@q0_2 Object model) {
		return (GlideRequest<TranscodeType>) super.p(model);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> r(@q0_2 String string) {
		return (GlideRequest<TranscodeType>) super.r(string);
	}

	@Override
	@j_2
	@Deprecated
	public GlideRequest<TranscodeType> d(@q0_2 URL url) {
		return (GlideRequest<TranscodeType>) super.d(url);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> g(@q0_2 byte[] model) {
		return (GlideRequest<TranscodeType>) super.g(model);
	}

	@o0_2
	@Override
	public GlideRequest<TranscodeType> r0() {
		return (GlideRequest<TranscodeType>) super.r0();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> s0(boolean value) {
		return (GlideRequest<TranscodeType>) super.s0(value);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> t0() {
		return (GlideRequest<TranscodeType>) super.t0();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> u0() {
		return (GlideRequest<TranscodeType>) super.u0();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> v0() {
		return (GlideRequest<TranscodeType>) super.v0();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> w0() {
		return (GlideRequest<TranscodeType>) super.w0();
	}

	@o0_2
	@Override
	@j_2
	public <Y> GlideRequest<TranscodeType> B0(
			@o0_2 Class<Y> resourceClass, @o0_2 wc.l_2<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.B0(resourceClass, transformation);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> D0(@o0_2 wc.l_2<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.D0(transformation);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> E0(int size) {
		return (GlideRequest<TranscodeType>) super.E0(size);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> F0(int width, int height) {
		return (GlideRequest<TranscodeType>) super.F0(width, height);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> G0(@v_2 int resourceId) {
		return (GlideRequest<TranscodeType>) super.G0(resourceId);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> H0(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.H0(drawable);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> I0(@o0_2 com.bumptech.glide.j_2 priority) {
		return (GlideRequest<TranscodeType>) super.I0(priority);
	}

	@o0_2
	@Override
	@j_2
	public <Y> GlideRequest<TranscodeType> R0(
			@o0_2 wc.g_2<Y> option, @o0_2 Y value) {
		return (GlideRequest<TranscodeType>) super.R0(option, value);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> S0(@o0_2 wc.e_2 key) {
		return (GlideRequest<TranscodeType>) super.S0(key);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> g1(
			@q0_2 h_2<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.g1(listener);
	}

	/**
	 * The value is declared to lie between 0.0 and 1.0 inclusive; nothing here clamps it, so
	 * out-of-range floats reach the superclass as given.
	 */
	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> T0(
			@x_2(from = 0.0, to = 1.0) float value) {
		return (GlideRequest<TranscodeType>) super.T0(value);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> a(@o0_2 pd.a_2<?> options) {
		return (GlideRequest<TranscodeType>) super.a(options);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> U0(boolean skip) {
		return (GlideRequest<TranscodeType>) super.U0(skip);
	}

	@o0_2
	@Override
	public GlideRequest<TranscodeType> b() {
		return (GlideRequest<TranscodeType>) super.b();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> V0(@q0_2 Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.V0(theme);
	}

	@o0_2
	@Override
	@Deprecated
	@j_2
	public GlideRequest<TranscodeType> W1(float sizeMultiplier) {
		return (GlideRequest<TranscodeType>) super.W1(sizeMultiplier);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> X1(@q0_2 RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequest<TranscodeType>) super.X1(thumbnailRequest);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> c() {
		return (GlideRequest<TranscodeType>) super.c();
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> Y1(
			@q0_2 List<RequestBuilder<TranscodeType>> thumbnailRequests) {
		return (GlideRequest<TranscodeType>) super.Y1(thumbnailRequests);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> f() {
		return (GlideRequest<TranscodeType>) super.f();
	}

	@o0_2
	@SafeVarargs
	@Override
	@j_2
	public final GlideRequest<TranscodeType> Z1(
			@q0_2 RequestBuilder<TranscodeType>... thumbnailRequests) {
		return (GlideRequest<TranscodeType>) super.Z1(thumbnailRequests);
	}

	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> j() {
		return (GlideRequest<TranscodeType>) super.j();
	}

	/**
	 * Same declared-only lower bound of 0 as F(long), here for an int.
	 */
	@o0_2
	@Override
	@j_2
	public GlideRequest<TranscodeType> W0(@g0_2(from = 0L) int value) {
		return (GlideRequest<TranscodeType>) super.W0(value);
	}

	/**
	 * clone is overridden with the narrower type so copies keep chaining as GlideRequest; the
	 * suppressed warnings cover the unchecked cast of the superclass copy.
	 */
	@SuppressWarnings({
			"unchecked",
			"ReferenceEquality",
			"rawtypes",
	})
	@Override
	@j_2
	public GlideRequest<TranscodeType> clone() {
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public <Y> GlideRequest<TranscodeType> Y0(
			@o0_2 Class<Y> resourceClass, @o0_2 wc.l_2<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.Y0(resourceClass, transformation);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> l(@o0_2 Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.l(clazz);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> a1(
			@o0_2 wc.l_2<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.a1(transformation);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> n() {
		return (GlideRequest<TranscodeType>) super.n();
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> c1(
			@o0_2 wc.l_2<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.c1(transformations);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> o(@o0_2 yc.j_2 strategy) {
		return (GlideRequest<TranscodeType>) super.o(strategy);
	}

	@o0_2
	@Deprecated
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> d1(
			@o0_2 wc.l_2<Bitmap>... transforms) {
		return (GlideRequest<TranscodeType>) super.d1(transforms);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> s() {
		return (GlideRequest<TranscodeType>) super.s();
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> a2(
			@o0_2 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.a2(transitionOptions);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> t() {
		return (GlideRequest<TranscodeType>) super.t();
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> e1(boolean flag) {
		return (GlideRequest<TranscodeType>) super.e1(flag);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> u(@o0_2 p_2 strategy) {
		return (GlideRequest<TranscodeType>) super.u(strategy);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> f1(boolean flag) {
		return (GlideRequest<TranscodeType>) super.f1(flag);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> v(@o0_2 Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.v(format);
	}

	/**
	 * Declared range is 0 to 100 inclusive; as elsewhere, this override does not enforce it.
	 */
	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> w(
			@g0_2(from = 0L, to = 100L) int value) {
		return (GlideRequest<TranscodeType>) super.w(value);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> x(@v_2 int resourceId) {
		return (GlideRequest<TranscodeType>) super.x(resourceId);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> y(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.y(drawable);
	}

	@o0_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> r1(@q0_2 RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.r1(builder);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> s1(Object errorModel) {
		return (GlideRequest<TranscodeType>) super.s1(errorModel);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> z(@v_2 int resourceId) {
		return (GlideRequest<TranscodeType>) super.z(resourceId);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> A(@q0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.A(drawable);
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> D() {
		return (GlideRequest<TranscodeType>) super.D();
	}

	@o0_2
	@j_2
	@SuppressWarnings({ "unchecked" })
	@Override
	public GlideRequest<TranscodeType> E(@o0_2 b_2 format) {
		return (GlideRequest<TranscodeType>) super.E(format);
	}

	/**
	 * Used by GlideRequests.u(...) for fresh requests; the copy constructor above serves to change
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
