package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import com.game.play.mate.glide.GlideConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class Glide looks up by name to find the app's {@code @GlideModule} (what Glide's annotation
 * processor would write): it applies GlideConfig's options and components. OkHttp's library module
 * is excluded from manifest/index discovery because GlideConfig registers it itself.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideConfig appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideConfig();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    Set<Class<?>> excluded = new HashSet<>();
    excluded.add(OkHttpLibraryGlideModule.class);
    return Collections.unmodifiableSet(excluded);
  }
}
