package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import javax.validation.constraints.NotNull;

/**
 * Users of GitHub.
 */
@Immutable
public interface Users {
    /**
     * The authenticated user.
     */
    @NotNull(message = "user is never NULL")
    User self();

    /**
     * The user with this login.
     */
    @NotNull(message = "user is never NULL")
    User get(String login);
}
