/*
 * AspectJ around closure: run calls access$6200 with the User.Smart from state[0] and the join
 * point from state[1], boxing its boolean result through Conversions.booleanObject.
 */
package com.jcabi.github;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class User$Smart$AjcClosure59 extends AroundClosure
{
    public User$Smart$AjcClosure59(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        return Conversions.booleanObject(User.Smart.access$6200((User.Smart)state[0], (JoinPoint)state[1]));
    }
}
