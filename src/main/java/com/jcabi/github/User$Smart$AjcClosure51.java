/*
 * AspectJ around closure: run calls access$5800 with the User.Smart from state[0] and the join
 * point from state[1], returning its result unchanged.
 */
package com.jcabi.github;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class User$Smart$AjcClosure51 extends AroundClosure
{
    public User$Smart$AjcClosure51(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        return User.Smart.access$5800((User.Smart)state[0], (JoinPoint)state[1]);
    }
}
