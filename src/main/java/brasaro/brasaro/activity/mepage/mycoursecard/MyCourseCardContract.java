/*
 * The course card screen's view contract declares no callbacks, because the presenter reports by
 * toast.
 */
package brasaro.brasaro.activity.mepage.mycoursecard;

import brasaro.brasaro.mvp.BaseView;

public class MyCourseCardContract {
    interface View extends BaseView {
    }
}
