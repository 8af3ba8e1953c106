/*
 * Stand-in for the aspects library's aspect: the woven code calls it to
 * refuse null arguments and results where @NotNull forbids them.
 */
package com.jcabi.aspects.aj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import javax.validation.ConstraintViolationException;
import javax.validation.constraints.NotNull;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Validates arguments and results against their @NotNull annotations.
 */
public final class MethodValidator {
    /**
     * The one instance.
     */
    private static final MethodValidator INSTANCE = new MethodValidator();

    /**
     * The aspect.
     * @return Instance
     */
    public static MethodValidator aspectOf() {
        return MethodValidator.INSTANCE;
    }

    /**
     * Before a constructor runs.
     * @param point Preinitialization join point
     */
    public void beforeCtor(final JoinPoint point) {
        MethodValidator.check(
            ((ConstructorSignature) point.getSignature()).getConstructor().getParameterAnnotations(),
            point.getArgs()
        );
    }

    /**
     * Before a method runs.
     * @param point Method execution join point
     */
    public void beforeMethod(final JoinPoint point) {
        MethodValidator.check(
            ((MethodSignature) point.getSignature()).getMethod().getParameterAnnotations(),
            point.getArgs()
        );
    }

    /**
     * After a method returned.
     * @param point Method execution join point
     * @param result What it returned
     */
    public void after(final JoinPoint point, final Object result) {
        final Method method = ((MethodSignature) point.getSignature()).getMethod();
        MethodValidator.check(
            new Annotation[][] {method.getAnnotations()}, new Object[] {result}
        );
    }

    /**
     * Refuses each null value whose annotations hold @NotNull.
     * @param annotations Annotations of each value
     * @param values The values
     */
    private static void check(final Annotation[][] annotations, final Object[] values) {
        for (int idx = 0; idx < values.length; ++idx) {
            for (final Annotation annotation : annotations[idx]) {
                if (values[idx] == null && annotation instanceof NotNull) {
                    throw new ConstraintViolationException(
                        ((NotNull) annotation).message(), Collections.emptySet()
                    );
                }
            }
        }
    }
}
