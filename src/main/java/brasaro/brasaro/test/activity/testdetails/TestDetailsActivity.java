package brasaro.brasaro.test.activity.testdetails;
// PLACEHOLDER
public class TestDetailsActivity extends android.support.v7.app.AppCompatActivity {}
