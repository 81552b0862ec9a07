/*
 * Hilt entry point installed in the activity component. Its inject method fills the injected
 * members of an EditorUserInfoActivity from that component.
 */
package app.profile;

import com.game.play.mate.ui.profile.EditorUserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EditorUserInfoActivity.class)
@GeneratedEntryPoint
public interface EditorUserInfoActivityComponent {
  void inject(EditorUserInfoActivity activity);
}
