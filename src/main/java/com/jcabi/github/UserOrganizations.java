/*
 * Immutable view of a user's organizations, giving the Github entry point, the owning user, and an
 * iteration over organizations that may throw IOException; no accessor returns null.
 */
package com.jcabi.github;

import com.jcabi.aspects.Immutable;

import java.io.IOException;

import javax.validation.constraints.NotNull;

@Immutable
public interface UserOrganizations
{
  @NotNull(message="Github is never NULL")
  Github github();
  
  @NotNull(message="user is never NULL")
  User user();
  
  @NotNull(message="iterable is never NULL")
  Iterable<Organization> iterate()
    throws IOException;
}
