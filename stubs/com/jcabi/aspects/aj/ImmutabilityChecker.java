/*
 * Stand-in for the aspects library's aspect: the woven constructors call it
 * to check that the object built has only final instance fields.
 */
package com.jcabi.aspects.aj;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.aspectj.lang.JoinPoint;

/**
 * Checks that an immutable object has no field that can change.
 */
public final class ImmutabilityChecker {
    /**
     * The one instance.
     */
    private static final ImmutabilityChecker INSTANCE = new ImmutabilityChecker();

    /**
     * The aspect.
     * @return Instance
     */
    public static ImmutabilityChecker aspectOf() {
        return ImmutabilityChecker.INSTANCE;
    }

    /**
     * After an initialization join point.
     * @param point The join point, whose this is the object
     */
    public void after(final JoinPoint point) {
        for (final Field field : point.getThis().getClass().getDeclaredFields()) {
            final int mods = field.getModifiers();
            if (!Modifier.isStatic(mods) && !Modifier.isFinal(mods)) {
                throw new IllegalStateException(
                    String.format("%s is not final in %s", field.getName(), field.getDeclaringClass().getName())
                );
            }
        }
    }
}
