/*
 * Contract for a field check: initialize binds the field name and annotation, then isValid tests a
 * value and getMessage gives the failure text.
 */
package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public interface Validator<A extends Annotation, T> {
    /**
     *
     * @param fieldName 字段名称
     * @param annotation 注解
     */
    void initialize(String fieldName, A annotation) throws KfsValidationException;

    boolean isValid(T value);

    String getMessage();
}
