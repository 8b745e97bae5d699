package brasaro.brasaro.baijiayun;

import brasaro.brasaro.entity.LiveEntity;
import brasaro.brasaro.mvp.BasePresenter;
import brasaro.brasaro.mvp.BaseView;

/**
 * The user's live course goes to showLive, a refusal or failure to onError.
 */
public class BaiJiaYunLiveContract {
    interface Presenter extends BasePresenter<View> {
        void Frist();
        void getLiveInfo();
    }

    public interface View extends BaseView {
        void showLive(LiveEntity.EntityBean live);
        void onError(String msg);
    }
}
