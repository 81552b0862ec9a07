package com.game.play.mate.update;

import androidx.core.content.FileProvider;

/**
 * Own subclass lets the manifest register it apart from other FileProviders.
 */
public class VersionFileProvider extends FileProvider{
}
