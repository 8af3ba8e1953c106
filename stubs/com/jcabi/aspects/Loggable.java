/*
 * Stand-in for the aspects library's annotation: it marks a type whose
 * methods MethodLogger logs, at the level that value() gives.
 */
package com.jcabi.aspects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type whose methods are logged.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Loggable {
    /**
     * Debug level.
     */
    int DEBUG = 1;

    /**
     * The level to log at.
     * @return Level
     */
    int value();
}
