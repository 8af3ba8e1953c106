/*
 * Closure whose run calls MkLimits.access$3300 with its captured MkLimits and join point, yielding
 * the Github for MkLimits.github().
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkLimits$AjcClosure1 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkLimits.access$3300((MkLimits) state[0], (JoinPoint) state[1]);
	}

	public MkLimits$AjcClosure1(Object[] args) {
		super(args);
	}
}
