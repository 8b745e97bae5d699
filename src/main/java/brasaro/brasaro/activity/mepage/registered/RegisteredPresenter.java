package brasaro.brasaro.activity.mepage.registered;
// PLACEHOLDER
import brasaro.brasaro.mvp.BasePresenterImpl;
public class RegisteredPresenter extends BasePresenterImpl<RegisteredContract.View> implements RegisteredContract.Presenter {
    public void Registered(String nameLogin, String phone, String email, String newPassword, String secondPassword, String smsCode) {}
    public void sendValidation(String phone) {}
    public void Frist() {}
    public void getPermission() {}
}
