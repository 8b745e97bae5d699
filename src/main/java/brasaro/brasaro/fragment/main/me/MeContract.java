/*
 * Declares the one callback the Me page receives: the loaded user.
 */
package brasaro.brasaro.fragment.main.me;

import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.BaseView;

public class MeContract {
    interface View extends BaseView {
        void showUser(LoginEntity.EntityBean.UserBean user);
    }
}
