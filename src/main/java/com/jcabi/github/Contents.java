package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import java.io.IOException;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

/**
 * Files of a repository; a method without a branch reads "master".
 */
@Immutable
public interface Contents {
    /**
     * The repository.
     */
    @NotNull(message = "repository is never NULL")
    Repo repo();

    /**
     * The README of master.
     */
    @NotNull(message = "content is never NULL")
    Content readme() throws IOException;

    /**
     * The README of a branch.
     */
    @NotNull(message = "content is never NULL")
    Content readme(String branch) throws IOException;

    /**
     * Creates a file from its "path", "message", "content" in Base64 and optional "branch".
     */
    @NotNull(message = "content is never NULL")
    Content create(JsonObject content) throws IOException;

    /**
     * A file of a branch.
     */
    @NotNull(message = "content is never NULL")
    Content get(String path, String ref) throws IOException;

    /**
     * A file of master.
     */
    @NotNull(message = "content is never NULL")
    Content get(String path) throws IOException;

    /**
     * The files under a directory ("" for all) of a branch, in path order.
     */
    @NotNull(message = "iterable is never NULL")
    Iterable<Content> iterate(String path, String ref) throws IOException;

    /**
     * Removes the file that "path" and optional "branch" name.
     */
    @NotNull(message = "commit is never NULL")
    RepoCommit remove(JsonObject content) throws IOException;

    /**
     * Replaces the JSON of a file; "branch" is optional.
     */
    @NotNull(message = "commit is never NULL")
    RepoCommit update(String path, JsonObject json) throws IOException;

    /**
     * Whether a file is there.
     */
    boolean exists(String path, String ref) throws IOException;
}
