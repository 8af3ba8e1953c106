/*
 * Keeps the files of one repository as JSON objects in MkStorage, one storage key per branch and
 * path, and serves them through Contents. create() and update() write a request JSON under its
 * key, remove() deletes it, and get(), readme() and iterate() hand out Content objects that read
 * the storage again on each json() call, so they see later writes and fail with
 * FileNotFoundException once a file is gone. Each public method passes its body to run(), which
 * builds a join point from the static parts filled by ajc$preClinit() and runs the body inside or
 * outside MethodLogger. Bodies check @NotNull parameters through MethodValidator first and object
 * results after, through valid().
 */
package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.aspects.Loggable;
import com.jcabi.aspects.aj.ImmutabilityChecker;
import com.jcabi.aspects.aj.MethodLogger;
import com.jcabi.aspects.aj.MethodValidator;
import com.jcabi.github.Content;
import com.jcabi.github.Contents;
import com.jcabi.github.Repo;
import com.jcabi.github.RepoCommit;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.json.Json;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Mock files of one repository, kept in the storage under
 * "repos/OWNER/NAME/contents/BRANCH/PATH"; the branch is "master" where none is named.
 */
@Immutable
@ToString
@EqualsAndHashCode(of = { "storage", "himself", "coords" })
@Loggable(Loggable.DEBUG)
final class MkContents implements Contents {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The login.
     */
    final transient String himself;

    /**
     * The repository's coordinates.
     */
    final transient String coords;

    // The static parts of the ten methods, in the order of their closures, then those of the
    // constructor: the interface's and the class's initialization, and the preinitialization.
    private static final JoinPoint.StaticPart[] ajc$tjp = new JoinPoint.StaticPart[13];

    static {
        // Must follow the array's declaration: static initializers run in text order and
        // ajc$preClinit() writes into that array.
        ajc$preClinit();
    }

    /**
     * Ctor.
     * @param stg Storage
     * @param login The user's login
     * @param crds The repository's coordinates
     */
    MkContents(
        @NotNull(message = "stg shouldn't be NULL") final MkStorage stg,
        @NotNull(message = "login shouldn't be NULL") final String login,
        @NotNull(message = "coords shouldn't be NULL") final String crds
    ) {
        // Validates stg, login and crds against @NotNull before any field is assigned.
        final JoinPoint pre = Factory.makeJP(ajc$tjp[12], null, null, new Object[] {stg, login, crds});
        MethodValidator.aspectOf().beforeCtor(pre);
        final JoinPoint init = Factory.makeJP(ajc$tjp[11], this, this, new Object[] {stg, login, crds});
        try {
            // Index 10 is the initialization of the interface Contents; index 11, the class's own,
            // is reported in finally.
            ImmutabilityChecker.aspectOf().after(Factory.makeJP(ajc$tjp[10], this, this));
            this.storage = stg;
            this.himself = login;
            this.coords = crds;
        } finally {
            ImmutabilityChecker.aspectOf().after(init);
        }
    }

    // Index 0; each public method's index matches its row in the sigs table of ajc$preClinit().
    @Override
    @NotNull(message = "repository is never NULL")
    public Repo repo() {
        return (Repo) MkContents.run(this, MkContents$AjcClosure1::new, 0);
    }

    @Override
    @NotNull(message = "content is never NULL")
    public Content readme() {
        // Index 1; no arguments, so run() builds a two-slot state: this and the join point.
        return (Content) MkContents.run(this, MkContents$AjcClosure3::new, 1);
    }

    @Override
    @NotNull(message = "content is never NULL")
    public Content readme(@NotNull(message = "branch shouldn't be NULL") final String branch) {
        // Index 2; one argument gives a three-slot state: this, branch, join point.
        return (Content) MkContents.run(this, MkContents$AjcClosure5::new, 2, branch);
    }

    @Override
    @NotNull(message = "content is never NULL")
    public Content create(@NotNull(message = "content shouldn't be NULL") final JsonObject content) {
        return (Content) MkContents.run(this, MkContents$AjcClosure7::new, 3, content);
    }

    @Override
    @NotNull(message = "content is never NULL")
    public Content get(
        @NotNull(message = "path shouldn't be NULL") final String path,
        @NotNull(message = "ref shouldn't be NULL") final String ref
    ) {
        // Index 4 with two arguments: the state is this, path, ref, join point, the order
        // access$3700 takes them in.
        return (Content) MkContents.run(this, MkContents$AjcClosure9::new, 4, path, ref);
    }

    @Override
    @NotNull(message = "content is never NULL")
    public Content get(@NotNull(message = "path shouldn't be NULL") final String path) {
        return (Content) MkContents.run(this, MkContents$AjcClosure11::new, 5, path);
    }

    @Override
    @NotNull(message = "iterable is never NULL")
    @SuppressWarnings("unchecked")
    public Iterable<Content> iterate(
        @NotNull(message = "path shouldn't be NULL") final String path,
        @NotNull(message = "ref shouldn't be NULL") final String ref
    ) {
        // The unchecked cast is needed because run() returns Object and the generic type is
        // erased.
        return (Iterable<Content>) MkContents.run(this, MkContents$AjcClosure13::new, 6, path, ref);
    }

    @Override
    @NotNull(message = "commit is never NULL")
    public RepoCommit remove(@NotNull(message = "content shouldn't be NULL") final JsonObject content) {
        return (RepoCommit) MkContents.run(this, MkContents$AjcClosure15::new, 7, content);
    }

    @Override
    @NotNull(message = "commit is never NULL")
    public RepoCommit update(
        @NotNull(message = "path shouldn't be NULL") final String path,
        @NotNull(message = "json shouldn't be NULL") final JsonObject json
    ) {
        return (RepoCommit) MkContents.run(this, MkContents$AjcClosure17::new, 8, path, json);
    }

    @Override
    public boolean exists(
        @NotNull(message = "path shouldn't be NULL") final String path,
        @NotNull(message = "ref shouldn't be NULL") final String ref
    ) {
        return (boolean) MkContents.run(this, MkContents$AjcClosure19::new, 9, path, ref);
    }

    static Repo access$3300(final MkContents ajc$this, final JoinPoint point) {
        // A new MkRepo on each call over the same storage, login and coordinates, so callers share
        // data, not objects.
        return MkContents.valid(point, new MkRepo(ajc$this.storage, ajc$this.himself, ajc$this.coords));
    }

    static Content access$3400(final MkContents ajc$this, final JoinPoint point) {
        // The README is always README.md on master, and no storage read happens until json() is
        // called on the handle.
        return MkContents.valid(point, ajc$this.file("README.md", "master"));
    }

    static Content access$3500(final MkContents ajc$this, final String branch, final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // As readme(), but the branch comes from the caller; beforeMethod has already rejected a
        // null branch.
        return MkContents.valid(point, ajc$this.file("README.md", branch));
    }

    static Content access$3600(final MkContents ajc$this, final JsonObject content,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // "path" is required: getString throws NullPointerException when it is absent.
        final String path = content.getString("path");
        // The branch falls back to master when "branch" is absent or not a string.
        final String ref = content.getString("branch", "master");
        // Stores the whole request JSON; path "a.txt" on branch dev of o/r goes under
        // repos/o/r/contents/dev/a.txt.
        ajc$this.storage.put(ajc$this.key(path, ref), content);
        // Returns a handle, not the stored object; its json() reads the storage again.
        return MkContents.valid(point, ajc$this.file(path, ref));
    }

    static Content access$3700(final MkContents ajc$this, final String path, final String ref,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        return MkContents.valid(point, ajc$this.file(path, ref));
    }

    static Content access$3800(final MkContents ajc$this, final String path, final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // get(path) is get(path, "master") with one argument less to check.
        return MkContents.valid(point, ajc$this.file(path, "master"));
    }

    static Iterable<Content> access$3900(final MkContents ajc$this, final String path, final String ref,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // With an empty path this is the branch root, such as repos/o/r/contents/master/ for o/r
        // on master; its length is cut from each key found.
        final String base = ajc$this.key("", ref);
        String dir = path;
        // A non-empty directory gets a trailing slash: for path doc the prefix passed to under()
        // is the base plus doc/.
        if (!dir.isEmpty()) {
            dir = dir + "/";
        }
        // Keys become paths relative to the branch: repos/o/r/contents/master/doc/a.md gives
        // doc/a.md. The list is built now, so later writes add no entries, though each entry's
        // json() reads the storage afresh.
        return MkContents.valid(
            point,
            ajc$this.storage.under(base + dir).keySet().stream()
                .map(key -> ajc$this.file(key.substring(base.length()), ref))
                .collect(Collectors.toList())
        );
    }

    static RepoCommit access$4000(final MkContents ajc$this, final JsonObject content,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // Needs "path" and takes "branch" as create() does, with master as fallback.
        ajc$this.storage.remove(
            ajc$this.key(content.getString("path"), content.getString("branch", "master"))
        );
        // The commit is made from the request JSON, not from the removed file.
        return MkContents.valid(point, MkContents.commit(content));
    }

    static RepoCommit access$4100(final MkContents ajc$this, final String path, final JsonObject json,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // Stores json with "path" set to the path argument; add replaces any "path" member json
        // already has, so key and stored path agree.
        ajc$this.storage.put(
            ajc$this.key(path, json.getString("branch", "master")),
            Json.createObjectBuilder(json).add("path", path).build()
        );
        // The sha hashes the caller's json without the added path, and "message" must be present
        // or getString fails.
        return MkContents.valid(point, MkContents.commit(json));
    }

    static boolean access$4200(final MkContents ajc$this, final String path, final String ref,
        final JoinPoint point) {
        MethodValidator.aspectOf().beforeMethod(point);
        // Any stored value counts as a file, whatever its members.
        return ajc$this.storage.get(ajc$this.key(path, ref)) != null;
    }

    /**
     * The key of a file in the storage.
     * @param path Its path
     * @param ref Its branch
     * @return Key
     */
    private String key(final String path, final String ref) {
        // No escaping or normalizing: coords o/r, ref dev and path a/b.txt give
        // repos/o/r/contents/dev/a/b.txt, and an empty path leaves a trailing slash.
        return String.format("repos/%s/contents/%s/%s", this.coords, ref, path);
    }

    /**
     * A file, which may not be there.
     * @param path Its path
     * @param ref Its branch
     * @return Content
     */
    private Content file(final String path, final String ref) {
        // The key is fixed when the handle is made; the storage is read only in json().
        final String key = this.key(path, ref);
        return new Content() {
            @Override
            public String path() {
                // The path as the caller gave it, not the storage key.
                return path;
            }
            @Override
            public JsonObject json() throws FileNotFoundException {
                final JsonObject json = MkContents.this.storage.get(key);
                // A missing key fails with FileNotFoundException, an IOException, carrying the
                // full key as its message.
                if (json == null) {
                    throw new FileNotFoundException(key);
                }
                return json;
            }
        };
    }

    /**
     * The commit of a request, its sha the hex SHA-1 of the request's JSON text.
     * @param request The request's JSON
     * @return Commit
     */
    private static RepoCommit commit(final JsonObject request) {
        final JsonObject json;
        try {
            // SHA-1 of the request's JSON text in UTF-8; signum 1 reads the digest as positive and
            // %040x pads to 40 hex digits, so a digest starting with a zero byte keeps its length.
            json = Json.createObjectBuilder()
                .add("sha", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1")
                    .digest(request.toString().getBytes(StandardCharsets.UTF_8)))))
                .add("message", request.getString("message"))
                .build();
        } catch (final NoSuchAlgorithmException ex) {
            // Java platforms must supply SHA-1, but the checked exception still needs this catch.
            throw MkContents.rethrow$(ex);
        }
        return new RepoCommit() {
            @Override
            public String sha() {
                // Reads the sha from the JSON built above, so sha() and json() agree.
                return json.getString("sha");
            }
            @Override
            public JsonObject json() {
                return json;
            }
        };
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
        // body has run.
        MethodValidator.aspectOf().after(point, result);
        return result;
    }

    /**
     * Runs a body through its closure: within the logger, unless the call is already in its flow,
     * where the body runs directly.
     * @param self The contents
     * @param closure Makes the closure from its state
     * @param idx Index of the method's static part
     * @param args The method's arguments
     * @return What the body returned
     */
    private static Object run(final MkContents self, final Function<Object[], AroundClosure> closure,
        final int idx, final Object... args) {
        // State is this, the arguments, then the join point; for update(path, json) that is four
        // slots.
        final Object[] state = Arrays.copyOf(new Object[] {self}, args.length + 2);
        System.arraycopy(args, 0, state, 1, args.length);
        // idx picks the static part, so an index that doesn't match the method would give the join
        // point another method's signature.
        state[args.length + 1] = Factory.makeJP(ajc$tjp[idx], self, self, args);
        final AroundClosure around = closure.apply(state);
        try {
            // Takes the logger branch only when the flow counter is not valid; either branch runs
            // the closure built from state.
            if (!MethodLogger.ajc$cflowCounter$0.isValid()) {
                return MethodLogger.aspectOf().wrapClass(around.linkClosureAndJoinPoint(69648));
            }
            return around.run(state);
        } catch (final Throwable undeclared$) {
            // rethrow$ passes any throwable on unchanged, so errors from bodies reach callers as
            // thrown.
            throw rethrow$(undeclared$);
        }
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("MkContents.java", MkContents.class);
        final String type = "com.jcabi.github.mock.MkContents";
        // One row per public method in index order: name, colon-separated parameter types,
        // colon-separated parameter names, return type.
        final String[][] sigs = {
            {"repo", "", "", "com.jcabi.github.Repo"},
            {"readme", "", "", "com.jcabi.github.Content"},
            {"readme", "java.lang.String", "branch", "com.jcabi.github.Content"},
            {"create", "javax.json.JsonObject", "content", "com.jcabi.github.Content"},
            {"get", "java.lang.String:java.lang.String", "path:ref", "com.jcabi.github.Content"},
            {"get", "java.lang.String", "path", "com.jcabi.github.Content"},
            {"iterate", "java.lang.String:java.lang.String", "path:ref", "java.lang.Iterable"},
            {"remove", "javax.json.JsonObject", "content", "com.jcabi.github.RepoCommit"},
            {"update", "java.lang.String:javax.json.JsonObject", "path:json", "com.jcabi.github.RepoCommit"},
            {"exists", "java.lang.String:java.lang.String", "path:ref", "boolean"},
        };
        for (int idx = 0; idx < sigs.length; ++idx) {
            // Modifiers "1" is Modifier.PUBLIC, and the exception types stay empty as no method
            // here declares one.
            ajc$tjp[idx] = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", sigs[idx][0], type, sigs[idx][1], sigs[idx][2], "", sigs[idx][3]), 0);
        }
        final String params = "com.jcabi.github.mock.MkStorage:java.lang.String:java.lang.String";
        // Index 10: the initialization of the interface Contents, public, without parameters.
        ajc$tjp[10] = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "com.jcabi.github.Contents", "", "", ""), 0);
        // Index 11: the class's initialization; modifiers "0" since the constructor is
        // package-private.
        ajc$tjp[11] = factory.makeSJP("initialization",
            factory.makeConstructorSig("0", type, params, "stg:login:crds", ""), 0);
        // Index 12: the preinitialization, checked before the constructor assigns fields.
        ajc$tjp[12] = factory.makeSJP("preinitialization",
            factory.makeConstructorSig("0", type, params, "stg:login:crds", ""), 0);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow$(ex).
        throw (T) thrown;
    }
}
