/*
 * Declares the rate limit of one resource, reachable from its Github; json() reads its details and
 * may fail with IOException.
 */
package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import java.io.IOException;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

/**
 * Rate limit of one resource.
 */
@Immutable
public interface Limit {
    @NotNull(message = "Github is never NULL")
    Github github();

    @NotNull(message = "JSON is never NULL")
    JsonObject json() throws IOException;
}
