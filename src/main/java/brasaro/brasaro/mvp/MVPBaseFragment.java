/*
 * Base for MVP fragments. Subclasses must extend it directly with concrete type arguments, because
 * PresenterFactory builds the presenter from getClass()'s generic superclass.
 */
package brasaro.brasaro.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates the layout, binds the views, creates and attaches the presenter, then calls initData.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    protected T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The presenter exists and the views are bound before initData runs, so initData may call
        // into either; the view is returned to the framework only afterwards.
        mPresenter = PresenterFactory.create(getClass());
        mPresenter.attachView((V) this);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
