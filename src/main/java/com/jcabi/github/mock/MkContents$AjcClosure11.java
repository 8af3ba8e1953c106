/*
 * Closure whose run casts its captured MkContents, string and join point, in array order, and
 * returns MkContents.access$3800's result.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure11 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$3800((MkContents) state[0], (String) state[1], (JoinPoint) state[2]);
	}

	public MkContents$AjcClosure11(Object[] args) {
		super(args);
	}
}
