package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import javax.validation.constraints.NotNull;

/**
 * Repositories of GitHub.
 */
@Immutable
public interface Repos {
    /**
     * The repository with these coordinates.
     */
    @NotNull(message = "repo is never NULL")
    Repo get(String coordinates);
}
