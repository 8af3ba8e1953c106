/*
 * Checks User.Smart over mock users: typed reads of patched profile fields, patches merging into
 * earlier ones, markAsRead writing a notifications entry, and rejection of a JSON null field and
 * of a null user. Each test makes its own MkStorage, so no test sees another's data.
 */
package com.jcabi.github;

import com.jcabi.github.mock.MkGithub;
import com.jcabi.github.mock.MkStorage;
import java.util.Date;
import javax.json.Json;
import javax.validation.ConstraintViolationException;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Assert;
import org.junit.Test;

/**
 * Test case for {@link User.Smart}.
 */
public final class UserTest {
    @Test
    public void readsProfile() throws Exception {
        // The login differs from the authenticated one; with empty storage the patch starts from a
        // JSON holding only the login and adds these fields to it.
        final User user = new MkGithub(new MkStorage(), "jeff").users().get("amy");
        user.patch(
            Json.createObjectBuilder().add("name", "Amy").add("id", 7).add("company", "Acme")
                .add("html_url", "https://github.com/amy").add("created_at", "2011-01-25T18:44:36Z")
                .add("public_repos", 3).add("site_admin", true).build()
        );
        final User.Smart smart = new User.Smart(user);
        MatcherAssert.assertThat(smart.hasName(), Matchers.is(true));
        MatcherAssert.assertThat(smart.name(), Matchers.equalTo("Amy"));
        MatcherAssert.assertThat(smart.id(), Matchers.equalTo(7));
        MatcherAssert.assertThat(smart.company(), Matchers.equalTo("Acme"));
        MatcherAssert.assertThat(smart.htmlUrl().toString(), Matchers.equalTo("https://github.com/amy"));
        // created() parses the created_at string, and the expected value is that same instant in
        // milliseconds since the epoch, in UTC.
        MatcherAssert.assertThat(smart.created().getTime(), Matchers.equalTo(1295981076000L));
        MatcherAssert.assertThat(smart.publicRepos(), Matchers.equalTo(3));
        MatcherAssert.assertThat(smart.siteAdmin(), Matchers.is(true));
    }

    @Test
    public void changesProfile() throws Exception {
        final MkStorage storage = new MkStorage();
        final User.Smart smart = new User.Smart(new MkGithub(storage, "jeff").users().self());
        smart.patch(Json.createObjectBuilder().add("name", "Jeff").add("bio", "old").build());
        // MkUser.patch copies the stored JSON and adds only the patch's keys, so this replaces bio
        // and leaves the name from the first patch.
        smart.patch(Json.createObjectBuilder().add("bio", "new").build());
        MatcherAssert.assertThat(smart.name(), Matchers.equalTo("Jeff"));
        MatcherAssert.assertThat(smart.bio(), Matchers.equalTo("new"));
        // The same milliseconds as above are whole seconds, so Instant.toString yields the ISO
        // string with no fraction, stored under "users/LOGIN/notifications".
        smart.markAsRead(new Date(1295981076000L));
        MatcherAssert.assertThat(
            storage.get("users/jeff/notifications").getString("last_read_at"),
            Matchers.equalTo("2011-01-25T18:44:36Z")
        );
    }

    @Test
    public void refusesWhatIsMissing() throws Exception {
        final User user = new MkGithub(new MkStorage(), "jeff").users().self();
        // A JSON null counts as no value: hasName() must be false, while name() fails with
        // ClassCastException instead of returning null.
        user.patch(Json.createObjectBuilder().addNull("name").build());
        final User.Smart smart = new User.Smart(user);
        MatcherAssert.assertThat(smart.hasName(), Matchers.is(false));
        Assert.assertThrows(ClassCastException.class, smart::name);
        // The Smart constructor is validated, and a null user fails with this exact message.
        MatcherAssert.assertThat(
            Assert.assertThrows(ConstraintViolationException.class, () -> new User.Smart(null))
                .getMessage(),
            Matchers.equalTo("user shouldn't be NULL")
        );
    }
}
