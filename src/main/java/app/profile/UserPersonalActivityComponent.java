/*
 * Hilt entry point installed in the activity component. Its inject method fills the injected
 * members of a UserPersonalActivity from that component.
 */
package app.profile;

import com.game.play.mate.ui.profile.UserPersonalActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserPersonalActivity.class)
@GeneratedEntryPoint
public interface UserPersonalActivityComponent {
  void inject(UserPersonalActivity activity);
}
