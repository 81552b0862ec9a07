package app.profile;

import com.game.play.mate.ui.profile.EditorUserInfoActivity;

import en.InstallIn;
import gn.ActivityComponent;
import tn.OriginatingElement;
import vn.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EditorUserInfoActivity.class)
@GeneratedEntryPoint
public interface EditorUserInfoActivityComponent {
  void inject(EditorUserInfoActivity activity);
}
