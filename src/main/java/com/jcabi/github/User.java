/*
 * Declares a GitHub user and, in Smart, a wrapper that turns members of the user's JSON into
 * strings, ints, booleans, URLs and dates. Each public method of Smart hands its work to run(),
 * which packs the wrapper, the arguments and a join point into a closure state; the static bodies
 * take that state in the same order. Bodies with arguments check the @NotNull parameters through
 * MethodValidator before acting, and object results are checked after, through valid(). Readers
 * fetch the JSON anew through json() on every call, so nothing is cached and each call asks the
 * wrapped user once. The static parts in ajc$tjp, filled once at class initialization, tie each
 * method's index to its signature.
 */
package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import com.jcabi.aspects.Loggable;
import com.jcabi.aspects.aj.ImmutabilityChecker;
import com.jcabi.aspects.aj.MethodLogger;
import com.jcabi.aspects.aj.MethodValidator;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;
import javax.json.JsonObject;
import javax.json.JsonValue;
import javax.validation.constraints.NotNull;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * A user of GitHub.
 */
@Immutable
public interface User {
    @NotNull(message = "Github is never NULL")
    Github github();

    /**
     * Smart returns the wrapped user's login, not the "login" member of the JSON, so this costs no
     * JSON fetch.
     */
    @NotNull(message = "login is never NULL")
    String login();

    /**
     * Smart forwards this to the wrapped user, like github() and login(), without reading the
     * JSON.
     */
    @NotNull(message = "organizations are never NULL")
    UserOrganizations organizations();

    /**
     * Marks its notifications as read up to a time.
     */
    void markAsRead(Date lastread) throws IOException;

    /**
     * The source of every Smart reader: each reader calls this once per call and nothing is kept
     * between calls, so a changed JSON shows at the next read.
     */
    @NotNull(message = "JSON is never NULL")
    JsonObject json() throws IOException;

    /**
     * Puts the members of a JSON over its JSON.
     */
    void patch(JsonObject json) throws IOException;

    /**
     * A user that reads the members of its JSON; a member that is missing makes its reader fail.
     * Times are ISO-8601 texts.
     */
    @Immutable
    @ToString
    @EqualsAndHashCode(of = "user")
    @Loggable(Loggable.DEBUG)
    final class Smart implements User {
        /**
         * The user.
         */
        final transient User user;

        // The static parts of the 39 methods, in the order of their closures, then those of the
        // constructor: the interface's and the class's initialization, and the preinitialization.
        private static final JoinPoint.StaticPart[] ajc$tjp = new JoinPoint.StaticPart[42];

        static {
            // Fills ajc$tjp at class initialization; it must come after the array's own
            // initializer above, and every constructor and method indexes that array to build its
            // join point.
            ajc$preClinit();
        }

        /**
         * Ctor.
         * @param usr The user
         */
        public Smart(@NotNull(message = "user shouldn't be NULL") final User usr) {
            // The preinitialization join point carries only the argument, as no instance exists
            // yet; beforeCtor checks it against @NotNull, so a null user fails before the field is
            // set.
            final JoinPoint pre = Factory.makeJP(Smart.ajc$tjp[41], null, null, usr);
            MethodValidator.aspectOf().beforeCtor(pre);
            // The initialization join point of this class, handed to the immutability checker in
            // finally once construction ends.
            final JoinPoint init = Factory.makeJP(Smart.ajc$tjp[40], this, this, usr);
            try {
                // Reports the interface's initialization join point, index 39, before the field is
                // set; the class's own, index 40, follows in finally.
                ImmutabilityChecker.aspectOf().after(Factory.makeJP(Smart.ajc$tjp[39], this, this));
                // The wrapper's only field; every method reaches the user through it, directly or
                // via json().
                this.user = usr;
            } finally {
                // In finally, so the check runs even when the body above throws.
                ImmutabilityChecker.aspectOf().after(init);
            }
        }

        /**
         * Its id, from "id".
         */
        public int id() throws IOException {
            // Passes index 0, the position of "id" in the names of ajc$preClinit(); each method's
            // index must match its position there or its join point carries another method's
            // signature.
            return (int) Smart.run(this, User$Smart$AjcClosure1::new, 0);
        }

        /**
         * Github we're in.
         */
        @Override
        @NotNull(message = "github is never NULL")
        public Github github() {
            // Index 1; the wrapped user answers, no JSON is read.
            return (Github) Smart.run(this, User$Smart$AjcClosure3::new, 1);
        }

        /**
         * The login.
         */
        @Override
        @NotNull(message = "login is never NULL")
        public String login() {
            return (String) Smart.run(this, User$Smart$AjcClosure5::new, 2);
        }

        /**
         * The organizations.
         */
        @Override
        @NotNull(message = "organizations is never NULL")
        public UserOrganizations organizations() {
            // Index 3; forwarded to the wrapped user like the two above.
            return (UserOrganizations) Smart.run(this, User$Smart$AjcClosure7::new, 3);
        }

        /**
         * Whether the JSON holds a name that is not null.
         */
        public boolean hasName() throws IOException {
            // Index 4; answers false rather than failing when "name" is absent or null, so it can
            // guard a call to name().
            return (boolean) Smart.run(this, User$Smart$AjcClosure9::new, 4);
        }

        /**
         * Its name, from "name".
         */
        @NotNull(message = "name is never NULL")
        public String name() throws IOException {
            // Index 5; fails when "name" is absent or not a string, a JSON null included.
            return (String) Smart.run(this, User$Smart$AjcClosure11::new, 5);
        }

        /**
         * Its company, from "company".
         */
        @NotNull(message = "company is never NULL")
        public String company() throws IOException {
            // Index 6; this and the string readers after it share one shape: fetch the JSON, read
            // one member, check the result is not null.
            return (String) Smart.run(this, User$Smart$AjcClosure13::new, 6);
        }

        /**
         * Its blog, from "blog".
         */
        @NotNull(message = "blog is never NULL")
        public String blog() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure15::new, 7);
        }

        /**
         * Its location, from "location".
         */
        @NotNull(message = "location is never NULL")
        public String location() throws IOException {
            // Index 8; like name(), fails when the JSON holds null for "location".
            return (String) Smart.run(this, User$Smart$AjcClosure17::new, 8);
        }

        /**
         * Its email, from "email".
         */
        @NotNull(message = "email is never NULL")
        public String email() throws IOException {
            // Index 9; reads "email", a member apart from the one notificationEmail() reads.
            return (String) Smart.run(this, User$Smart$AjcClosure19::new, 9);
        }

        /**
         * Its bio, from "bio".
         */
        @NotNull(message = "bio is never NULL")
        public String bio() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure21::new, 10);
        }

        /**
         * Its type, from "type".
         */
        @NotNull(message = "type is never NULL")
        public String type() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure23::new, 11);
        }

        /**
         * Its node id, from "node_id".
         */
        @NotNull(message = "nodeId is never NULL")
        public String nodeId() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure25::new, 12);
        }

        /**
         * Its gravatar id, from "gravatar_id".
         */
        @NotNull(message = "gravatarId is never NULL")
        public String gravatarId() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure27::new, 13);
        }

        /**
         * Marks the notifications as read up to a time.
         */
        @Override
        public void markAsRead(@NotNull(message = "lastread shouldn't be NULL") final Date lastread) throws IOException {
            // Index 14 with lastread as its one argument, so run() builds a state of three slots:
            // this, lastread, the join point.
            Smart.run(this, User$Smart$AjcClosure29::new, 14, lastread);
        }

        /**
         * The JSON.
         */
        @Override
        @NotNull(message = "json is never NULL")
        public JsonObject json() throws IOException {
            // Index 15; every reader reaches this through data(), so each reader call runs a
            // second run() inside the first.
            return (JsonObject) Smart.run(this, User$Smart$AjcClosure31::new, 15);
        }

        /**
         * Puts members over the JSON.
         */
        @Override
        public void patch(@NotNull(message = "json shouldn't be NULL") final JsonObject json) throws IOException {
            // Index 16 with json as argument; the wrapped user does the patching, and the wrapper
            // keeps no copy that would need refreshing.
            Smart.run(this, User$Smart$AjcClosure33::new, 16, json);
        }

        /**
         * Its avatar url, from "avatar_url".
         */
        @NotNull(message = "avatarUrl is never NULL")
        public URL avatarUrl() throws IOException {
            // Index 17; this and the URL readers after it go through link(), which fails on an
            // absent, non-string or malformed member.
            return (URL) Smart.run(this, User$Smart$AjcClosure35::new, 17);
        }

        /**
         * Its url, from "url".
         */
        @NotNull(message = "url is never NULL")
        public URL url() throws IOException {
            // Index 18; reads "url", while htmlUrl() reads "html_url".
            return (URL) Smart.run(this, User$Smart$AjcClosure37::new, 18);
        }

        /**
         * Its html url, from "html_url".
         */
        @NotNull(message = "htmlUrl is never NULL")
        public URL htmlUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure39::new, 19);
        }

        /**
         * Its followers url, from "followers_url".
         */
        @NotNull(message = "followersUrl is never NULL")
        public URL followersUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure41::new, 20);
        }

        /**
         * Its following url, from "following_url".
         */
        @NotNull(message = "followingUrl is never NULL")
        public URL followingUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure43::new, 21);
        }

        /**
         * Its gists url, from "gists_url".
         */
        @NotNull(message = "gistsUrl is never NULL")
        public URL gistsUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure45::new, 22);
        }

        /**
         * Its starred url, from "starred_url".
         */
        @NotNull(message = "starredUrl is never NULL")
        public URL starredUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure47::new, 23);
        }

        /**
         * Its subscriptions url, from "subscriptions_url".
         */
        @NotNull(message = "subscriptionsUrl is never NULL")
        public URL subscriptionsUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure49::new, 24);
        }

        /**
         * Its organizations url, from "organizations_url".
         */
        @NotNull(message = "organizationsUrl is never NULL")
        public URL organizationsUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure51::new, 25);
        }

        /**
         * Its repos url, from "repos_url".
         */
        @NotNull(message = "reposUrl is never NULL")
        public URL reposUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure53::new, 26);
        }

        /**
         * Its events url, from "events_url".
         */
        @NotNull(message = "eventsUrl is never NULL")
        public URL eventsUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure55::new, 27);
        }

        /**
         * Its received events url, from "received_events_url".
         */
        @NotNull(message = "receivedEventsUrl is never NULL")
        public URL receivedEventsUrl() throws IOException {
            return (URL) Smart.run(this, User$Smart$AjcClosure57::new, 28);
        }

        /**
         * Its site admin, from "site_admin".
         */
        public boolean siteAdmin() throws IOException {
            // Index 29; primitive readers like this one skip valid(), since a boolean cannot be
            // null.
            return (boolean) Smart.run(this, User$Smart$AjcClosure59::new, 29);
        }

        /**
         * Its twitter username, from "twitter_username".
         */
        @NotNull(message = "twitterUsername is never NULL")
        public String twitterUsername() throws IOException {
            // Index 30; fails when "twitter_username" is JSON null, since getString accepts only
            // strings.
            return (String) Smart.run(this, User$Smart$AjcClosure61::new, 30);
        }

        /**
         * Its hireable, from "hireable".
         */
        public boolean hireable() throws IOException {
            // Index 31; getBoolean fails when "hireable" holds JSON null, not only when it is
            // absent.
            return (boolean) Smart.run(this, User$Smart$AjcClosure63::new, 31);
        }

        /**
         * Its notification email, from "notification_email".
         */
        @NotNull(message = "notificationEmail is never NULL")
        public String notificationEmail() throws IOException {
            return (String) Smart.run(this, User$Smart$AjcClosure65::new, 32);
        }

        /**
         * Its public repos, from "public_repos".
         */
        public int publicRepos() throws IOException {
            return (int) Smart.run(this, User$Smart$AjcClosure67::new, 33);
        }

        /**
         * Its public gists, from "public_gists".
         */
        public int publicGists() throws IOException {
            return (int) Smart.run(this, User$Smart$AjcClosure69::new, 34);
        }

        /**
         * Its followers, from "followers".
         */
        public int followers() throws IOException {
            return (int) Smart.run(this, User$Smart$AjcClosure71::new, 35);
        }

        /**
         * Its following, from "following".
         */
        public int following() throws IOException {
            return (int) Smart.run(this, User$Smart$AjcClosure73::new, 36);
        }

        /**
         * Its created, from "created_at".
         */
        @NotNull(message = "created is never NULL")
        public Date created() throws IOException {
            // Index 37; the text of "created_at" must be an instant Instant.parse accepts.
            return (Date) Smart.run(this, User$Smart$AjcClosure75::new, 37);
        }

        /**
         * Its updated, from "updated_at".
         */
        @NotNull(message = "updated is never NULL")
        public Date updated() throws IOException {
            // Index 38, the last method index; 39 to 41 belong to the constructor.
            return (Date) Smart.run(this, User$Smart$AjcClosure77::new, 38);
        }

        /**
         * Each static body takes the wrapper, any arguments, then the join point, the same order
         * in which run() fills the closure state.
         */
        static int access$3300(final Smart ajc$this, final JoinPoint point) {
            // Not passed through valid(), as an int leaves @NotNull nothing to check; getInt fails
            // if "id" is absent or not a number.
            return ajc$this.data().getInt("id");
        }

        static Github access$3400(final Smart ajc$this, final JoinPoint point) {
            // valid() checks the result against the method's @NotNull through the join point, so a
            // null from the wrapped user fails here.
            return Smart.valid(point, ajc$this.user.github());
        }

        static String access$3500(final Smart ajc$this, final JoinPoint point) {
            // Forwarded as is; only the result check applies.
            return Smart.valid(point, ajc$this.user.login());
        }

        static UserOrganizations access$3600(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.user.organizations());
        }

        static boolean access$3700(final Smart ajc$this, final JoinPoint point) {
            // getOrDefault folds an absent member into JSON null: {} gives false, {"name": null}
            // gives false, {"name": "x"} gives true.
            return !JsonValue.NULL.equals(ajc$this.data().getOrDefault("name", JsonValue.NULL));
        }

        static String access$3800(final Smart ajc$this, final JoinPoint point) {
            // getString throws NullPointerException when "name" is absent and ClassCastException
            // when it is null or not a string.
            return Smart.valid(point, ajc$this.data().getString("name"));
        }

        static String access$3900(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("company"));
        }

        static String access$4000(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("blog"));
        }

        static String access$4100(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("location"));
        }

        static String access$4200(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("email"));
        }

        static String access$4300(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("bio"));
        }

        static String access$4400(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("type"));
        }

        static String access$4500(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("node_id"));
        }

        static String access$4600(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("gravatar_id"));
        }

        static void access$4700(final Smart ajc$this, final Date lastread, final JoinPoint point) {
            // Bodies with arguments check them first: beforeMethod enforces the @NotNull on
            // lastread before the wrapped user sees it.
            MethodValidator.aspectOf().beforeMethod(point);
            try {
                // May throw IOException, which this body cannot declare, so the catch below passes
                // it on through rethrow$.
                ajc$this.user.markAsRead(lastread);
            } catch (final IOException ex) {
                // Not wrapped: callers of markAsRead() get the very IOException the wrapped user
                // threw.
                throw Smart.rethrow$(ex);
            }
        }

        static JsonObject access$4800(final Smart ajc$this, final JoinPoint point) {
            try {
                // The one place where Smart touches the user's JSON; an IOException here surfaces
                // from whichever reader asked.
                return Smart.valid(point, ajc$this.user.json());
            } catch (final IOException ex) {
                throw Smart.rethrow$(ex);
            }
        }

        static void access$4900(final Smart ajc$this, final JsonObject json, final JoinPoint point) {
            // Checks json against its @NotNull before the wrapped user is asked to patch.
            MethodValidator.aspectOf().beforeMethod(point);
            try {
                ajc$this.user.patch(json);
            } catch (final IOException ex) {
                throw Smart.rethrow$(ex);
            }
        }

        static URL access$5000(final Smart ajc$this, final JoinPoint point) {
            // Like every URL body, leaves parsing to link(); a malformed text escapes as
            // MalformedURLException, an IOException, to the caller of avatarUrl().
            return Smart.valid(point, ajc$this.link("avatar_url"));
        }

        static URL access$5100(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("url"));
        }

        static URL access$5200(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("html_url"));
        }

        static URL access$5300(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("followers_url"));
        }

        static URL access$5400(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("following_url"));
        }

        static URL access$5500(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("gists_url"));
        }

        static URL access$5600(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("starred_url"));
        }

        static URL access$5700(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("subscriptions_url"));
        }

        static URL access$5800(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("organizations_url"));
        }

        static URL access$5900(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("repos_url"));
        }

        static URL access$6000(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("events_url"));
        }

        static URL access$6100(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.link("received_events_url"));
        }

        static boolean access$6200(final Smart ajc$this, final JoinPoint point) {
            // getBoolean fails with ClassCastException when "site_admin" holds anything but true
            // or false.
            return ajc$this.data().getBoolean("site_admin");
        }

        static String access$6300(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("twitter_username"));
        }

        static boolean access$6400(final Smart ajc$this, final JoinPoint point) {
            return ajc$this.data().getBoolean("hireable");
        }

        static String access$6500(final Smart ajc$this, final JoinPoint point) {
            return Smart.valid(point, ajc$this.data().getString("notification_email"));
        }

        static int access$6600(final Smart ajc$this, final JoinPoint point) {
            // getInt reads a JSON number through its int value, so a fractional 2.7 gives 2.
            return ajc$this.data().getInt("public_repos");
        }

        static int access$6700(final Smart ajc$this, final JoinPoint point) {
            return ajc$this.data().getInt("public_gists");
        }

        static int access$6800(final Smart ajc$this, final JoinPoint point) {
            return ajc$this.data().getInt("followers");
        }

        static int access$6900(final Smart ajc$this, final JoinPoint point) {
            return ajc$this.data().getInt("following");
        }

        static Date access$7000(final Smart ajc$this, final JoinPoint point) {
            // Instant.parse reads an ISO-8601 instant and Date.from converts it; text it rejects
            // throws an unchecked DateTimeParseException, which passes through run() unchanged.
            return Smart.valid(point, Date.from(Instant.parse(ajc$this.data().getString("created_at"))));
        }

        static Date access$7100(final Smart ajc$this, final JoinPoint point) {
            // Same conversion as created(), for "updated_at".
            return Smart.valid(point, Date.from(Instant.parse(ajc$this.data().getString("updated_at"))));
        }

        /**
         * The JSON, read through json(), for the bodies, which declare no checked exception.
         * @return JSON
         */
        private JsonObject data() {
            // json() goes through run() like any public method, so each read is validated and may
            // be logged.
            try {
                return this.json();
            } catch (final IOException ex) {
                // Bodies can't declare IOException, so this passes it on undeclared; the public
                // reader, which does declare it, hands it to its caller.
                throw Smart.rethrow$(ex);
            }
        }

        /**
         * A URL member of the JSON.
         * @param name The member
         * @return URL
         */
        private URL link(final String name) {
            try {
                // getString fails on an absent or non-string member before any URL is built.
                return new URL(this.data().getString(name));
            } catch (final MalformedURLException ex) {
                // MalformedURLException is an IOException, so the throws clause of the public URL
                // readers covers it once it escapes.
                throw Smart.rethrow$(ex);
            }
        }

        /**
         * Validates the result of a method, as its @NotNull says.
         * @param point The method's join point
         * @param result The result
         * @param <T> Its type
         * @return The result
         */
        private static <T> T valid(final JoinPoint point, final T result) {
            // Checks the result against the @NotNull of the method the join point names, after the
            // body has run; a null fails here.
            MethodValidator.aspectOf().after(point, result);
            return result;
        }

        /**
         * Runs a body through its closure: within the logger, unless the call is already in its
         * flow, where the body runs directly.
         * @param self The user
         * @param closure Makes the closure from its state
         * @param idx Index of the method's static part
         * @param args The method's arguments
         * @return What the body returned
         */
        private static Object run(final Smart self, final Function<Object[], AroundClosure> closure,
            final int idx, final Object... args) {
            // State layout is this, then the arguments, then the join point; copyOf makes the
            // room, filled with nulls. For patch(json) that is three slots: self, json, join
            // point.
            final Object[] state = Arrays.copyOf(new Object[] {self}, args.length + 2);
            // Copies the arguments into slots 1 to args.length; with no arguments nothing is
            // copied.
            System.arraycopy(args, 0, state, 1, args.length);
            // idx picks the static part, so it decides which signature validation and logging see.
            state[args.length + 1] = Factory.makeJP(Smart.ajc$tjp[idx], self, self, args);
            final AroundClosure around = closure.apply(state);
            try {
                // The branch depends only on whether the logger's flow counter is valid; both run
                // the closure built above.
                if (!MethodLogger.ajc$cflowCounter$0.isValid()) {
                    return MethodLogger.aspectOf().wrapClass(around.linkClosureAndJoinPoint(69648));
                }
                // Runs the closure with the same state array it was built from.
                return around.run(state);
            } catch (final Throwable undeclared$) {
                // Catching Throwable lets rethrow$ pass checked exceptions of bodies such as
                // json() to callers unchanged, without wrapping.
                throw Smart.rethrow$(undeclared$);
            }
        }

        /**
         * Builds one static part per method index and three for the constructor; runs once, from
         * the static block.
         */
        private static void ajc$preClinit() {
            final Factory factory = new Factory("User.java", Smart.class);
            // Each name's position here is its index in ajc$tjp and the index its public method
            // passes to run(); the order must stay in step with both.
            final List<String> names = Arrays.asList(
                "id", "github", "login", "organizations", "hasName", "name", "company", "blog",
                "location", "email", "bio", "type", "nodeId", "gravatarId", "markAsRead",
                "json", "patch", "avatarUrl", "url", "htmlUrl", "followersUrl", "followingUrl",
                "gistsUrl", "starredUrl", "subscriptionsUrl", "organizationsUrl", "reposUrl",
                "eventsUrl", "receivedEventsUrl", "siteAdmin", "twitterUsername", "hireable",
                "notificationEmail", "publicRepos", "publicGists", "followers", "following",
                "created", "updated"
            );
            // getDeclaredMethods includes private and static helpers; names not in the list give
            // -1 and get no slot.
            for (final Method method : Smart.class.getDeclaredMethods()) {
                // Matching goes by name alone, which holds because no listed name is overloaded in
                // this class.
                final int idx = names.indexOf(method.getName());
                if (idx >= 0) {
                    // The signature is read from the method itself, so modifiers, parameters,
                    // exceptions and return type follow the source.
                    ajc$tjp[idx] = factory.makeSJP("method-execution",
                        factory.makeMethodSig(method.getModifiers(), method.getName(), Smart.class,
                        method.getParameterTypes(),
                        Stream.of(method.getParameters()).map(Parameter::getName).toArray(String[]::new),
                        method.getExceptionTypes(), method.getReturnType()), 0);
                }
            }
            // Index 39: the initialization of the interface User, public, without parameters.
            ajc$tjp[39] = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.jcabi.github.User", "", "", ""), 0);
            // Index 40: this class's initialization, with its one User parameter named usr.
            ajc$tjp[40] = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.jcabi.github.User$Smart",
                "com.jcabi.github.User", "usr", ""), 0);
            // Index 41: the preinitialization, same signature, used by the constructor's first
            // check before the instance exists.
            ajc$tjp[41] = factory.makeSJP("preinitialization",
                factory.makeConstructorSig("1", "com.jcabi.github.User$Smart",
                "com.jcabi.github.User", "usr", ""), 0);
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            // The cast is unchecked at runtime, so any throwable is thrown as it is; the
            // RuntimeException return type lets callers write throw rethrow$(ex) to end a path.
            throw (T) thrown;
        }
    }
}
