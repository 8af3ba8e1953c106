/*
 * Checks that a user's organizations come only from storage keys under "users/LOGIN/orgs/", in
 * sorted key order.
 */
package com.jcabi.github.mock;

import com.jcabi.github.Organization;
import com.jcabi.github.User;
import java.util.ArrayList;
import java.util.List;
import javax.json.Json;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Test;

/**
 * Test case for {@link MkUserOrganizations}.
 */
public final class MkUserOrganizationsTest {
    @Test
    public void iteratesOrganizationsOfUser() throws Exception {
        final MkStorage storage = new MkStorage();
        storage.put("users/jeff/orgs/zeta", Json.createObjectBuilder().add("login", "zeta").build());
        storage.put("users/jeff/orgs/alpha", Json.createObjectBuilder().add("login", "alpha").build());
        // The second login begins with the first one, yet the trailing "/orgs/" in the prefix
        // keeps its entry out.
        storage.put("users/jeffrey/orgs/beta", Json.createObjectBuilder().add("login", "beta").build());
        final User user = new User.Smart(new MkGithub(storage, "jeff").users().self());
        final List<String> logins = new ArrayList<>(0);
        for (final Organization org : user.organizations().iterate()) {
            logins.add(org.login());
        }
        // The entries were put zeta first, and they come back alpha first because the keys are
        // sorted.
        MatcherAssert.assertThat(logins, Matchers.contains("alpha", "zeta"));
        // A login with no organization entries yields an empty iterable, not an error.
        MatcherAssert.assertThat(
            user.github().users().get("amy").organizations().iterate(), Matchers.emptyIterable()
        );
    }
}
