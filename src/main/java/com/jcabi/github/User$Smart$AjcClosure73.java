/*
 * AspectJ around closure: run calls access$6900 with the User.Smart from state[0] and the join
 * point from state[1], boxing its int result through Conversions.intObject.
 */
package com.jcabi.github;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class User$Smart$AjcClosure73 extends AroundClosure
{
    public User$Smart$AjcClosure73(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        return Conversions.intObject(User.Smart.access$6900((User.Smart)state[0], (JoinPoint)state[1]));
    }
}
