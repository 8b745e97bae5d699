/*
 * Hosts one fragment container for the main screen. It swaps the exam tab and the Me page as the
 * root content and pushes deeper pages on a back stack above them. showTab clears every pushed
 * page before it replaces the root, so a tab switch always starts from a bare tab. jumpToFragment
 * adds to the stack, so Back returns to the page below.
 */
package brasaro.brasaro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import brasaro.brasaro.R;
import brasaro.brasaro.fragment.main.me.MeFragment;
import brasaro.brasaro.fragment.main.test.TestFragment;

/**
 * The launcher: the exam tab first; the menu bar switches between it and the Me page.
 */
public class MainActivity extends AppCompatActivity {
    RelativeLayout RlMainMenu;
    private TextView tvMainMenu;
    private boolean onMePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        tvMainMenu = findViewById(R.id.tv_main_menu);
        // Only a first launch picks the tab here; after recreation the fragment manager puts back
        // the fragment that was showing.
        if (savedInstanceState == null) {
            showTab(false);
        }
    }

    /**
     * Each click flips to whichever tab is not showing.
     */
    public void onViewClicked(View view) {
        showTab(!onMePage);
    }

    private void showTab(boolean me) {
        onMePage = me;
        // The label names the tab a click would switch to, not the one shown.
        tvMainMenu.setText(me ? "考试" : "我的");
        // A null name with the inclusive flag pops every back-stack entry, so pages opened by
        // jumpToFragment do not stay above the new tab.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, me ? new MeFragment() : new TestFragment()).commit();
    }

    /** Shows the fragment in the container; Back returns to the one before. */
    public void jumpToFragment(Fragment fragment) {
        // The entry on the back stack lets Back undo this replace and show the previous fragment
        // again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, fragment).addToBackStack(null).commit();
    }
}
