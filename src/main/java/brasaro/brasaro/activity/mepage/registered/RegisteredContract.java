/*
 * Pairs the sign-up presenter with its view. The activity calls Frist and getPermission at start,
 * then Registered and sendValidation from clicks. It receives results through registeredOnNext,
 * countDown and returnPermisson.
 */
package brasaro.brasaro.activity.mepage.registered;

import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.BasePresenter;
import brasaro.brasaro.mvp.BaseView;

public class RegisteredContract {
    interface Presenter extends BasePresenter<RegisteredContract.View> {
        //注册
        void Registered(String nameLogin,String phone, String email, String newPassword, String secondPassword, String smsCode);
        //发送短信验证
        void sendValidation(String phone);

        void Frist();

        void getPermission();
    }
    interface View extends BaseView {
        //注册
        void registeredOnNext(LoginEntity.EntityBean.UserBean user);
        //短信验证码
        void countDown(String smsCode);

        /**
         * Receives raw JSON text, which the activity parses itself.
         */
        void returnPermisson(String mResult);
    }
}
