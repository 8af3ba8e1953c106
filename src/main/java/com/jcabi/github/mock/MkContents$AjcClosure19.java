/*
 * Closure whose run passes its captured MkContents, two strings and join point to
 * MkContents.access$4200, boxing the primitive boolean result through Conversions.
 */
package com.jcabi.github.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MkContents$AjcClosure19 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return Conversions.booleanObject(MkContents.access$4200((MkContents) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]));
	}

	public MkContents$AjcClosure19(Object[] args) {
		super(args);
	}
}
