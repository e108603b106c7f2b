/*
 * Declares the account persistence operations: read one account, insert, update, delete, clear
 * all, and count.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.Account;

public interface AccountDao {

	Account getAccount();

	void insertAccount(Account item);

	int updateAccount(Account item);

	int deleteAccount(Account item);

	void deleteAllAccounts();

	int countAccounts();
}
