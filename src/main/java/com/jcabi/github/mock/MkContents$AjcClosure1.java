/*
 * Closure whose run casts its captured MkContents and join point and returns the result of
 * MkContents.access$3300 on them.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure1 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$3300((MkContents) state[0], (JoinPoint) state[1]);
	}

	public MkContents$AjcClosure1(Object[] args) {
		super(args);
	}
}
