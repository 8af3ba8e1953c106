/*
 * Exercises MkContents reached through repos().get(...).contents(). Files are created from JSON
 * carrying path, message, content and branch, and are read back through storage keys shaped
 * "repos/OWNER/NAME/contents/BRANCH/PATH". The tests cover update and remove results, readme and
 * get with and without a branch, directory iteration, and how an absent file on another branch
 * behaves.
 */
package com.jcabi.github.mock;

import com.jcabi.github.Content;
import com.jcabi.github.Contents;
import com.jcabi.github.RepoCommit;
import java.io.FileNotFoundException;
import javax.json.Json;
import javax.json.JsonObject;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Assert;
import org.junit.Test;

/**
 * Test case for {@link MkContents}.
 */
public final class MkContentsTest {
    @Test
    public void writesFiles() throws Exception {
        final MkStorage storage = new MkStorage();
        final Contents contents = new MkGithub(storage, "jeff").repos().get("jeff/app").contents();
        contents.create(MkContentsTest.file("a.txt", "master"));
        contents.create(MkContentsTest.file("b.txt", "dev"));
        // The update body has no branch, yet the test expects it in the master entry, holding only
        // the body plus path and none of the old fields.
        final RepoCommit edit = contents.update(
            "a.txt", Json.createObjectBuilder().add("message", "edit").add("content", "Yg==").build()
        );
        // The sha is compared with a fixed value, so any change to how the commit's sha is derived
        // breaks this check.
        MatcherAssert.assertThat(edit.sha(), Matchers.equalTo("939136a1e450869c3c3418a3bc1f72da238b5e46"));
        MatcherAssert.assertThat(
            storage.get("repos/jeff/app/contents/master/a.txt").toString(),
            Matchers.equalTo("{\"message\":\"edit\",\"content\":\"Yg==\",\"path\":\"a.txt\"}")
        );
        final RepoCommit drop = contents.remove(MkContentsTest.file("b.txt", "dev"));
        // The removed commit carries message "add", the message in the JSON passed to remove.
        MatcherAssert.assertThat(drop.json().getString("message"), Matchers.equalTo("add"));
        // The prefix ends with a slash, so it matches only entries under the dev branch, and it
        // must now find none.
        MatcherAssert.assertThat(storage.under("repos/jeff/app/contents/dev/").isEmpty(), Matchers.is(true));
    }

    @Test
    public void readsFiles() throws Exception {
        final Contents contents = new MkGithub(new MkStorage(), "jeff").repos().get("jeff/app").contents();
        // "srcs.txt" shares the text prefix "src" with the directory, so it checks that
        // iterate("src") keeps out files beside the directory.
        for (final String path : new String[] {"README.md", "src/b.txt", "src/a.txt", "srcs.txt"}) {
            contents.create(MkContentsTest.file(path, "master"));
        }
        contents.create(MkContentsTest.file("README.md", "dev"));
        // readme() without a branch must resolve to master even though a dev README also exists.
        MatcherAssert.assertThat(contents.readme().json().getString("branch"), Matchers.equalTo("master"));
        MatcherAssert.assertThat(contents.readme("dev").json().getString("branch"), Matchers.equalTo("dev"));
        MatcherAssert.assertThat(contents.get("src/a.txt").json().getString("path"), Matchers.equalTo("src/a.txt"));
        MatcherAssert.assertThat(contents.get("README.md", "dev").path(), Matchers.equalTo("README.md"));
        final StringBuilder paths = new StringBuilder();
        for (final Content content : contents.iterate("src", "master")) {
            paths.append(content.path()).append(' ');
        }
        // The files were added b before a, and they come back sorted because storage keeps its
        // keys in order.
        MatcherAssert.assertThat(paths.toString(), Matchers.equalTo("src/a.txt src/b.txt "));
        MatcherAssert.assertThat(contents.exists("srcs.txt", "master"), Matchers.is(true));
    }

    @Test
    public void missesAbsentFile() throws Exception {
        final Contents contents = new MkGithub(new MkStorage(), "jeff").repos().get("jeff/app").contents();
        contents.create(MkContentsTest.file("a.txt", "master"));
        MatcherAssert.assertThat(contents.exists("a.txt", "dev"), Matchers.is(false));
        // get() on the absent file returns an object and only json() throws, so the failure shows
        // when the content is read.
        Assert.assertThrows(FileNotFoundException.class, () -> contents.get("a.txt", "dev").json());
    }

    private static JsonObject file(final String path, final String branch) {
        return Json.createObjectBuilder().add("path", path).add("message", "add").add("content", "YQ==")
            .add("branch", branch).build();
    }
}
