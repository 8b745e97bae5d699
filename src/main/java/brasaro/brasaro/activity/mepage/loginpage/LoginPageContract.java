/*
 * Sets out what the login presenter offers the screen and the one success callback it returns.
 * Refusals never reach the view.
 */
package brasaro.brasaro.activity.mepage.loginpage;

import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.BasePresenter;
import brasaro.brasaro.mvp.BaseView;

public class LoginPageContract {
    interface Presenter extends BasePresenter<View> {
        void Frist();
        void login(String account, String password);
    }

    interface View extends BaseView {
        void loginOnNext(LoginEntity.EntityBean.UserBean user);
    }
}
