package glide;

/** Index entry listing the OkHttp library module. */
@GlideModuleIndex(modules = "com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule")
public class OkHttpGlideModuleRegistration {}
