/*
 * Closure whose run calls MkLimits.access$3400 with its captured MkLimits, resource string and
 * join point, yielding the Limit for get.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkLimits$AjcClosure3 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkLimits.access$3400((MkLimits) state[0], (String) state[1], (JoinPoint) state[2]);
	}

	public MkLimits$AjcClosure3(Object[] args) {
		super(args);
	}
}
