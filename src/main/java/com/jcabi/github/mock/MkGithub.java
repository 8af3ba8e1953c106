/*
 * Builds mock GitHub views that all share one MkStorage and the authenticated login. Repos, users
 * and limits are handed these same two values, so whatever one view writes to storage is what
 * every other view reads. Nothing is cached: each call builds a fresh view over the storage.
 */
package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.github.Github;
import com.jcabi.github.Limits;
import com.jcabi.github.Repos;
import com.jcabi.github.User;
import com.jcabi.github.Users;

/**
 * Mock GitHub over one storage, with one authenticated user.
 */
@Immutable
public final class MkGithub implements Github {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The authenticated user's login.
     */
    final transient String himself;

    /**
     * Ctor.
     * @param stg Storage
     * @param login The authenticated user's login
     */
    public MkGithub(final MkStorage stg, final String login) {
        this.storage = stg;
        this.himself = login;
    }

    @Override
    public Repos repos() {
        // The lambda is the Repos lookup, so get(coordinates) builds a new MkRepo on each call and
        // never checks that the repository exists.
        return coordinates -> new MkRepo(this.storage, this.himself, coordinates);
    }

    @Override
    public Users users() {
        return new Users() {
            @Override
            public User self() {
                // self() goes through get() with the authenticated login, so both reach the same
                // "users/LOGIN" entry.
                return this.get(MkGithub.this.himself);
            }
            @Override
            public User get(final String login) {
                return new MkUser(MkGithub.this.storage, MkGithub.this.himself, login);
            }
        };
    }

    @Override
    public Limits limits() {
        return new MkLimits(this.storage, this.himself);
    }
}
