/*
 * Closure whose run casts its captured MkContents and join point and returns the result of
 * MkContents.access$3400 on them.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure3 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$3400((MkContents) state[0], (JoinPoint) state[1]);
	}

	public MkContents$AjcClosure3(Object[] args) {
		super(args);
	}
}
