/*
 * Marker type for presenters, typed by the view they serve; it declares no methods.
 */
package brasaro.brasaro.mvp;

public interface BasePresenter<V> {
}
