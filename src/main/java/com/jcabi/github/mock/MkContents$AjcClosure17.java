/*
 * Closure whose run casts its captured MkContents, string, JsonObject and join point, in array
 * order, and returns MkContents.access$4100's result.
 */
package com.jcabi.github.mock;

import javax.json.JsonObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MkContents$AjcClosure17 extends AroundClosure {

	public Object run(Object[] ajc$args) {
		return MkContents.access$4100((MkContents) state[0], (String) state[1], (JsonObject) state[2], (JoinPoint) state[3]);
	}

	public MkContents$AjcClosure17(Object[] args) {
		super(args);
	}
}
