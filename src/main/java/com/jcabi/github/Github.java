package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import javax.validation.constraints.NotNull;

/**
 * GitHub, the entry to its repositories, users and rate limits.
 */
@Immutable
public interface Github {
    /**
     * Repositories.
     */
    @NotNull(message = "repos is never NULL")
    Repos repos();

    /**
     * Users.
     */
    @NotNull(message = "users is never NULL")
    Users users();

    /**
     * Rate limits.
     */
    @NotNull(message = "limits is never NULL")
    Limits limits();
}
