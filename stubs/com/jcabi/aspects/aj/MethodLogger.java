/*
 * Stand-in for the aspects library's aspect: the woven methods run their
 * bodies through it, and it logs each call through java.util.logging.
 */
package com.jcabi.aspects.aj;

import com.jcabi.aspects.Loggable;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.CFlowCounter;

/**
 * Logs the calls of the methods of @Loggable types.
 */
public final class MethodLogger {
    /**
     * Calls in the flow of a logged call, which are not logged again.
     */
    public static CFlowCounter ajc$cflowCounter$0 = new CFlowCounter();

    /**
     * The one instance.
     */
    private static final MethodLogger INSTANCE = new MethodLogger();

    /**
     * The aspect.
     * @return Instance
     */
    public static MethodLogger aspectOf() {
        return MethodLogger.INSTANCE;
    }

    /**
     * Runs a method and logs it.
     * @param point The method's join point, linked to its body
     * @return What the method returned
     * @throws Throwable What the method threw
     */
    public Object wrapClass(final ProceedingJoinPoint point) throws Throwable {
        final Class<?> type = point.getSignature().getDeclaringType();
        final Level level;
        if (type.getAnnotation(Loggable.class).value() == Loggable.DEBUG) {
            level = Level.FINE;
        } else {
            level = Level.INFO;
        }
        final long start = System.nanoTime();
        MethodLogger.ajc$cflowCounter$0.inc();
        try {
            final Object result = point.proceed();
            Logger.getLogger(type.getName()).log(
                level, "#{0}({1}): {2} in {3}ms",
                new Object[] {
                    point.getSignature().getName(), Arrays.toString(point.getArgs()),
                    result, (System.nanoTime() - start) / 1_000_000L,
                }
            );
            return result;
        } finally {
            MethodLogger.ajc$cflowCounter$0.dec();
        }
    }
}
