/*
 * Shows the study card screen, where the user types a course card number and a password and
 * submits them to MyCourseCardPresenter. initData first calls the presenter's Frist method and
 * then makes the back icon and the title visible. Clicks on the back icon and the submit button
 * both arrive in onViewClicked, which chooses the action by view id.
 */
package brasaro.brasaro.activity.mepage.mycoursecard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import brasaro.brasaro.R;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.Utils;

public class MyCourseCardActivity extends MVPBaseActivity<MyCourseCardContract.View,MyCourseCardPresenter> implements
        MyCourseCardContract.View {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.et_course_card)
  EditText etCourseCard;
  @BindView(R.id.et_pwd_course)
  EditText etPwdCourse;
  @BindView(R.id.bt_course_card)
  Button btCourseCard;
  private final String TAG="URL";
  Unbinder unbinder;

  @OnClick({R.id.iv_back, R.id.bt_course_card})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        Utils.hideSoftInput(MyCourseCardActivity.this);
        finish();
        break;
      case R.id.bt_course_card:
        // Both inputs are trimmed before the check, so a field holding only spaces, such as "   ",
        // counts as empty.
        String courseCard = etCourseCard.getText().toString().trim();
        String pwdCourse = etPwdCourse.getText().toString().trim();
        // Only when both fields are non-empty does the presenter get the card and password.
        // Otherwise a toast is shown and nothing is sent.
        if(courseCard.length()>0&&pwdCourse.length()>0){
          mPresenter.courseCard(this,courseCard,pwdCourse);
        }else{
          Utils.setToast(this,"课程卡或密码不能为空");
        }
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_course_card;
  }



  @Override
  protected void initData() {
    mPresenter.Frist();
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("学习卡");
  }


}
