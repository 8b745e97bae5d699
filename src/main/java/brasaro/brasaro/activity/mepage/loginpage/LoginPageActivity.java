/*
 * Shows the login form under the school name given in the "merchantName" extra and sends the
 * trimmed account and password to the presenter. On success, it passes the returned user to
 * RegisteredActivity.logIn. The other clickable view opens registration. The presenter's Frist
 * must run before any login, because it creates the service that login calls.
 */
package brasaro.brasaro.activity.mepage.loginpage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import brasaro.brasaro.R;
import brasaro.brasaro.activity.mepage.registered.RegisteredActivity;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;

/**
 * description：登录页面
 */
public class LoginPageActivity extends MVPBaseActivity<LoginPageContract.View, LoginPagePresenter>
        implements LoginPageContract.View, View.OnClickListener {
    private EditText etAccount;
    private EditText etPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_page;
    }

    @Override
    protected void initData() {
        // Runs before the listeners are attached, so the presenter's service exists by the first
        // login click.
        mPresenter.Frist();
        ((TextView) findViewById(R.id.tv_school_name)).setText(getIntent().getStringExtra("merchantName"));
        etAccount = findViewById(R.id.et_login_account);
        etPwd = findViewById(R.id.et_login_pwd);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_to_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only two views get this listener, so any other id is the register link.
        if (view.getId() == R.id.btn_login) {
            // Empty fields are sent as they are; this screen does not check them, and the server
            // decides.
            mPresenter.login(etAccount.getText().toString().trim(), etPwd.getText().toString().trim());
        } else {
            startActivity(new Intent(this, RegisteredActivity.class));
        }
    }

    @Override
    public void loginOnNext(LoginEntity.EntityBean.UserBean user) {
        // Login ends in the same step that registration uses, so both paths leave the user logged
        // in the same way.
        RegisteredActivity.logIn(this, user);
    }
}
