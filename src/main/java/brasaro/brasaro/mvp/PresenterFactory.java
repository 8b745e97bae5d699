package brasaro.brasaro.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter a screen names as the second type argument of its MVP base class.
 */
class PresenterFactory {
    @SuppressWarnings("unchecked")
    static <T> T create(Class<?> screen) {
        Type type = ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        try {
            return ((Class<T>) type).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
