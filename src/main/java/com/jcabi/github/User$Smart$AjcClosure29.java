/*
 * AspectJ around closure: run calls access$4700 with the User.Smart from state[0], the Date from
 * state[1] and the join point from state[2], then returns null.
 */
package com.jcabi.github;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class User$Smart$AjcClosure29 extends AroundClosure
{
    public User$Smart$AjcClosure29(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        User.Smart.access$4700((User.Smart)state[0], (Date)state[1], (JoinPoint)state[2]);
        return null;
    }
}
