/*
 * Converts core Account objects to stored data accounts through ModelMapper and passes them to the
 * account DAO taken from the ChatDatabase, then maps stored rows back to the core type on read.
 * Insert, update and delete each skip the DAO call when the mapper yields null, so a null
 * conversion writes nothing.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.facade.ModelMapper;
import com.solrarel.ragnarok.persistence.dao.AccountDao;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.entities.Account;

public class AccountRepository2 {

    /**
     * Set once in the constructor, and every method goes through it.
     */
    private AccountDao accountDao;

    public AccountRepository2(ChatDatabase database) {
        accountDao = database.accountDao();
    }

    public void insertAccount(Account account) {
        com.solrarel.ragnarok.core.data.entities.Account toCreate = ModelMapper.toDataAccount(account);
        if (toCreate != null) {
            accountDao.insertAccount(toCreate);
        }
    }

    /**
     * Maps whatever single account the DAO returns to the core type; the result when no row exists
     * depends on the DAO and the mapper.
     */
    public Account getAccount() {
        return ModelMapper.toCoreAccount(accountDao.getAccount());
    }

    public void updateAccount(Account account) {
        com.solrarel.ragnarok.core.data.entities.Account toUpdate = ModelMapper.toDataAccount(account);
        if (toUpdate != null) {
            accountDao.updateAccount(toUpdate);
        }
    }

    public void clearAccounts() {
        accountDao.deleteAllAccounts();
    }

    public void deleteAccount(Account account) {
        com.solrarel.ragnarok.core.data.entities.Account toDelete = ModelMapper.toDataAccount(account);
        if (toDelete != null) {
            accountDao.deleteAccount(toDelete);
        }
    }

    /**
     * Returns true when the DAO counts one or more rows and false when it counts zero.
     */
    public boolean hasAccount() {
        return accountDao.countAccounts() > 0;
    }
}
