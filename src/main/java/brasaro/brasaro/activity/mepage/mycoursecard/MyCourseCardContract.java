package brasaro.brasaro.activity.mepage.mycoursecard;
// PLACEHOLDER
import brasaro.brasaro.mvp.BaseView;
public class MyCourseCardContract {
    public interface View extends BaseView {}
}
