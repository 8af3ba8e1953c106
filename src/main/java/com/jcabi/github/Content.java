package com.jcabi.github;

import com.jcabi.aspects.Immutable;
import java.io.IOException;
import javax.json.JsonObject;
import javax.validation.constraints.NotNull;

/**
 * A file of a repository.
 */
@Immutable
public interface Content {
    @NotNull(message = "path is never NULL")
    String path();

    /**
     * Its JSON; fails with FileNotFoundException where no such file is there.
     */
    @NotNull(message = "JSON is never NULL")
    JsonObject json() throws IOException;
}
