/*
 * Validates objects with a per-class ClassValidator built on first use and kept in a shared
 * concurrent map.
 */
package app.validation2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.validation.ClassValidator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BeanValidator {

    public static final String VALIDATOR_TAG = "KfsValidator";
    public static final Map<Class<?>, ClassValidator<?>> validatorCache = new ConcurrentHashMap<>();

    /**
     * A validator is cached only after its constructor succeeds, so a class whose construction
     * throws KfsValidationException is retried on every call.
     */
    public static ClassValidator<?> getValidator(Class<?> clazz) throws KfsValidationException {
        if (validatorCache.containsKey(clazz)) {
            return validatorCache.get(clazz);
        } else {
            ClassValidator<?> validator = new ClassValidator<>(clazz);
            validatorCache.put(clazz, validator);
            return validator;
        }
    }

    /**
     * Null input throws rather than passing; a class whose validator reports no constraints is
     * accepted without calling validate.
     */
    public static <T> void validate(T t) throws KfsValidationException {
        if (t == null) {
            throw new KfsValidationException("validate bean is null");
        }

        ClassValidator validator = getValidator(t.getClass());

        if (!validator.hasConstraints()) {
            return;
        }

        validator.validate(t);

    }
}
