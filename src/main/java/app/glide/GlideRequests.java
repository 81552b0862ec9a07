package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import j.o0_2;
import j.q0_2;
import j.v0_2;
import j.v_2;

import java.io.File;
import java.net.URL;

import md.j_2;
import md.q_2;

import pd.h_2;
import pd.i_2;

/**
 * Deprecation warnings are suppressed for the whole class because d(URL) overrides a deprecated
 * method.
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {

	public GlideRequests(
			@o0_2 Glide glide,
			@o0_2 j_2 lifecycle,
			@o0_2 q_2 treeNode,
			@o0_2 Context context
	) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * The superclass always receives a DefaultOptions: an instance already of that type goes in
	 * unchanged, anything else is first merged into a new DefaultOptions through a(...), so it is
	 * never wrapped twice.
	 */
	@Override
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public void a0(@o0_2 i_2 toSet) {
		if (toSet instanceof DefaultOptions) {
			super.a0(toSet);
		} else {
			super.a0(new DefaultOptions().a(toSet));
		}
	}

	@o0_2
	@Override
	public GlideRequests s(h_2<Object> listener) {
		return (GlideRequests) super.s(listener);
	}

	/**
	 * synchronized serializes option changes made through this override on this manager, as with
	 * B() and Y(...).
	 */
	@o0_2
	@Override
	public synchronized GlideRequests t(@o0_2 i_2 options) {
		return (GlideRequests) super.t(options);
	}

	/**
	 * Typed requests from this manager are built here as GlideRequest; the casts in the methods
	 * below hold only while the superclass creates its requests through this method.
	 */
	@o0_2
	@Override
	@j.j_2
	public <ResourceType> GlideRequest<ResourceType> u(
			@o0_2 Class<ResourceType> resourceClass) {
		return new GlideRequest<>(a, this, resourceClass, b);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Bitmap> v() {
		return (GlideRequest<Bitmap>) super.v();
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> w() {
		return (GlideRequest<Drawable>) super.w();
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<File> x() {
		return (GlideRequest<File>) super.x();
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<kd.c_2> y() {
		return (GlideRequest<kd.c_2>) super.y();
	}

	@o0_2
	@Override
	public synchronized GlideRequests B() {
		return (GlideRequests) super.B();
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<File> D(@q0_2 Object model) {
		return (GlideRequest<File>) super.D(model);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<File> E() {
		return (GlideRequest<File>) super.E();
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> m(@q0_2 Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.m(bitmap);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> i(@q0_2 Drawable drawable) {
		return (GlideRequest<Drawable>) super.i(drawable);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> e(@q0_2 Uri uri) {
		return (GlideRequest<Drawable>) super.e(uri);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> h(@q0_2 File file) {
		return (GlideRequest<Drawable>) super.h(file);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> q(@q0_2 @v0_2 @v_2 Integer resourceId) {
		return (GlideRequest<Drawable>) super.q(resourceId);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> p(@q0_2 Object model) {
		return (GlideRequest<Drawable>) super.p(model);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> r(@q0_2 String string) {
		return (GlideRequest<Drawable>) super.r(string);
	}

	@Override
	@j.j_2
	@Deprecated
	public GlideRequest<Drawable> d(@q0_2 URL url) {
		return (GlideRequest<Drawable>) super.d(url);
	}

	@o0_2
	@Override
	@j.j_2
	public GlideRequest<Drawable> g(@q0_2 byte[] model) {
		return (GlideRequest<Drawable>) super.g(model);
	}

	@o0_2
	@Override
	public synchronized GlideRequests Y(@o0_2 i_2 options) {
		return (GlideRequests) super.Y(options);
	}

}
