/*
 * Defines the SQLite schema behind AppRoomDatabase and hands out the DAOs that work on it.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SupportSQLiteOpenHelper. That
 * delegate builds all eight tables and their indexes on a fresh file, checks them against the
 * expected shape after a migration, and turns on foreign keys each time the database opens. Five
 * tables point at User through userId with ON DELETE CASCADE, so removing a user removes that
 * user's rows with it. Each DAO getter lazily builds one implementation around this database and
 * caches it in a volatile field for later calls.
 */
package com.milavel.xsection.storages.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.milavel.xsection.storages.room.dao.ApplicationPreferenceDao;
import com.milavel.xsection.storages.room.dao.LevelResultDao;
import com.milavel.xsection.storages.room.dao.LevelResultDaoImpl;
import com.milavel.xsection.storages.room.dao.LevelResultWithDeviceInfoDao;
import com.milavel.xsection.storages.room.dao.StatsTimeInLevelDao;
import com.milavel.xsection.storages.room.dao.UnlockedLevelDao;
import com.milavel.xsection.storages.room.dao.UnlockedLevelDaoImpl;
import com.milavel.xsection.storages.room.dao.UserDao;
import com.milavel.xsection.storages.room.dao.UserDaoImpl;
import com.milavel.xsection.storages.room.dao.UserDefaultsDao;
import com.milavel.xsection.storages.room.dao.UserDefaultsDaoImpl;
import com.milavel.xsection.storages.room.dao.ApplicationPreferenceDaoImpl;
import com.milavel.xsection.storages.room.dao.LevelResultWithDeviceInfoDaoImpl;
import com.milavel.xsection.storages.room.dao.StatsTimeInLevelDaoImpl;
import com.milavel.xsection.storages.room.dao.TimestampDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 1; every DAO implementation built below receives this instance and runs its
 * queries through it.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile makes a fully built DAO
   * visible to other threads that skip the lock.
   */
  private volatile UserDao userDao;

  private volatile LevelResultDao levelResultDao;

  private volatile UnlockedLevelDao unlockedLevelDao;

  private volatile UserDefaultsDao userDefaultsDao;

  private volatile StatsTimeInLevelDao statsTimeInLevelDao;

  private volatile ApplicationPreferenceDao applicationPreferenceDao;

  private volatile LevelResultWithDeviceInfoDao levelResultWithDeviceInfoDao;

  /**
   * Builds the open helper that Room uses for every connection; the delegate below supplies the
   * schema steps that RoomOpenHelper calls as the file is created, opened or migrated.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two hash strings after the delegate are
    // what RoomOpenHelper compares with the value stored in room_master_table, and the first
    // equals the one createAllTables writes.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Drops the eight tables this schema defines; IF EXISTS lets it run on a file where some of
      // them were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `LevelResult`");
        db.execSQL("DROP TABLE IF EXISTS `UnlockedLevel`");
        db.execSQL("DROP TABLE IF EXISTS `UserDefaults`");
        db.execSQL("DROP TABLE IF EXISTS `Timestamp`");
        db.execSQL("DROP TABLE IF EXISTS `StatsTimeInLevel`");
        db.execSQL("DROP TABLE IF EXISTS `ApplicationPreference`");
        db.execSQL("DROP TABLE IF EXISTS `LevelResultWithDeviceInfo`");
      }

      // Builds the full schema on an empty database; RoomOpenHelper runs this when the file is
      // first created, before onCreate notifies callbacks.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // User is the parent table, so it is created before the tables whose foreign keys
        // reference it; id is filled by AUTOINCREMENT, and creationDate and rememberUser are the
        // only columns that may not be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `name` TEXT, `userName` TEXT, `email` TEXT, `password` TEXT, `serverId` TEXT, `creationDate` INTEGER NOT NULL, `rememberUser` INTEGER NOT NULL)");
        // These CREATE INDEX statements lack IF NOT EXISTS, so they succeed only while the indexes
        // are absent, which holds on the empty database this method is given.
        db.execSQL("CREATE  INDEX `index_User_id` ON `User` (`id`)");
        db.execSQL("CREATE  INDEX `index_User_token` ON `User` (`token`)");
        db.execSQL("CREATE  INDEX `index_User_serverId` ON `User` (`serverId`)");
        // Deleting a User row also deletes its LevelResult rows; for example, deleting user 5
        // removes every LevelResult with userId 5, and changes to User.id are not carried over (NO
        // ACTION).
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `levelId` TEXT NOT NULL, `encodedSolution` TEXT NOT NULL, `date` INTEGER NOT NULL, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE  INDEX `index_LevelResult_id` ON `LevelResult` (`id`)");
        db.execSQL("CREATE  INDEX `index_LevelResult_levelId` ON `LevelResult` (`levelId`)");
        db.execSQL("CREATE  INDEX `index_LevelResult_userId` ON `LevelResult` (`userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockedLevel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `levelId` TEXT NOT NULL, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index on (levelId, userId) lets each user hold at most one UnlockedLevel row
        // per level; inserting a second row for the same pair breaks the constraint.
        db.execSQL("CREATE UNIQUE INDEX `index_UnlockedLevel_levelId_userId` ON `UnlockedLevel` (`levelId`, `userId`)");
        db.execSQL("CREATE  INDEX `index_UnlockedLevel_id` ON `UnlockedLevel` (`id`)");
        db.execSQL("CREATE  INDEX `index_UnlockedLevel_levelId` ON `UnlockedLevel` (`levelId`)");
        db.execSQL("CREATE  INDEX `index_UnlockedLevel_userId` ON `UnlockedLevel` (`userId`)");
        // UserDefaults is a per-user key/value store whose value may be null; the unique index
        // that follows allows one row per key for each user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDefaults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX `index_UserDefaults_key_userId` ON `UserDefaults` (`key`, `userId`)");
        db.execSQL("CREATE  INDEX `index_UserDefaults_id` ON `UserDefaults` (`id`)");
        db.execSQL("CREATE  INDEX `index_UserDefaults_key` ON `UserDefaults` (`key`)");
        db.execSQL("CREATE  INDEX `index_UserDefaults_userId` ON `UserDefaults` (`userId`)");
        // Timestamp has the same key/userId layout as UserDefaults but stores a non-null integer
        // value, and its key index is not unique, so one user may hold several rows with the same
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Timestamp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` INTEGER NOT NULL, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE  INDEX `index_Timestamp_id` ON `Timestamp` (`id`)");
        db.execSQL("CREATE  INDEX `index_Timestamp_key` ON `Timestamp` (`key`)");
        db.execSQL("CREATE  INDEX `index_Timestamp_userId` ON `Timestamp` (`userId`)");
        // Each StatsTimeInLevel row stores a non-null integer time for one level and user; nothing
        // here makes (levelId, userId) unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StatsTimeInLevel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `levelId` TEXT NOT NULL, `time` INTEGER NOT NULL, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE  INDEX `index_StatsTimeInLevel_id` ON `StatsTimeInLevel` (`id`)");
        db.execSQL("CREATE  INDEX `index_StatsTimeInLevel_levelId` ON `StatsTimeInLevel` (`levelId`)");
        db.execSQL("CREATE  INDEX `index_StatsTimeInLevel_userId` ON `StatsTimeInLevel` (`userId`)");
        // ApplicationPreference has no userId and no foreign key, so its rows are global and are
        // not removed when a user is deleted; key is the primary key, so each key appears once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationPreference` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE  INDEX `index_ApplicationPreference_key` ON `ApplicationPreference` (`key`)");
        // LevelResultWithDeviceInfo has no userId and no foreign key, so deleting a user leaves
        // its rows in place; orientation is its only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelResultWithDeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_family` INTEGER NOT NULL, `app_version` TEXT NOT NULL, `os_version` TEXT NOT NULL, `device` TEXT NOT NULL, `lang` TEXT NOT NULL, `app` TEXT NOT NULL, `level_id` TEXT NOT NULL, `gmt` TEXT NOT NULL, `date` INTEGER NOT NULL, `orientation` INTEGER)");
        db.execSQL("CREATE  INDEX `index_LevelResultWithDeviceInfo_id` ON `LevelResultWithDeviceInfo` (`id`)");
        db.execSQL("CREATE  INDEX `index_LevelResultWithDeviceInfo_level_id` ON `LevelResultWithDeviceInfo` (`level_id`)");
        // room_master_table holds the schema hash that RoomOpenHelper reads on later opens to
        // confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running it again overwrites
        // the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0eca9a1a61f01ae7acab6cb53e1f3a47\")");
      }

      // Runs on every open, after creation or migration, before any DAO query uses the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in the RoomDatabase field that later queries and transactions
        // use.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracking state on this connection for the tables listed in
        // createInvalidationTracker, so writes can reach table observers.
        internalInitInvalidationTracker(db);
        // mCallbacks is null when no callbacks were registered; otherwise each one sees the open
        // event in list order, after foreign keys and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Only forwards the creation event to registered callbacks; the tables already exist because
      // createAllTables runs first.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // After a migration, rebuilds the expected shape of each table and compares it with what
      // TableInfo.read finds in the file, failing on the first table that differs.
      @Override
      protected void validateMigration(SupportSQLiteDatabase db) {
        // The map capacity equals the column count; in each Column the boolean marks NOT NULL and
        // the last number is the position within the primary key, 0 meaning the column is not part
        // of it.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUser.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0));
        _columnsUser.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0));
        _columnsUser.put("rememberUser", new TableInfo.Column("rememberUser", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(3);
        _indicesUser.add(new TableInfo.Index("index_User_id", false, Arrays.asList("id")));
        _indicesUser.add(new TableInfo.Index("index_User_token", false, Arrays.asList("token")));
        _indicesUser.add(new TableInfo.Index("index_User_serverId", false, Arrays.asList("serverId")));
        // TableInfo equality compares columns, foreign keys and indices as a whole; for example, a
        // migration that leaves out index_User_serverId yields only two indices, so equals fails.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        // A mismatch throws IllegalStateException, and its message prints the expected and found
        // descriptions so the missing or extra column, key or index can be read off.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.milavel.xsection.storages.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelResult = new HashMap<String, TableInfo.Column>(5);
        _columnsLevelResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLevelResult.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 0));
        _columnsLevelResult.put("encodedSolution", new TableInfo.Column("encodedSolution", "TEXT", true, 0));
        _columnsLevelResult.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsLevelResult.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelResult = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, matching the CASCADE / NO ACTION
        // clause in createAllTables.
        _foreignKeysLevelResult.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLevelResult = new HashSet<TableInfo.Index>(3);
        _indicesLevelResult.add(new TableInfo.Index("index_LevelResult_id", false, Arrays.asList("id")));
        _indicesLevelResult.add(new TableInfo.Index("index_LevelResult_levelId", false, Arrays.asList("levelId")));
        _indicesLevelResult.add(new TableInfo.Index("index_LevelResult_userId", false, Arrays.asList("userId")));
        final TableInfo _infoLevelResult = new TableInfo("LevelResult", _columnsLevelResult, _foreignKeysLevelResult, _indicesLevelResult);
        final TableInfo _existingLevelResult = TableInfo.read(db, "LevelResult");
        if (! _infoLevelResult.equals(_existingLevelResult)) {
          throw new IllegalStateException("Migration didn't properly handle LevelResult(com.milavel.xsection.storages.room.entity.LevelResult).\n"
                  + " Expected:\n" + _infoLevelResult + "\n"
                  + " Found:\n" + _existingLevelResult);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockedLevel = new HashMap<String, TableInfo.Column>(3);
        _columnsUnlockedLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnlockedLevel.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 0));
        _columnsUnlockedLevel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockedLevel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnlockedLevel.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUnlockedLevel = new HashSet<TableInfo.Index>(4);
        // The true marks a unique index, so a migrated file whose (levelId, userId) index is not
        // unique fails the check even if it has the same columns.
        _indicesUnlockedLevel.add(new TableInfo.Index("index_UnlockedLevel_levelId_userId", true, Arrays.asList("levelId", "userId")));
        _indicesUnlockedLevel.add(new TableInfo.Index("index_UnlockedLevel_id", false, Arrays.asList("id")));
        _indicesUnlockedLevel.add(new TableInfo.Index("index_UnlockedLevel_levelId", false, Arrays.asList("levelId")));
        _indicesUnlockedLevel.add(new TableInfo.Index("index_UnlockedLevel_userId", false, Arrays.asList("userId")));
        final TableInfo _infoUnlockedLevel = new TableInfo("UnlockedLevel", _columnsUnlockedLevel, _foreignKeysUnlockedLevel, _indicesUnlockedLevel);
        final TableInfo _existingUnlockedLevel = TableInfo.read(db, "UnlockedLevel");
        if (! _infoUnlockedLevel.equals(_existingUnlockedLevel)) {
          throw new IllegalStateException("Migration didn't properly handle UnlockedLevel(com.milavel.xsection.storages.room.entity.UnlockedLevel).\n"
                  + " Expected:\n" + _infoUnlockedLevel + "\n"
                  + " Found:\n" + _existingUnlockedLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsUserDefaults = new HashMap<String, TableInfo.Column>(4);
        _columnsUserDefaults.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserDefaults.put("key", new TableInfo.Column("key", "TEXT", true, 0));
        _columnsUserDefaults.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsUserDefaults.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDefaults = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserDefaults.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserDefaults = new HashSet<TableInfo.Index>(4);
        // Unique, as in createAllTables; a plain index on (key, userId) would make validation
        // throw.
        _indicesUserDefaults.add(new TableInfo.Index("index_UserDefaults_key_userId", true, Arrays.asList("key", "userId")));
        _indicesUserDefaults.add(new TableInfo.Index("index_UserDefaults_id", false, Arrays.asList("id")));
        _indicesUserDefaults.add(new TableInfo.Index("index_UserDefaults_key", false, Arrays.asList("key")));
        _indicesUserDefaults.add(new TableInfo.Index("index_UserDefaults_userId", false, Arrays.asList("userId")));
        final TableInfo _infoUserDefaults = new TableInfo("UserDefaults", _columnsUserDefaults, _foreignKeysUserDefaults, _indicesUserDefaults);
        final TableInfo _existingUserDefaults = TableInfo.read(db, "UserDefaults");
        if (! _infoUserDefaults.equals(_existingUserDefaults)) {
          throw new IllegalStateException("Migration didn't properly handle UserDefaults(com.milavel.xsection.storages.room.entity.UserDefaults).\n"
                  + " Expected:\n" + _infoUserDefaults + "\n"
                  + " Found:\n" + _existingUserDefaults);
        }
        final HashMap<String, TableInfo.Column> _columnsTimestamp = new HashMap<String, TableInfo.Column>(4);
        _columnsTimestamp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTimestamp.put("key", new TableInfo.Column("key", "TEXT", true, 0));
        _columnsTimestamp.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        _columnsTimestamp.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimestamp = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTimestamp.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTimestamp = new HashSet<TableInfo.Index>(3);
        _indicesTimestamp.add(new TableInfo.Index("index_Timestamp_id", false, Arrays.asList("id")));
        _indicesTimestamp.add(new TableInfo.Index("index_Timestamp_key", false, Arrays.asList("key")));
        _indicesTimestamp.add(new TableInfo.Index("index_Timestamp_userId", false, Arrays.asList("userId")));
        final TableInfo _infoTimestamp = new TableInfo("Timestamp", _columnsTimestamp, _foreignKeysTimestamp, _indicesTimestamp);
        final TableInfo _existingTimestamp = TableInfo.read(db, "Timestamp");
        if (! _infoTimestamp.equals(_existingTimestamp)) {
          throw new IllegalStateException("Migration didn't properly handle Timestamp(com.milavel.xsection.storages.room.entity.Timestamp).\n"
                  + " Expected:\n" + _infoTimestamp + "\n"
                  + " Found:\n" + _existingTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsStatsTimeInLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsStatsTimeInLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStatsTimeInLevel.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 0));
        _columnsStatsTimeInLevel.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsStatsTimeInLevel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatsTimeInLevel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStatsTimeInLevel.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStatsTimeInLevel = new HashSet<TableInfo.Index>(3);
        _indicesStatsTimeInLevel.add(new TableInfo.Index("index_StatsTimeInLevel_id", false, Arrays.asList("id")));
        _indicesStatsTimeInLevel.add(new TableInfo.Index("index_StatsTimeInLevel_levelId", false, Arrays.asList("levelId")));
        _indicesStatsTimeInLevel.add(new TableInfo.Index("index_StatsTimeInLevel_userId", false, Arrays.asList("userId")));
        final TableInfo _infoStatsTimeInLevel = new TableInfo("StatsTimeInLevel", _columnsStatsTimeInLevel, _foreignKeysStatsTimeInLevel, _indicesStatsTimeInLevel);
        final TableInfo _existingStatsTimeInLevel = TableInfo.read(db, "StatsTimeInLevel");
        if (! _infoStatsTimeInLevel.equals(_existingStatsTimeInLevel)) {
          throw new IllegalStateException("Migration didn't properly handle StatsTimeInLevel(com.milavel.xsection.storages.room.entity.StatsTimeInLevel).\n"
                  + " Expected:\n" + _infoStatsTimeInLevel + "\n"
                  + " Found:\n" + _existingStatsTimeInLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationPreference = new HashMap<String, TableInfo.Column>(2);
        // The primary key position 1 marks key as the sole primary key column, since
        // ApplicationPreference has no id column.
        _columnsApplicationPreference.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsApplicationPreference.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationPreference = new HashSet<TableInfo.Index>(1);
        _indicesApplicationPreference.add(new TableInfo.Index("index_ApplicationPreference_key", false, Arrays.asList("key")));
        final TableInfo _infoApplicationPreference = new TableInfo("ApplicationPreference", _columnsApplicationPreference, _foreignKeysApplicationPreference, _indicesApplicationPreference);
        final TableInfo _existingApplicationPreference = TableInfo.read(db, "ApplicationPreference");
        if (! _infoApplicationPreference.equals(_existingApplicationPreference)) {
          throw new IllegalStateException("Migration didn't properly handle ApplicationPreference(com.milavel.xsection.storages.room.entity.ApplicationPreference).\n"
                  + " Expected:\n" + _infoApplicationPreference + "\n"
                  + " Found:\n" + _existingApplicationPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelResultWithDeviceInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsLevelResultWithDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLevelResultWithDeviceInfo.put("app_family", new TableInfo.Column("app_family", "INTEGER", true, 0));
        _columnsLevelResultWithDeviceInfo.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("os_version", new TableInfo.Column("os_version", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("device", new TableInfo.Column("device", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("lang", new TableInfo.Column("lang", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("app", new TableInfo.Column("app", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("level_id", new TableInfo.Column("level_id", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("gmt", new TableInfo.Column("gmt", "TEXT", true, 0));
        _columnsLevelResultWithDeviceInfo.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsLevelResultWithDeviceInfo.put("orientation", new TableInfo.Column("orientation", "INTEGER", false, 0));
        // An empty set is expected here, so a migrated file that added a foreign key to this table
        // would also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelResultWithDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelResultWithDeviceInfo = new HashSet<TableInfo.Index>(2);
        _indicesLevelResultWithDeviceInfo.add(new TableInfo.Index("index_LevelResultWithDeviceInfo_id", false, Arrays.asList("id")));
        _indicesLevelResultWithDeviceInfo.add(new TableInfo.Index("index_LevelResultWithDeviceInfo_level_id", false, Arrays.asList("level_id")));
        final TableInfo _infoLevelResultWithDeviceInfo = new TableInfo("LevelResultWithDeviceInfo", _columnsLevelResultWithDeviceInfo, _foreignKeysLevelResultWithDeviceInfo, _indicesLevelResultWithDeviceInfo);
        final TableInfo _existingLevelResultWithDeviceInfo = TableInfo.read(db, "LevelResultWithDeviceInfo");
        if (! _infoLevelResultWithDeviceInfo.equals(_existingLevelResultWithDeviceInfo)) {
          throw new IllegalStateException("Migration didn't properly handle LevelResultWithDeviceInfo(com.milavel.xsection.storages.room.entity.LevelResultWithDeviceInfo).\n"
                  + " Expected:\n" + _infoLevelResultWithDeviceInfo + "\n"
                  + " Found:\n" + _existingLevelResultWithDeviceInfo);
        }
      }
    }, "0eca9a1a61f01ae7acab6cb53e1f3a47", "1438ca08019cc3d4a2f46ffc66ab0f09");
    // Builds the platform helper configuration from the Room configuration: the file name, with
    // openHelper as the callback that receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The factory in the Room configuration decides which SQLite helper is used; the returned
    // helper calls back into openHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table that writes should notify observers about; a table missing from this list
   * would get no change notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","LevelResult","UnlockedLevel","UserDefaults","Timestamp","StatsTimeInLevel","ApplicationPreference","LevelResultWithDeviceInfo");
  }

  /**
   * Double-checked lazy creation: the unlocked read handles the common case, and the second null
   * check under the lock stops two threads from each building a UserDaoImpl.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // The lock is this database instance, which the other DAO getters also use, so only one DAO
      // at a time is built in first use.
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same lazy pattern; the first call builds a LevelResultDaoImpl around this database and later
   * calls return the cached one.
   */
  @Override
  public LevelResultDao levelResultDao() {
    if (levelResultDao != null) {
      return levelResultDao;
    } else {
      synchronized(this) {
        if(levelResultDao == null) {
          levelResultDao = new LevelResultDaoImpl(this);
        }
        return levelResultDao;
      }
    }
  }

  /**
   * Same lazy pattern for UnlockedLevelDaoImpl, cached in unlockedLevelDao.
   */
  @Override
  public UnlockedLevelDao unlockedLevelDao() {
    if (unlockedLevelDao != null) {
      return unlockedLevelDao;
    } else {
      synchronized(this) {
        if(unlockedLevelDao == null) {
          unlockedLevelDao = new UnlockedLevelDaoImpl(this);
        }
        return unlockedLevelDao;
      }
    }
  }

  /**
   * Same lazy pattern for UserDefaultsDaoImpl, cached in userDefaultsDao.
   */
  @Override
  public UserDefaultsDao userDefaultsDao() {
    if (userDefaultsDao != null) {
      return userDefaultsDao;
    } else {
      synchronized(this) {
        if(userDefaultsDao == null) {
          userDefaultsDao = new UserDefaultsDaoImpl(this);
        }
        return userDefaultsDao;
      }
    }
  }

  /**
   * Same pattern; returns a StatsTimeInLevelDaoImpl cached in statsTimeInLevelDao.
   */
  @Override
  public StatsTimeInLevelDao statsTimeInLevelDao() {
    if (statsTimeInLevelDao != null) {
      return statsTimeInLevelDao;
    } else {
      synchronized(this) {
        if(statsTimeInLevelDao == null) {
          statsTimeInLevelDao = new StatsTimeInLevelDaoImpl(this);
        }
        return statsTimeInLevelDao;
      }
    }
  }

  /**
   * Same pattern; returns an ApplicationPreferenceDaoImpl cached in applicationPreferenceDao.
   */
  @Override
  public ApplicationPreferenceDao applicationPreferenceDao() {
    if (applicationPreferenceDao != null) {
      return applicationPreferenceDao;
    } else {
      synchronized(this) {
        if(applicationPreferenceDao == null) {
          applicationPreferenceDao = new ApplicationPreferenceDaoImpl(this);
        }
        return applicationPreferenceDao;
      }
    }
  }

  /**
   * Same pattern; returns a LevelResultWithDeviceInfoDaoImpl cached in levelResultWithDeviceInfoDao.
   */
  @Override
  public LevelResultWithDeviceInfoDao levelResultWithDeviceInfoDao() {
    if (levelResultWithDeviceInfoDao != null) {
      return levelResultWithDeviceInfoDao;
    } else {
      synchronized(this) {
        if(levelResultWithDeviceInfoDao == null) {
          levelResultWithDeviceInfoDao = new LevelResultWithDeviceInfoDaoImpl(this);
        }
        return levelResultWithDeviceInfoDao;
      }
    }
  }

  /**
   * No DAO reads or writes the Timestamp table, so its DAO has no queries.
   */
  @Override
  public TimestampDao timestampDao() {
    // Unlike the other getters, nothing is cached: each call returns a new anonymous TimestampDao
    // that declares no methods of its own.
    return new TimestampDao() {};
  }

  /**
   * Empties every table inside one transaction while leaving the schema and room_master_table in
   * place; if any delete throws, the transaction ends without being marked successful and nothing
   * is removed.
   */
  @Override
  public void clearAllTables() {
    // The writable database is opened before the transaction begins, so it also serves the DELETE
    // statements issued in the loop.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // User comes last, after the five tables that reference it; with foreign keys on, deleting
      // User rows first would have cascaded into those tables anyway, so this order only changes
      // which statement removes the child rows.
      for (String table : new String[] {"LevelResult", "UnlockedLevel", "UserDefaults", "Timestamp", "StatsTimeInLevel", "ApplicationPreference", "LevelResultWithDeviceInfo", "User"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // Only this call commits the deletes; an exception skips it, and endTransaction then rolls
      // everything back.
      setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, on success or on failure.
      endTransaction();
    }
  }
}
