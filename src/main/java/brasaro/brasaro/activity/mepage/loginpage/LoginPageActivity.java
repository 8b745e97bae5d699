package brasaro.brasaro.activity.mepage.loginpage;
// PLACEHOLDER
public class LoginPageActivity extends android.support.v7.app.AppCompatActivity {}
