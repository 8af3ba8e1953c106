package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.github.Github;
import com.jcabi.github.User;
import com.jcabi.github.UserOrganizations;
import java.util.Date;
import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/**
 * Mock user, whose JSON lies in the storage under "users/LOGIN".
 */
@Immutable
final class MkUser implements User {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The authenticated user's login.
     */
    final transient String himself;

    /**
     * This user's login.
     */
    final transient String self;

    /**
     * Ctor.
     * @param stg Storage
     * @param login The authenticated user's login
     * @param user This user's login
     */
    MkUser(final MkStorage stg, final String login, final String user) {
        this.storage = stg;
        this.himself = login;
        this.self = user;
    }

    @Override
    public Github github() {
        return new MkGithub(this.storage, this.himself);
    }

    @Override
    public String login() {
        return this.self;
    }

    @Override
    public UserOrganizations organizations() {
        return new MkUserOrganizations(this.storage, this.himself, this.self);
    }

    @Override
    public void markAsRead(final Date lastread) {
        this.storage.put(
            String.format("users/%s/notifications", this.self),
            Json.createObjectBuilder().add("last_read_at", lastread.toInstant().toString()).build()
        );
    }

    @Override
    public JsonObject json() {
        JsonObject json = this.storage.get(this.key());
        if (json == null) {
            json = Json.createObjectBuilder().add("login", this.self).build();
        }
        return json;
    }

    @Override
    public void patch(final JsonObject json) {
        final JsonObjectBuilder patched = Json.createObjectBuilder(this.json());
        json.forEach(patched::add);
        this.storage.put(this.key(), patched.build());
    }

    /**
     * Its key in the storage.
     * @return Key
     */
    private String key() {
        return String.format("users/%s", this.self);
    }
}
