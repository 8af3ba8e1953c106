/*
 * AspectJ around closure: run calls access$5900 with the User.Smart from state[0] and the join
 * point from state[1], returning its result unchanged.
 */
package com.jcabi.github;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class User$Smart$AjcClosure53 extends AroundClosure
{
    public User$Smart$AjcClosure53(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        return User.Smart.access$5900((User.Smart)state[0], (JoinPoint)state[1]);
    }
}
