/*
 * Declares a commit by its sha and its JSON; MkContents builds ones whose JSON holds just "sha"
 * and "message".
 */
package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import java.io.IOException;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

/**
 * A commit of a repository.
 */
@Immutable
public interface RepoCommit {
    @NotNull(message = "sha is never NULL")
    String sha();

    @NotNull(message = "JSON is never NULL")
    JsonObject json() throws IOException;
}
