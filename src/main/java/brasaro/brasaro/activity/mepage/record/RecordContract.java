package brasaro.brasaro.activity.mepage.record;
// PLACEHOLDER
import brasaro.brasaro.entity.MyAssociatorEntity;
import brasaro.brasaro.mvp.BaseView;
public class RecordContract {
    public interface View extends BaseView { void onError(String msg); void onResponse(MyAssociatorEntity e); }
}
