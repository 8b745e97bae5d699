package brasaro.brasaro.activity.search;
// PLACEHOLDER
public class SearchActivity extends android.support.v7.app.AppCompatActivity {}
