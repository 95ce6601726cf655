/*
 * Room queries on the accounts table. To switch the current account, markAllAccountsNonCurrent
 * must run before markAccountCurrent; in the reverse order the second update would clear the flag
 * just set.
 */
package allen.town.focus.reddit.account;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AccountDao {
    /**
     * LIMIT 1 yields one row, or null when no account is marked current.
     */
    @Query("SELECT * FROM accounts WHERE isCurrentUser = 1 LIMIT 1")
    Account getCurrentAccount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Account account);

    @Query("UPDATE accounts SET isCurrentUser = 0")
    void markAllAccountsNonCurrent();

    @Query("UPDATE accounts SET isCurrentUser = 1 WHERE username = :username")
    void markAccountCurrent(String username);

    @Query("SELECT * FROM accounts")
    List<Account> getAllAccounts();
}
