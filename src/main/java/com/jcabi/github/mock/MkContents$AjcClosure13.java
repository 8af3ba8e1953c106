/*
 * Closure whose run casts its captured MkContents, two strings and join point, in array order, and
 * returns MkContents.access$3900's result.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure13 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$3900((MkContents) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
	}

	public MkContents$AjcClosure13(Object[] args) {
		super(args);
	}
}
