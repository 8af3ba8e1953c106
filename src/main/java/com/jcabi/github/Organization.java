/*
 * Declares a GitHub organization by its Github and login; its details come as JSON from json(),
 * which may fail with IOException.
 */
package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import java.io.IOException;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

/**
 * An organization of GitHub.
 */
@Immutable
public interface Organization {
    @NotNull(message = "Github is never NULL")
    Github github();

    @NotNull(message = "login is never NULL")
    String login();

    @NotNull(message = "JSON is never NULL")
    JsonObject json() throws IOException;
}
