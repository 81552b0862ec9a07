package app.profile;

import com.game.play.mate.ui.profile.UserPersonalActivity;

import en.InstallIn;
import gn.ActivityComponent;
import tn.OriginatingElement;
import vn.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserPersonalActivity.class)
@GeneratedEntryPoint
public interface UserPersonalActivityComponent {
  void inject(UserPersonalActivity activity);
}
