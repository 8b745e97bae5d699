package brasaro.brasaro.mvp;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the presenter a screen names as the second type argument of its MVP base class.
 */
class PresenterFactory {
    @SuppressWarnings("unchecked")
    static <T> T create(Class<?> screen) {
        ParameterizedType type = (ParameterizedType) screen.getGenericSuperclass();
        try {
            return ((Class<T>) type.getActualTypeArguments()[1]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
