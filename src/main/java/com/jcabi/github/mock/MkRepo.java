package com.jcabi.github.mock;

import com.jcabi.aspects.Immutable;
import com.jcabi.github.Contents;
import com.jcabi.github.Github;
import com.jcabi.github.Repo;

/**
 * Mock repository.
 */
@Immutable
final class MkRepo implements Repo {
    /**
     * Storage.
     */
    final transient MkStorage storage;

    /**
     * The authenticated user's login.
     */
    final transient String himself;

    /**
     * Its coordinates, as "owner/name".
     */
    final transient String coords;

    /**
     * Ctor.
     * @param stg Storage
     * @param login The authenticated user's login
     * @param coordinates Its coordinates
     */
    MkRepo(final MkStorage stg, final String login, final String coordinates) {
        this.storage = stg;
        this.himself = login;
        this.coords = coordinates;
    }

    @Override
    public Github github() {
        return new MkGithub(this.storage, this.himself);
    }

    @Override
    public String coordinates() {
        return this.coords;
    }

    @Override
    public Contents contents() {
        return new MkContents(this.storage, this.himself, this.coords);
    }
}
