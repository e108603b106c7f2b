/*
 * Defines the SQLite schema for eleven tables of messaging data and gives out eleven DAO objects
 * that all run against this one database instance. createOpenHelper wraps a
 * RoomOpenHelper.Delegate that creates, drops and validates the tables. It passes that delegate as
 * the callback of the configured SQLiteOpenHelper, so every create, open and migration of the file
 * goes through it. Each open turns on foreign keys and starts the invalidation tracker, which
 * watches the same eleven table names that createInvalidationTracker lists. clearAllTables empties
 * every table in one transaction, then checkpoints and vacuums the file, and each DAO getter
 * builds its implementation once and caches it.
 */
package com.solrarel.ragnarok.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solrarel.ragnarok.persistence.dao.AccountDao;
import com.solrarel.ragnarok.persistence.dao.AccountDaoImpl;
import com.solrarel.ragnarok.persistence.dao.AdDao;
import com.solrarel.ragnarok.persistence.dao.AdDaoImpl;
import com.solrarel.ragnarok.persistence.dao.ConversationDao;
import com.solrarel.ragnarok.persistence.dao.ConversationDaoImpl;
import com.solrarel.ragnarok.persistence.dao.ConversationExtraDao;
import com.solrarel.ragnarok.persistence.dao.ConversationExtraDaoImpl;
import com.solrarel.ragnarok.persistence.dao.InterventionDao;
import com.solrarel.ragnarok.persistence.dao.InterventionDaoImpl;
import com.solrarel.ragnarok.persistence.dao.InterventionMetadataDao;
import com.solrarel.ragnarok.persistence.dao.InterventionMetadataDaoImpl;
import com.solrarel.ragnarok.persistence.dao.MessageDao;
import com.solrarel.ragnarok.persistence.dao.MessageDaoImpl;
import com.solrarel.ragnarok.persistence.dao.PendingEntityDao;
import com.solrarel.ragnarok.persistence.dao.PendingEntityDaoImpl;
import com.solrarel.ragnarok.persistence.dao.ProfileDao;
import com.solrarel.ragnarok.persistence.dao.ProfileDaoImpl;
import com.solrarel.ragnarok.persistence.dao.QuestionDao;
import com.solrarel.ragnarok.persistence.dao.QuestionDaoImpl;
import com.solrarel.ragnarok.persistence.dao.SystemMessageMetadataDao;
import com.solrarel.ragnarok.persistence.dao.SystemMessageMetadataDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends ChatDatabase with the schema and DAO wiring. Every DAO implementation it creates takes
 * this database as its only constructor argument, so all DAOs share one open helper and one
 * invalidation tracker.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Each DAO field starts null and its getter fills it at most once. The fields are volatile so
   * the getter's unlocked first read sees a fully built instance that another thread published
   * inside the synchronized block.
   */
  private volatile AccountDao _accountDao;

  private volatile MessageDao _messageDao;

  private volatile ConversationDao _conversationDao;

  private volatile AdDao _adDao;

  private volatile ProfileDao _profileDao;

  private volatile InterventionMetadataDao _interventionMetadataDao;

  private volatile InterventionDao _interventionDao;

  private volatile PendingEntityDao _pendingEntityDao;

  private volatile ConversationExtraDao _conversationExtraDao;

  private volatile SystemMessageMetadataDao _systemMessageMetadataDao;

  private volatile QuestionDao _questionDao;

  /**
   * Called once by the base class while the database object is set up. The helper it returns is
   * the only path to the file, and the schema delegate below decides what happens when that helper
   * first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The 14 is the schema version, which RoomOpenHelper compares with the file's stored version
    // to choose between create, migrate or plain open. The first string after the delegate must
    // equal the hash that createAllTables writes into room_master_table; on open, RoomOpenHelper
    // checks the stored hash so that a file with a different layout is not read as this schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account is the root of the cascade chain. Deleting an account deletes its conversations
        // through Conversation.accountUuid, and those deletions go on to remove the conversations'
        // messages, interventions, extras and questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`uuid` TEXT NOT NULL, `username` TEXT, `server` TEXT, `displayName` TEXT, `status` TEXT, `statusMessage` TEXT, `rosterversion` TEXT, `options` INTEGER NOT NULL, `keys` TEXT, PRIMARY KEY(`uuid`))");
        // conversationUuid is nullable, and a message whose conversationUuid is null is not
        // checked against Conversation at all. suggestions is NOT NULL, so every insert has to
        // supply a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`uuid` TEXT NOT NULL, `conversationUuid` TEXT, `counterpart` TEXT, `body` TEXT, `timeSent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `oob` INTEGER NOT NULL, `read` INTEGER NOT NULL, `extras` TEXT, `itemId` INTEGER NOT NULL, `carbon` INTEGER NOT NULL, `suggestions` TEXT NOT NULL, `isSuggestionUsed` INTEGER NOT NULL, `replyTo` TEXT, `autoReply` INTEGER NOT NULL, `systemMessageDetail` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`conversationUuid`) REFERENCES `Conversation`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets message lookups by conversation, and the ON DELETE CASCADE from Conversation, find
        // child rows without scanning the whole Message table.
        _db.execSQL("CREATE  INDEX `index_Message_conversationUuid` ON `Message` (`conversationUuid`)");
        // uuid is the parent key for Message, Intervention and ConversationExtra. itemId together
        // with contactJid is the parent key for Question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`uuid` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `accountUuid` TEXT, `contactJid` TEXT, `status` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`accountUuid`) REFERENCES `Account`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Allows at most one conversation per contactJid and itemId pair; a second row with the
        // same contact and itemId 7 fails the insert. Question's foreign key points at these same
        // two columns.
        _db.execSQL("CREATE UNIQUE INDEX `index_Conversation_contactJid_itemId` ON `Conversation` (`contactJid`, `itemId`)");
        _db.execSQL("CREATE  INDEX `index_Conversation_accountUuid` ON `Conversation` (`accountUuid`)");
        // Ad and Profile have no foreign keys, so deleting accounts or conversations never touches
        // their rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ad` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `value` TEXT, `phonenumber` TEXT, PRIMARY KEY(`id`))");
        // Stands alone with a text id. use_default and append_logo are NOT NULL integers, so
        // inserts must give a value for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemMessageMetadata` (`id` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `subtitle` TEXT, `email` TEXT, `action_label` TEXT, `deeplinks` TEXT, `body` TEXT, `layout` TEXT, `use_default` INTEGER NOT NULL, `append_logo` INTEGER NOT NULL, `new_title` TEXT, `subtype` TEXT, PRIMARY KEY(`id`))");
        // The integer id is the primary key. Intervention.interventionId holds an integer, but no
        // foreign key ties it to this table, so deleting a metadata row leaves interventions in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterventionMetadata` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `icon` TEXT, `displayText` TEXT, `displayScreen` INTEGER, `action` TEXT, `priority` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `removeConditions` TEXT, PRIMARY KEY(`id`))");
        // Every key column is NOT NULL. Each row is deleted along with the Conversation that its
        // conversationUuId names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` (`uuid` TEXT NOT NULL, `conversationUuId` TEXT NOT NULL, `interventionId` INTEGER NOT NULL, `counterpartId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `params` TEXT, `seenAt` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`conversationUuId`) REFERENCES `Conversation`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No two interventions may share both counterpartId and itemId.
        _db.execSQL("CREATE UNIQUE INDEX `index_Intervention_counterpartId_itemId` ON `Intervention` (`counterpartId`, `itemId`)");
        // Because this index is UNIQUE, the table holds at most one Intervention per conversation;
        // a second insert with the same conversationUuId raises a constraint conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_Intervention_conversationUuId` ON `Intervention` (`conversationUuId`)");
        // Stands alone with no foreign keys, keyed only by uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingEntity` (`uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, `extras` TEXT, PRIMARY KEY(`uuid`))");
        // The primary key is also the foreign key to Conversation.uuid, so a conversation has at
        // most one extra row, and that row is deleted along with it. counterpartPhoneNumber and
        // offer are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationExtra` (`uuid` TEXT NOT NULL, `highOffer` TEXT, `tag` INTEGER NOT NULL, `expiryOn` INTEGER NOT NULL, `counterpartPhoneNumber` TEXT NOT NULL, `offer` TEXT NOT NULL, `meetingInvite` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`uuid`) REFERENCES `Conversation`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX `index_ConversationExtra_uuid` ON `ConversationExtra` (`uuid`)");
        // The three-column primary key lets one question id appear under several conversations.
        // For example, id q1 with itemId 7 for counterpart A and id q1 with itemId 7 for
        // counterpart B are two separate rows. The (itemId, counterpart) pair must match an
        // existing Conversation's (itemId, contactJid) and cascades on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`id` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `counterpart` TEXT NOT NULL, `text` TEXT, `topic` TEXT, `subtopic` TEXT, `subtopicDisplay` TEXT, `type` TEXT, `priority` INTEGER NOT NULL, `relatedAdParam` TEXT, `queried` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`id`, `itemId`, `counterpart`), FOREIGN KEY(`itemId`, `counterpart`) REFERENCES `Conversation`(`itemId`, `contactJid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves lookups of a conversation's questions and the cascade from Conversation.
        _db.execSQL("CREATE  INDEX `index_Question_itemId_counterpart` ON `Question` (`itemId`, `counterpart`)");
        // room_master_table holds a single row. INSERT OR REPLACE with a fixed id overwrites that
        // row instead of adding a second one, and RoomOpenHelper reads the hash from it on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8bd6bd6fc80d7972bdb911fd89904e2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `Ad`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemMessageMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `InterventionMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `Intervention`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationExtra`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that base-class code run by the following steps, and by callbacks, can
        // reach the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking before the user callbacks run, so writes they make are seen by
        // observers of the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, declared type, NOT NULL flag and primary-key position, where
        // 0 means the column is not part of the key. Here uuid, TEXT, true, 1 mirrors `uuid` TEXT
        // NOT NULL PRIMARY KEY.
        _columnsAccount.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsAccount.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsAccount.put("server", new TableInfo.Column("server", "TEXT", false, 0));
        _columnsAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0));
        _columnsAccount.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAccount.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0));
        _columnsAccount.put("rosterversion", new TableInfo.Column("rosterversion", "TEXT", false, 0));
        _columnsAccount.put("options", new TableInfo.Column("options", "INTEGER", true, 0));
        _columnsAccount.put("keys", new TableInfo.Column("keys", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // TableInfo.read reads the table's columns, foreign keys and indices from the file. The
        // comparison covers all three, so a migration that added status as TEXT NOT NULL would
        // fail here, because the expected NOT NULL flag is false.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle Account(com.solrarel.ragnarok.core.data.entities.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(17);
        _columnsMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsMessage.put("conversationUuid", new TableInfo.Column("conversationUuid", "TEXT", false, 0));
        _columnsMessage.put("counterpart", new TableInfo.Column("counterpart", "TEXT", false, 0));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsMessage.put("timeSent", new TableInfo.Column("timeSent", "INTEGER", true, 0));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMessage.put("oob", new TableInfo.Column("oob", "INTEGER", true, 0));
        _columnsMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsMessage.put("extras", new TableInfo.Column("extras", "TEXT", false, 0));
        _columnsMessage.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsMessage.put("carbon", new TableInfo.Column("carbon", "INTEGER", true, 0));
        _columnsMessage.put("suggestions", new TableInfo.Column("suggestions", "TEXT", true, 0));
        _columnsMessage.put("isSuggestionUsed", new TableInfo.Column("isSuggestionUsed", "INTEGER", true, 0));
        _columnsMessage.put("replyTo", new TableInfo.Column("replyTo", "TEXT", false, 0));
        _columnsMessage.put("autoReply", new TableInfo.Column("autoReply", "INTEGER", true, 0));
        _columnsMessage.put("systemMessageDetail", new TableInfo.Column("systemMessageDetail", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. They have to agree with the CASCADE and NO
        // ACTION clauses in createAllTables.
        _foreignKeysMessage.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("conversationUuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the UNIQUE flag and the columns. The name has to equal the
        // one used in CREATE INDEX for the comparison to pass.
        _indicesMessage.add(new TableInfo.Index("index_Message_conversationUuid", false, Arrays.asList("conversationUuid")));
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle Message(com.solrarel.ragnarok.core.data.entities.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsConversation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsConversation.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsConversation.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0));
        _columnsConversation.put("contactJid", new TableInfo.Column("contactJid", "TEXT", false, 0));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsConversation.put("created", new TableInfo.Column("created", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysConversation.add(new TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION", Arrays.asList("accountUuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(2);
        // Marked unique to match the UNIQUE index created on contactJid and itemId.
        _indicesConversation.add(new TableInfo.Index("index_Conversation_contactJid_itemId", true, Arrays.asList("contactJid", "itemId")));
        _indicesConversation.add(new TableInfo.Index("index_Conversation_accountUuid", false, Arrays.asList("accountUuid")));
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle Conversation(com.solrarel.ragnarok.core.data.entities.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsAd = new HashMap<String, TableInfo.Column>(2);
        _columnsAd.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAd.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAd = new TableInfo("Ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final TableInfo _existingAd = TableInfo.read(_db, "Ad");
        if (! _infoAd.equals(_existingAd)) {
          throw new IllegalStateException("Migration didn't properly handle Ad(com.solrarel.ragnarok.core.data.entities.Ad).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(3);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProfile.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsProfile.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          throw new IllegalStateException("Migration didn't properly handle Profile(com.solrarel.ragnarok.core.data.entities.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemMessageMetadata = new HashMap<String, TableInfo.Column>(13);
        _columnsSystemMessageMetadata.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSystemMessageMetadata.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("action_label", new TableInfo.Column("action_label", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("deeplinks", new TableInfo.Column("deeplinks", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("layout", new TableInfo.Column("layout", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("use_default", new TableInfo.Column("use_default", "INTEGER", true, 0));
        _columnsSystemMessageMetadata.put("append_logo", new TableInfo.Column("append_logo", "INTEGER", true, 0));
        _columnsSystemMessageMetadata.put("new_title", new TableInfo.Column("new_title", "TEXT", false, 0));
        _columnsSystemMessageMetadata.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemMessageMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemMessageMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemMessageMetadata = new TableInfo("SystemMessageMetadata", _columnsSystemMessageMetadata, _foreignKeysSystemMessageMetadata, _indicesSystemMessageMetadata);
        final TableInfo _existingSystemMessageMetadata = TableInfo.read(_db, "SystemMessageMetadata");
        if (! _infoSystemMessageMetadata.equals(_existingSystemMessageMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle SystemMessageMetadata(com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata).\n"
                  + " Expected:\n" + _infoSystemMessageMetadata + "\n"
                  + " Found:\n" + _existingSystemMessageMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsInterventionMetadata = new HashMap<String, TableInfo.Column>(9);
        _columnsInterventionMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInterventionMetadata.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        // displayScreen is the one nullable INTEGER column in the schema, so a migration that
        // declares it NOT NULL fails validation.
        _columnsInterventionMetadata.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsInterventionMetadata.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0));
        _columnsInterventionMetadata.put("displayScreen", new TableInfo.Column("displayScreen", "INTEGER", false, 0));
        _columnsInterventionMetadata.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsInterventionMetadata.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsInterventionMetadata.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0));
        _columnsInterventionMetadata.put("removeConditions", new TableInfo.Column("removeConditions", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterventionMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterventionMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterventionMetadata = new TableInfo("InterventionMetadata", _columnsInterventionMetadata, _foreignKeysInterventionMetadata, _indicesInterventionMetadata);
        final TableInfo _existingInterventionMetadata = TableInfo.read(_db, "InterventionMetadata");
        if (! _infoInterventionMetadata.equals(_existingInterventionMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle InterventionMetadata(com.solrarel.ragnarok.core.data.entities.InterventionMetadata).\n"
                  + " Expected:\n" + _infoInterventionMetadata + "\n"
                  + " Found:\n" + _existingInterventionMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsIntervention = new HashMap<String, TableInfo.Column>(8);
        _columnsIntervention.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsIntervention.put("conversationUuId", new TableInfo.Column("conversationUuId", "TEXT", true, 0));
        _columnsIntervention.put("interventionId", new TableInfo.Column("interventionId", "INTEGER", true, 0));
        _columnsIntervention.put("counterpartId", new TableInfo.Column("counterpartId", "TEXT", true, 0));
        // itemId here is declared TEXT, unlike the INTEGER itemId columns of Conversation and
        // Question, and validation expects TEXT.
        _columnsIntervention.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0));
        _columnsIntervention.put("params", new TableInfo.Column("params", "TEXT", false, 0));
        _columnsIntervention.put("seenAt", new TableInfo.Column("seenAt", "INTEGER", true, 0));
        _columnsIntervention.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntervention = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIntervention.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("conversationUuId"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesIntervention = new HashSet<TableInfo.Index>(2);
        _indicesIntervention.add(new TableInfo.Index("index_Intervention_counterpartId_itemId", true, Arrays.asList("counterpartId", "itemId")));
        // The unique flag matches the UNIQUE index on conversationUuId; recreating that index as
        // non-unique in a migration would fail this check.
        _indicesIntervention.add(new TableInfo.Index("index_Intervention_conversationUuId", true, Arrays.asList("conversationUuId")));
        final TableInfo _infoIntervention = new TableInfo("Intervention", _columnsIntervention, _foreignKeysIntervention, _indicesIntervention);
        final TableInfo _existingIntervention = TableInfo.read(_db, "Intervention");
        if (! _infoIntervention.equals(_existingIntervention)) {
          throw new IllegalStateException("Migration didn't properly handle Intervention(com.solrarel.ragnarok.core.data.entities.Intervention).\n"
                  + " Expected:\n" + _infoIntervention + "\n"
                  + " Found:\n" + _existingIntervention);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPendingEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsPendingEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsPendingEntity.put("extras", new TableInfo.Column("extras", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingEntity = new TableInfo("PendingEntity", _columnsPendingEntity, _foreignKeysPendingEntity, _indicesPendingEntity);
        final TableInfo _existingPendingEntity = TableInfo.read(_db, "PendingEntity");
        if (! _infoPendingEntity.equals(_existingPendingEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PendingEntity(com.solrarel.ragnarok.core.data.entities.PendingEntity).\n"
                  + " Expected:\n" + _infoPendingEntity + "\n"
                  + " Found:\n" + _existingPendingEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationExtra = new HashMap<String, TableInfo.Column>(7);
        _columnsConversationExtra.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsConversationExtra.put("highOffer", new TableInfo.Column("highOffer", "TEXT", false, 0));
        _columnsConversationExtra.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0));
        _columnsConversationExtra.put("expiryOn", new TableInfo.Column("expiryOn", "INTEGER", true, 0));
        _columnsConversationExtra.put("counterpartPhoneNumber", new TableInfo.Column("counterpartPhoneNumber", "TEXT", true, 0));
        _columnsConversationExtra.put("offer", new TableInfo.Column("offer", "TEXT", true, 0));
        _columnsConversationExtra.put("meetingInvite", new TableInfo.Column("meetingInvite", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationExtra = new HashSet<TableInfo.ForeignKey>(1);
        // Child and parent column are both uuid, matching the one-to-one link with Conversation.
        _foreignKeysConversationExtra.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesConversationExtra = new HashSet<TableInfo.Index>(1);
        _indicesConversationExtra.add(new TableInfo.Index("index_ConversationExtra_uuid", true, Arrays.asList("uuid")));
        final TableInfo _infoConversationExtra = new TableInfo("ConversationExtra", _columnsConversationExtra, _foreignKeysConversationExtra, _indicesConversationExtra);
        final TableInfo _existingConversationExtra = TableInfo.read(_db, "ConversationExtra");
        if (! _infoConversationExtra.equals(_existingConversationExtra)) {
          throw new IllegalStateException("Migration didn't properly handle ConversationExtra(com.solrarel.ragnarok.core.data.entities.ConversationExtra).\n"
                  + " Expected:\n" + _infoConversationExtra + "\n"
                  + " Found:\n" + _existingConversationExtra);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(12);
        // The positions 1, 2 and 3 on id, itemId and counterpart encode the order of PRIMARY
        // KEY(id, itemId, counterpart). Swapping them in a migration fails validation.
        _columnsQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsQuestion.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2));
        _columnsQuestion.put("counterpart", new TableInfo.Column("counterpart", "TEXT", true, 3));
        _columnsQuestion.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsQuestion.put("topic", new TableInfo.Column("topic", "TEXT", false, 0));
        _columnsQuestion.put("subtopic", new TableInfo.Column("subtopic", "TEXT", false, 0));
        _columnsQuestion.put("subtopicDisplay", new TableInfo.Column("subtopicDisplay", "TEXT", false, 0));
        _columnsQuestion.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsQuestion.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsQuestion.put("relatedAdParam", new TableInfo.Column("relatedAdParam", "TEXT", false, 0));
        _columnsQuestion.put("queried", new TableInfo.Column("queried", "INTEGER", true, 0));
        _columnsQuestion.put("response", new TableInfo.Column("response", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(1);
        // Child and parent columns pair up by position: itemId maps to itemId and counterpart maps
        // to contactJid.
        _foreignKeysQuestion.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("itemId", "counterpart"), Arrays.asList("itemId", "contactJid")));
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(1);
        _indicesQuestion.add(new TableInfo.Index("index_Question_itemId_counterpart", false, Arrays.asList("itemId", "counterpart")));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle Question(com.solrarel.ragnarok.core.data.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f8bd6bd6fc80d7972bdb911fd89904e2", "4261aff15b7081b1e63212dc4e4e973f");
    // Builds the framework helper configuration from the Room configuration's context and file
    // name. The RoomOpenHelper is set as its callback, so SQLite's create, upgrade and open events
    // reach the delegate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
    _sqliteConfigBuilder.name(_configuration.name);
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the builder configuration, so whichever SQLiteOpenHelper
    // implementation was configured there opens the file.
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for these eleven names. A table added to the schema must also be
    // added here, or queries that observe it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","Message","Conversation","Ad","Profile","SystemMessageMetadata","InterventionMetadata","Intervention","PendingEntity","ConversationExtra","Question");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block until they finish.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks is only used from Lollipop on; older versions switch them off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Foreign-key checks are delayed until commit. Deleting Account before Message therefore
        // cannot fail midway, and by commit every table is empty, so no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting Account also cascades into Conversation and its child tables; the explicit
      // deletes that follow then clear anything the cascade did not reach, including rows with
      // null foreign keys.
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Ad`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `SystemMessageMetadata`");
      _db.execSQL("DELETE FROM `InterventionMetadata`");
      _db.execSQL("DELETE FROM `Intervention`");
      _db.execSQL("DELETE FROM `PendingEntity`");
      _db.execSQL("DELETE FROM `ConversationExtra`");
      _db.execSQL("DELETE FROM `Question`");
      // Marks the transaction for commit. If any delete throws first, endTransaction in the
      // finally block rolls back all of them.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns enforcement back on for the older path, since the connection stays open and later
        // writes rely on the cascades.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Writes the log's content into the main file. The cursor is closed at once because only the
      // side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are given back instead of staying
        // allocated.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InterventionMetadataDao interventionMetadataDao() {
    if (_interventionMetadataDao != null) {
      return _interventionMetadataDao;
    } else {
      // Locks on the database object itself, which every DAO getter shares, so concurrent first
      // calls to different getters wait for each other briefly.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the instance
        // between the unlocked check and taking the lock. Without this check, two instances could
        // be handed out.
        if(_interventionMetadataDao == null) {
          _interventionMetadataDao = new InterventionMetadataDaoImpl(this);
        }
        // Returns inside the lock, so the caller gets the instance that this or another thread
        // stored, never null.
        return _interventionMetadataDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PendingEntityDao pendingEntityDao() {
    if (_pendingEntityDao != null) {
      return _pendingEntityDao;
    } else {
      synchronized(this) {
        if(_pendingEntityDao == null) {
          _pendingEntityDao = new PendingEntityDaoImpl(this);
        }
        return _pendingEntityDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public SystemMessageMetadataDao systemMessageMetadataDao() {
    if (_systemMessageMetadataDao != null) {
      return _systemMessageMetadataDao;
    } else {
      synchronized(this) {
        if(_systemMessageMetadataDao == null) {
          _systemMessageMetadataDao = new SystemMessageMetadataDaoImpl(this);
        }
        return _systemMessageMetadataDao;
      }
    }
  }

  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDaoImpl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public ConversationExtraDao conversationExtraDao() {
    if (_conversationExtraDao != null) {
      return _conversationExtraDao;
    } else {
      synchronized(this) {
        if(_conversationExtraDao == null) {
          _conversationExtraDao = new ConversationExtraDaoImpl(this);
        }
        return _conversationExtraDao;
      }
    }
  }

  @Override
  public InterventionDao interventionDao() {
    if (_interventionDao != null) {
      return _interventionDao;
    } else {
      synchronized(this) {
        if(_interventionDao == null) {
          _interventionDao = new InterventionDaoImpl(this);
        }
        return _interventionDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }
}
