/*
 * Runs the sign-up screen. initData asks the presenter which sign-up fields are enabled,
 * returnPermisson parses the JSON answer into four flags, and resetView hides the fields that are
 * off. The send button asks for an SMS code once the phone passes Utils.isPhoneNumber, and
 * countDown starts the button's timer when the answer comes back. The register button checks only
 * the enabled fields before handing them to the presenter. Its success callback logs the user in
 * through the static logIn, which opens MainActivity as a fresh task. Back, by key or button,
 * leads to LoginPageActivity.
 */
package brasaro.brasaro.activity.mepage.registered;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import brasaro.brasaro.MyAppliction;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.activity.mepage.loginpage.LoginPageActivity;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.utils.TimeCountUtil;
import brasaro.brasaro.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
* description：注册页面
*/
public class RegisteredActivity extends MVPBaseActivity<RegisteredContract.View,RegisteredPresenter> implements RegisteredContract.View{
    @BindView(R.id.tv_back)
    TextView tvBack;//返回
    @BindView(R.id.iv_logo)
    ImageView ivLogo;//logo
    @BindView(R.id.et_account)
    EditText etAccount;//账号
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.et_email)
    EditText etEmail;//邮箱
    @BindView(R.id.et_pwd_input)
    EditText etPwdInput;//输入密码
    @BindView(R.id.et_pwd_input_again)
    EditText etPwdInputAgain;//再次输入密码
    @BindView(R.id.et_validation)
    EditText etValidation;//验证码
    @BindView(R.id.btn_send)
    Button btnSend;//发送验证码按钮
    @BindView(R.id.tv_register)
    TextView tvRegister;//注册
    @BindView(R.id.rl_validation)
    RelativeLayout rl_validation;

    private String url;//链接地址

    /**
     * Sign-up flags from returnPermisson. A field counts as enabled only when its flag equals
     * "ON". They stay null until a successful answer arrives, which leaves the layout untouched
     * and makes no optional field required.
     */
    private String nameRegister;
    private String emailRegister;
    private String phoneRegister;
    /**
     * Consulted only when phoneRegister is "ON".
     */
    private String phoneProving;

    @Override
    protected int getLayoutId() {//注册页面
        return R.layout.activity_registered;
    }

    @Override
    protected void initData() {
        mPresenter.Frist();
        mPresenter.getPermission();
    }

    @Override
    public void returnPermisson(String mResult) {
        try {
            // A missing key or malformed text throws JSONException, which is only logged. The
            // flags then stay unset and the form keeps its layout.
            JSONObject jsonObject = new JSONObject(mResult);
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success){
                JSONObject entity = jsonObject.getJSONObject("entity");
                nameRegister = entity.getString("nameRegister");
                emailRegister = entity.getString("emailRegister");
                phoneRegister = entity.getString("phoneRegister");
                phoneProving = entity.getString("phoneProving");
                // Runs only on success, so a failed answer hides nothing.
                resetView();
            }else {
                Utils.setToast(message);
            }
        } catch (JSONException e) {
            Log.e("TAG","RegisteredActivity==returnPermisson==解析数据失败："+e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void countDown(String smsCode) {
        Log.i("TAG","------"+smsCode);
        Utils.setToast(smsCode);
        // Starts the countdown on btnSend only after the server has answered the SMS request.
        TimeCountUtil.getTimeCountUtil().observerTime(this, btnSend);
    }

    @Override
    public void registeredOnNext(LoginEntity.EntityBean.UserBean user) {
        logIn(this, user);
    }

    /**
     * Logs the new or returning user in; LoginPageActivity's login ends here too.
     */
    public static void logIn(Activity activity, LoginEntity.EntityBean.UserBean user) {
        // Stores the id in Constants.ID and four cached preferences. It then connects the socket
        // with that id and posts a LOGIN event before switching screens.
        Constants.ID=user.getUserId();
        SPCacheUtils.putInt(activity, "user_id", user.getUserId());//存用户id
        SPCacheUtils.putString(activity, "user_name", user.getDisplayName());//存用户display名
        SPCacheUtils.putString(activity, "user_icon", user.getPicImg());//存用户头像
        SPCacheUtils.putString(activity, "user_last_system_time", user.getLastSystemTime());//存日期的date
        MyAppliction.connectSocket(user.getUserId());
        EventBus.getDefault().post(new MessageEvent(Constants.LOGIN, "Login"));
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // CLEAR_TASK with NEW_TASK drops the registration or login screen, so Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    //=====拿到注册需要的字段后进行的样式处理=====
    private void resetView() {
        // Example: nameRegister "OFF" and emailRegister "ON" hide the account field and keep the
        // email field.
        if (!TextUtils.equals(nameRegister,"ON")){
            etAccount.setVisibility(View.GONE);
        }
        // With phone off, both the number and the code row are hidden. With phone on but proving
        // off, only the code row is hidden.
        if (!TextUtils.equals(phoneRegister,"ON")){
            etPhone.setVisibility(View.GONE);
            rl_validation.setVisibility(View.GONE);
        }else {
            if (!TextUtils.equals(phoneProving,"ON")){
                rl_validation.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.equals(emailRegister,"ON")){
            etEmail.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_back, R.id.btn_send, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                Utils.hideSoftInput(this);
                url = SPCacheUtils.getString(this, "URL");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(this, LoginPageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_send://发送验证码按钮
                Log.e("TAG","手机号，=="+etPhone.getText().toString().trim());
                //判断是否是手机号
                if (!Utils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    return;
                }
                //去服务端请求
                mPresenter.sendValidation(etPhone.getText().toString().trim()+"");
                break;
            case R.id.tv_register://注册按钮
                // Registered runs only when Utils.isFastClick() returns true, which gates rapid
                // repeated taps.
                if (Utils.isFastClick()) {
                    Registered();
                }
                break;
        }
    }

    private void Registered() {
        //-----------账号-----------
        String account = etAccount.getText().toString().trim();
        // Same "ON" test as resetView, so a hidden field is never required.
        if (TextUtils.equals(nameRegister,"ON")){
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //-------手机号------------
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.equals(phoneRegister,"ON")){
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //------------邮箱--------
        String email = String.valueOf(etEmail.getText()).trim();
        if (TextUtils.equals(emailRegister,"ON")){
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //-------密码------
        String pwd = etPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted after trimming, so "abc12" (5 characters) is rejected and "abc123"
        // passes.
        if (pwd.length() < 6) {
            Toast.makeText(this, "请输入不小于6位的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        //------再次输入密码----------
        String pwdAgain = etPwdInputAgain.getText().toString().trim();
        // Both entries are trimmed before comparing, so spaces at either end do not cause a
        // mismatch.
        if (!TextUtils.equals(pwd, pwdAgain)) {
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
            return;
        }
        //-------验证码---------
        String validation = etValidation.getText().toString().trim();
        // The code is required only when both phone sign-up and phone proving are on, matching
        // when resetView keeps the code row visible.
        if (TextUtils.equals(phoneRegister,"ON") && TextUtils.equals(phoneProving,"ON")){
            if (TextUtils.isEmpty(validation)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Disabled fields are still sent, as whatever text they hold after trimming, possibly
        // empty.
        mPresenter.Registered(account,phone,email,pwd,pwdAgain,validation);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A fragment on the back stack is popped first and the key is consumed. Only with an
            // empty stack does Back go to the login page.
            int stackHeight = getSupportFragmentManager().getBackStackEntryCount();
            if (stackHeight != 0) {
                getSupportFragmentManager().popBackStack();
                return true;
            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(this, LoginPageActivity.class);
                startActivity(intent);
                finish();
            }
        }
        // Reached after the login page has been started and this screen finished, so the default
        // handling still runs for Back.
        return super.onKeyDown(keyCode, event);
    }
}
