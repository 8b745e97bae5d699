package brasaro.brasaro.mvp;

/**
 * Holds the view the presenter answers to.
 */
public class BasePresenterImpl<V> implements BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
