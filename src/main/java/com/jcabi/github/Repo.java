package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import javax.validation.constraints.NotNull;

/**
 * A repository of GitHub.
 */
@Immutable
public interface Repo {
    @NotNull(message = "Github is never NULL")
    Github github();

    /**
     * Its coordinates, as "owner/name".
     */
    @NotNull(message = "coordinates are never NULL")
    String coordinates();

    /**
     * Its files.
     */
    @NotNull(message = "contents are never NULL")
    Contents contents();
}
