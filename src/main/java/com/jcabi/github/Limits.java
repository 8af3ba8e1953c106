package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import javax.validation.constraints.NotNull;

/**
 * Rate limits of the API, one for each resource.
 */
@Immutable
public interface Limits {
    @NotNull(message = "Github is never NULL")
    Github github();

    /**
     * The limit of one resource, such as "core".
     */
    @NotNull(message = "limit is never NULL")
    Limit get(String resource);
}
