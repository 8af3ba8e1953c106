/*
 * Provides an in-memory Limits whose instances hold a storage and a login and pass both to each
 * MkGithub they create. Each public method builds a join point from a static part prepared once in
 * ajc$preClinit. It then either routes through MethodLogger.wrapClass with a closure or calls its
 * static body directly, and both paths reach the same access$ method. The bodies run
 * MethodValidator checks around their work. Any throwable escapes unchecked through rethrow$, and
 * limits returned by get carry an empty JSON object and call back to github() on the same
 * instance.
 */
package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.aspects.Loggable;
import com.jcabi.aspects.aj.ImmutabilityChecker;
import com.jcabi.aspects.aj.MethodLogger;
import com.jcabi.aspects.aj.MethodValidator;
import com.jcabi.github.Github;
import com.jcabi.github.Limit;
import com.jcabi.github.Limits;

import javax.json.Json;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Equality and hash use only storage and login, so two instances over the same storage and login
 * compare equal.
 */
@Immutable
@ToString
@EqualsAndHashCode(of = { "storage", "himself" })
@Loggable(Loggable.DEBUG)
final class MkLimits implements Limits {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The login.
     */
    final transient String himself;

    // Static descriptors for the constructor phases and the two methods; they stay null until
    // ajc$preClinit fills them, which the static block does during class initialization, before
    // any constructor or method reads them.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        ajc$preClinit();
    }

    /**
     * Ctor.
     * @param stg Storage
     * @param login The user's login
     */
    MkLimits(
        @NotNull(message = "stg cannot be NULL") final MkStorage stg,
        @NotNull(message = "login cannot be NULL") final String login
    ) {
        // Validation runs on the preinitialization join point before any field is set, so it gets
        // no this or target, only the two arguments.
        final JoinPoint pre = Factory.makeJP(ajc$tjp_4, null, null, stg, login);
        MethodValidator.aspectOf().beforeCtor(pre);
        // Initialization join point for this constructor; the finally block hands it to
        // ImmutabilityChecker even if the earlier checker call throws.
        final JoinPoint init = Factory.makeJP(ajc$tjp_3, this, this, stg, login);
        try {
            // The Limits interface's initialization join point goes to the checker first, before
            // storage and himself are assigned.
            final JoinPoint iface = Factory.makeJP(ajc$tjp_0, this, this);
            ImmutabilityChecker.aspectOf().after(iface);
            this.storage = stg;
            this.himself = login;
        } finally {
            ImmutabilityChecker.aspectOf().after(init);
        }
    }

    @Override
    @NotNull(message = "github is never NULL")
    public Github github() {
        try {
            // The join point has this as both this and target and no arguments, matching the empty
            // parameter list of ajc$tjp_1.
            final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            // When the counter is not valid, the call goes through wrapClass with a closure
            // holding {this, point}, the order MkLimits$AjcClosure1.run casts them in; otherwise
            // the body runs directly.
            if (!MethodLogger.ajc$cflowCounter$0.isValid()) {
                return (Github) MethodLogger.aspectOf().wrapClass(
                    new MkLimits$AjcClosure1(new Object[] {this, point}).linkClosureAndJoinPoint(69648)
                );
            }
            return access$3300(this, point);
        } catch (final Throwable undeclared$) {
            // Any throwable, checked or not, is rethrown unchanged; rethrow$ never returns, and
            // its RuntimeException return type only lets this throw statement compile.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    @NotNull(message = "limit is never NULL")
    public Limit get(
        @NotNull(message = "resource shouldn't be NULL") final String resource
    ) {
        try {
            // resource is stored as the join point's single argument, matching the one String
            // parameter in ajc$tjp_2.
            final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, resource);
            // The closure array order {this, resource, point} must match the casts in
            // MkLimits$AjcClosure3.run.
            if (!MethodLogger.ajc$cflowCounter$0.isValid()) {
                return (Limit) MethodLogger.aspectOf().wrapClass(
                    new MkLimits$AjcClosure3(new Object[] {this, resource, point}).linkClosureAndJoinPoint(69648)
                );
            }
            return access$3400(this, resource, point);
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of {@link #github()}, validated on return.
     * @param ajc$this Limits
     * @param point Join point
     * @return Github
     */
    static Github access$3300(final MkLimits ajc$this, final JoinPoint point) {
        // A new MkGithub is built on each call, so callers get distinct objects that share this
        // instance's storage and login.
        final MkGithub github = new MkGithub(ajc$this.storage, ajc$this.himself);
        // The result goes to the validator's after check with the join point before it is
        // returned.
        MethodValidator.aspectOf().after(point, github);
        return github;
    }

    /**
     * Body of {@link #get(String)}, validated before and on return.
     * @param ajc$this Limits
     * @param resource Resource name
     * @param point Join point
     * @return Limit
     */
    static Limit access$3400(final MkLimits ajc$this, final String resource,
        final JoinPoint point) {
        // Arguments are checked before the limit is built, since point carries resource.
        MethodValidator.aspectOf().beforeMethod(point);
        // A fresh anonymous Limit is made per call; its github() goes back through this instance's
        // public github(), so it takes the same logging and validation path and yields a new
        // MkGithub each time.
        final Limit limit = new Limit() {
            @Override
            public Github github() {
                return ajc$this.github();
            }
            @Override
            public JsonObject json() {
                // A new empty object is built on every call, whatever resource was requested.
                return Json.createObjectBuilder().build();
            }
        };
        MethodValidator.aspectOf().after(point, limit);
        return limit;
    }

    private static void ajc$preClinit() {
        // The factory is tied to the source name and the class, and every static part below is
        // created through it.
        final Factory factory = new Factory("MkLimits.java", MkLimits.class);
        // Initialization of the Limits interface, used by the checker call that runs before the
        // fields are set.
        ajc$tjp_0 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.jcabi.github.Limits", "", "", ""), 74);
        // github() takes no parameters and returns Github.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "github", "com.jcabi.github.mock.MkLimits", "", "", "",
                "com.jcabi.github.Github"), 82);
        // get takes one String named resource and returns Limit.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.jcabi.github.mock.MkLimits", "java.lang.String", "resource", "",
                "com.jcabi.github.Limit"), 90);
        // The initialization and preinitialization parts share the same two-parameter constructor
        // signature (stg, login) and differ only in kind.
        ajc$tjp_3 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.jcabi.github.mock.MkLimits",
                "com.jcabi.github.mock.MkStorage:java.lang.String", "stg:login", ""), 74);
        ajc$tjp_4 = factory.makeSJP("preinitialization",
                factory.makeConstructorSig("0", "com.jcabi.github.mock.MkLimits",
                "com.jcabi.github.mock.MkStorage:java.lang.String", "stg:login", ""), 74);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
