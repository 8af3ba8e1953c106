package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.github.Github;
import com.jcabi.github.Organization;
import com.jcabi.github.User;
import com.jcabi.github.UserOrganizations;
import java.util.stream.Collectors;
import javax.json.JsonObject;

/**
 * Mock organizations of a user, the storage's entries "users/LOGIN/orgs/ORG".
 */
@Immutable
final class MkUserOrganizations implements UserOrganizations {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The authenticated user's login.
     */
    final transient String himself;

    /**
     * The login of the user whose organizations these are.
     */
    final transient String login;

    /**
     * Ctor.
     * @param stg Storage
     * @param self The authenticated user's login
     * @param user The user's login
     */
    MkUserOrganizations(final MkStorage stg, final String self, final String user) {
        this.storage = stg;
        this.himself = self;
        this.login = user;
    }

    @Override
    public Github github() {
        return new MkGithub(this.storage, this.himself);
    }

    @Override
    public User user() {
        return new MkUser(this.storage, this.himself, this.login);
    }

    @Override
    public Iterable<Organization> iterate() {
        return this.storage.under(String.format("users/%s/orgs/", this.login)).values().stream()
            .map(
                json -> new Organization() {
                    @Override
                    public Github github() {
                        return MkUserOrganizations.this.github();
                    }
                    @Override
                    public String login() {
                        return json.getString("login");
                    }
                    @Override
                    public JsonObject json() {
                        return json;
                    }
                }
            ).collect(Collectors.<Organization>toList());
    }
}
