package brasaro.brasaro.activity.mepage.memessage;
// PLACEHOLDER
public class MeMessageActivity extends android.support.v7.app.AppCompatActivity {}
