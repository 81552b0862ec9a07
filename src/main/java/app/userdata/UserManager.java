package app.userdata;

import app.data.AppRepository;

import com.game.play.mate.model.LoginModel;

/**
 * The signed-in user: the login row (login_model, id 1) kept in memory. The row is read from Room
 * the first time it is asked for; saving or clearing writes through to Room.
 */
public final class UserManager {
    private static volatile UserManager instance;

    private LoginModel loginModel;
    private boolean loaded;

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

    public synchronized LoginModel getLoginModel() {
        if (!loaded) {
            loginModel = AppRepository.getInstance().loginDao().queryLogin(1);
            loaded = true;
        }
        return loginModel;
    }

    /** Keeps the model and stores it as the login row. */
    public synchronized void setLoginModel(LoginModel model) {
        loginModel = model;
        loaded = true;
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

    /** Signs out: forgets the model and deletes the login row. */
    public synchronized void clear() {
        loginModel = null;
        loaded = true;
        AppRepository.getInstance().loginDao().deleteLogin();
    }
}
