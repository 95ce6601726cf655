/*
 * Room entity for the accounts table. Every field is final and there are no setters, so Room
 * builds rows through the constructor, matching its parameters to columns by field name.
 */
package allen.town.focus.reddit.account;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A signed-in Reddit account; at most one row has isCurrentUser set. */
@Entity(tableName = "accounts")
public class Account {
    /**
     * The username is the primary key, so an insert through AccountDao's REPLACE strategy
     * overwrites any row with the same name.
     */
    @PrimaryKey
    @NonNull
    private final String username;
    private final String accessToken;
    private final String refreshToken;
    private final String profileImageUrl;
    private final boolean isCurrentUser;

    public Account(@NonNull String username, String accessToken, String refreshToken, String profileImageUrl,
                   boolean isCurrentUser) {
        this.username = username;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.profileImageUrl = profileImageUrl;
        this.isCurrentUser = isCurrentUser;
    }

    @NonNull
    public String getAccountName() {
        return username;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }
}
