package app.userdata;

import app.data.AppRepository;

import com.game.play.mate.model.LoginModel;

/**
 * The signed-in user: the login row (login_model, id 1) in Room. Every read goes to the row, so a
 * login stored by any part of the app is seen at once; saving or clearing writes the row.
 */
public final class UserManager {
    private static volatile UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public LoginModel getLoginModel() {
        return AppRepository.getInstance().loginDao().queryLogin(1);
    }

    /** Stores the model as the login row. */
    public void setLoginModel(LoginModel model) {
        if (model != null) {
            AppRepository.getInstance().loginDao().insert(model);
        }
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public int getUserId() {
        LoginModel model = getLoginModel();
        return model == null ? 0 : model.getUser_id();
    }

    public void saveNickName(String nickname) {
        LoginModel model = getLoginModel();
        if (model != null && nickname != null) {
            model.setNickname(nickname);
            setLoginModel(model);
        }
    }

    public void saveAvatar(String avatar) {
        LoginModel model = getLoginModel();
        if (model != null) {
            model.setAvatar(avatar);
            setLoginModel(model);
        }
    }

    /** Signs out: deletes the login row. */
    public void clear() {
        AppRepository.getInstance().loginDao().deleteLogin();
    }
}
