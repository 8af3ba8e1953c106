/*
 * AspectJ around closure: run calls access$4900 with the User.Smart from state[0], the JsonObject
 * from state[1] and the join point from state[2], then returns null.
 */
package com.jcabi.github;

import javax.json.JsonObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class User$Smart$AjcClosure33 extends AroundClosure
{
    public User$Smart$AjcClosure33(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        User.Smart.access$4900((User.Smart)state[0], (JsonObject)state[1], (JoinPoint)state[2]);
        return null;
    }
}
