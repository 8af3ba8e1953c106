/*
 * Checks that a Limit from limits() gives back a Github over the same storage and login, and that
 * a null resource name is rejected.
 */
package com.jcabi.github.mock;

import com.jcabi.github.Github;
import com.jcabi.github.Limit;
import javax.json.Json;
import javax.validation.ConstraintViolationException;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Assert;
import org.junit.Test;

/**
 * Test case for {@link MkLimits}.
 */
public final class MkLimitsTest {
    @Test
    public void givesLimitOverSameStorageAndLogin() throws Exception {
        final Github github = new MkGithub(new MkStorage(), "jeff");
        final Limit limit = github.limits().get("core");
        // The write goes through the limit's own Github view.
        limit.github().users().self().patch(Json.createObjectBuilder().add("id", 1).build());
        MatcherAssert.assertThat(limit.github().users().self().login(), Matchers.equalTo("jeff"));
        // Reading through the first Github finds the id, which shows both views use one storage.
        MatcherAssert.assertThat(github.users().get("jeff").json().getInt("id"), Matchers.equalTo(1));
        // The null is caught by validation before any lookup happens.
        MatcherAssert.assertThat(
            Assert.assertThrows(ConstraintViolationException.class, () -> github.limits().get(null))
                .getMessage(),
            Matchers.equalTo("resource shouldn't be NULL")
        );
    }
}
