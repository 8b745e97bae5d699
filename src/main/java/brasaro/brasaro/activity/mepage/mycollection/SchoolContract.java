/*
 * Declares the contract for school lookups: the presenter asks for a school by merchant name or
 * domain, or for the service switch, and the view gets each outcome through its own callback or
 * through onError.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import brasaro.brasaro.entity.bean.School2;
import brasaro.brasaro.mvp.BasePresenter;
import brasaro.brasaro.mvp.BaseView;

import okhttp3.ResponseBody;

public class SchoolContract {
    interface Presenter extends BasePresenter<View> {
        void getSchoolData(String merchantName);
        void getDominData(String merchantDomin);
        void getServiceSwitch();
    }

    public interface View extends BaseView{
        void onResponse(School2 s);
        void ShowData(School2 s);
        void ShowSwitchOFF(ResponseBody body);
        void onError(String msg);
    }
}
