/*
 * Marker interface that every MVP screen implements; it declares no methods.
 */
package brasaro.brasaro.mvp;

public interface BaseView {
}
