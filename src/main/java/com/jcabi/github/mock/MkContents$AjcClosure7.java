/*
 * Closure whose run casts its captured MkContents, JsonObject and join point, in array order, and
 * returns the result of MkContents.access$3600.
 */
package com.jcabi.github.mock;

import javax.json.JsonObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure7 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$3600((MkContents) state[0], (JsonObject) state[1], (JoinPoint) state[2]);
	}

	public MkContents$AjcClosure7(Object[] args) {
		super(args);
	}
}
